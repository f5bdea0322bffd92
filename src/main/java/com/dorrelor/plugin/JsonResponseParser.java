/*
 * Static helpers that read the JSON replies to the plugin's init, login and order reports. Each
 * one accepts a reply only when state.code is the string "0". Null or empty input, any other code,
 * or a missing key yields false or null, and JSON errors are logged rather than thrown. The two
 * boolean parsers write what they read into the info objects passed to them.
 */
package com.dorrelor.plugin;

import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.utils.LogUtil;
import com.dorrelor.plugin.DL.info.MerchantInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser{
      /**
       * Reads data.channelData.mainChannel, sending appid and appkey to channelPlatformInfo and
       * merchantid and serverseqnum to the MerchantInfo. The setters run one at a time, so a reply
       * that lacks serverseqnum leaves the first three values already set and still returns false.
       */
      public static boolean parseInitResponse(String response, ChannelPlatformInfo channelPlatformInfo,
                                                MerchantInfo dlPlatformInfo,
                                                PLPlatformInfo plPlatformInfo)
        {
            if (response != null&& !response.equals("")) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getJSONObject("state").getString("code").equals("0")) {
                        JSONObject data = json.getJSONObject("data").getJSONObject("channelData").getJSONObject("mainChannel");
                        channelPlatformInfo.setAppId(data.getString("appid"));
                        channelPlatformInfo.setAppkey(data.getString("appkey"));
                        dlPlatformInfo.setMerchantId(data.getString("merchantid"));
                        dlPlatformInfo.setServerSeqNum(data.getString("serverseqnum"));
                     return    true;
                    }
                } catch (JSONException e) {
                   LogUtil.logError("UnionFunction - doInit, e: " + e.toString());
                }

            }
           return false;
    }
    /**
     * Parses the reply twice, once for state and once for data, both before the code is checked. A
     * reply with no data object therefore ends in the JSONException branch even when its code is
     * not "0". On code "0" it stores uid and token in channelUserInfo.
     */
    public static boolean parseLoginResponse(String response,ChannelUserInfo channelUserInfo)
    {
        if (response != null&& !response.equals("")) {
        try {
            JSONObject json = new JSONObject(response).getJSONObject("state");
            JSONObject data = new JSONObject(response).getJSONObject("data");

            if (json.getString("code").equals("0")) {
                channelUserInfo.setUserId(data.getString("uid"));
                channelUserInfo.setToken(data.getString("token"));
                return true;

            }
        } catch (JSONException e) {
            LogUtil.logError("SDKHepler - LoginAuth, e: " + e.toString());
        }
    }
     return false;
    }
    /**
     * Returns data.orderid when the code is "0" and null otherwise. For example,
     * {"state":{"code":"1"}} gives null, which doPayment reports as FAIL.
     */
    public static String parseOrderId(String response)
    {
        try {
            if (response != null&& !response.equals("")) {
            JSONObject json = new JSONObject(response);
            if (json.getJSONObject("state").getString("code").equals("0")) {
                return json.getJSONObject("data").getString("orderid");
            }
        } }catch (JSONException e) {
            LogUtil.logError("SDKHelper----OrderidHepler----JSON解析错误");
        }
        return null;
    }
}
