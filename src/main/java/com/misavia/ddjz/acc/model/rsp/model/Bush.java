/*
 * Groups two figure Strings and a status name, each with a getter and setter. The figures stay
 * text, so any sum must parse them first. BushIA holds three instances of this class.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class Bush {
    private String busn_money;//本期
    private String busn_pm;//本月
    private String busn_statusName;//融资状态

    public String getBusn_money() {
        return busn_money;
    }

    public void setBusn_money(String busn_money) {
        this.busn_money = busn_money;
    }

    public String getBusn_pm() {
        return busn_pm;
    }

    public void setBusn_pm(String busn_pm) {
        this.busn_pm = busn_pm;
    }

    public String getBusn_statusName() {
        return busn_statusName;
    }

    public void setBusn_statusName(String busn_statusName) {
        this.busn_statusName = busn_statusName;
    }
}
