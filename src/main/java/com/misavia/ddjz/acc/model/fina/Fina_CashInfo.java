/*
 * Holds a company's cash-flow summary as five text fields, with plain getters and setters that do
 * no checks.
 */
package com.misavia.ddjz.acc.model.fina;

/**
 * 【数据模型】现金流相关
 */

public class Fina_CashInfo {

    private String cash_flow;        // 现金流
    /**
     * banks_exist is text, not a boolean, so whatever marker the producer uses is stored
     * unchecked.
     */
    private String banks_exist;      // 是否有银行账户信息
    private String update_time;      // 更新时间
    /**
     * The inflow and outflow subtotals are separate strings. Nothing here derives cash_flow from
     * them or checks that they agree.
     */
    private String in_subtotal;      // 当月流入小计
    private String out_subtotal;     // 当月流出小计

    public String getIn_subtotal() {
        return in_subtotal;
    }

    public void setIn_subtotal(String in_subtotal) {
        this.in_subtotal = in_subtotal;
    }

    public String getOut_subtotal() {
        return out_subtotal;
    }

    public void setOut_subtotal(String out_subtotal) {
        this.out_subtotal = out_subtotal;
    }

    public String getCash_flow() {
        return cash_flow;
    }

    public void setCash_flow(String cash_flow) {
        this.cash_flow = cash_flow;
    }

    public String getBanks_exist() {
        return banks_exist;
    }

    public void setBanks_exist(String banks_exist) {
        this.banks_exist = banks_exist;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
