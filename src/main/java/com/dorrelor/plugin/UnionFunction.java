/*
 * Connects the union SDK's lifecycle calls to DownjoySdkWrapper and to PluginHelper's server
 * reports. doInit builds every info object and the wrapper, sends the init report on a background
 * task, and starts Downjoy only when the reply parses. The other methods reuse these fields, so
 * doInit must have run first. Init, login and payment work is posted to the main thread. Payment,
 * exit and switch account each send a report first; only the payment reply is parsed, and the
 * other two replies are ignored.
 */
package com.dorrelor.plugin;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPayInfo;
import com.dalrevex.sdk.info.ChannelPlatformInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.PLPlatformInfo;
import com.dalrevex.sdk.plugin.PluginHelper;
import com.dalrevex.sdk.unionInterface.DorreLorInterface;
import com.dalrevex.sdk.utils.Util;
import com.dorrelor.plugin.DL.DownjoySdkWrapper;
import com.dorrelor.plugin.DL.info.MerchantInfo;
import com.dorrelor.plugin.DL.info.PayOrderInfo;
import com.dorrelor.plugin.DL.info.UserInfo;

/**
 * Adapter that maps the union SDK entry points onto the Downjoy channel; most calls are gated on
 * the DorreLor init or login flags.
 */
public class UnionFunction extends DorreLorInterface {
    /**
     * Each doInit run creates all six fields fresh, replacing any earlier instances, and they stay
     * null until then.
     */
    private MerchantInfo dlPlatformInfo;
    private UserInfo dlUserInfo;
    private DownjoySdkWrapper downjoySdkWrapper;
    private PLPlatformInfo plPlatformInfo;
    private ChannelPlatformInfo channelPlatformInfo;
    private ChannelUserInfo channelUserInfo;

    static {
        // Runs once when the class loads, so the channel id and capability flags are set before
        // any instance method runs.
        DorreLor.setCurrentChannelId(DorreLorConstant.PL_CHID_DANGLE);
        initSdkFlags();
    }

