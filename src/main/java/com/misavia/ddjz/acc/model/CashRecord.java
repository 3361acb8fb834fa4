/*
 * Carries one record as six String fields with snake_case names. Each getter and setter stores and
 * returns the value unchanged, with no validation or conversion. Unlike several neighbouring model
 * classes, it is not Serializable.
 */
package com.misavia.ddjz.acc.model;

/**
 * 提现记录实体类
 */
public class CashRecord {
	
	private String id;
	
	private String status_name;
	
	private String cash_time;
	
	/**
	 * cash_money is text, so code that sums or compares amounts must parse it and allow for null
	 * or non-numeric values.
	 */
	private String cash_money;
	
	private String com_name;
	
	private String order_no;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus_name() {
		return status_name;
	}

	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}

	public String getCash_time() {
		return cash_time;
	}

	public void setCash_time(String cash_time) {
		this.cash_time = cash_time;
	}

	public String getCash_money() {
		return cash_money;
	}

	public void setCash_money(String cash_money) {
		this.cash_money = cash_money;
	}

	public String getCom_name() {
		return com_name;
	}

	public void setCom_name(String com_name) {
		this.com_name = com_name;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	
	

}
