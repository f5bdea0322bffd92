/*
 * Builds and posts the JSON reports sent to the server on init, login, payment and logout. Each
 * public report clears the shared signParams list, then calls buildAppInfo, Util.getDeviceJSON,
 * buildUserInfo and, for payment, buildPayInfo; these builders append the signed fields to
 * signParams while filling their JSON blocks, and buildHeadInfo adds msghead. Only once every
 * block exists does the report sign the list with the app key and post the body to a URL chosen by
 * channel id. Because the list is one static field, one report must finish building before another
 * begins.
 */
package com.dalrevex.sdk.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrevex.sdk.config.ApiUrls;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.info.ChannelPayInfo;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.utils.HttpRequester;
import com.dalrevex.sdk.utils.LogUtil;
import com.dalrevex.sdk.utils.ParamSigner;
import com.dalrevex.sdk.utils.TimeHelper;
import com.dalrevex.sdk.utils.Util;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginHelper {
    /**
     * 参与签名的参数; each report empties it first, so a sign covers only its own request.
     */
    private static List<BasicNameValuePair> signParams = new LinkedList<BasicNameValuePair>();

    /**
     * Reports SDK start-up; no user exists yet, so buildUserInfo gets null and pfuid and token go
     * out empty.
     */
    public static String reportInitInfo(PLPlatformInfo pLPlatformInfo, ChannelPlatformInfo channelPlatformInfo, Context context) {
        // Must stay first: every builder called below appends to this list.
        signParams.clear();
        JSONObject jsonReq = new JSONObject();
        try {
            JSONObject appJson = buildAppInfo(pLPlatformInfo, context);
            // The device block is built before the user block because pluid is derived from its
            // imei, imsi and manufacturer.
            JSONObject deviceJson = Util.getDeviceJSON(context);

            jsonReq.put("app", appJson);
            jsonReq.put("device", deviceJson);
            jsonReq.put("user", buildUserInfo(deviceJson, null));

            // msghead adds nothing to signParams, so its sendtime and version strings lie outside
            // the sign.
            jsonReq.put("msghead",
                    buildHeadInfo(pLPlatformInfo, channelPlatformInfo, HEAD_TYPE.INIT, context));

            // Signing comes last so that, on success, the list already holds plchid, plappid,
            // appver, pluid, pfuid and token in that order.
            jsonReq.put("sign", ParamSigner.sign(signParams, pLPlatformInfo.getAppKey()));
        } catch (JSONException e) {
            // Only a log entry is written; the request below is still sent with whatever keys were
            // put before the failure, possibly without sign.
            LogUtil.logError("PluginHelper - getChannelPlatformInfo, e: " + e.toString());
        }
        // The URL is chosen by channel id, and HttpRequester's result for this POST is handed
        // straight back to the caller.
        return HttpRequester.request(ApiUrls.getInitUrl(pLPlatformInfo.getChannelId()), ApiUrls.METHOD_POST,
                jsonReq.toString(), ApiUrls.CONTENT_TYPE_JSON, pLPlatformInfo,
                DorreLorConstant.HTTP_TYPE.INIT);
    }

    /**
     * Reports a channel login; the user's id and token are sent and signed as pfuid and token, and
     * the platform extension string goes unsigned as pf.
     */
    public static String reportLoginInfo(PLPlatformInfo pLPlatformInfo, ChannelPlatformInfo channelPlatformInfo, ChannelUserInfo channelUserInfo,
                                         Context context) {
        signParams.clear();
        JSONObject jsonReq = new JSONObject();
        try {
            JSONObject appJson = buildAppInfo(pLPlatformInfo, context);
            JSONObject deviceJson = Util.getDeviceJSON(context);

            jsonReq.put("app", appJson);
            jsonReq.put("device", deviceJson);
            jsonReq.put("user", buildUserInfo(deviceJson, channelUserInfo));
            // org.json removes a key put with a null value, so a null extendStr leaves pf out of
            // the body.
            jsonReq.put("pf", pLPlatformInfo.getExtendStr());
            jsonReq.put("msghead",
                    buildHeadInfo(pLPlatformInfo, channelPlatformInfo, HEAD_TYPE.AUTH, context));

            jsonReq.put("sign", ParamSigner.sign(signParams, pLPlatformInfo.getAppKey()));
        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getAuthResult, e: " + e.toString());
        }
        return HttpRequester.request(ApiUrls.getAuthUrl(pLPlatformInfo.getChannelId()), ApiUrls.METHOD_POST,
                jsonReq.toString(), ApiUrls.CONTENT_TYPE_JSON, pLPlatformInfo,
                DorreLorConstant.HTTP_TYPE.LOGIN);
    }

    /**
     * Reports a new order together with a caller-supplied pf object, which goes into the body but
     * not into the signed parameters.
     */
    public static String reportOrderInfo(ChannelPayInfo channelPayInfo, ChannelPlatformInfo channelPlatformInfo, PLPlatformInfo pLPlatformInfo,
            Context context , JSONObject pf) {

        signParams.clear();
        JSONObject jsonReq = new JSONObject();
        try {
            JSONObject appJson = buildAppInfo(pLPlatformInfo, context);
            JSONObject deviceJson = Util.getDeviceJSON(context);

            jsonReq.put("app", appJson);
            jsonReq.put("device", deviceJson);
            // channelPayInfo must not be null: its getter is called here with no check, and only
            // JSONException is caught.
            jsonReq.put("user", buildUserInfo(deviceJson, channelPayInfo.getChannelUserInfo()));

            // Runs after buildUserInfo, so the pay fields follow pluid, pfuid and token in
            // signParams.
            jsonReq.put("data", buildPayInfo(channelPayInfo));
            jsonReq.put("msghead",
                    buildHeadInfo(pLPlatformInfo, channelPlatformInfo, HEAD_TYPE.PAYMENT, context));
            
            // A null pf leaves the key out, because org.json's put removes the mapping for a null
            // value.
            jsonReq.put("pf", pf);
            
            jsonReq.put("sign", ParamSigner.sign(signParams, pLPlatformInfo.getAppKey()));
        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getChannelPlatformInfo, e: " + e.toString());
        }
        return HttpRequester.request(ApiUrls.getPaymentUrl(pLPlatformInfo.getChannelId()), ApiUrls.METHOD_POST,
                jsonReq.toString(), ApiUrls.CONTENT_TYPE_JSON, pLPlatformInfo,
                DorreLorConstant.HTTP_TYPE.PAYMENT);
    }

    /**
     * Same payment report without a pf block; the signed fields match the other overload's.
     */
    public static String reportOrderInfo(ChannelPayInfo channelPayInfo, ChannelPlatformInfo channelPlatformInfo, PLPlatformInfo pLPlatformInfo,
            Context context) {

        signParams.clear();
        JSONObject jsonReq = new JSONObject();
        try {
            JSONObject appJson = buildAppInfo(pLPlatformInfo, context);
            JSONObject deviceJson = Util.getDeviceJSON(context);

            jsonReq.put("app", appJson);
            jsonReq.put("device", deviceJson);
            jsonReq.put("user", buildUserInfo(deviceJson, channelPayInfo.getChannelUserInfo()));

            jsonReq.put("data", buildPayInfo(channelPayInfo));
            jsonReq.put("msghead",
                    buildHeadInfo(pLPlatformInfo, channelPlatformInfo, HEAD_TYPE.PAYMENT, context));

            jsonReq.put("sign", ParamSigner.sign(signParams, pLPlatformInfo.getAppKey()));
        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getChannelPlatformInfo, e: " + e.toString());
        }
        return HttpRequester.request(ApiUrls.getPaymentUrl(pLPlatformInfo.getChannelId()), ApiUrls.METHOD_POST,
                jsonReq.toString(), ApiUrls.CONTENT_TYPE_JSON, pLPlatformInfo,
                DorreLorConstant.HTTP_TYPE.PAYMENT);
    }

    /**
     * Reports a logout; the exit type's code travels in pf as logouttype and is not signed.
     */
    public static String reportExitInfo(PLPlatformInfo pLPlatformInfo, ChannelPlatformInfo channelPlatformInfo, ChannelUserInfo channelUserInfo, Context context,
            DorreLorConstant.EXIT_TYPE exitType) {
        signParams.clear();
        JSONObject jsonReq = new JSONObject();
        try {
            JSONObject appJson = buildAppInfo(pLPlatformInfo, context);
            JSONObject deviceJson = Util.getDeviceJSON(context);

            jsonReq.put("app", appJson);
            jsonReq.put("device", deviceJson);
            jsonReq.put("user", buildUserInfo(deviceJson, channelUserInfo));
            
            JSONObject pf = new JSONObject();
            // exitType must be non-null: getCode is called on it directly, and a
            // NullPointerException is not caught here.
            pf.put("logouttype",exitType.getCode());
            jsonReq.put("pf", pf);
            
            jsonReq.put("msghead",
                    buildHeadInfo(pLPlatformInfo, channelPlatformInfo, HEAD_TYPE.LOGOUT, context));

            jsonReq.put("sign", ParamSigner.sign(signParams, pLPlatformInfo.getAppKey()));
        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getSdkOrderId, e: " + e.toString());
        }
        return HttpRequester.request(ApiUrls.getLogoutReportUrl(pLPlatformInfo.getChannelId()), ApiUrls.METHOD_POST,
                jsonReq.toString(), ApiUrls.CONTENT_TYPE_JSON, pLPlatformInfo,
                DorreLorConstant.HTTP_TYPE.EXIT);
    }

    /**
     * Fills the app block and signs plchid, plappid and appver; plsubchid, packagename and appname
     * are sent unsigned.
     */
    private static JSONObject buildAppInfo(PLPlatformInfo pLPlatformInfo, Context context) {
        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put("plchid", pLPlatformInfo.getChannelId());
            // The channel id is signed as its decimal string, so 12 is signed as "12".
            signParams.add(new BasicNameValuePair("plchid", String.valueOf(pLPlatformInfo
                    .getChannelId())));

            appInfo.put("plappid", pLPlatformInfo.getAppId());
            signParams.add(new BasicNameValuePair("plappid", pLPlatformInfo.getAppId()));

            appInfo.put("appver", getVersionCode(context));
            // The signed appver is read back from the JSON so it matches the sent value; when the
            // package is not found it is 0, signed as "0".
            signParams.add(new BasicNameValuePair("appver", appInfo.getString("appver")));

            appInfo.put("plsubchid", Util.getPlsubChid(context));
            appInfo.put("packagename", context.getPackageName());
            appInfo.put("appname", Util.getAppName(context));
            appInfo.put("appver", getVersionCode(context));
        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getAppInfo, e: " + e.toString());
        }
        return appInfo;
    }

    /**
     * Builds the user block and appends pluid, pfuid and token to signParams in that order.
     */
    private static JSONObject buildUserInfo(JSONObject deviceJson, ChannelUserInfo channelUserInfo) {
        JSONObject userInfo = new JSONObject();
        try {
            // A null device block gives an empty pluid; a block lacking imei, imsi or manufacturer
            // makes getString throw, so the returned user block has none of the three fields and
            // nothing here is signed.
            if (deviceJson != null) {
                // pluid joins imei, imsi and manufacturer and lowercases the result; imei "AB1",
                // imsi "2" and manufacturer "Xyz" give "ab12xyz".
                userInfo.put(
                        "pluid",
                        (deviceJson.getString("imei") + deviceJson.getString("imsi")
                                + deviceJson.getString("manufacturer")).toLowerCase());
            } else {
                userInfo.put("pluid", "");
            }
            signParams.add(new BasicNameValuePair("pluid", userInfo.getString("pluid")));

            // With no channel user, as in the init report, pfuid and token are sent and signed as
            // empty strings.
            if (channelUserInfo != null) {
                userInfo.put("pfuid", channelUserInfo.getUserId());
                signParams.add(new BasicNameValuePair("pfuid", channelUserInfo.getUserId()));

                userInfo.put("token", channelUserInfo.getToken());
                signParams.add(new BasicNameValuePair("token", channelUserInfo.getToken()));
            } else {
                userInfo.put("pfuid", "");
                signParams.add(new BasicNameValuePair("pfuid", ""));

                userInfo.put("token", "");
                signParams.add(new BasicNameValuePair("token", ""));
            }

        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getUserInfo, e: " + e.toString());
        }
        return userInfo;

    }

    /**
     * Builds the payment data block and appends paytype, itemid, price, cpinfo, roleid and zoneid
     * to signParams in that order; coorderid, itemname, quantity, notifyurl, role, zonename and
     * debug go unsigned.
     */
    private static JSONObject buildPayInfo(ChannelPayInfo channelPayInfo) {
        JSONObject pfInfo = new JSONObject();
        try {
            // paytype and coorderid are always empty here, and only paytype is signed.
            pfInfo.put("paytype","");
            signParams.add(new BasicNameValuePair("paytype", ""));
            pfInfo.put("coorderid","");

            pfInfo.put("itemid", channelPayInfo.getItemId());
            signParams.add(new BasicNameValuePair("itemid", channelPayInfo.getItemId()));

            pfInfo.put("itemname", channelPayInfo.getItemName());
            pfInfo.put("price", channelPayInfo.getItemPrice());
            // The int price is signed as its decimal string, so 600 is signed as "600".
            signParams.add(new BasicNameValuePair("price", ""+channelPayInfo.getItemPrice()));

            pfInfo.put("cpinfo", channelPayInfo.getCpInfo());
            signParams.add(new BasicNameValuePair("cpinfo", channelPayInfo.getCpInfo()));
            
            pfInfo.put("quantity", channelPayInfo.getItemCount());
            pfInfo.put("notifyurl", channelPayInfo.getPayNoticeUrl());
            // Role and zone come from the order only when both the user and its GameRoleInfo
            // exist; otherwise all four role keys are sent empty, and roleid and zoneid are signed
            // empty.
            if (channelPayInfo.getChannelUserInfo() != null
                    && channelPayInfo.getChannelUserInfo().getGameRoleInfo() != null) {
                pfInfo.put("roleid", channelPayInfo.getChannelUserInfo().getGameRoleInfo()
                        .getRoleId());
                signParams.add(new BasicNameValuePair("roleid", channelPayInfo
                        .getChannelUserInfo().getGameRoleInfo().getRoleId()));
                
                pfInfo.put("role", channelPayInfo.getChannelUserInfo().getGameRoleInfo()
                        .getRoleName());
                pfInfo.put("zoneid", channelPayInfo.getChannelUserInfo().getGameRoleInfo()
                        .getZoneId());
                signParams.add(new BasicNameValuePair("zoneid", channelPayInfo
                        .getChannelUserInfo().getGameRoleInfo().getZoneId()));
                
                pfInfo.put("zonename", channelPayInfo.getChannelUserInfo().getGameRoleInfo()
                        .getZoneName());
            }else{
                pfInfo.put("roleid", "");
                signParams.add(new BasicNameValuePair("roleid", ""));
                pfInfo.put("role", "");
                pfInfo.put("zoneid", "");
                signParams.add(new BasicNameValuePair("zoneid", ""));
                pfInfo.put("zonename", "");
            }

            // debug is the fixed string "0" and is not signed.
            pfInfo.put("debug","0");
        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getPayInfo, e: " + e.toString());
        }
        return pfInfo;
    }

    /**
     * Builds msghead from the report type, the current time and the two version strings; it adds
     * nothing to signParams.
     */
    private static JSONObject buildHeadInfo(PLPlatformInfo pLPlatformInfo, ChannelPlatformInfo channelPlatformInfo, HEAD_TYPE type,
            Context context) {
        JSONObject headInfo = new JSONObject();
        // Stays 0 only when type matches none of the four HEAD_TYPE values, which here means null;
        // AUTH, for example, gives 100.
        int msgtype = 0;
        if (type == HEAD_TYPE.INIT) {
            msgtype = 800;
        } else if (type == HEAD_TYPE.AUTH) {
            msgtype = 100;
        } else if (type == HEAD_TYPE.PAYMENT) {
            msgtype = 201;
        } else if (type == HEAD_TYPE.LOGOUT) {
            msgtype = 101;
        }
        try {
            headInfo.put("msgtype", msgtype);
            headInfo.put("sendtime", TimeHelper.getCurrentTime());
            // sdkver is PLPlatformInfo's version, which is DorreLorConstant.CLIENT_VERSION unless
            // setVersion replaced it.
            headInfo.put("sdkver", pLPlatformInfo.getVersion());
            
            // channelPlatformInfo must be non-null; a null throws NullPointerException, which the
            // JSONException handler does not catch.
            headInfo.put("plugver",channelPlatformInfo.getVersion());
        } catch (JSONException e) {
            LogUtil.logError("PluginHelper - getUserInfo, e: " + e.toString());
        }
        return headInfo;
    }

    /**
     * Used only to choose the msgtype number in buildHeadInfo, and each report passes its own
     * value.
     */
    public enum HEAD_TYPE {
        INIT,
        AUTH,
        PAYMENT,
        LOGOUT
    };

    /**
     * Reads the app's versionCode from PackageManager and returns 0 when the package cannot be
     * found, so appver then goes out as 0.
     */
    private static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logError("PluginHelper - getVersionCode, e: " + e.toString());
        }
        return versionCode;
    }


}
