/*
 * A question raised in a project: its text and its time, both plain strings that nothing here
 * parses or validates.
 */
package com.misavia.ddjz.acc.model;

/**
 * 项目里提的问题
 */
public class Model_Ques {

    private String q_desciption;//问题内容
    private String update_time;//时间

    public String getQ_desciption() {
        return q_desciption;
    }

    public void setQ_desciption(String q_desciption) {
        this.q_desciption = q_desciption;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
