/*
 * Holds one company order's title, back status, AccIB, and creation, start and latest-payment
 * times, all set and read through plain accessors with no checks.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 企业订单类
 */

public class Order2Com extends OrderBase {

    private String order_title;
    private String back_status;

    /**
     * Only this reference is held, and nothing here copies the object passed in.
     */
    private AccIB acc_info; //用户信息

    /**
     * These times are plain strings, so no parsing or format check happens here.
     */
    private String date_create; //发起时间
    private String date_start; //开始时间
    private String date_last; //最晚支付时间


    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    /**
     * Overrides the OrderBase accessors so the status comes from this class's own back_status
     * field.
     */
    @Override
    public String getBack_status() {
        return back_status;
    }

    @Override
    public void setBack_status(String back_status) {
        this.back_status = back_status;
    }

    public AccIB getAcc_info() {
        return acc_info;
    }

    public void setAcc_info(AccIB acc_info) {
        this.acc_info = acc_info;
    }


    public String getDate_create() {
        return date_create;
    }

    public void setDate_create(String date_create) {
        this.date_create = date_create;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }


    public String getDate_last() {
        return date_last;
    }

    public void setDate_last(String date_last) {
        this.date_last = date_last;
    }
}
