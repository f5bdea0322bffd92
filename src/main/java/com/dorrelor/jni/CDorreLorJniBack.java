/*
 * Declares the native method that receives SDK callback results.
 */
package com.dorrelor.jni;

/**
 * 这个是SDK将结果通知native层的类
 */
public class CDorreLorJniBack {

	public static native void nativeDorreLorCallback(String callBackType, int code,
			String message,String jsonData);
}
