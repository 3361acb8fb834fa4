/*
 * Holds one line of an income-statement style report: an item id and name, a label flag, and the
 * monthly and yearly amounts. Every value except the row number is kept as text.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class WBProfit implements Serializable {

    /**
     行数
     */
    public int rownum;
    /**
     项目ID
     */
    public String reportItemId;
    /**
     是否标题:0不是1是
     */
    public String isLabel;
    /**
     本年数
     */
    public String periodTotalBalance;
    /**
     项目名称
     */
    public String name;
    /**
     本月数
     */
    public String periodBalance;


    public int getRownum() {
        return rownum;
    }

    /**
     * Unlike the other fields, rownum is a primitive int, so an unset row reads as 0 rather than
     * null and cannot mark absence.
     */
    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getReportItemId() {
        return reportItemId;
    }

    public void setReportItemId(String reportItemId) {
        this.reportItemId = reportItemId;
    }

    /**
     * isLabel stays a String, and nothing here restricts it to the 0 or 1 values noted on the
     * field.
     */
    public String getIsLabel() {
        return isLabel;
    }

    public void setIsLabel(String isLabel) {
        this.isLabel = isLabel;
    }

    public String getPeriodTotalBalance() {
        return periodTotalBalance;
    }

    public void setPeriodTotalBalance(String periodTotalBalance) {
        this.periodTotalBalance = periodTotalBalance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriodBalance() {
        return periodBalance;
    }

    public void setPeriodBalance(String periodBalance) {
        this.periodBalance = periodBalance;
    }

}
