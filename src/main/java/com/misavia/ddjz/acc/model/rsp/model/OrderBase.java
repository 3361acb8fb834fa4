/*
 * Basic order fields from the server: number, amount, status, refund status and the payment
 * request string, all kept as strings.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 订单基本信息
 */
public class OrderBase {

    private String order_no;//订单号
    /**
     * The amount is text; ComUtils.toDivMoney formats it, so "1500" becomes "1,500.00".
     */
    private String order_money;//订单金额
    private String order_status;//订单状态
    /**
     * Compared as text, so match "1" with equals rather than ==; the value is null when it was
     * never set.
     */
    private String back_status;//退款状态，1 申请退款
    private String order_str;//支付请求串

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

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getBack_status() {
        return back_status;
    }

    public void setBack_status(String back_status) {
        this.back_status = back_status;
    }

    public String getOrder_str() {
        return order_str;
    }

    public void setOrder_str(String order_str) {
        this.order_str = order_str;
    }
}
