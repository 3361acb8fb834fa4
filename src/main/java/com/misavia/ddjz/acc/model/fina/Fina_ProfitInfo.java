/*
 * Holds a company's revenue and net-profit figures with their update time, all as text. FinaInfo
 * keeps one of these directly and also a list of them.
 */
package com.misavia.ddjz.acc.model.fina;

/**
 * 【数据模型】利润相关
 */

public class Fina_ProfitInfo {

    /**
     * Amounts are Strings, so they must be parsed before any arithmetic.
     */
    private String sales;           // 月/年 营收状况

    private String net_profit;      // 每月利润
    private String update_time;     // 更新时间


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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}
