/*
 * Handles a Downjoy logout. A background task reports an exit of type LOGOUT to the platform. Back
 * on the main thread, the player is marked logged out and the game gets SWITCH_ACCOUNT with
 * SUCCESS_TO_LOGIN, telling it to show its login again. UserCenterCallBackListener reuses this
 * path for a logout made in the member center.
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
import com.downjoy.Downjoy;

/**
 * After a Downjoy logout: the logout is reported, the player is logged out, and the game is told
 * to show its login again.
 */
public class LogoutCallBackListener implements Downjoy.LogoutListener {
    private final UnionCallBack callback;
    private final PLPlatformInfo plPlatformInfo;
    private final ChannelUserInfo channelUserInfo;
    private final Activity activity;
    private final ChannelPlatformInfo channelPlatformInfo;

    public LogoutCallBackListener(UnionCallBack callback, PLPlatformInfo plPlatformInfo,
                                  ChannelUserInfo channelUserInfo, Activity activity,
                                  ChannelPlatformInfo channelPlatformInfo) {
        this.callback = callback;
        this.plPlatformInfo = plPlatformInfo;
        this.channelUserInfo = channelUserInfo;
        this.activity = activity;
        this.channelPlatformInfo = channelPlatformInfo;
    }

    @Override
    public void onLogout() {
        // The network report runs in doInBackground; the state change and the callback wait in
        // onPostExecute until it is done.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                // Tagged as a LOGOUT exit so the platform can tell it apart from other exits.
                return PluginHelper.reportExitInfo(plPlatformInfo, channelPlatformInfo, channelUserInfo, activity,
                        DorreLorConstant.EXIT_TYPE.LOGOUT);
            }

            @Override
            protected void onPostExecute(String result) {
                // The report's result is not checked, so the player is logged out even when the
                // report fails.
                DorreLor.setLogin(false);
                // Answered as a switch of account rather than a logout, so the game goes back to
                // its login.
                callback.callBack(DorreLorConstant.CALL_BACK_TYPE.SWITCH_ACCOUNT,
                        DorreLorStatusCode.SWITCH_ACCOUNT_CODE_MSG.SUCCESS_TO_LOGIN.getCode(),
                        DorreLorStatusCode.SWITCH_ACCOUNT_CODE_MSG.SUCCESS_TO_LOGIN.getMessage(), null);
            }
        }.execute();
    }
}
