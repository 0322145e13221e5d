// Stand-in for the obfuscated Volley HTTP stack: Volley's own HurlStack.
package com.a.a.a;

import com.android.volley.toolbox.HurlStack;

public class h extends HurlStack {
}
