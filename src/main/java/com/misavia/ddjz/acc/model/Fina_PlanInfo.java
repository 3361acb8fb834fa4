/*
 * Holds an update time and three lists of ProMindBean items, one per category noted on the fields.
 * It is Serializable, so writing an instance also needs the list implementation and every
 * ProMindBean in it to be serializable. Each list is null until set.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;
import java.util.List;

public class Fina_PlanInfo implements Serializable {
	
	private String update_time;
	
	//工商注册
	private List<ProMindBean> regist_list;
	
	//税务筹划
	private List<ProMindBean> tax_list;
	
	//考试筹划
	private List<ProMindBean> exam_list;

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public List<ProMindBean> getRegist_list() {
		return regist_list;
	}

	public void setRegist_list(List<ProMindBean> regist_list) {
		this.regist_list = regist_list;
	}

	public List<ProMindBean> getTax_list() {
		return tax_list;
	}

	public void setTax_list(List<ProMindBean> tax_list) {
		this.tax_list = tax_list;
	}

	public List<ProMindBean> getExam_list() {
		return exam_list;
	}

	public void setExam_list(List<ProMindBean> exam_list) {
		this.exam_list = exam_list;
	}
	
	

}
