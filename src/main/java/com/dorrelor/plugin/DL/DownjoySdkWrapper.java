/*
 * Wraps one Downjoy instance for the plugin. init creates it from merchant details. After that,
 * login, pay, logout, switchAccount and showUserCenter each build a listener around the caller's
 * UnionCallBack and hand it to the matching Downjoy call. The downjoy field is the only shared
 * state, and those five methods use it without a null check, so init must have run, and exit or
 * destroy must not yet have run, before they are called. pause and doResume post to the main
 * thread and skip their work when the instance is gone, while exit and destroy release it and
 * clear the DorreLor init and login flags.
 */
package com.dorrelor.plugin.DL;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.downjoy.Downjoy;
import com.dalrevex.sdk.UnionCallBack;
import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.utils.LogUtil;
import com.dorrelor.plugin.DL.backInterface.LoginCallBackListener;
import com.dorrelor.plugin.DL.backInterface.LogoutCallBackListener;
import com.dorrelor.plugin.DL.backInterface.PayCallBackListener;
import com.dorrelor.plugin.DL.backInterface.SwitchAccountCallBackListener;
import com.dorrelor.plugin.DL.backInterface.UserCenterCallBackListener;
import com.dorrelor.plugin.DL.info.MerchantInfo;
import com.dorrelor.plugin.DL.info.PayOrderInfo;
import com.dorrelor.plugin.DL.info.UserInfo;

public class DownjoySdkWrapper {

    /**
     * Set by init and set back to null by exit and destroy; it is null before init.
     */
    Downjoy downjoy;


    public void init(Activity activity, final MerchantInfo dlPlatformInfo, final UnionCallBack callback) {

        // getInstance takes the merchant id, app id, server sequence number and app key in that
        // order. UnionFunction.doInit copies the app id and key into MerchantInfo first, because
        // the init response parser stores them on ChannelPlatformInfo.
        downjoy = Downjoy
                .getInstance(activity, dlPlatformInfo.getMerchantId(), dlPlatformInfo.getAppId(),
                             dlPlatformInfo.getServerSeqNum(), dlPlatformInfo.getAppKey());
        downjoy.showDownjoyIconAfterLogined(true);

        // Sets the init flag that UnionFunction checks before login, pause, resume and destroy.
        DorreLor.setInit(true);
        // SUCCESS is reported as soon as the instance is obtained, with no further check, and the
        // data argument is null.
        callback.callBack(DorreLorConstant.CALL_BACK_TYPE.INIT, DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getCode(),
                DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getMessage(), null);

    }


    public void login(final Activity activity, final UnionCallBack callback,

                      UserInfo dlUserInfo,
                      PLPlatformInfo plPlatformInfo, ChannelUserInfo channelUserInfo,
                      ChannelPlatformInfo channelPlatformInfo) {


        // login itself reports nothing to callback, so any login result reaches callback only
        // through this listener.
        LoginCallBackListener mCallBackListener =
                new LoginCallBackListener(callback, dlUserInfo, activity,
                                                       plPlatformInfo, channelUserInfo, channelPlatformInfo);
        downjoy.openLoginDialog(activity, mCallBackListener);
    }


    /**
     * 载入支付数据
     */
    public void pay(final Activity activity, PayOrderInfo dlPayInfo, final UnionCallBack callback) {


        PayCallBackListener mPayCallBack =
                new PayCallBackListener(callback, dlPayInfo, activity);
        // Only the amount, the product name and the sdk order id obtained by
        // UnionFunction.doPayment are passed to the payment dialog.
        downjoy.openPaymentDialog(activity, dlPayInfo
                .getAmount(), dlPayInfo.getProductName(), dlPayInfo.getSdkOrderId(), mPayCallBack);

    }

    /**
     * 注销
     */
    public void logout(final Activity activity, final UnionCallBack callback,

                       PLPlatformInfo plPlatformInfo, ChannelUserInfo channelUserInfo,
                       ChannelPlatformInfo channelPlatformInfo) {


        LogoutCallBackListener mLogoutCallBack =
                new LogoutCallBackListener(callback, plPlatformInfo, channelUserInfo, activity, channelPlatformInfo);
        // As with the other dialog calls, reporting the outcome is left to the listener.
        downjoy.logout(activity, mLogoutCallBack);


    }


    public void switchAccount(final Activity activity, final UnionCallBack callback,
                              final PLPlatformInfo plPlatformInfo, final ChannelUserInfo channelUserInfo,
                              final ChannelPlatformInfo channelPlatformInfo) {

        SwitchAccountCallBackListener mSwitchAccountCallBack = new SwitchAccountCallBackListener
                (callback, plPlatformInfo,
                 channelUserInfo, activity, channelPlatformInfo);
        // Account switching reuses Downjoy's logout call and differs from logout() only in the
        // listener type, so the switch-specific handling lives in SwitchAccountCallBackListener.
        downjoy.logout(activity, mSwitchAccountCallBack);
    }

    public void doResume(final Activity activity) {
        // The null check runs inside the posted task, so if destroy clears downjoy before the task
        // executes, the resume is skipped.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (downjoy != null) {
                    LogUtil.logError("onResume");
                    downjoy.resume(activity);
                }
            }
        });

    }

    public void pause() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (downjoy != null) {
                    LogUtil.logError("onPause");
                    downjoy.pause();
                }
            }
        });
    }

    /**
     * Does the same teardown as destroy and then reports EXIT SUCCESS. The report is sent even
     * when downjoy is already null, as happens when UnionFunction.doExit calls destroy first.
     */
    public void exit(UnionCallBack unionCallBack) {
        DorreLor.setInit(false);
        DorreLor.setLogin(false);
        if (downjoy != null) {
            downjoy.destroy();
            // Setting the field to null makes pause and doResume tasks that are still queued see
            // the destroyed state and do nothing.
            downjoy = null;
        }
        unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.EXIT,
                DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getCode(),
                DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getMessage(), null);
    }

    public void destroy() {
        DorreLor.setInit(false);
        DorreLor.setLogin(false);
        if (downjoy != null) {
            downjoy.destroy();
            downjoy = null;
        }
    }

    public void showUserCenter(final Activity activity,
                               UnionCallBack callback,
                               PLPlatformInfo plPlatformInfo,
                               ChannelUserInfo channelUserInfo,
                               ChannelPlatformInfo channelPlatformInfo) {
        UserCenterCallBackListener mUserCenterCallBack =
                new UserCenterCallBackListener(callback, plPlatformInfo, channelUserInfo, activity, channelPlatformInfo);
        downjoy.openMemberCenterDialog(activity, mUserCenterCallBack);
    }
}
