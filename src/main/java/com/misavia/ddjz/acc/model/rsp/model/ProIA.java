/*
 * Holds sales, net profit and update time as unparsed strings. No arithmetic or formatting is
 * done, so each value comes back exactly as it was set.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 销售额与净利润信息类
 */

public class ProIA {
    private String sales;
    private String net_profit;
    private String update_time;

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getNet_profit() {
        return net_profit;
    }

    public void setNet_profit(String net_profit) {
        this.net_profit = net_profit;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
