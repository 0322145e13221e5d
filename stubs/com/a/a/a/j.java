// Stand-in for the obfuscated Volley JSON object request: Volley's JsonObjectRequest fed through r and q.
package com.a.a.a;

import com.a.a.q;
import com.a.a.r;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class j extends JsonObjectRequest {

	/** method is a Volley Request.Method (0 GET, 1 POST); body may be null. */
	public j(int method, String url, JSONObject body, r listener, q errorListener) {
		super(method, url, body, listener::a, error -> errorListener.a());
	}
}
