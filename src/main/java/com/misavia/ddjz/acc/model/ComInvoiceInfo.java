/*
 * Holds five String fields of company invoicing details, with plain getters and setters that store
 * values unchanged and perform no checks.
 */
package com.misavia.ddjz.acc.model;

public class ComInvoiceInfo {
	
	private String com_name;
	
	private String duty_num;
	
	private String com_address;
	
	private String bank_name;
	
	/**
	 * bank_no is a String, so leading zeros and long digit runs are kept exactly as set.
	 */
	private String bank_no;

	public String getCom_name() {
		return com_name;
	}

	public void setCom_name(String com_name) {
		this.com_name = com_name;
	}

	public String getDuty_num() {
		return duty_num;
	}

	public void setDuty_num(String duty_num) {
		this.duty_num = duty_num;
	}

	public String getCom_address() {
		return com_address;
	}

	public void setCom_address(String com_address) {
		this.com_address = com_address;
	}

	public String getBank_name() {
		return bank_name;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public String getBank_no() {
		return bank_no;
	}

	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}
	
	

}
