/*
 * Handles the Downjoy login result. Cancel or failure answers LOGIN at once. On success the
 * Downjoy account is copied into both the Downjoy UserInfo and the shared ChannelUserInfo. An
 * AsyncTask then reports the login to the platform off the main thread. On the main thread it
 * parses the answer into that same ChannelUserInfo, sets the logged-in flag and sends uid and
 * token to the game.
 */
package com.dorrelor.plugin.DL.backInterface;

import android.app.Activity;
import android.os.AsyncTask;

import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.UnionCallBack;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.plugin.PluginHelper;
import com.dorrelor.plugin.JsonResponseParser;
import com.dorrelor.plugin.DL.info.UserInfo;
import com.downjoy.Downjoy;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes a Downjoy login, reports it to the platform and answers LOGIN with the platform's uid and
 * token once the platform accepts it.
 */
public class LoginCallBackListener implements Downjoy.LoginListener {
    /**
     * Every result of this listener goes to this callback as a LOGIN answer.
     */
    private final UnionCallBack callback;
    private final UserInfo dlUserInfo;
    private final Activity activity;
    private final PLPlatformInfo plPlatformInfo;
    /**
     * Shared with the report and the parser: it is filled from Downjoy first and overwritten by
     * the platform's answer.
     */
    private final ChannelUserInfo channelUserInfo;
    private final ChannelPlatformInfo channelPlatformInfo;

    public LoginCallBackListener(UnionCallBack callback, UserInfo dlUserInfo, Activity activity,
                                 PLPlatformInfo plPlatformInfo, ChannelUserInfo channelUserInfo,
                                 ChannelPlatformInfo channelPlatformInfo) {
        this.callback = callback;
        this.dlUserInfo = dlUserInfo;
        this.activity = activity;
        this.plPlatformInfo = plPlatformInfo;
        this.channelUserInfo = channelUserInfo;
        this.channelPlatformInfo = channelPlatformInfo;
    }

    @Override
    public void onLoginResult(int status, String memberId, String userName, String nickName, String token) {
        // Cancel is checked first so it gets its own code; any status that is neither cancel nor
        // success counts as a failure.
        if (status == Downjoy.STATUS_CANCEL) {
            answer(DorreLorStatusCode.COMMON_CODE_MSG.CANCEL, null);
            return;
        }
        if (status != Downjoy.STATUS_SUCCESS) {
            answer(DorreLorStatusCode.COMMON_CODE_MSG.FAIL, null);
            return;
        }
        // Keeps the raw Downjoy account apart from channelUserInfo, which the platform's answer
        // later overwrites.
        dlUserInfo.setMemberId(memberId);
        dlUserInfo.setUserName(userName);
        dlUserInfo.setNickName(nickName);
        dlUserInfo.setToken(token);
        // The channel user goes to the platform as pfuid and token; the platform's answer then
        // replaces them with its own uid and token.
        channelUserInfo.setUserId(memberId);
        channelUserInfo.setUsername(userName);
        channelUserInfo.setNickName(nickName);
        channelUserInfo.setToken(token);

        // doInBackground makes the network report off the main thread; onPostExecute runs back on
        // the main thread with its result.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                return PluginHelper.reportLoginInfo(plPlatformInfo, channelPlatformInfo, channelUserInfo, activity);
            }

            @Override
            protected void onPostExecute(String result) {
                // A null result from a failed request reaches the parser too, and a false return
                // answers FAIL with the login flag left untouched.
                if (JsonResponseParser.parseLoginResponse(result, channelUserInfo)) {
                    DorreLor.setLogin(true);
                    Map<String, String> data = new HashMap<String, String>();
                    data.put("uid", channelUserInfo.getUserId());
                    data.put("token", channelUserInfo.getToken());
                    // Data is JSON such as {"uid":"…","token":"…"} holding the platform's values,
                    // not Downjoy's.
                    answer(DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS, new JSONObject(data).toString());
                } else {
                    answer(DorreLorStatusCode.COMMON_CODE_MSG.FAIL, null);
                }
            }
        }.execute();
    }

    /**
     * Every answer from this class uses the LOGIN type.
     */
    private void answer(DorreLorStatusCode.COMMON_CODE_MSG codeMsg, String jsonData) {
        callback.callBack(DorreLorConstant.CALL_BACK_TYPE.LOGIN, codeMsg.getCode(), codeMsg.getMessage(), jsonData);
    }
}
