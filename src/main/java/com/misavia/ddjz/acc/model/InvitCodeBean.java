/*
 * Holds one invited person's avatar, name and invitation time as strings, with plain getters and
 * setters.
 */
package com.misavia.ddjz.acc.model;

/**
 * 我邀请的人
 */
public class InvitCodeBean {

    private String head_img;//头像
    private String name;//姓名
    private String date;//邀请时间

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
