/*
 * STAND-IN: a small working replacement of the union platform server, for the tests and the
 * example. It serves the four URLs of ApiUrls over HTTPS on loopback, checks each request's sign
 * with the app key of its plappid, and answers in the shape that JsonResponseParser reads: state
 * code "0" and the data, or a nonzero code and a message. Its apps and channel config are read
 * from stubs/platform.properties. start() runs it in a JVM of its own; stop() ends it.
 */
package com.dalrevex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PlatformServer {

	private static Process process;

	private final Properties data;
	private final Map<String, String> platformUids = new HashMap<String, String>();
	private int orderCount = 0;

	private PlatformServer(Properties data) {
		this.data = data;
	}

	/**
	 * Starts the server on the port of the "dorrelor.server.host" setting and waits until it
	 * listens. The key store, its password and the data file come from the build's settings.
	 */
	public static synchronized void start() throws IOException {
		if (process != null) {
			return;
		}
		String host = System.getProperty("dorrelor.server.host");
		ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("platform.stub.classpath"), PlatformServer.class.getName(),
				host.substring(host.lastIndexOf(':') + 1), System.getProperty("platform.stub.keystore"),
				System.getProperty("platform.stub.password"), System.getProperty("platform.stub.data"));
		builder.redirectErrorStream(true);
		process = builder.start();
		final BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		String line = out.readLine();
		if (!"READY".equals(line)) {
			stop();
			throw new IOException("platform stand-in did not start: " + line);
		}
		Thread relay = new Thread(() -> {
			try {
				for (String next; (next = out.readLine()) != null;) {
					System.out.println("[platform] " + next);
				}
			} catch (IOException e) {
				// the server has ended
			}
		});
		relay.setDaemon(true);
		relay.start();
	}

	public static synchronized void stop() {
		if (process != null) {
			process.destroy();
			try {
				process.waitFor();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			process = null;
		}
	}

	/** Arguments: port, PKCS12 key store, its password, data file. Ends when its input closes. */
	public static void main(String[] args) throws Exception {
		Properties data = new Properties();
		try (Reader reader = new FileReader(args[3], StandardCharsets.UTF_8)) {
			data.load(reader);
		}
		char[] password = args[2].toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(args[1])) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/v20/", new PlatformServer(data)::handle);
		server.start();
		System.out.println("READY");
		System.out.flush();
		// The parent's end of the pipe closes when it stops the server or dies.
		while (System.in.read() != -1) {
			// nothing is read from the parent
		}
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		JSONObject answer;
		try {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			answer = answer(exchange.getRequestURI().getPath(), new JSONObject(body));
		} catch (JSONException e) {
			answer = refusal("1000", "bad request: " + e.getMessage());
		}
		byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private synchronized JSONObject answer(String path, JSONObject request) throws JSONException {
		JSONObject app = request.getJSONObject("app");
		JSONObject user = request.getJSONObject("user");
		String appKey = data.getProperty("app." + app.optString("plappid") + ".appkey");
		if (appKey == null) {
			return refusal("1001", "unknown app " + app.optString("plappid"));
		}
		// The signed pairs, in the order that the SDK signs them.
		StringBuilder signed = new StringBuilder();
		appendPairs(signed, app, "plchid", "plappid", "appver");
		appendPairs(signed, user, "pluid", "pfuid", "token");
		boolean payment = path.equals("/v20/pay/payment.php");
		if (payment) {
			appendPairs(signed, request.getJSONObject("data"), "paytype", "itemid", "price", "cpinfo", "roleid", "zoneid");
		}
		if (!md5(signed.append(appKey).toString()).equals(request.optString("sign"))) {
			return refusal("1002", "bad sign");
		}

		String channel = "channel." + app.optString("plchid") + ".";
		JSONObject result = new JSONObject();
		if (path.matches("/v20/ch\\d+/init\\.php")) {
			if (data.getProperty(channel + "appid") == null) {
				return refusal("1003", "unknown channel " + app.optString("plchid"));
			}
			JSONObject mainChannel = new JSONObject();
			for (String key : new String[] { "appid", "appkey", "merchantid", "serverseqnum" }) {
				mainChannel.put(key, data.getProperty(channel + key));
			}
			result.put("channelData", new JSONObject().put("mainChannel", mainChannel));
		} else if (path.matches("/v20/ch\\d+/auth\\.php")) {
			if (user.optString("pfuid").isEmpty()) {
				return refusal("1004", "no channel user");
			}
			String key = app.optString("plchid") + ":" + user.optString("pfuid");
			if (!platformUids.containsKey(key)) {
				platformUids.put(key, String.valueOf(100001 + platformUids.size()));
			}
			result.put("uid", platformUids.get(key));
			result.put("token", UUID.randomUUID().toString());
		} else if (payment) {
			result.put("orderid", app.optString("plappid") + "-" + System.currentTimeMillis() + "-" + (++orderCount));
		} else if (!path.equals("/v20/report/logoutreport.php")) {
			return refusal("1005", "unknown path " + path);
		}
		return new JSONObject().put("state", state("0", "ok")).put("data", result);
	}

	private static void appendPairs(StringBuilder signed, JSONObject from, String... names) {
		for (String name : names) {
			signed.append(name).append('=').append(from.optString(name)).append('&');
		}
	}

	private static JSONObject refusal(String code, String message) {
		System.out.println("refused: " + message);
		try {
			return new JSONObject().put("state", state(code, message));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONObject state(String code, String message) throws JSONException {
		return new JSONObject().put("code", code).put("msg", message);
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
