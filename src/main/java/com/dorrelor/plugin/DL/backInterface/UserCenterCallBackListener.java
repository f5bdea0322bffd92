/*
 * Handles what the Downjoy member center reports. It extends LogoutCallBackListener, so a logout
 * made there takes the same report-then-switch path as any other logout. Every other action only
 * logs and sends the game nothing.
 */
package com.dorrelor.plugin.DL.backInterface;

import android.app.Activity;

import com.dalrevex.sdk.UnionCallBack;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.utils.LogUtil;
import com.downjoy.Downjoy;

/**
 * What the Downjoy member center reports back: a logout there is a logout; closing it changes
 * nothing.
 */
public class UserCenterCallBackListener extends LogoutCallBackListener implements Downjoy.MemberCenterListener {

    public UserCenterCallBackListener(UnionCallBack callback, PLPlatformInfo plPlatformInfo,
                                      ChannelUserInfo channelUserInfo, Activity activity,
                                      ChannelPlatformInfo channelPlatformInfo) {
        // The parent keeps all five values for the logout report that onLogout makes.
        super(callback, plPlatformInfo, channelUserInfo, activity, channelPlatformInfo);
    }

    @Override
    public void onMemberCenterResult(int action) {
        // Only this action changes state; it runs the parent's background logout report and
        // SWITCH_ACCOUNT answer.
        if (action == Downjoy.MEMBER_CENTER_LOGOUT) {
            onLogout();
        } else {
            // No callback is sent here, so the game sees no change.
            LogUtil.logError("UserCenterCallBackListener - member center closed");
        }
    }
}
