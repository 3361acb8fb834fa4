/*
 * Holds one settlement record: id, title, order number, description, time and amount, all kept as
 * strings with plain getters and setters.
 */
package com.misavia.ddjz.acc.model;

/**
 * 订单结算记录
 */
public class BusnRecord {

    /**
     * Record id, kept as a string.
     */
    private String id;
    private String title;//标题
    private String order_no;//订单号
    private String content;//说明
    private String busn_time;//时间
    /**
     * The time and amount stay as strings; no formatting or parsing happens in this class.
     */
    private String busn_money;//金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBusn_time() {
        return busn_time;
    }

    public void setBusn_time(String busn_time) {
        this.busn_time = busn_time;
    }

    public String getBusn_money() {
        return busn_money;
    }

    public void setBusn_money(String busn_money) {
        this.busn_money = busn_money;
    }
}
