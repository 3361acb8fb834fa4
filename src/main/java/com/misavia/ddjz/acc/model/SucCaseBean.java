/*
 * A success story: company name, case text and date, all strings shown as stored; the date is not
 * parsed here, so its format is whatever the source supplies.
 */
package com.misavia.ddjz.acc.model;

/**
 * 成功案例
 */
public class SucCaseBean {

    private String com_name;//企业名称
    private String content;//案例内容
    private String date;//时间

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
