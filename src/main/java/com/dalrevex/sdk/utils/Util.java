/*
 * Reads device identifiers and the manifest's application meta-data for the SDK. getDeviceJSON
 * always fills all three keys, using an empty string for a value the device won't give. The app
 * id, app key and sub-channel id lookups share one meta-data reader, which returns null when the
 * key or the package is missing.
 */
package com.dalrevex.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.dalrevex.sdk.config.DorreLorConstant;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/**
	 * Holds imei, imsi and manufacturer; a value that the device won't give is an empty string.
	 */
	public static JSONObject getDeviceJSON(Context context) throws JSONException {
		String imei = null;
		String imsi = null;
		try {
			// Without the phone-state permission these calls throw SecurityException; both ids
			// then stay null and become empty strings below.
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId();
			imsi = tm.getSubscriberId();
		} catch (SecurityException e) {
			LogUtil.logError("Util - getDeviceJSON, e: " + e.toString());
		}
		JSONObject device = new JSONObject();
		device.put("imei", imei == null ? "" : imei);
		device.put("imsi", imsi == null ? "" : imsi);
		device.put("manufacturer", Build.MANUFACTURER == null ? "" : Build.MANUFACTURER);
		return device;
	}

	/**
	 * Returns null when the manifest has no such meta-data key.
	 */
	public static String getPlsubChid(Context context) {
		return getMetaData(context, DorreLorConstant.SUB_CHANNEL_ID);
	}

	public static String getAppid(Context context) {
		return getMetaData(context, DorreLorConstant.APPID);
	}

	public static String getAppkey(Context context) {
		return getMetaData(context, DorreLorConstant.APPKEY);
	}

	public static String getAppName(Context context) {
		// Returns the label shown for the app, read through the package manager.
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}

	/**
	 * aapt types a numeric meta-data value, which then comes back as an Integer, not a String.
	 */
	private static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no meta-data at all; a missing key also
			// gives null.
			Object value = info.metaData == null ? null : info.metaData.get(key);
			// For example, an app id written as 12345 comes back as Integer 12345 and is returned
			// as "12345".
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.logError("Util - getMetaData " + key + ", e: " + e.toString());
			return null;
		}
	}
}
