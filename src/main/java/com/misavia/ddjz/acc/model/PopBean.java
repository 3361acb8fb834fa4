/*
 * A dropdown row, built by ComUtils.dyListRes2PopBean from a Pair or inserted as a placeholder by
 * ComUtils.addDefaultFirst, with a selected flag the list can toggle.
 */
package com.misavia.ddjz.acc.model;

/**
 * 下拉列表的一项：编码、名称、附加值，和是否选中
 */
public class PopBean {

    private String code;
    private String name;
    private String additional;
    /**
     * Defaults to false, so every row built by dyListRes2PopBean starts unselected.
     */
    private boolean idSelected;//是否选中

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public boolean getIdSelected() {
        return idSelected;
    }

    public void setIdSelected(boolean idSelected) {
        this.idSelected = idSelected;
    }
}
