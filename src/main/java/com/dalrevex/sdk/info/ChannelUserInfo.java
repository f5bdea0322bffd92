/*
 * Describes a signed-in channel user, with an optional GameRoleInfo for the player's in-game role.
 * Reports send userId as pfuid and token as token, both signed; a null instance makes both empty
 * strings.
 */
package com.dalrevex.sdk.info;

/**
 * 用户信息实体
 *
 */
public class ChannelUserInfo {
	
    private String userId;
    private String username;
    private String nickName;
    private String sex;
    private String area;
    private String token;

    /**
     * Read only by the payment report, for roleid, role, zoneid and zonename; a null here sends
     * all four empty.
     */
    private GameRoleInfo gameRoleInfo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public GameRoleInfo getGameRoleInfo() {
		return gameRoleInfo;
	}

	public void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		this.gameRoleInfo = gameRoleInfo;
	}


}
