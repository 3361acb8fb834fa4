/*
 * Holds the avatar path and display name of the person who wrote a review, with plain getters and
 * setters and no checks on either value.
 */
package com.misavia.ddjz.acc.model;

/**
 * 评价人的信息
 */
public class M_ComInfoEva {

    private String head_img;//头像
    private String user_name;//名称

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
