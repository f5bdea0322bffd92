/*
 * Holds the platform settings every report needs: app id and key, channel id, SDK version, an
 * extension string and a debug flag. PluginHelper signs with appKey, picks the server address by
 * channelId and sends version as sdkver.
 */
package com.dalrevex.sdk.info;

import com.dalrevex.sdk.config.DorreLorConstant;

/**
 * 平台所需的信息
 *
 */
public class PLPlatformInfo {
	private String appId;
	private String appKey;
    /**
     * Sent as the login report's pf value.
     */
    private String extendStr;
    /**
     * Stays DorreLorConstant.CLIENT_VERSION until setVersion replaces it.
     */
    private String version = DorreLorConstant.CLIENT_VERSION;
    private int channelId;
    private int debug;
    
	public int getDebug() {
	    return debug;
    }

	public void setDebug(int debug) {
	    this.debug = debug;
    }

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getExtendStr() {
		return extendStr;
	}

	public void setExtendStr(String extendStr) {
		this.extendStr = extendStr;
	}
}
