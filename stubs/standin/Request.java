/*
 * Stand-in server (not the real service): one request as the stand-in server received it.
 */
package standin;

import java.util.Map;

public class Request {
	/** Host name the client asked for, without the port. */
	public final String host;
	/** Path of the address, without the query. */
	public final String path;
	/** Query parameters, decoded; for a form post the form's fields too. */
	public final Map<String, String> query;
	/** Request headers, names in lower case. */
	public final Map<String, String> headers;

	public Request(String host, String path, Map<String, String> query, Map<String, String> headers) {
		this.host = host;
		this.path = path;
		this.query = query;
		this.headers = headers;
	}

	public String param(String name, String fallback) {
		String value = query.get(name);
		return value == null ? fallback : value;
	}
}
