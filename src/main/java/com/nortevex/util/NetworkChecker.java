/*
 * Probes whether the link to PROBE_URL is slow by timing a HEAD request on its own daemon thread.
 * checkNetwork starts a fresh probe, waits up to WEAK_MILLIS, then reads the probe's result. run
 * writes result from the probe thread, and the field is volatile so the waiting thread sees that
 * write.
 */
package com.nortevex.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 网络质量探测：1 表示网络信号弱
 */
public final class NetworkChecker implements Runnable {

	/** The site the app opens first; a HEAD request to it is the probe. */
	static final String PROBE_URL = "http://www.shop.example/";
	/** A probe slower than this many ms means a weak link. */
	static final int WEAK_MILLIS = 2000;

	/**
	 * Each call builds its own probe, so calls at the same time never share this field.
	 */
	private volatile int result;

	private NetworkChecker() {
	}

	/**
	 * Returns 1 when the probe times out or takes longer than WEAK_MILLIS, else 0 (also when there
	 * is no link at all, which the callers tell from the network state). The probe runs on its own
	 * thread, so this may be called on the main thread; it blocks for at most WEAK_MILLIS.
	 */
	public static int checkNetwork() {
		NetworkChecker probe = new NetworkChecker();
		Thread thread = new Thread(probe, "NetworkChecker");
		// A probe still waiting on the network does not keep the process alive.
		thread.setDaemon(true);
		thread.start();
		try {
			thread.join(WEAK_MILLIS);
		} catch (InterruptedException e) {
			// The interrupt flag is restored, and the answer then depends only on whether the
			// probe is still running.
			Thread.currentThread().interrupt();
		}
		// A reply after 300 ms ends the thread first and gives result 0. A probe still connecting
		// at 2000 ms gives 1, even though it keeps running until its own timeouts end.
		return thread.isAlive() ? 1 : probe.result;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(PROBE_URL).openConnection();
			conn.setConnectTimeout(WEAK_MILLIS);
			conn.setReadTimeout(WEAK_MILLIS);
			conn.setRequestMethod("HEAD");
			// Any response code, even an error status, counts as a quick answer.
			conn.getResponseCode();
			result = 0;
		} catch (SocketTimeoutException e) {
			// A connect or read taking longer than WEAK_MILLIS; by then checkNetwork has usually
			// already returned 1.
			result = 1;
		} catch (IOException e) {
			// Other failures, such as a refused connection or no route, count as not weak.
			result = 0;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
