/*
 * Carries count_no and count_yes as strings; nothing here converts or checks them, so callers must
 * parse them into numbers themselves.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 订单数目类
 */

public class OrderCount {
    private String count_no;
    private String count_yes;

    public String getCount_no() {
        return count_no;
    }

    public void setCount_no(String count_no) {
        this.count_no = count_no;
    }

    public String getCount_yes() {
        return count_yes;
    }

    public void setCount_yes(String count_yes) {
        this.count_yes = count_yes;
    }
}
