/*
 * Holds the values for one income warning: a company name, several String amounts, an int persent,
 * up_income and totalMonth. Every field is stored as given, with no derivation.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

/**
 * 收入预警
 */
public class IncomWarnBean implements Serializable {
	/**
	 * 公司名称
	 */
	private String comName;
	/**
	 * 当前总收入
	 */
	private String totalIncom;
	/**
	 * 月收入上限值
	 */
	private String upLimit;
	/**
	 * 可开票收入
	 */
	private String canNewIncom;
	
	/**
	 * persent defaults to 0 and is never computed from totalIncom or upLimit here, so it only
	 * matches them if the caller sets it to match.
	 */
	private int persent;


	// 年度上限
	private String up_income;

	/**
	 * This accessor reads totalMonth, which is declared after the accessors. Java allows this
	 * because the order of instance field declarations does not limit their use in methods.
	 */
	public String getTotalMonth() {
		return totalMonth;
	}
	public void setTotalMonth(String totalMonth) {
		this.totalMonth = totalMonth;
	}

	// 总月数
	private String totalMonth;

	public String getComName() {
		return comName;
	}
	public void setComName(String comName) {
		this.comName = comName;
	}
	public String getTotalIncom() {
		return totalIncom;
	}
	public void setTotalIncom(String totalIncom) {
		this.totalIncom = totalIncom;
	}
	public String getUpLimit() {
		return upLimit;
	}
	public void setUpLimit(String upLimit) {
		this.upLimit = upLimit;
	}
	public String getCanNewIncom() {
		return canNewIncom;
	}
	public void setCanNewIncom(String canNewIncom) {
		this.canNewIncom = canNewIncom;
	}
	public int getPersent() {
		return persent;
	}
	public void setPersent(int persent) {
		this.persent = persent;
	}
	
	public String getUp_income() {
		return up_income;
	}
	public void setUp_income(String up_income) {
		this.up_income = up_income;
	}

}
