package com.dalrevex.sdk;

import com.dalrevex.sdk.config.DorreLorConstant;

/**
 * Single callback shape for every SDK result. The type says which operation finished, so one
 * listener can serve all of them.
 */
public interface UnionCallBack {
	/**
	 * SDK的回调统一结构
	 * @param type 回调函数类型
	 * @param code 响应编码
	 * @param message 响应信息
	 * @param invokeParam 调用类型, 如渠道Id
	 */
	void callBack(DorreLorConstant.CALL_BACK_TYPE type, int code, String message, String invokeParam);
}
