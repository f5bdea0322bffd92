/*
 * Carries a payment result back to the game: the SDK order id, the paid amount kept as a string,
 * the channel id and the platform app id, each read and written through a plain getter and setter.
 */
package com.dalrevex.sdk.info;

/**
 * 
 * 支付回调至cp的信息
 * 
 */
public class BackCPPayInfo {

	private String dorreLorOrderId; // sdk
									// Order_id
	private String amount; // 支付金额
	private int channelId;
	private String plAppId;

	public String getDorreLorOrderId() {
		return dorreLorOrderId;
	}

	public void setDorreLorOrderId(String dorreLorOrderId) {
		this.dorreLorOrderId = dorreLorOrderId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getPlAppId() {
		return plAppId;
	}

	public void setPlAppId(String plAppId) {
		this.plAppId = plAppId;
	}

}
