/*
 * Holds the Downjoy member id, user name, nick name and token, which LoginCallBackListener sets
 * only on a successful login.
 */
package com.dorrelor.plugin.DL.info;

/**
 * The Downjoy account of the last login.
 */
public class UserInfo {
    /**
     * Stays null until the first successful login; a later login overwrites all four fields.
     */
    private String memberId;
    private String userName;
    private String nickName;
    private String token;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
