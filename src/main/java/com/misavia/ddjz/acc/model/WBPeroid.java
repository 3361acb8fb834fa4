/*
 * One accounting period of an account set; selected marks the period currently being closed and is
 * false by default.
 */
package com.misavia.ddjz.acc.model;

/**
 * 帐套的一个会计期间
 */
public class WBPeroid {

    private String value;//期间
    private boolean selected;//是否当前结账期间

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
