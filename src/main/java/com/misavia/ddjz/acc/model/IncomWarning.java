/*
 * Holds the five String fields all_month, income, new_income, pro_rate and up_income, with plain
 * getters and setters that store values unchanged. InComWarnIndex carries the same five names plus
 * two more.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class IncomWarning implements Serializable {

	private String all_month;
	
	private String income;
	
	private String new_income;
	
	/**
	 * pro_rate is text, so any use as a number needs parsing and a fallback for null or empty
	 * values.
	 */
	private String pro_rate;
	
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

	public String getUp_income() {
		return up_income;
	}

	public void setUp_income(String up_income) {
		this.up_income = up_income;
	}
	

}
