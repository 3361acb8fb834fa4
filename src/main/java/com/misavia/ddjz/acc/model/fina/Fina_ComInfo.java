/*
 * The company side of a project: its number, name, avatar, phone used as chat account, legal
 * representative, contact, address, founding date and business scope codes, each stored as a plain
 * string.
 */
package com.misavia.ddjz.acc.model.fina;

/**
 * 项目企业的信息
 */
public class Fina_ComInfo {

    private String unit_no;//企业编号
    private String user_name;//企业名称
    private String head_img;//头像
    private String phonenum;//注册手机号（聊天帐号）
    private String legal_name;//法人
    private String con_name;//联系人
    private String address;//地址
    /**
     * Kept as text; ComUtils.convert2DateStr can turn a dash-separated date held here into the
     * display form with year, month and day characters.
     */
    private String build_date;//成立日期
    /**
     * Several codes in one string, so "a,b,c" split on "," gives three codes; an unset value is
     * null, so check before splitting.
     */
    private String skill_y;//经营范围编码，逗号分隔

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

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getCon_name() {
        return con_name;
    }

    public void setCon_name(String con_name) {
        this.con_name = con_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuild_date() {
        return build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getSkill_y() {
        return skill_y;
    }

    public void setSkill_y(String skill_y) {
        this.skill_y = skill_y;
    }
}
