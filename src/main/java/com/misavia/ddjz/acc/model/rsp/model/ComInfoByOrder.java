package com.misavia.ddjz.acc.model.rsp.model;

/**
 * Standalone company summary that extends nothing. It shares no fields or accessors with ComIB or
 * ComIC, even where the names match.
 */
public class ComInfoByOrder {
    //String	unit_no	Y	字符串	用户名称
    private String unit_no;
    //	String	user_name	Y	字符串	昵称
    private String user_name;
    //	String	con_name	Y	字符串	联系人
    private String con_name;
    //	String	con_tel	Y	字符串	联系电话
    private String con_tel;
    //	String	head_img	Y	字符串	头像
    private String head_img;
    //	String	address	Y	字符串	公司地址


    private String address;
    //	String	business_years	Y	字符串	经营年限
    private String business_years;
    //	String	legal_name	Y	字符串	法人姓名
    private String legal_name;

    /**
     * Same type and name as ComIC.com_scale, but this is a separate field.
     */
    private Pair com_scale;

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

    /**
     * The phone is named con_tel here, while ComInfo names it com_tel. When copying between the
     * two classes, map this field by hand.
     */
    public String getCon_tel() {
        return con_tel;
    }

    public void setCon_tel(String con_tel) {
        this.con_tel = con_tel;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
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

    public String getBusiness_years() {
        return business_years;
    }

    public void setBusiness_years(String business_years) {
        this.business_years = business_years;
    }

    public Pair getCom_scale() {
        return com_scale;
    }

    public void setCom_scale(Pair com_scale) {
        this.com_scale = com_scale;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }
}
