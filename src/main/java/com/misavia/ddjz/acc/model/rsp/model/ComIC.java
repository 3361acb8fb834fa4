/*
 * Extends ComIB with legal_name, business_years and a com_scale Pair. ComInfo subclasses it.
 * Order2Acc holds one as com_info but returns it through a ComIB-typed getter.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class ComIC extends ComIB {
    private String legal_name;
    private String business_years;
    private Pair com_scale;

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getBusiness_years() {
        return business_years;
    }

    public void setBusiness_years(String business_years) {
        this.business_years = business_years;
    }

    public Pair getCom_scale() {
        return com_scale;
    }

    public void setCom_scale(Pair com_scale) {
        this.com_scale = com_scale;
    }
}
