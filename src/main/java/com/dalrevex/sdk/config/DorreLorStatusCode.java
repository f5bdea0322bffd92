/*
 * Pairs each response code with a fixed message in three enums, one per area: common results use
 * 1000xx, switch account uses 2120xx, and anti-addiction uses 2170xx. The messages keep their
 * leading and trailing spaces, so a direct string comparison must include those spaces.
 */
package com.dalrevex.sdk.config;

public class DorreLorStatusCode {

	/**
	 * 反沉迷响应编码及描述
	 */
	public static enum ANTI_ADDICTION_CODE_MSG {
		NO_DATA(217001, " 暂无此用户数据, 建议调用实名注册. "), UNDERAGE(217002, " 此用户为未成年, 建议采取防沉迷策略. "), ADULT(217003, " 此用户已成年, 建议适当提醒用户. ");

		/**
		 * Package-private and not final, so other classes in com.dalrevex.sdk.config can reassign
		 * them; outside the package only the getters reach them.
		 */
		int code;
		String message;

		private ANTI_ADDICTION_CODE_MSG(int code, String message) {
			this.code = code;
			this.message = message;
		}

		public int getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}

	/**
	 * 公共响应编码及描述
	 */
	public static enum COMMON_CODE_MSG {
		/**
		 * SUCCESS is 100000 though declared third, so ordinal order does not follow code order.
		 */
		NO_INIT(100010, " 未初始化, 请调用doInit "), NO_LOGIN(100011, " 未登录, 请调用doLogin "), SUCCESS(100000, " 功能执行成功 "), NONSUPPORT(100001, " 暂不支持此功能 "), FAIL(100002, " 功能执行失败 "), PARAMS_ERROR(100003, " 参数异常 "), CANCEL(100004, " 操作取消");

		int code;
		String message;

		private COMMON_CODE_MSG(int code, String message) {
			this.code = code;
			this.message = message;
		}

		public int getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}

	/**
	 * 切换账号
	 */
	public static enum SWITCH_ACCOUNT_CODE_MSG {
		SUCCESS_TO_LOGIN(212001, " 切换账号功能调用成功, 请自行退出到渠道登录页! "), SUCCESS_AND_LOGIN(212002, " 切换账号功能调用成功, 并由渠道自行转入到登陆页! ");

		int code;
		String message;

		private SWITCH_ACCOUNT_CODE_MSG(int code, String message) {
			this.code = code;
			this.message = message;
		}

		public int getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}

}
