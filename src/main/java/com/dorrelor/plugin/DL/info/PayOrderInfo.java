package com.dorrelor.plugin.DL.info;

import com.dalrevex.sdk.info.ChannelPayInfo;

/**
 * What the Downjoy payment dialog is opened with, taken from the union pay info by load().
 */
public class PayOrderInfo {
    private final ChannelPayInfo channelPayInfo;
    private int amount;
    private String productName;
    private String sdkOrderId;

    /**
     * amount is 0 and the strings are null until load() runs. load() may be called again to
     * re-read the pay info.
     */
    public PayOrderInfo(ChannelPayInfo channelPayInfo) {
        this.channelPayInfo = channelPayInfo;
    }

    /**
     * The amount is the item price as the platform's order has it; the order id is the platform's.
     */
    public PayOrderInfo load() {
        amount = channelPayInfo.getItemPrice();
        productName = channelPayInfo.getItemName();
        sdkOrderId = channelPayInfo.getSdkOrderId();
        return this;
    }

    public int getAmount() {
        return amount;
    }

    public String getProductName() {
        return productName;
    }

    public String getSdkOrderId() {
        return sdkOrderId;
    }
}
