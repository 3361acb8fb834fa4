/*
 * Holds a project's company details as plain fields, each set and read through its own setter and
 * getter. Nothing is validated, converted or derived, so every getter returns exactly what was
 * last set, or null if it was never set. The verification marker is stored as a Pair rather than
 * as a String like the other fields.
 */
package com.misavia.ddjz.acc.homefrag.myproject.model;

import com.misavia.ddjz.acc.model.rsp.model.Pair;

/**项目的公司信息
 */
public class P_ComInfo {
	
	private String address;
	private String head_img;
	private String unit_no;
	private String area;
	private String skill_y;
	private String user_name;
	
	private Pair check_flag; // 是否认证标识
	
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getHead_img() {
		return head_img;
	}
	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}
	public String getUnit_no() {
		return unit_no;
	}
	public void setUnit_no(String unit_no) {
		this.unit_no = unit_no;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getSkill_y() {
		return skill_y;
	}
	public void setSkill_y(String skill_y) {
		this.skill_y = skill_y;
	}
	/**
	 * Returns the stored Pair itself, so a caller that changes it changes this object's flag too.
	 */
	public Pair getCheck_flag() {
		return check_flag;
	}
	public void setCheck_flag(Pair check_flag) {
		this.check_flag = check_flag;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

}
