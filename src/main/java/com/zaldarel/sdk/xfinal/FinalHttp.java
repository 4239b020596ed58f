/*
 * Runs HTTP GET and form POST requests on a pool of three daemon threads shared by every instance,
 * and reports each outcome through AjaxCallBack. get and post both call send, which opens one
 * connection per attempt. request sets the timeouts, the IHeader headers and any POST body on that
 * connection, then reads the whole response as text in the configured charset. Only status 200
 * counts as success; any other status or any exception is logged and retried. After the last
 * attempt, failure is called with the final error and status. The retry count, timeout and charset
 * are instance fields that are read each time an attempt runs.
 */
package com.zaldarel.sdk.xfinal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaldarel.sdk.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 异步HTTP请求：在后台线程中经HttpURLConnection请求，在主线程中回调；每次请求都带上IHeader的值
 */
public class FinalHttp {
	private static final String TAG = "FinalHttp";
	private static final boolean ISLOG = true;

	/**
	 * Static, so every FinalHttp shares it: at most three requests run at once and the rest queue,
	 * and daemon threads never keep the JVM from exiting.
	 */
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, TAG);
			thread.setDaemon(true);
			return thread;
		}
	});

	private final Handler handler = new Handler(Looper.getMainLooper());
	private IHeader header;
	/**
	 * Counts the attempts after the first one: 0 gives one attempt, and 2 gives up to three.
	 */
	private int retryCount = 0;
	/**
	 * In milliseconds, and used for both the connect and the read timeout; 30000 is 30 s.
	 */
	private int timeout = 30000;
	private String charset = "utf-8";

	public FinalHttp(Context context, IHeader header) {
		this.header = header;
	}

	/** 失败后重试的次数 */
	public void configRequestExecutionRetryCount(int count) {
		this.retryCount = count;
	}

	/** 连接和读取的超时（毫秒） */
	public void configTimeout(int timeout) {
		this.timeout = timeout;
	}

	/** 请求和应答的字符集 */
	public void configCharset(String charset) {
		this.charset = charset;
	}

	public void get(String url, AjaxCallBack<?> callBack) {
		send(url, null, callBack);
	}

	public void post(String url, AjaxParams params, AjaxCallBack<?> callBack) {
		send(url, params, callBack);
	}

	private void send(final String url, final AjaxParams params, final AjaxCallBack<?> callBack) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				Throwable error = null;
				int code = 0;
				// Runs retryCount + 1 times with no pause between attempts. With retryCount 2 and
				// a server that always answers 500, the server is asked three times, and failure
				// then gets IOException("HTTP 500") and code 500.
				for (int i = 0; i <= retryCount; i++) {
					HttpURLConnection conn = null;
					try {
						conn = (HttpURLConnection) new URL(url).openConnection();
						String body = request(conn, params);
						code = conn.getResponseCode();
						if (code == HttpURLConnection.HTTP_OK) {
							success(callBack, body);
							// Returning here skips both the log line and the failure callback
							// after the loop.
							return;
						}
						error = new IOException("HTTP " + code);
					} catch (Exception e) {
						// An exception leaves no usable status, so the code is reset to 0 even if
						// an earlier attempt got one.
						code = 0;
						error = e;
					} finally {
						if (conn != null) {
							conn.disconnect();
						}
					}
					LogUtil.e(ISLOG, TAG, "请求失败(" + i + "): " + url, error);
				}
				// With a negative retry count the loop never runs, so error stays null and failure
				// passes a null message.
				failure(callBack, error, code);
			}
		});
	}

	private String request(HttpURLConnection conn, AjaxParams params) throws IOException {
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		// The map is rebuilt on every call, and a null getter value is sent as an empty header
		// value.
		for (Map.Entry<String, String> entry : headers().entrySet()) {
			conn.setRequestProperty(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
		}
		// A non-null params switches the request to POST with a form-encoded body,
		// params.toString() in the configured charset. get passes null, so its request keeps
		// HttpURLConnection's default method, GET.
		if (params != null) {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			OutputStream out = conn.getOutputStream();
			out.write(params.toString().getBytes(charset));
			out.close();
		}
		// A status of 400 or above reads the error stream, which can be null and then gives an
		// empty body. send uses the body only when the status is 200.
		InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] data = new byte[4096];
		int count;
		while ((count = in.read(data)) != -1) {
			buffer.write(data, 0, count);
		}
		in.close();
		return new String(buffer.toByteArray(), charset);
	}

	/**
	 * The getters are called again on every attempt, so a value that IHeader changes between
	 * attempts is picked up; the LinkedHashMap keeps this header order.
	 */
	private Map<String, String> headers() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("devKey", header.getDevKey());
		map.put("appKey", header.getAppKey());
		map.put("corpId", header.getCorpId());
		map.put("userId", header.getUserId());
		map.put("userSex", header.getUserSex());
		map.put("userAge", header.getUserAge());
		map.put("token", header.getToken());
		map.put("tokenType", header.getTokenType());
		map.put("appVer", header.getAppVer());
		map.put("market", header.getMarket());
		map.put("screenRotate", header.getScreenRotate());
		map.put("module", header.getModule());
		map.put("source", header.getSource());
		map.put("sdkVer", header.getSDKVer());
		return map;
	}

	/**
	 * The cast drops the wildcard so that the String body can be passed to onSuccess.
	 */
	@SuppressWarnings("unchecked")
	private void success(final AjaxCallBack<?> callBack, final String body) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				((AjaxCallBack<Object>) callBack).onSuccess(body);
			}
		});
	}

	private void failure(final AjaxCallBack<?> callBack, final Throwable error, final int code) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(error, code, error == null ? null : error.getMessage());
			}
		});
	}
}
