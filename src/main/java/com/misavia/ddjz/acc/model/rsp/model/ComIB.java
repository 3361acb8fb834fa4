package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 企业基本信息
 */
public class ComIB {

    private String user_id;
    private String unit_no;//企业编号
    private String user_name;//企业名称
    private String head_img;//头像
    private String address;//地址
    private String con_name;//联系人
    private String con_tel;//联系电话（聊天帐号）
    private Pair check_flag;//审核状态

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

    public String getCon_name() {
        return con_name;
    }

    public void setCon_name(String con_name) {
        this.con_name = con_name;
    }

    public String getCon_tel() {
        return con_tel;
    }

    public void setCon_tel(String con_tel) {
        this.con_tel = con_tel;
    }

    public Pair getCheck_flag() {
        return check_flag;
    }

    public void setCheck_flag(Pair check_flag) {
        this.check_flag = check_flag;
    }
}
