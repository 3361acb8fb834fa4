/*
 * Holds six Strings, acc_receivable, acc_payable, cash_stock, banks_exist, stock and update_time,
 * each with a getter and setter. Nothing here derives one value from another or checks the values.
 * Any total or difference must be computed by callers after they parse the text.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class LiabIA {

    /**
     * acc_receivable : 0
     * acc_payable : 0
     * cash_stock : 0
     * banks_exist : 0
     * stock : 0
     * update_time :
     */

    private String acc_receivable;
    private String acc_payable;
    private String cash_stock;
    /**
     * banks_exist also appears on CashIA. The two classes store it separately, so setting it on
     * one object does not change the other.
     */
    private String banks_exist;
    private String stock;
    private String update_time;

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
