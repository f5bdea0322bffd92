package com.dorrelor.jni;

import android.app.Activity;

import com.dalrevex.sdk.UnionCallBack;
import com.dalrevex.sdk.DorreLor;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.info.ChannelPayInfo;
import com.dalrevex.sdk.info.ChannelUserInfo;
import com.dalrevex.sdk.info.GameRoleInfo;

/**
 * Static bridge for native code into DorreLor; every action passes the stored activity, so
 * setCurrentActivity must be called before any of them.
 */
public class CDorreLor {

	/**
	 * Shared by all calls and replaced on each setCurrentActivity; a null value is passed straight
	 * to the SDK.
	 */
	private static Activity currentActivity = null;

	/**
	 * @param currentActivity
	 *            the currentActivity to set
	 */
	public static void setCurrentActivity(Activity currentActivity) {
		CDorreLor.currentActivity = currentActivity;
	}

	/**
	 * 设置SDK的回调
	 */
	public static void setDorreLorListener() {
		// All SDK results funnel through one native entry point, with the callback type sent as
		// its string name.
		DorreLor.getInstance().setDorreLorListener(new UnionCallBack() {
			@Override
			public void callBack(DorreLorConstant.CALL_BACK_TYPE callBackType, int code,
					String message, String jsonData) {
				CDorreLorJniBack.nativeDorreLorCallback(
						callBackType.toString(), code, message, jsonData);
			}
		});
	}

	/**
	 * 获取当前的渠道的ID
	 * 
	 * @return
	 */
	public static int getCurrentChannelId() {
		// Capability checks and state queries are static on DorreLor and need no activity.
		return DorreLor.getCurrentChannelId();
	}

	/**
	 * 判断当前的渠道登录了沒有
	 * 
	 * @return
	 */
	public static boolean isLogin() {
		return DorreLor.isLogin();
	}
	/**
	 * 判断当前分渠道是否初始化成功.
	 * @return
	 */
	public static boolean isInit() {
		return DorreLor.isInit();
	}
	/**
	 * 初始化SDK
	 */
	public static void doInit() {
		DorreLor.getInstance().doInit(currentActivity);
	}

	/**
	 * 登录
	 */
	public static void doLogin() {
		DorreLor.getInstance().doLogin(currentActivity);
	}

	/**
	 * 暂停
	 */
	public static void doPause() {
		DorreLor.getInstance().doPause(currentActivity);
	}

	/**
	 * 恢复
	 */
	public static void doResume() {
		DorreLor.getInstance().doResume(currentActivity);
	}

	/**
	 * 停止
	 */
	public static void doStop() {
		DorreLor.getInstance().doStop(currentActivity);
	}

	/**
	 * 销毁SDK
	 */
	public static void doDestory() {
		DorreLor.getInstance().doDestory(currentActivity);
	}

	/**
	 * 发起支付，角色信息随支付信息一起传入
	 * 
	 * @param itemId
	 *            商品的ID
	 * @param itemName
	 *            商品的名字
	 * @param itemCount
	 *            商品的数量
	 * @param itemPrice
	 *            商品单价
	 * @param itemDescription
	 *            商品的描述
	 * @param payNotifyUrl
	 *            支付回调地址
	 * @param backInfo
	 *            透传参数
	 * @param roleId
	 *            角色的ID
	 * @param roleName
	 *            角色的名称
	 * @param zoneId
	 *            角色的游戏区域ID
	 * @param zoneName
	 *            角色的游戏区域名
	 * @param level
	 *            角色的等级
	 */
	public static void doPayment(String itemId, String itemName,
			int itemCount, int itemPrice, String itemDescription,
			String payNotifyUrl, String backInfo, String roleId,
			String roleName, String zoneId, String zoneName, String level) {
		ChannelPayInfo channelPayInfo = new ChannelPayInfo();
		channelPayInfo.setItemId(itemId);
		channelPayInfo.setItemName(itemName);
		channelPayInfo.setItemCount(itemCount);
		channelPayInfo.setItemPrice(itemPrice);
		channelPayInfo.setItemDescription(itemDescription);
		// backInfo is the pass-through value and is carried as the CP info field.
		channelPayInfo.setCpInfo(backInfo);
		channelPayInfo.setPayNoticeUrl(payNotifyUrl);

		// 角色的信息
		ChannelUserInfo channelUserInfo = new ChannelUserInfo();

		
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setRoleId(roleId);
		gameRoleInfo.setRoleName(roleName);
		gameRoleInfo.setZoneId(zoneId);
		gameRoleInfo.setZoneName(zoneName);
		gameRoleInfo.setLevel(level);
		
		channelUserInfo.setGameRoleInfo(gameRoleInfo);
		
		channelPayInfo.setChannelUserInfo(channelUserInfo);

		DorreLor.getInstance().doPayment(currentActivity, channelPayInfo);
	}

