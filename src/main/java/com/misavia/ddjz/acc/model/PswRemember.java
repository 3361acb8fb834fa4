/*
 * Pairs the remembered login phone number with its password, both plain strings held exactly as
 * set.
 */
package com.misavia.ddjz.acc.model;

/**
 * 记住的登录帐号和密码
 */
public class PswRemember {

    private String phone;//手机号
    private String psw;//密码

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
