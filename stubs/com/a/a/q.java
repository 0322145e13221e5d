// Stand-in for the obfuscated Volley error listener (com.android.volley.Response.ErrorListener).
package com.a.a;

/** Told that a request failed; the error itself is not passed on. */
public interface q {

	void a();
}
