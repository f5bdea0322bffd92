/*
 * Builds HTTPS endpoint URLs as the host, then SERVER_VERSION, then a path. Init and auth put the
 * channel id in the path, so channel 1003 gives "/v20/ch1003/init.php"; payment and logout report
 * ignore their channelId argument.
 */
package com.dalrevex.sdk.config;

public class ApiUrls {

	public static final String CONTENT_TYPE_JSON = "application/json;charset=utf-8";

	public static final String METHOD_POST = "POST";
	
	public static final String METHOD_GET = "GET";

	public static String getInitUrl(int channelId) {

		return "https://" + DorreLorConstant.SERVER_HOST + "/" + DorreLorConstant.SERVER_VERSION + "/ch" + channelId + "/init.php";
	}

	public static String getAuthUrl(int channelId) {

		return "https://" + DorreLorConstant.SERVER_HOST + "/" + DorreLorConstant.SERVER_VERSION + "/ch" + channelId + "/auth.php";
	}

	public static String getPaymentUrl(int channelId) {

		// Gives the same URL for every channel id.
		return "https://" + DorreLorConstant.SERVER_HOST + "/" + DorreLorConstant.SERVER_VERSION + "/pay/payment.php";
	}
	
	public static String getLogoutReportUrl(int channelId) {

		return "https://" + DorreLorConstant.SERVER_HOST + "/" + DorreLorConstant.SERVER_VERSION + "/report/logoutreport.php";
	}

}
