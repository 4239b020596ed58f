/*
 * Stand-in server (not the real service): one small HTTP program that answers, on this machine, the hosts the app and
 * its ad SDK call. The app reaches it through the JVM proxy settings only (http.proxyHost/Port for plain addresses,
 * https.proxyHost/Port with CONNECT for the https ad host); the addresses in the code stay as they are.
 *
 * Run alone:   mvn -B -q compile exec:java -Dexec.mainClass=standin.StandInServer -Dexec.args=8080
 * In-process:  StandInServer.startForApp() (tests), or StandInServer.start(0).
 *
 * The TLS certificate for the ad host is standin.p12 beside this file (key and trust store both), made once with:
 *   keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=api.adhost.example"
 *     -ext "SAN=dns:api.adhost.example" -storetype PKCS12 -keystore standin.p12 -storepass standin -keypass standin
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class StandInServer {

	/** Every route of the program, asked in turn; the first non-null reply answers. */
	static final Route[] ROUTES = {
		new WallpaperApi(),
		new AdServer(),
		new UpdateServer(),
	};

	public static final String KEYSTORE_PASSWORD = "standin";
	public static final String KEYSTORE_TYPE = "PKCS12";

	private static StandInServer forApp;
	private static SSLContext clientContext;

	private final ServerSocket serverSocket;
	private final Thread acceptThread;
	private final SSLContext sslContext;

	private StandInServer(int port) throws IOException {
		sslContext = serverContext();
		serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		acceptThread = new Thread(this::acceptLoop, "standin-accept");
		acceptThread.setDaemon(true);
		acceptThread.start();
	}

	/** Starts a server on the port (0 = a free one). */
	public static StandInServer start(int port) {
		try {
			return new StandInServer(port);
		} catch (IOException e) {
			throw new IllegalStateException("stand-in server cannot start", e);
		}
	}

	/**
	 * One server per JVM (per class loader: each Robolectric sandbox loads its own) on a free port, and the JVM settings
	 * that point the app at it: http and https proxy, and the stand-in certificate as trust store (also as the default
	 * SSLContext and HttpsURLConnection's socket factory, in case the JVM's default context was made before). The
	 * settings are set again on every call, so they point at the server of the caller's class loader.
	 */
	public static synchronized StandInServer startForApp() {
		if (forApp == null) {
			forApp = start(0);
		}
		String port = String.valueOf(forApp.port());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", port);
		System.setProperty("javax.net.ssl.trustStore", keystoreFile().getAbsolutePath());
		System.setProperty("javax.net.ssl.trustStoreType", KEYSTORE_TYPE);
		System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
		try {
			if (clientContext == null) {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(loadKeyStore());
				clientContext = SSLContext.getInstance("TLS");
				clientContext.init(null, tmf.getTrustManagers(), null);
			}
			SSLContext.setDefault(clientContext);
			HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
		} catch (Exception e) {
			throw new IllegalStateException("stand-in trust store cannot be loaded", e);
		}
		return forApp;
	}

	public int port() {
		return serverSocket.getLocalPort();
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		StandInServer server = start(port);
		System.out.println("stand-in server on 127.0.0.1:" + server.port() + " (use it as http and https proxy)");
		server.acceptThread.join();
	}

	/** The keystore file: -Dstandin.keystore, else stubs/standin/standin.p12 under the working folder or above it. */
	static File keystoreFile() {
		String given = System.getProperty("standin.keystore");
		if (given != null) {
			return new File(given);
		}
		for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
			File file = new File(dir, "stubs/standin/standin.p12");
			if (file.isFile()) {
				return file;
			}
		}
		throw new IllegalStateException("stubs/standin/standin.p12 not found from " + new File("").getAbsolutePath());
	}

	static KeyStore loadKeyStore() throws Exception {
		KeyStore store = KeyStore.getInstance(KEYSTORE_TYPE);
		try (InputStream in = new FileInputStream(keystoreFile())) {
			store.load(in, KEYSTORE_PASSWORD.toCharArray());
		}
		return store;
	}

	private static SSLContext serverContext() {
		try {
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(loadKeyStore(), KEYSTORE_PASSWORD.toCharArray());
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(kmf.getKeyManagers(), null, null);
			return context;
		} catch (Exception e) {
			throw new IllegalStateException("stand-in key store cannot be loaded", e);
		}
	}

	private void acceptLoop() {
		while (true) {
			try {
				Socket socket = serverSocket.accept();
				Thread worker = new Thread(() -> serve(socket), "standin-conn");
				worker.setDaemon(true);
				worker.start();
			} catch (IOException e) {
				// this connection failed; keep accepting
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			s.setSoTimeout(30000);
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			String line = readLine(in);
			if (line == null || line.isEmpty()) {
				return;
			}
			String[] parts = line.split(" ");
			Map<String, String> headers = readHeaders(in);
			if (parts.length >= 2 && "CONNECT".equalsIgnoreCase(parts[0])) {
				String authority = parts[1];
				int colon = authority.lastIndexOf(':');
				String host = colon < 0 ? authority : authority.substring(0, colon);
				int port = colon < 0 ? 443 : Integer.parseInt(authority.substring(colon + 1));
				out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
				try (SSLSocket tls = (SSLSocket) sslContext.getSocketFactory().createSocket(s, host, port, true)) {
					tls.setUseClientMode(false);
					tls.startHandshake();
					InputStream tin = tls.getInputStream();
					OutputStream tout = tls.getOutputStream();
					String inner = readLine(tin);
					if (inner != null && !inner.isEmpty()) {
						handle(inner, readHeaders(tin), tin, tout, host);
					}
				}
				return;
			}
			handle(line, headers, in, out, null);
		} catch (SocketException ignored) {
			// the client went away
		} catch (Exception e) {
			System.err.println("stand-in server: " + e);
		}
	}

	private void handle(String line, Map<String, String> headers, InputStream in, OutputStream out, String tunnelHost)
			throws IOException {
		String[] parts = line.split(" ");
		if (parts.length < 2) {
			write(out, new Reply(400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8)), false);
			return;
		}
		String method = parts[0].toUpperCase(Locale.ROOT);
		String target = parts[1];
		String host = tunnelHost;
		if (target.startsWith("http://") || target.startsWith("https://")) {
			int start = target.indexOf("://") + 3;
			int slash = target.indexOf('/', start);
			int question = target.indexOf('?', start);
			int end = slash < 0 ? (question < 0 ? target.length() : question) : (question < 0 ? slash : Math.min(slash, question));
			host = target.substring(start, end);
			target = target.substring(end);
			if (!target.startsWith("/")) {
				target = "/" + target;
			}
		}
		if (host == null) {
			host = headers.getOrDefault("host", "");
		}
		int colon = host.lastIndexOf(':');
		// The ']' check keeps the colon inside a bare IPv6 literal such as [::1], where the last
		// colon comes before ']'. For [::1]:8080 or host:80, the last colon comes after any ']',
		// so the port is cut off.
		if (colon >= 0 && host.indexOf(']') < colon) {
			host = host.substring(0, colon);
		}
		int question = target.indexOf('?');
		String path = question < 0 ? target : target.substring(0, question);
		Map<String, String> query = new LinkedHashMap<>();
		if (question >= 0) {
			parseForm(target.substring(question + 1), query);
		}
		byte[] body = new byte[0];
		String length = headers.get("content-length");
		if (length != null) {
			body = readFully(in, Integer.parseInt(length.trim()));
		} else if ("chunked".equalsIgnoreCase(headers.getOrDefault("transfer-encoding", ""))) {
			ByteArrayOutputStream chunks = new ByteArrayOutputStream();
			int size;
			// Chunk sizes are read as hex, with any extension after ';' dropped. A size of 0 ends
			// the loop, and the trailer lines are then read up to the blank line.
			while ((size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0) {
				chunks.write(readFully(in, size));
				readLine(in);
			}
			readHeaders(in);
			body = chunks.toByteArray();
		}
		String type = headers.getOrDefault("content-type", "");
		// A body with no Content-Type is also parsed as a form, so its pairs are added to the
		// query map and replace query parameters that have the same name.
		if (body.length > 0 && (type.isEmpty() || type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded"))) {
			parseForm(new String(body, StandardCharsets.UTF_8), query);
		}
		Request request = new Request(host, path, query, headers);
		Reply reply = null;
		for (Route route : ROUTES) {
			try {
				reply = route.answer(request);
			} catch (Exception e) {
				System.err.println("stand-in server: " + method + " " + host + target + ": " + e);
				reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
			if (reply != null) {
				break;
			}
		}
		if (reply == null) {
			reply = new Reply(404, "text/plain", ("no stand-in for " + host + path).getBytes(StandardCharsets.UTF_8));
		}
		write(out, reply, "HEAD".equals(method));
	}

	private static void write(OutputStream out, Reply reply, boolean headOnly) throws IOException {
		byte[] body = reply.body == null ? new byte[0] : reply.body;
		StringBuilder head = new StringBuilder();
		head.append("HTTP/1.1 ").append(reply.status).append(' ').append(reason(reply.status)).append("\r\n");
		head.append("Content-Type: ").append(reply.contentType == null ? "application/octet-stream" : reply.contentType).append("\r\n");
		head.append("Content-Length: ").append(body.length).append("\r\n");
		head.append("Connection: close\r\n\r\n");
		out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
		if (!headOnly) {
			out.write(body);
		}
		out.flush();
	}

	private static String reason(int status) {
		switch (status) {
			case 200: return "OK";
			case 400: return "Bad Request";
			case 404: return "Not Found";
			case 500: return "Internal Server Error";
			default: return "Status";
		}
	}

	static void parseForm(String text, Map<String, String> into) {
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			} catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
				into.put(name, value);
			}
		}
	}

	private static Map<String, String> readHeaders(InputStream in) throws IOException {
		Map<String, String> headers = new LinkedHashMap<>();
		String line;
		while ((line = readLine(in)) != null && !line.isEmpty()) {
			int colon = line.indexOf(':');
			if (colon > 0) {
				headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
			}
		}
		return headers;
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1) {
			if (b == '\n') {
				break;
			}
			if (b != '\r') {
				line.write(b);
			}
		}
		if (b == -1 && line.size() == 0) {
			return null;
		}
		return line.toString(StandardCharsets.UTF_8);
	}

	private static byte[] readFully(InputStream in, int length) throws IOException {
		byte[] data = new byte[length];
		int read = 0;
		while (read < length) {
			int n = in.read(data, read, length - read);
			if (n < 0) {
				break;
			}
			read += n;
		}
		return read == length ? data : java.util.Arrays.copyOf(data, read);
	}
}
