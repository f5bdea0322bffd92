/*
 * Holds the Downjoy merchant id, app id, server sequence number and app key as plain strings with
 * getters and setters.
 */
package com.dorrelor.plugin.DL.info;

/**
 * The Downjoy merchant settings, filled from the platform's init answer.
 */
public class MerchantInfo {
    /**
     * Each field is null until its setter is called.
     */
    private String merchantId;
    private String appId;
    private String serverSeqNum;
    private String appKey;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServerSeqNum() {
        return serverSeqNum;
    }

    public void setServerSeqNum(String serverSeqNum) {
        this.serverSeqNum = serverSeqNum;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
