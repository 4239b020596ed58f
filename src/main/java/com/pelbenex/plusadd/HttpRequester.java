/*
 * Performs a blocking HTTP GET and returns the whole body as UTF-8 text; get and request share one
 * fetch and differ only in the string they return on failure.
 */
package com.pelbenex.plusadd;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET requests to the wallpaper API; the body comes back as a string.
 */
public class HttpRequester {

	/**
	 * @return the body, or "error" when the request fails
	 */
	public static String get(String url) {
		String body = fetch(url);
		return body == null ? "error" : body;
	}

	/**
	 * @return the body, or "" when the request fails
	 */
	public static String request(String url) {
		String body = fetch(url);
		return body == null ? "" : body;
	}

	/**
	 * Returns null for any status other than 200 and for any exception, after printing its stack
	 * trace; the finally block disconnects on every path. It waits at most 10 s to connect and 20
	 * s on each read.
	 */
	private static String fetch(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
