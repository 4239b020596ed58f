/*
 * Stand-in for the network library's client base (not the real library) that the update client (umupdate
 * UpdateClient) extends: does one HTTP call and builds the response from its JSON answer.
 */
package b.b;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class g {
	private String userAgent;

	/** Sets the User-Agent the calls send. */
	public g a(String userAgent) {
		this.userAgent = userAgent;
		return this;
	}

	/**
	 * Calls the request's address and builds the response type from its constructor taking the answer's JSON object,
	 * which is null when the address gave no JSON (no connection, an error status, an empty or unreadable body).
	 * Null only when the type has no such constructor.
	 */
	public <T> T a(h request, Class<T> type) {
		JSONObject data = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(request.d()).openConnection();
			connection.setRequestMethod(request.b());
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			if (userAgent != null)
				connection.setRequestProperty("User-Agent", userAgent);
			JSONObject body = request.c();
			if (body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.toString().getBytes("UTF-8"));
				}
			}
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				ByteArrayOutputStream text = new ByteArrayOutputStream();
				try (InputStream in = connection.getInputStream()) {
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0;)
						text.write(buffer, 0, n);
				}
				data = new JSONObject(text.toString("UTF-8"));
			}
			connection.disconnect();
		} catch (Exception e) {
			data = null;
		}
		try {
			return type.getConstructor(JSONObject.class).newInstance(data);
		} catch (Exception e) {
			return null;
		}
	}
}
