/*
 * Company basics: everything in UserIB plus the contact name, the contact phone used as chat
 * account, and the review state.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 企业基本信息
 */
public class ComIB extends UserIB {

    private String con_name;//联系人
    private String con_tel;//联系电话（聊天帐号）
    /**
     * A Pair, not a plain code; ComUtils.getCodeFromPair reads its code and returns null when the
     * pair itself is null.
     */
    private Pair check_flag;//审核状态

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
