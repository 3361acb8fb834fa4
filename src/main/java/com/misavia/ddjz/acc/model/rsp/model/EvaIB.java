/*
 * Holds one evaluation as five Strings: id, month, creation date, score and content, each with a
 * plain getter and setter. The score is text, so averaging or sorting by it needs parsing.
 * EvaCom2Acc extends this class, and AccOrderWTEva keeps a list of these objects.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class EvaIB {
	private String eva_id;
	private  String eva_month;
	private  String eva_createdate;
	private  String eva_score;
	private  String eva_content;

	public String getEva_id() {
		return eva_id;
	}

	public void setEva_id(String eva_id) {
		this.eva_id = eva_id;
	}

	public String getEva_month() {
		return eva_month;
	}

	public void setEva_month(String eva_month) {
		this.eva_month = eva_month;
	}

	public String getEva_createdate() {
		return eva_createdate;
	}

	public void setEva_createdate(String eva_createdate) {
		this.eva_createdate = eva_createdate;
	}

	public String getEva_score() {
		return eva_score;
	}

	public void setEva_score(String eva_score) {
		this.eva_score = eva_score;
	}

	public String getEva_content() {
		return eva_content;
	}

	public void setEva_content(String eva_content) {
		this.eva_content = eva_content;
	}
}
