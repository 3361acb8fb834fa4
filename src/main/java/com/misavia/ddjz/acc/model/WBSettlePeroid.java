/*
 * Wraps the period list response; its data field holds one WBPeroid per period.
 */
package com.misavia.ddjz.acc.model;

import java.util.List;

/**
 * 帐套的会计期间列表
 */
public class WBSettlePeroid {

    private List<WBPeroid> data;

    public List<WBPeroid> getData() {
        return data;
    }

    public void setData(List<WBPeroid> data) {
        this.data = data;
    }
}
