// Stand-in for the obfuscated Volley response listener (com.android.volley.Response.Listener).
package com.a.a;

/** Gets a successful response. */
public interface r {

	void a(Object response);
}
