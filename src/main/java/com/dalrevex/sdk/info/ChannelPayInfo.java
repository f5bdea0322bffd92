/*
 * Gathers one purchase for a channel: order ids, item details, prices as whole ints, the callback
 * address and the buyer. PluginHelper's payment report reads it, sending itemid, itemname, price,
 * cpinfo, quantity and notifyurl in the data block and taking pfuid, token, roleid and zoneid from
 * the attached ChannelUserInfo.
 */
package com.dalrevex.sdk.info;

/**
 * 
 * 渠道商支付所需的信息
 *
 */
public class ChannelPayInfo {
    private String sdkOrderId;

    /**
     * Sent as cpinfo in the payment data and added to the signed parameters.
     */
    private String cpInfo;
    
	private String itemId; // 商品编号(联运)
	private String itemName;
	
	private String itemType;

	/**
	 * Sent as a JSON number but signed as its decimal string, so 600 is signed as "600".
	 */
	private int itemPrice; // 实际支付金额
	private int itemOriginalPrice; // 商品原价
	private String payNoticeUrl; // 支付结果的回调地址

	/**
	 * May be null; the payment report then sends and signs empty pfuid, token, roleid and zoneid.
	 */
	private ChannelUserInfo channelUserInfo;
	
	private int itemCount; // 商品数量
	private String itemDescription; // 描述

	public String getSdkOrderId() {
		return sdkOrderId;
	}

	public void setSdkOrderId(String sdkOrderId) {
		this.sdkOrderId = sdkOrderId;
	}

	public String getCpInfo() {
		return cpInfo;
	}

	public void setCpInfo(String cpInfo) {
		this.cpInfo = cpInfo;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(int itemPrice) {
		this.itemPrice = itemPrice;
	}

	public int getItemOrginalPrice() {
		return itemOriginalPrice;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setItemOrginalPrice(int itemOrginalPrice) {
		this.itemOriginalPrice = itemOrginalPrice;
	}

	public int getItemCount() {
		return itemCount;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public String getPayNoticeUrl() {
		return payNoticeUrl;
	}

	public void setPayNoticeUrl(String payNoticeUrl) {
		this.payNoticeUrl = payNoticeUrl;
	}

	public ChannelUserInfo getChannelUserInfo() {
		return channelUserInfo;
	}

	public void setChannelUserInfo(ChannelUserInfo channelUserInfo) {
		this.channelUserInfo = channelUserInfo;
	}

}
