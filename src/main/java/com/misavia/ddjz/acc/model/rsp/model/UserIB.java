/*
 * Basic user fields shared by subclasses such as ComIB: ids, number, name, avatar and address.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 用户基本信息
 */
public class UserIB {

    private String user_id;
    private String unit_no;//用户编号
    private String user_name;//名称
    /**
     * Stored as given; ComUtils.getPicPath turns a relative path into a full address and returns
     * the default logo for null, blank or "null".
     */
    private String head_img;//头像
    private String address;//地址

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
