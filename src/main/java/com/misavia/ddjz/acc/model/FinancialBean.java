/*
 * Holds one financial row: an int id and six String values, read and written through plain getters
 * and setters with no parsing. It is Serializable without a serialVersionUID, so the runtime
 * computes one from the class structure.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class FinancialBean implements Serializable  {
	/**
	 *	 时间,应收帐款，应付账款,存货,银行存款,库存商品
	 */
	private int id;
	/**
	 * The labels in the comment above map in order to these six fields, starting with time.
	 */
	private String time,acountReceive,acountPay,stockCash,bankCash,stockGoods;
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAcountReceive() {
		return acountReceive;
	}
	public void setAcountReceive(String acountReceive) {
		this.acountReceive = acountReceive;
	}
	public String getAcountPay() {
		return acountPay;
	}
	public void setAcountPay(String acountPay) {
		this.acountPay = acountPay;
	}
	public String getStockCash() {
		return stockCash;
	}
	public void setStockCash(String stockCash) {
		this.stockCash = stockCash;
	}
	public String getBankCash() {
		return bankCash;
	}
	public void setBankCash(String bankCash) {
		this.bankCash = bankCash;
	}
	public String getStockGoods() {
		return stockGoods;
	}
	public void setStockGoods(String stockGoods) {
		this.stockGoods = stockGoods;
	}


}
