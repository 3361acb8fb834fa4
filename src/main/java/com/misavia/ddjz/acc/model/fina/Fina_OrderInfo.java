/*
 * Order details of a project: the order number plus its start and end times.
 */
package com.misavia.ddjz.acc.model.fina;

/**
 * 项目订单的信息
 */
public class Fina_OrderInfo {

    private String order_no;//订单号
    /**
     * Start and end are raw strings; nothing here checks that start comes before end, so compare
     * them after parsing if their order matters.
     */
    private String order_start;//开始时间
    private String order_end;//结束时间

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_start() {
        return order_start;
    }

    public void setOrder_start(String order_start) {
        this.order_start = order_start;
    }

    public String getOrder_end() {
        return order_end;
    }

    public void setOrder_end(String order_end) {
        this.order_end = order_end;
    }
}
