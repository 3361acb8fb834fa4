/*
 * Pairs a user_type string with an AccInfo and a ComInfo. Nothing here links user_type to which
 * object is filled, so readers should expect either one to be null.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 用户列表类
 */

public class UserInfos {

    private String user_type;
    private AccInfo acc_info;
    private ComInfo com_info;

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public AccInfo getAcc_info() {
        return acc_info;
    }

    public void setAcc_info(AccInfo acc_info) {
        this.acc_info = acc_info;
    }

    public ComInfo getCom_info() {
        return com_info;
    }

    public void setCom_info(ComInfo com_info) {
        this.com_info = com_info;
    }
}
