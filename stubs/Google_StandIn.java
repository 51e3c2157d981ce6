/*
 * Stand-in (not Google's code) for the two Google services that Valider reaches and that can't be
 * had here: the ClientLogin sign-in (https://www.google.com/accounts/ClientLogin) and the calendar
 * data feed (https://www.google.com/calendar/feeds/<calId>/private/full). It is an HTTP proxy on
 * localhost, on the JDK alone: the program reaches it through the JVM's https.proxyHost/Port
 * settings and trusts its self-signed www.google.com certificate through javax.net.ssl.trustStore.
 *
 *   java stubs/Google_StandIn.java <port, 0 for any> <keystore, made with keytool when missing>
 *
 * It prints "Google_StandIn: localhost:<port>" once listening, then one line per stored entry.
 * Both services answer only inside a CONNECT tunnel (HTTPS); a plain HTTP request gets 403.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class Google_StandIn {
	static final String PASSWORD = "changeit";
	static final Pattern FEED = Pattern.compile("/calendar/feeds/([^/?]+)/private/full(\\?.*)?");
	static final Map<String, List<String>> feeds = new HashMap<>();
	static final Set<String> tokens = new HashSet<>();
	static SSLContext tls;

	public static void main(String[] args) throws Exception {
		File keystore = new File(args[1]);
		if (!keystore.exists()) {
			keystore.getAbsoluteFile().getParentFile().mkdirs();
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
				"-genkeypair", "-alias", "www.google.com", "-keyalg", "RSA", "-validity", "3650",
				"-dname", "CN=www.google.com", "-ext", "san=dns:www.google.com", "-storetype", "PKCS12",
				"-keystore", keystore.getPath(), "-storepass", PASSWORD).inheritIO().start();
			if (keytool.waitFor() != 0) throw new IOException("keytool a echoue");
		}
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore)) {
			store.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, PASSWORD.toCharArray());
		tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);

		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("Google_StandIn: localhost:" + server.getLocalPort());
		while (true) {
			Socket client = server.accept();
			new Thread(() -> {
				try (Socket s = client) {
					serve(s, s.getInputStream(), s.getOutputStream());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}).start();
		}
	}

	/* One request per connection, answered with Connection: close. */
	static void serve(Socket socket, InputStream in, OutputStream out) throws IOException {
		String[] request = readLine(in).split(" ");
		if (request.length < 2) return; // a bare connection, such as stubs/start.sh's readiness probe
		Map<String, String> headers = new HashMap<>();
		for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
			int colon = line.indexOf(':');
			headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
		}
		String length = headers.get("content-length");
		String body = new String(in.readNBytes(length == null ? 0 : Integer.parseInt(length)), StandardCharsets.UTF_8);

		if (request[0].equals("CONNECT")) {
			out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.UTF_8));
			out.flush();
			SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false);
			ssl.setUseClientMode(false);
			serve(ssl, ssl.getInputStream(), ssl.getOutputStream());
			ssl.close();
			return;
		}
		if (!(socket instanceof SSLSocket)) {
			reply(out, "403 Forbidden", "text/plain", "HTTPS only\n");
			return;
		}
		String path = request[1];
		Matcher feed = FEED.matcher(path);
		if (request[0].equals("POST") && path.equals("/accounts/ClientLogin")) {
			Map<String, String> form = new HashMap<>();
			for (String pair : body.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
			}
			// Any non-empty Email and Passwd are accepted here, unlike Google's ClientLogin, which
			// checked them and answered Error=BadAuthentication for wrong ones.
			if (form.getOrDefault("Email", "").isEmpty() || form.getOrDefault("Passwd", "").isEmpty()) {
				reply(out, "403 Forbidden", "text/plain", "Error=BadAuthentication\n");
				return;
			}
			String token = UUID.randomUUID().toString().replace("-", "");
			synchronized (tokens) {
				tokens.add(token);
			}
			reply(out, "200 OK", "text/plain", "SID=sid" + token + "\nLSID=lsid" + token + "\nAuth=" + token + "\n");
		} else if (feed.matches()) {
			String auth = headers.getOrDefault("authorization", "");
			String scheme = "GoogleLogin auth=";
			boolean signedIn;
			synchronized (tokens) {
				signedIn = auth.startsWith(scheme) && tokens.contains(auth.substring(scheme.length()));
			}
			if (!signedIn) {
				reply(out, "401 Unauthorized", "text/plain", "Token invalid\n");
				return;
			}
			String calId = URLDecoder.decode(feed.group(1), StandardCharsets.UTF_8);
			String feedUrl = "https://www.google.com/calendar/feeds/" + feed.group(1) + "/private/full";
			synchronized (feeds) {
				List<String> entries = feeds.computeIfAbsent(calId, k -> new ArrayList<>());
				if (request[0].equals("POST")) {
					// A posted entry is stored as sent, with only an id numbered per calendar
					// added, while Google's feed answered with an entry it built itself, with its
					// own id, timestamps and links.
					String entry = body.replaceFirst("^<\\?xml[^>]*\\?>", "").trim()
						.replaceFirst("(<entry[^>]*>)", "$1<id>" + feedUrl + "/" + (entries.size() + 1) + "</id>");
					entries.add(entry);
					System.out.println(calId + " | " + find(entry, "title[^>]*>([^<]*)<")
						+ " | " + find(entry, "startTime=['\"]([^'\"]*)") + " | " + find(entry, "endTime=['\"]([^'\"]*)"));
					reply(out, "201 Created", "application/atom+xml", entry);
				} else {
					// Every stored entry is returned and any query string is ignored, unlike
					// Google's feed, which applied its query parameters and paged the results.
					reply(out, "200 OK", "application/atom+xml", "<feed xmlns='http://www.w3.org/2005/Atom'><id>"
						+ feedUrl + "</id><title>" + calId + "</title>" + String.join("", entries) + "</feed>");
				}
			}
		} else {
			reply(out, "404 Not Found", "text/plain", "Not found: " + path + "\n");
		}
	}

	static String find(String text, String regex) {
		Matcher m = Pattern.compile(regex).matcher(text);
		return m.find() ? m.group(1) : "";
	}

	static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') line.append((char) c);
		}
		return line.toString();
	}

	static void reply(OutputStream out, String status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "; charset=UTF-8\r\nContent-Length: "
			+ bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		out.write(bytes);
		out.flush();
	}
}
