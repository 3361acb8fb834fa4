/*
 * Carries one payment order's number, amount, title, start and end dates, and request string as
 * independent string fields, each set and read through plain accessors with no logic.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 支付订单
 */

public class OrderPay {

    private String order_no; // 订单编号
    /**
     * The amount is a string, so no rounding, scale or sign is enforced here.
     */
    private String order_money; //订单金额
    private String order_title;
    /**
     * Nothing here compares start_date and end_date, so a start after the end is kept as given.
     */
    private String start_date;
    private String end_date;
    private String order_str; //请求信息


    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }


    public String getOrder_str() {
        return order_str;
    }

    public void setOrder_str(String order_str) {
        this.order_str = order_str;
    }
}
