// Stand-in for the obfuscated Volley request queue: wraps com.android.volley.RequestQueue.
package com.a.a;

import android.content.Context;

import com.a.a.a.h;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class o {

	private final RequestQueue queue;

	/** Builds and starts a queue as Volley.newRequestQueue does; a null stack means a HurlStack. */
	public o(Context context, h stack) {
		queue = Volley.newRequestQueue(context, stack);
	}

	/** Adds a request. */
	public void a(Request<?> request) {
		queue.add(request);
	}

	/** Cancels every request in the queue. */
	public void b() {
		queue.cancelAll(request -> true);
	}
}
