/*
 * Holds one evaluation record: an order number, a date range string, content, score and time, plus
 * two M_ComInfoEva references. Every value is stored as given. The class is not Serializable.
 */
package com.misavia.ddjz.acc.model;

public class Model_MyEva {
	
	private String order_no;
	/**
	 * date_tween is stored as one string; nothing here splits it or parses it as dates.
	 */
	private String date_tween;
	private String eva_content;
	private String eva_score;
	private String eva_datetime;
	/**
	 * acc_info and comInfo have the same type but are set independently, so either may be null
	 * while the other is filled.
	 */
	private M_ComInfoEva acc_info;
	private M_ComInfoEva comInfo;
	
	
	public M_ComInfoEva getComInfo() {
		return comInfo;
	}

	public void setComInfo(M_ComInfoEva comInfo) {
		this.comInfo = comInfo;
	}

	public M_ComInfoEva getAcc_info() {
		return acc_info;
	}

	public void setAcc_info(M_ComInfoEva acc_info) {
		this.acc_info = acc_info;
	}

	public String getDate_tween() {
		return date_tween;
	}

	public void setDate_tween(String date_tween) {
		this.date_tween = date_tween;
	}

	/**
	 *订单号
	 */
	public String getOrder_no() {
		return order_no;
	}
	
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	
	/**
	 *评论内容
	 */
	public String getEva_content() {
		return eva_content;
	}
	
	public void setEva_content(String eva_content) {
		this.eva_content = eva_content;
	}
	
	
	/**
	 *评论星级
	 */
	public String getEva_score() {
		return eva_score;
	}
	
	/**
	 * eva_score is a String, so any numeric use needs parsing and handling of null or non-numeric
	 * text.
	 */
	public void setEva_score(String eva_score) {
		this.eva_score = eva_score;
	}
	
	
	/**
	 *评论时间
	 */
	public String getEva_datetime() {
		return eva_datetime;
	}
	
	public void setEva_datetime(String eva_datetime) {
		this.eva_datetime = eva_datetime;
	}
	
	
	
	


}
