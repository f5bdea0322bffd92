package com.dorrelor.plugin.DL.backInterface;

import android.app.Activity;

import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.UnionCallBack;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.downjoy.Downjoy;

/**
 * Ends a switch of account once the Downjoy logout is done: the player is logged out and the game
 * shows its login again. The switch itself was reported before the logout started.
 */
public class SwitchAccountCallBackListener implements Downjoy.LogoutListener {
    private final UnionCallBack callback;

    public SwitchAccountCallBackListener(UnionCallBack callback, PLPlatformInfo plPlatformInfo,
                                         ChannelUserInfo channelUserInfo, Activity activity,
                                         ChannelPlatformInfo channelPlatformInfo) {
        this.callback = callback;
    }

    @Override
    public void onLogout() {
        // Cleared before the game is told, so the login state is already false when the game's
        // callback runs.
        DorreLor.setLogin(false);
        callback.callBack(DorreLorConstant.CALL_BACK_TYPE.SWITCH_ACCOUNT,
                DorreLorStatusCode.SWITCH_ACCOUNT_CODE_MSG.SUCCESS_TO_LOGIN.getCode(),
                DorreLorStatusCode.SWITCH_ACCOUNT_CODE_MSG.SUCCESS_TO_LOGIN.getMessage(), null);
    }
}
