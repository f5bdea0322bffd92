/*
 * Keeps the process-wide SDK state in static fields: one channel implementation object, created by
 * reflection on first request, plus a channel id, init and login flags, and a set of feature and
 * lifecycle flags. Callers get the implementation through getInstance, which loads it only while
 * the field is null. They can drop it with releaseInstance, so the next request builds a fresh
 * object. Every flag starts false and the id starts at 0. Each value changes only through its own
 * setter, and no method here reads one value to decide another.
 */
package com.dalrevex.sdk;

import com.dalrevex.sdk.unionInterface.DorreLorInterface;
import com.dalrevex.sdk.utils.LogUtil;

public class DorreLor {

	/**
	 * Null until a reflective load succeeds, and null again after releaseInstance; getInstance is
	 * the only path that fills it.
	 */
	static DorreLorInterface sdkInstance;

	static int currentChannelId = 0;

	/**
	 * Plain markers with no link to sdkInstance: releasing the instance leaves both as they were.
	 */
	static boolean initialized = false;
	static boolean loggedIn = false;

	/**
	 * Feature flags, each read by a has... method and written by a setHas... method of the same
	 * spelling.
	 */
	static boolean hasLogin = false;
	static boolean hasReportRoleInfo = false;
	static boolean hasPayment = false;
	static boolean hasSwitchAccount = false;
	static boolean hasUserCenter = false;
	static boolean hasAppBBS = false;
	static boolean hasRealNameRegister = false;
	static boolean hasAntiAddiction = false;
	static boolean hasBuyFlow = false;
	static boolean hasExit = false;

	static boolean hasPause = false;
	static boolean hasResume = false;
	static boolean hasStop = false;
	static boolean hasDestory = false;

	/**
	 * If the reflective load fails this returns null, and because the field is still null the next
	 * call tries the load again.
	 */
	public static DorreLorInterface getInstance() {
		if (sdkInstance == null) {
			loadChannelInstance();
		}
		return sdkInstance;
	}

	public static void releaseInstance() {
		sdkInstance = null;
	}

	public static boolean isInit() {
		return initialized;
	}

	public static void setInit(boolean isInit) {
		DorreLor.initialized = isInit;
	}

	public static boolean isLogin() {
		return loggedIn;
	}

	public static void setLogin(boolean isLogin) {
		DorreLor.loggedIn = isLogin;
	}

	/**
	 * newInstance runs the public no-argument constructor; a class that loads but does not
	 * implement DorreLorInterface throws ClassCastException, which none of these catch blocks
	 * handles.
	 */
	private static void loadChannelInstance() {
		try {
			Class<?> clz = Class.forName("com.dorrelor.plugin.UnionFunction");
			DorreLor.sdkInstance = (DorreLorInterface) clz.newInstance();
		} catch (ClassNotFoundException e) {
			// Each caught failure is only logged, so sdkInstance stays null and getInstance
			// returns null.
			LogUtil.logError("DorreLor - getChannelInstance e: " + e.toString());
		} catch (InstantiationException e) {
			LogUtil.logError("DorreLor - getChannelInstance e: " + e.toString());
		} catch (IllegalAccessException e) {
			LogUtil.logError("DorreLor - getChannelInstance e: " + e.toString());
		}
	}

	public static int getCurrentChannelId() {
		return currentChannelId;
	}

	public static void setCurrentChannelId(int currentChannelId) {
		DorreLor.currentChannelId = currentChannelId;
	}

	public static boolean hasBuyFlow() {
		return hasBuyFlow;
	}

	public static void setHasBuyFlow(boolean hasBuyFlow) {
		DorreLor.hasBuyFlow = hasBuyFlow;
	}

	public static boolean hasDestory() {
		return hasDestory;
	}

	public static void setHasDestory(boolean hasDestory) {
		DorreLor.hasDestory = hasDestory;
	}

	public static boolean hasLogin() {
		return hasLogin;
	}

	public static void setHasLogin(boolean hasLogin) {
		DorreLor.hasLogin = hasLogin;
	}

	public static boolean hasPayment() {
		return hasPayment;
	}

	public static void setHasPayment(boolean hasPayment) {
		DorreLor.hasPayment = hasPayment;
	}

	public static boolean hasPause() {
		return hasPause;
	}

	public static void setHasPause(boolean hasPause) {
		DorreLor.hasPause = hasPause;
	}

	public static boolean hasResume() {
		return hasResume;
	}

	public static void setHasResume(boolean hasResume) {
		DorreLor.hasResume = hasResume;
	}

	public static boolean hasStop() {
		return hasStop;
	}

	public static void setHasStop(boolean hasStop) {
		DorreLor.hasStop = hasStop;
	}

	public static boolean hasUserCenter() {
		return hasUserCenter;
	}

	public static void setHasUserCenter(boolean hasUserCenter) {
		DorreLor.hasUserCenter = hasUserCenter;
	}

	public static boolean hasAppBBS() {
		return hasAppBBS;
	}

	public static void setHasAppBBS(boolean hasAppBBS) {
		DorreLor.hasAppBBS = hasAppBBS;
	}

	public static boolean hasSwitchAccount() {
		return hasSwitchAccount;
	}

	public static void setHasSwitchAccount(boolean hasSwitchAccount) {
		DorreLor.hasSwitchAccount = hasSwitchAccount;
	}

	public static boolean hasRealNameRegister() {
		return hasRealNameRegister;
	}

	public static void setHasRealNameRegister(boolean hasRealNameRegister) {
		DorreLor.hasRealNameRegister = hasRealNameRegister;
	}

	public static boolean hasAntiAddiction() {
		return hasAntiAddiction;
	}

	public static void setHasAntiAddiction(boolean hasAntiAddiction) {
		DorreLor.hasAntiAddiction = hasAntiAddiction;
	}

	public static boolean hasReportRoleInfo() {
		return hasReportRoleInfo;
	}

	public static void setHasReportRoleInfo(boolean hasReportRoleInfo) {
		DorreLor.hasReportRoleInfo = hasReportRoleInfo;
	}

	public static boolean hasExit() {
		return hasExit;
	}

	public static void setHasExit(boolean hasExit) {
		DorreLor.hasExit = hasExit;
	}

}
