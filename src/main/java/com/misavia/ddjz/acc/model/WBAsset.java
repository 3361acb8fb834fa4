/*
 * Carries one row of a two-sided balance-sheet layout. Fields ending in 0 describe an asset item
 * and fields ending in 1 describe a liability or equity item shown beside it. Each side has its
 * own id, name, label flag, year-opening figure and period-end figure. All fields are public and
 * are also exposed through getters and setters, so code may read or write either way and both
 * reach the same field.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

/**
 * Because it is Serializable, rows can go through Java serialization. Every field is a String, so
 * the whole row is carried as text.
 */
public class WBAsset implements Serializable {

    /**
     行数
     */
    public String rownum;
    /**
     资产总计期初数
     */
    public String closePeroidCount0;
    /**
     资产总计期末数
     */
    public String closePeroidCount1;

    /**
     资产项目Id
     */
    public String id0;
    /**
     负债和所有者权益项目Id
     */
    public String id1;
    /**
     行数
     */
    public String rownum1;
    /**
     资产类是否标题:0不是1是
     */
    public String isLabel0;
    /**
     负债和所有者权益是否标题:0不是1是
     */
    public String isLabel1;
    /**
     资产类年初余额
     */
    public String yearCount0;
    /**
     负债和所有者权益年初余额
     */
    public String yearCount1;
    /**
     资产类名称
     */
    public String name0;
    /**
     负债和所有者权益类名称
     */
    public String name1;

    /**
     * The two sides carry separate row numbers, rownum and rownum1. They are set independently and
     * nothing here checks that they match.
     */
    public String getRownum() {
        return rownum;
    }

    public void setRownum(String rownum) {
        this.rownum = rownum;
    }

    public String getId0() {
        return id0;
    }

    public void setId0(String id0) {
        this.id0 = id0;
    }

    public String getRownum1() {
        return rownum1;
    }

    public void setRownum1(String rownum1) {
        this.rownum1 = rownum1;
    }

    public String getClosePeroidCount1() {
        return closePeroidCount1;
    }

    public void setClosePeroidCount1(String closePeroidCount1) {
        this.closePeroidCount1 = closePeroidCount1;
    }

    public String getClosePeroidCount0() {
        return closePeroidCount0;
    }

    public void setClosePeroidCount0(String closePeroidCount0) {
        this.closePeroidCount0 = closePeroidCount0;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getYearCount0() {
        return yearCount0;
    }

    public void setYearCount0(String yearCount0) {
        this.yearCount0 = yearCount0;
    }

    public String getYearCount1() {
        return yearCount1;
    }

    public void setYearCount1(String yearCount1) {
        this.yearCount1 = yearCount1;
    }

    public String getIsLabel1() {
        return isLabel1;
    }

    public void setIsLabel1(String isLabel1) {
        this.isLabel1 = isLabel1;
    }

    /**
     * The label flags are Strings, and the 0/1 values noted on the fields are not enforced, so any
     * text, including null, can be stored.
     */
    public String getIsLabel0() {
        return isLabel0;
    }

    public void setIsLabel0(String isLabel0) {
        this.isLabel0 = isLabel0;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName0() {
        return name0;
    }

    public void setName0(String name0) {
        this.name0 = name0;
    }
}
