/*
 * Holds a company's base record: eight String fields and four Pair fields. Each has a getter and
 * setter that store the value exactly as given. Nothing is validated or derived, and the class is
 * not Serializable.
 */
package com.misavia.ddjz.acc.model;

import com.misavia.ddjz.acc.model.rsp.model.Pair;

public class ComBaseInfo {
	
	private String com_name;
	
	private String credit_code;
	
	private String legal_name;
	
	private String regist_auth;
	
	/**
	 * com_type, industry, province and city are Pair objects rather than plain text. All four stay
	 * null until set, so readers must check for null before using them.
	 */
	private Pair com_type;
	
	/**
	 * build_date stays a String with no parsing here, so its format is whatever the setter
	 * received.
	 */
	private String build_date;
	
	private String com_address;
	
	private String business_scope;
	
	private Pair industry;
	
	private  Pair province;
	
	private Pair city;

	public String getCom_name() {
		return com_name;
	}

	public void setCom_name(String com_name) {
		this.com_name = com_name;
	}

	public String getCredit_code() {
		return credit_code;
	}

	public void setCredit_code(String credit_code) {
		this.credit_code = credit_code;
	}

	public String getLegal_name() {
		return legal_name;
	}

	public void setLegal_name(String legal_name) {
		this.legal_name = legal_name;
	}

	public String getRegist_auth() {
		return regist_auth;
	}

	public void setRegist_auth(String regist_auth) {
		this.regist_auth = regist_auth;
	}

	public Pair getCom_type() {
		return com_type;
	}

	public void setCom_type(Pair com_type) {
		this.com_type = com_type;
	}

	public String getBuild_date() {
		return build_date;
	}

	public void setBuild_date(String build_date) {
		this.build_date = build_date;
	}

	public String getCom_address() {
		return com_address;
	}

	public void setCom_address(String com_address) {
		this.com_address = com_address;
	}

	public String getBusiness_scope() {
		return business_scope;
	}

	public void setBusiness_scope(String business_scope) {
		this.business_scope = business_scope;
	}

	public Pair getIndustry() {
		return industry;
	}

	public void setIndustry(Pair industry) {
		this.industry = industry;
	}

	public Pair getProvince() {
		return province;
	}

	public void setProvince(Pair province) {
		this.province = province;
	}

	public Pair getCity() {
		return city;
	}

	public void setCity(Pair city) {
		this.city = city;
	}
	
	

}
