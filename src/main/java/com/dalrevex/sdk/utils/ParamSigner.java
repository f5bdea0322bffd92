package com.dalrevex.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ParamSigner {

	/**
	 * The sign is the lowercase hex MD5 of "name1=value1&name2=value2&...&" followed by the app
	 * key, the pairs in the order given. A null value is signed as an empty string.
	 */
	public static String sign(List<BasicNameValuePair> params, String appKey) {
		StringBuilder text = new StringBuilder();
		for (BasicNameValuePair pair : params) {
			text.append(pair.getName()).append('=');
			text.append(pair.getValue() == null ? "" : pair.getValue()).append('&');
		}
		// Example: pairs a=1 and b=null with key K sign the text "a=1&b=&K".
		text.append(appKey);
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					text.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// The & 0xff stops negative bytes from sign-extending, so each byte gives exactly
				// two digits and the sign is 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			LogUtil.logError("ParamSigner - sign, e: " + e.toString());
			// Callers get an empty string on failure, not null.
			return "";
		}
	}
}
