/*
 * Holds asset and liability figures as five String fields plus update_time, with plain getters and
 * setters. All amounts stay text, so any arithmetic or comparison needs parsing first.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

/**
 *资产负债情况
 */
public class Model_Liabilities  implements Serializable{

	private String acc_receivable;
	private String acc_payable;
	private String cash_stock;
	
	/**
	 * banks_exist shares its name with a field in Model_Cashflow, but the two classes are separate
	 * and setting one never updates the other.
	 */
	private String banks_exist;
	/**
	 * stock is a separate field from cash_stock, and each has its own getter and setter.
	 */
	private String stock;

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}
	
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
	
	private String update_time;
	
	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}


}
