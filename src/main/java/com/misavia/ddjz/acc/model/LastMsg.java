/*
 * Holds one conversation row: the peer's identity and display fields, the last message text and
 * time, and the unread count. The class has only getters and setters, with no logic.
 */
package com.misavia.ddjz.acc.model;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * 会话列表的一行：对方和最后一条消息
 */
public class LastMsg {

    /**
     * Act_Contacts passes this value as JPUSH_USERNAME when it opens a chat.
     */
    private String userName;//对方极光用户名
    private String nickName;//昵称
    private String headImg;//头像
    /**
     * The SDK's UserInfo object is kept alongside the plain string fields for the same peer.
     */
    private UserInfo withUser;//对方的极光用户信息（头像在极光服务器上时）
    /**
     * Act_Contacts forwards this value as JPUSH_TARGETAPPKEY.
     */
    private String targetAppkey;//对方应用appkey
    private String content;//最后一条消息
    private String datetime;//时间
    /**
     * The unread count is kept as a string, so callers parse or format it themselves.
     */
    private String unReadCount;//未读条数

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

    public UserInfo getWithUser() {
        return withUser;
    }

    public void setWithUser(UserInfo withUser) {
        this.withUser = withUser;
    }

    public String getTargetAppkey() {
        return targetAppkey;
    }

    public void setTargetAppkey(String targetAppkey) {
        this.targetAppkey = targetAppkey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
