/*
 * Login result for the account-set system; success defaults to false, so an object that was never
 * filled reads as a failed login.
 */
package com.misavia.ddjz.acc.model;

/**
 * 帐套系统登录结果，data 为帐套id
 */
public class WBauth {

    private boolean success;
    private String data;//帐套id

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