	/**
	 * 打开BBS
	 */
	public static void doShowAppBBS() {
		DorreLor.getInstance().doShowAppBBS(currentActivity);
	}

	/**
	 * 打开用户中心
	 */
	public static void doShowUserCenter() {
		DorreLor.getInstance().doShowUserCenter(currentActivity);
	}

	/**
	 * 切换账号
	 */
	public static void doSwitchAccount() {
		DorreLor.getInstance().doSwitchAccount(currentActivity);
	}

	/**
	 * 打开实名注册的界面
	 */
	public static void doRealNameRegister() {
		DorreLor.getInstance().doRealNameRegister(currentActivity);
	}

	/**
	 * 防沉迷
	 */
	public static void doAntiAddiction() {
		DorreLor.getInstance().doAntiAddiction(currentActivity);
	}

	/**
	 * 购买浮点
	 */
	public static void doBuyFlow() {
		DorreLor.getInstance().doBuyFlow(currentActivity);
	}

	/**
	 * 上报角色的信息
	 * 
	 * @param roleId
	 *            角色的ID
	 * @param roleName
	 *            角色名
	 * @param zoneId
	 *            角色的游戏区域ID
	 * @param zoneName
	 *            角色的游戏区域名
	 * @param level
	 *            角色等级
	 */
	public static void doReportRoleInfo(String roleId, String roleName,
			String zoneId, String zoneName, String level) {
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setLevel(level);
		gameRoleInfo.setRoleId(roleId);
		gameRoleInfo.setRoleName(roleName);
		gameRoleInfo.setZoneId(zoneId);
		gameRoleInfo.setZoneName(zoneName);

		DorreLor.getInstance().doReportRoleInfo(currentActivity, gameRoleInfo);
	}

	/**
	 * 退出
	 */
	public static void doExit() {
		DorreLor.getInstance().doExit(currentActivity);
	}

	/**
	 * 表示支持登录
	 * 
	 * @return
	 */
	public static boolean hasLogin() {
		return DorreLor.hasLogin();
	}

	/**
	 * 表示支持支付
	 * 
	 * @return
	 */
	public static boolean hasPayment() {
		return DorreLor.hasPayment();
	}

	/**
	 * 表示支持暂停
	 * 
	 * @return
	 */
	public static boolean hasPause() {
		return DorreLor.hasPause();
	}

	/**
	 * 表示支持恢复
	 * 
	 * @return
	 */
	public static boolean hasResume() {
		return DorreLor.hasResume();
	}

	/**
	 * 表示支持停止
	 * 
	 * @return
	 */
	public static boolean hasStop() {
		return DorreLor.hasStop();
	}

	/**
	 * 表示支持销毁SDK
	 * 
	 * @return
	 */
	public static boolean hasDestory() {
		return DorreLor.hasDestory();
	}

	/**
	 * 表示支持打开用户中心
	 * 
	 * @return
	 */
	public static boolean hasUserCenter() {
		return DorreLor.hasUserCenter();
	}

	/**
	 * 表示支持打开BBS
	 * 
	 * @return
	 */
	public static boolean hasAppBBS() {
		return DorreLor.hasAppBBS();
	}

	/**
	 * 表示支持切换账号
	 * 
	 * @return
	 */
	public static boolean hasSwitchAccount() {
		return DorreLor.hasSwitchAccount();
	}

	/**
	 * 表示支持实名注册
	 * 
	 * @return
	 */
	public static boolean hasRealNameRegister() {
		return DorreLor.hasRealNameRegister();
	}

	/**
	 * 表示支持防沉迷
	 * 
	 * @return
	 */
	public static boolean hasAntiAddiction() {
		return DorreLor.hasAntiAddiction();
	}

	/**
	 * 表示支持角色上报
	 * 
	 * @return
	 */
	public static boolean hasReportRoleInfo() {
		return DorreLor.hasReportRoleInfo();
	}

	/**
	 * 表示支持退出游戏
	 * 
	 * @return
	 */
	public static boolean hasExit() {
		return DorreLor.hasExit();
	}

	/**
	 * 表示支持购买浮点
	 * 
	 * @return
	 */
	public static boolean hasBuyFlow() {
		return DorreLor.hasBuyFlow();
	}
}
