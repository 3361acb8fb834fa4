/*
 * Extends ComIB with last_years and order_date, both free-form Strings. AccID keeps a list of
 * these objects in order_comlist.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class ComWthOd extends ComIB {
    private String last_years;
    private String order_date;

    public String getLast_years() {
        return last_years;
    }

    public void setLast_years(String last_years) {
        this.last_years = last_years;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }
}
