/*
 * Sends one blocking HTTP request with 15 s connect and read timeouts and returns the body as
 * UTF-8 text. On a non-200 status or an I/O error it logs the request type and app id and returns
 * null. The connection is closed on every path.
 */
package com.dalrevex.sdk.utils;

import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.info.PLPlatformInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequester {

	/**
	 * In milliseconds; applied separately to connecting and to each read.
	 */
	private static final int TIMEOUT = 15 * 1000;

	/**
	 * Sends the body and returns the answer's text, or null when the request fails or the server
	 * does not answer 200.
	 */
	public static String request(String url, String method, String body, String contentType,
			PLPlatformInfo plPlatformInfo, DorreLorConstant.HTTP_TYPE type) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod(method);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestProperty("Content-Type", contentType);
			// A null body writes nothing, so a GET sends only headers.
			if (body != null) {
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes(StandardCharsets.UTF_8));
				out.close();
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// plPlatformInfo is read here and in the catch block, so it must not be null even
				// when the request succeeds.
				LogUtil.logError("HttpRequester - " + type + " appid " + plPlatformInfo.getAppId()
						+ ", http code: " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies 4096 bytes at a time until read returns -1 at end of stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			return answer.toString("UTF-8");
		} catch (IOException e) {
			LogUtil.logError("HttpRequester - " + type + " appid " + plPlatformInfo.getAppId()
					+ ", e: " + e.toString());
			return null;
		} finally {
			// Runs after both the returns and the catch.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
