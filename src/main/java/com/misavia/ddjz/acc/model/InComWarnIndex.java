/*
 * Holds seven String values with plain getters and setters and no conversion. It has the same five
 * fields as IncomWarning plus com_name and whether_beyond.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class InComWarnIndex implements Serializable{
	
	private String all_month;
	
	private String income;
	
	private String new_income;
	
	/**
	 * pro_rate is text, so any numeric use needs parsing and a fallback for null.
	 */
	private String pro_rate;
	
	private String com_name;
	
	/**
	 * whether_beyond is a String rather than a boolean, so callers compare its text. The values it
	 * takes are set by whoever calls the setter.
	 */
	private String whether_beyond;
	
	private String up_income;

	public String getAll_month() {
		return all_month;
	}

	public void setAll_month(String all_month) {
		this.all_month = all_month;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getNew_income() {
		return new_income;
	}

	public void setNew_income(String new_income) {
		this.new_income = new_income;
	}

	public String getPro_rate() {
		return pro_rate;
	}

	public void setPro_rate(String pro_rate) {
		this.pro_rate = pro_rate;
	}

	public String getCom_name() {
		return com_name;
	}

	public void setCom_name(String com_name) {
		this.com_name = com_name;
	}

	public String getWhether_beyond() {
		return whether_beyond;
	}

	public void setWhether_beyond(String whether_beyond) {
		this.whether_beyond = whether_beyond;
	}

	public String getUp_income() {
		return up_income;
	}

	public void setUp_income(String up_income) {
		this.up_income = up_income;
	}
	

}
