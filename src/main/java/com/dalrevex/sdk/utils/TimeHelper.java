package com.dalrevex.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeHelper {

	/**
	 * The send time of a message head, e.g. "20261212093000".
	 */
	public static String getCurrentTime() {
		// A new formatter each call, since SimpleDateFormat is not thread-safe. The device's
		// default time zone applies.
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}
}
