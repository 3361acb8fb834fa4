/*
 * One system message with an id, title, body, date and unread count.
 */
package com.misavia.ddjz.acc.model;

/**
 * 系统消息
 */
public class SysMsgBean {

    private String id;
    private String title;//标题
    private String content;//内容
    private String date;//时间
    /**
     * The unread count arrives as a String, not a number; parse it with Integer.parseInt before
     * doing arithmetic, and expect null when it was never set.
     */
    private String unread_num;//未读条数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }
}
