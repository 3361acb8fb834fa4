/*
 * Holds two String figures, sales and net_profit, plus update_time, with plain getters and setters
 * and no parsing or checks.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

/**
 *最近12个月营收及净利润
 * */
public class Model_Profit  implements Serializable{

	private String sales;// 最近12个月的营收
	/**
	 * net_profit is text, so its sign and format are whatever string the setter receives.
	 */
	private String net_profit;
	public String getSales() {
		return sales;
	}
	public void setSales(String sales) {
		this.sales = sales;
	}
	public String getNet_profit() {
		return net_profit;
	}
	public void setNet_profit(String net_profit) {
		this.net_profit = net_profit;
	}
	private String update_time;
	
	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

}
