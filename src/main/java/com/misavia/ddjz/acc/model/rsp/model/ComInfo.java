/*
 * Extends ComIC with contact, licence, attachment and balance fields. The address, con_name,
 * head_img, unit_no and user_name accessor pairs, and the check_flag pair, are marked @Override
 * and read and write fields declared in this class. Because of that, calls made through a ComIC or
 * ComIB reference also reach these fields. The remaining accessors have no @Override and no
 * validation, and every value starts null because the constructor sets nothing.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class ComInfo extends ComIC {
private String address;		//A	Y	string	s(150)	地址
private String con_name;	//A	Y	string	s(20)	联系人
private String head_img;	//A	Y	string	s(150)	头像
private String unit_no;	//A	Y	string	s(20)		统一社会信用代码/营业执照
private String user_name;	//A	Y	string	s(20)	单位名称/机构名称
/**
 * The whole multi-path value is held as a single String, and nothing here splits, sorts or checks
 * it. A caller that needs the individual paths must split the String itself.
 */
private String path_trade;	//	Y	string	s(150)	行业资质证书附件路径，多个路径以英文“|” ,分开，防止不足3对运营还需做升序处理
private String path_ida; //	Y	string	s(20)	身份证正面路径
private String path_idb; //	Y	string	s(20)	身份证反面路径
private Pair check_flag; //	Y	Pair	p(2)	审核状态，参考条件检索项查询接口PR_STATUS	1
    /**
     * money_balance and com_tel are plain Strings. The balance is not parsed, so numeric use needs
     * a conversion and a null check first.
     */
    private String money_balance;
    private String com_tel;

    /**
     * legal_idno and build_date are stored as given, with no format or date check; build_date
     * stays a String.
     */
    private String legal_idno;
    private String build_date;
    private String count_neweva; // 企业新评价数
    private String pay_set;

    private String skill_y;
    /**
     * The constructor leaves every field here null, so each getter, including the overridden ones,
     * returns null until its setter runs.
     */
    public ComInfo(){

    }

    public String getSkill_y() {
        return skill_y;
    }

    public void setSkill_y(String skill_y) {
        this.skill_y = skill_y;
    }

    public String getPay_set() {
        return pay_set;
    }

    public void setPay_set(String pay_set) {
        this.pay_set = pay_set;
    }

    public String getCount_neweva() {
        return count_neweva;
    }

    public void setCount_neweva(String count_neweva) {
        this.count_neweva = count_neweva;
    }

    /**
     * Returns the address field declared in this class. The other overridden accessors below
     * follow the same pattern for their own fields.
     */
    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getCon_name() {
        return con_name;
    }

    @Override
    public void setCon_name(String con_name) {
        this.con_name = con_name;
    }

    @Override
    public String getHead_img() {
        return head_img;
    }

    @Override
    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    @Override
    public String getUnit_no() {
        return unit_no;
    }

    @Override
    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    @Override
    public String getUser_name() {
        return user_name;
    }

    @Override
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPath_trade() {
        return path_trade;
    }

    public void setPath_trade(String path_trade) {
        this.path_trade = path_trade;
    }

    public String getPath_ida() {
        return path_ida;
    }

    public void setPath_ida(String path_ida) {
        this.path_ida = path_ida;
    }

    public String getPath_idb() {
        return path_idb;
    }

    public void setPath_idb(String path_idb) {
        this.path_idb = path_idb;
    }

    @Override
    public Pair getCheck_flag() {
        return check_flag;
    }

    @Override
    public void setCheck_flag(Pair check_flag) {
        this.check_flag = check_flag;
    }

    public String getMoney_balance() {
        return money_balance;
    }

    public void setMoney_balance(String money_balance) {
        this.money_balance = money_balance;
    }

    public String getCom_tel() {
        return com_tel;
    }

    public void setCom_tel(String com_tel) {
        this.com_tel = com_tel;
    }

    public String getLegal_idno() {
        return legal_idno;
    }

    public void setLegal_idno(String legal_idno) {
        this.legal_idno = legal_idno;
    }

    public String getBuild_date() {
        return build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }
}
