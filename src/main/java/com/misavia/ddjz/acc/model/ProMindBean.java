/*
 * One project reminder item with an id, a name and a status code.
 */
package com.misavia.ddjz.acc.model;

/**
 * 项目提醒的一项（工商注册 / 纳税申报 / 银行年审）
 */
public class ProMindBean {

    private String id;
    private String name;//事项
    /**
     * A two-digit String code, so compare it with equals against "01", "02" or "03" rather than
     * parsing it as a number.
     */
    private String status;//01 进行中 02 已完成 03 未开始

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
