/*
 * Holds a channel's app settings as strings: id, name, key, secret, version and free-form setting
 * text. Of these, PluginHelper reads only version, which it sends as plugver in every message
 * head.
 */
package com.dalrevex.sdk.info;

/**
 * 
 * 渠道商所需的信息
 *
 */
public class ChannelPlatformInfo {
    private String appId;
    private String appName;
    private String appkey;
    /**
     * Read and written through getSceret and setSceret.
     */
    private String secret;
    private String version;
    private String settingInfo;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getSceret() {
		return secret;
	}

	public void setSceret(String sceret) {
		this.secret = sceret;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getSettingInfo() {
		return settingInfo;
	}

	public void setSettingInfo(String settingInfo) {
		this.settingInfo = settingInfo;
	}
}
