/*
 * Holds a company's balance-sheet figures as six text fields, with plain getters and setters that
 * store whatever they are given.
 */
package com.misavia.ddjz.acc.model.fina;

/**
 * 【数据模型】资产负债相关
 */

public class Fina_LiaInfo {

    private String acc_receivable;      // 应收账款
    private String acc_payable;         // 应付账款
    /**
     * cash_stock and stock are separate fields, and neither is computed from the other here, so
     * the producer must set both.
     */
    private String cash_stock;          // 现金及存货
    /**
     * banks_exist also appears in Fina_CashInfo. The two copies are independent and nothing keeps
     * them in step.
     */
    private String banks_exist;         // 是否有银行账户
    private String update_time;         // 更新时间
    private String stock;                  // 存货

    public String getAcc_receivable() {
        return acc_receivable;
    }

    public void setAcc_receivable(String acc_receivable) {
        this.acc_receivable = acc_receivable;
    }

    public String getAcc_payable() {
        return acc_payable;
    }

    public void setAcc_payable(String acc_payable) {
        this.acc_payable = acc_payable;
    }

    public String getCash_stock() {
        return cash_stock;
    }

    public void setCash_stock(String cash_stock) {
        this.cash_stock = cash_stock;
    }

    public String getBanks_exist() {
        return banks_exist;
    }

    public void setBanks_exist(String banks_exist) {
        this.banks_exist = banks_exist;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
