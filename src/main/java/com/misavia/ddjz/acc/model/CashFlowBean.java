/*
 * Holds one cash-flow row as mutable state: an int id and five String values, each set and read
 * through a matching getter and setter with no parsing or checks. It is Serializable but declares
 * no serialVersionUID, so the runtime computes one from the class structure.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class CashFlowBean  implements Serializable {
	/**
	 * 收入合计，支出合计，净额，银行存款
	 */
	private int id;
	/**
	 * The amounts are Strings, so nothing here adds or checks them. The labels in the comment
	 * above map, in order, to the four fields after time.
	 */
	private String time,incomTotal,outTotal,neCount,bankDeposit;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getIncomTotal() {
		return incomTotal;
	}
	public void setIncomTotal(String incomTotal) {
		this.incomTotal = incomTotal;
	}
	public String getOutTotal() {
		return outTotal;
	}
	public void setOutTotal(String outTotal) {
		this.outTotal = outTotal;
	}
	public String getNeCount() {
		return neCount;
	}
	public void setNeCount(String neCount) {
		this.neCount = neCount;
	}
	public String getBankDeposit() {
		return bankDeposit;
	}
	public void setBankDeposit(String bankDeposit) {
		this.bankDeposit = bankDeposit;
	}
}
