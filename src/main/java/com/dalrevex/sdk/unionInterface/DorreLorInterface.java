/*
 * Base class for channel adapters. The core actions (init, login, payment, lifecycle, user center,
 * switch, exit) are abstract and must be written by each channel. The other actions have defaults,
 * and these defaults act in two ways. Four of them only log an error. The anti-addiction and
 * buy-flow defaults answer the game through the shared callback with a NONSUPPORT code.
 */
package com.dalrevex.sdk.unionInterface;

import android.app.Activity;

import com.dalrevex.sdk.UnionCallBack;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dalrevex.sdk.info.ChannelPayInfo;
import com.dalrevex.sdk.info.GameRoleInfo;
import com.dalrevex.sdk.utils.LogUtil;

/**
 * What every channel adapter offers. The actions a channel does not override answer as features
 * it doesn't offer.
 */
public abstract class DorreLorInterface {

	/**
	 * Every result of the adapter goes to this one callback.
	 */
	protected UnionCallBack unionCallBack;

	/**
	 * Must be called before doAntiAddiction or doBuyFlow, whose defaults use this field without a
	 * null check.
	 */
	public void setDorreLorListener(UnionCallBack unionCallBack) {
		this.unionCallBack = unionCallBack;
	}

	public abstract void doInit(Activity activity);

	public abstract void doLogin(Activity activity);

	public abstract void doPayment(Activity activity, ChannelPayInfo channelPayInfo);

	public abstract void doPause(Activity activity);

	public abstract void doResume(Activity activity);

	public abstract void doDestory(Activity activity);

	public abstract void doShowUserCenter(Activity activity);

	public abstract void doSwitchAccount(Activity activity);

	public abstract void doExit(Activity activity);

	/**
	 * The game gets no callback for this or the three actions after it; only the log shows the
	 * call.
	 */
	public void doStop(Activity activity) {
		LogUtil.logError("DorreLorInterface - doStop: not supported by this channel");
	}

	public void doShowAppBBS(Activity activity) {
		LogUtil.logError("DorreLorInterface - doShowAppBBS: not supported by this channel");
	}

	public void doRealNameRegister(Activity activity) {
		LogUtil.logError("DorreLorInterface - doRealNameRegister: not supported by this channel");
	}

	public void doReportRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
		LogUtil.logError("DorreLorInterface - doReportRoleInfo: not supported by this channel");
	}

	/**
	 * Unlike the log-only defaults above, this and doBuyFlow answer the game so it is not left
	 * waiting.
	 */
	public void doAntiAddiction(Activity activity) {
		callBackNonsupport(DorreLorConstant.CALL_BACK_TYPE.ANTI_ADDICTION);
	}

	public void doBuyFlow(Activity activity) {
		callBackNonsupport(DorreLorConstant.CALL_BACK_TYPE.BUY_FLOW);
	}

	/**
	 * Sends the NONSUPPORT code and message under the given type, with no data.
	 */
	private void callBackNonsupport(DorreLorConstant.CALL_BACK_TYPE type) {
		unionCallBack.callBack(type, DorreLorStatusCode.COMMON_CODE_MSG.NONSUPPORT.getCode(),
				DorreLorStatusCode.COMMON_CODE_MSG.NONSUPPORT.getMessage(), null);
	}
}
