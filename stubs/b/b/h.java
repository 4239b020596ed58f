/*
 * Stand-in for the network library's request base (not the real library) that the update client's request (umupdate
 * UpdateRequest) extends: address, method and body of one HTTP request.
 */
package b.b;

import org.json.JSONObject;

public abstract class h {
	public static final String c = "GET";

	/** The request address. */
	protected String d;

	public h(String address) {
		d = address;
	}

	/** The JSON body, null for none. */
	public abstract JSONObject c();

	/** The HTTP method. */
	public abstract String b();

	/** The address to call. */
	public abstract String d();

	public abstract void a(String address);
}
