/*
 * Holds a cash-flow summary as four String amounts plus update_time, all read and written through
 * plain getters and setters. Nothing here computes or checks any value.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class Model_Cashflow  implements Serializable{

	/**
	 * 近一个月现金流量状况
	 */
	private String in_subtotal;
	private String out_subtotal;
	/**
	 * cash_flow is stored on its own, so nothing checks it against in_subtotal and out_subtotal.
	 */
	private String cash_flow;
	
	private String banks_exist;
	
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

	/**
	 * update_time is declared below the other accessors. Field order does not matter here, since
	 * instance fields are usable anywhere in the class.
	 */
	private String update_time;
	
	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}


}
