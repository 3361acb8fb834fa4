/*
 * Holds one chat participant's identity and display data as three strings, with plain getters and
 * setters.
 */
package com.misavia.ddjz.acc.model;

/**
 * 聊天的一方：极光用户名、昵称、头像
 */
public class ChatPer {

    private String userName;//极光用户名
    private String nickName;//昵称
    private String headImg;//头像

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