    @Override
    public void doInit(final Activity activity) {
        // The objects are built and the AsyncTask is created and executed on the main thread, and
        // onPostExecute also runs there.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                downjoySdkWrapper = new DownjoySdkWrapper();
                plPlatformInfo = new PLPlatformInfo();
                channelPlatformInfo = new ChannelPlatformInfo();
                dlPlatformInfo = new MerchantInfo();
                channelUserInfo = new ChannelUserInfo();
                dlUserInfo = new UserInfo();
                plPlatformInfo.setAppId(Util.getAppid(activity));
                plPlatformInfo.setAppKey(Util.getAppkey(activity));
                plPlatformInfo.setChannelId(DorreLorConstant.PL_CHID_DANGLE);

                // Set before channelPlatformInfo is passed to reportInitInfo.
                channelPlatformInfo.setVersion("3.0.5");
                AsyncTask<String, String, String> asyn = new AsyncTask<String, String, String>() {
                    @Override
                    protected String doInBackground(String... params) {

                        // The network report runs off the main thread. Its raw reply goes to
                        // onPostExecute, where the parser also accepts null or empty.
                        return PluginHelper.reportInitInfo(plPlatformInfo, channelPlatformInfo, activity);
                    }

                    @Override
                    protected void onPostExecute(String result) {

                        if (JsonResponseParser.parseInitResponse(result, channelPlatformInfo,
                                                                        dlPlatformInfo, plPlatformInfo)) {
                            // The parser stores appid and appkey only on channelPlatformInfo;
                            // copying them here gives MerchantInfo all four values that
                            // DownjoySdkWrapper.init passes to Downjoy.
                            dlPlatformInfo.setAppId(channelPlatformInfo.getAppId());
                            dlPlatformInfo.setAppKey(channelPlatformInfo.getAppkey());
                            downjoySdkWrapper.init(activity, dlPlatformInfo, unionCallBack);
                        } else {
                            // Any parse failure, including an empty reply or a non-zero code, is
                            // reported as PARAMS_ERROR, and this path does not set the init flag.
                            unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.INIT,
                                                                   DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR.getCode(),
                                                                   DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR.getMessage(),
                                                                   null);
                        }
                    }
                };
                asyn.execute();
            }
        });


    }

    @Override
    public void doLogin(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the posted task, and the flag is set only after the init
                // reply is parsed, so while doInit's report is still pending the plugin counts as
                // not initialized.
                if (DorreLor.isInit()) {
                    downjoySdkWrapper.login(activity, unionCallBack, dlUserInfo,
                                                                 plPlatformInfo, channelUserInfo, channelPlatformInfo);
                } else {
                    unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.LOGIN,
                                                           DorreLorStatusCode.COMMON_CODE_MSG.NO_INIT.getCode(),
                                                           DorreLorStatusCode.COMMON_CODE_MSG.NO_INIT.getMessage(), null);
                }
            }
        });


    }

    @Override
    public void doPayment(final Activity activity, final ChannelPayInfo channelPayInfo) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!DorreLor.isLogin()) {
                    unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.PAYMENT,
                                                           DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getCode(),
                                                           DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getMessage(), null);
                } else {
                    // dlUserInfo is the object handed to the login listener in doLogin. Its member
                    // id, nickname, token and username are copied onto the pay info's user before
                    // the order report is sent.
                    channelPayInfo.getChannelUserInfo().setUserId(dlUserInfo.getMemberId());
                    channelPayInfo.getChannelUserInfo().setNickName(dlUserInfo.getNickName());
                    channelPayInfo.getChannelUserInfo().setToken(dlUserInfo.getToken());
                    channelPayInfo.getChannelUserInfo().setUsername(dlUserInfo.getUserName());

                    AsyncTask<String, String, String> asy = new AsyncTask<String, String, String>() {
                        @Override
                        protected String doInBackground(String... strings) {

                            return PluginHelper.reportOrderInfo(channelPayInfo, channelPlatformInfo, plPlatformInfo, activity);
                        }

                        @Override
                        protected void onPostExecute(String result) {
                            // parseOrderId returns null on any failure, so TextUtils.isEmpty
                            // covers both a null and an empty order id.
                            String orderid = JsonResponseParser.parseOrderId(result);
                            if (!TextUtils.isEmpty(orderid)) {
                                // The order id is set on channelPayInfo before PayOrderInfo wraps
                                // it.
                                channelPayInfo.setSdkOrderId(orderid);
                                PayOrderInfo dlPayInfo = new PayOrderInfo(channelPayInfo);
                                downjoySdkWrapper.pay(activity,
                                                                      dlPayInfo.load(), unionCallBack);
                            } else {
                                unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.PAYMENT,
                                                                       DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getCode(),
                                                                       DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getMessage(),
                                                                       null);
                            }
                        }
                    };
                    asy.execute();

                }
            }
        });


    }

    @Override
    public void doPause(Activity activity) {
        // Pause, resume and destroy are skipped without any callback when the plugin is not
        // initialized.
        if (DorreLor.isInit()) {
            downjoySdkWrapper.pause();
        }
    }

    @Override
    public void doResume(Activity activity) {
        if (DorreLor.isInit()) {
            downjoySdkWrapper.doResume(activity);
        }
    }

    @Override
    public void doShowUserCenter(Activity activity) {
        // Without login the request is dropped with no callback, whereas doPayment and
        // doSwitchAccount report NO_LOGIN.
        if (DorreLor.isLogin()) {
            downjoySdkWrapper.showUserCenter(activity, unionCallBack,
                                                                    plPlatformInfo, channelUserInfo, channelPlatformInfo);
        }
    }

    @Override
    public void doExit(final Activity activity) {
        // Not gated on any flag. The report's reply is ignored, and teardown runs whatever the
        // reply is.
        AsyncTask<String, String, String> asy = new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {

                return PluginHelper.reportExitInfo(plPlatformInfo, channelPlatformInfo, channelUserInfo, activity, DorreLorConstant.EXIT_TYPE.EXIT);
            }

            @Override
            protected void onPostExecute(String result) {

                    // destroy clears the Downjoy instance first, so exit then only resets the
                    // flags again and sends the EXIT SUCCESS callback.
                    downjoySdkWrapper.destroy();
                    downjoySdkWrapper.exit(unionCallBack);

            }
        };
        asy.execute();
    }

    @Override
    public void doSwitchAccount(final Activity activity) {
        // Unlike doLogin and doPayment, this check runs on the calling thread, so the NO_LOGIN
        // callback is delivered synchronously on that thread.
        if (!DorreLor.isLogin()) {

            unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.SWITCH_ACCOUNT,
                                                   DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getCode(),
                                                   DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getMessage(),
                                                   null);
        } else {

            AsyncTask<String, String, String> asy = new AsyncTask<String, String, String>() {
                @Override
                protected String doInBackground(String... strings) {

                    // The exit report is tagged SWITCH_ACCOUNT. Its reply is ignored, and the
                    // Downjoy logout with the switch listener follows whatever the reply is.
                    return PluginHelper.reportExitInfo(plPlatformInfo, channelPlatformInfo, channelUserInfo, activity, DorreLorConstant.EXIT_TYPE.SWITCH_ACCOUNT);
                }

                @Override
                protected void onPostExecute(String result) {

                        downjoySdkWrapper.switchAccount(activity, unionCallBack,

                                                                              plPlatformInfo, channelUserInfo, channelPlatformInfo);


                }
            };
            asy.execute();

        }
    }

    @Override
    public void doDestory(Activity activity) {
        // Guarded by the init flag, so once doExit has cleared it, a later doDestory does nothing.
        if (DorreLor.isInit()) {
            downjoySdkWrapper.destroy();
        }
    }

    /**
     * Advertises to DorreLor the seven capabilities handled by the methods above.
     */
    private static void initSdkFlags() {
        DorreLor.setHasPayment(true);
        DorreLor.setHasLogin(true);
        DorreLor.setHasSwitchAccount(true);
        DorreLor.setHasUserCenter(true);
        DorreLor.setHasPause(true);
        DorreLor.setHasResume(true);
        DorreLor.setHasDestory(true);
    }
}
