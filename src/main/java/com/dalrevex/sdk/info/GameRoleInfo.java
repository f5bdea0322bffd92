/*
 * Describes the player's in-game role: id, name, level, zone, balance, VIP level and party name,
 * all kept as strings. A payment report sends roleId and zoneId signed, and roleName and zoneName
 * unsigned as role and zonename.
 */
package com.dalrevex.sdk.info;

/**
 * 游戏角色信息实体
 *
 */
public class GameRoleInfo {
	/**
	 * The role id is sent and signed as "roleid".
	 */
	private String roleId;
	private String roleName;
	/**
	 * Held as a string, so no numeric range is checked here.
	 */
	private String level;
	/**
	 * Sent and signed as zoneid in a payment report; with no role attached it goes out as an empty
	 * string.
	 */
	private String zoneId;
	private String zoneName;
	private String balance; // 用户余额
	private String userVip; // vip等级
	private String userPartyName; // 帮派名称

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getUserVip() {
		return userVip;
	}

	public void setUserVip(String userVip) {
		this.userVip = userVip;
	}

	public String getUserPartyName() {
		return userPartyName;
	}

	public void setUserPartyName(String userPartyName) {
		this.userPartyName = userPartyName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

}
