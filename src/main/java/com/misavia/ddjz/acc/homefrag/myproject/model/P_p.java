/*
 * Holds one service order: its number, amount, start and end time as strings, and the enterprise
 * it belongs to. The class has only getters and setters.
 */
package com.misavia.ddjz.acc.homefrag.myproject.model;

/**
 * 我的项目：服务中的企业订单
 */
public class P_p {

    private String order_no;//订单号
    /**
     * The amount is kept as text; nothing here parses it.
     */
    private String order_money;//金额
    private String date_start;//开始时间
    private String date_end;//结束时间
    /**
     * The nested enterprise object stays null until it is set.
     */
    private P_ComInfo com_info;//企业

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

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public P_ComInfo getCom_info() {
        return com_info;
    }

    public void setCom_info(P_ComInfo com_info) {
        this.com_info = com_info;
    }
}
