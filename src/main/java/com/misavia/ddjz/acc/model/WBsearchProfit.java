/*
 * Wraps the profit statement response, whose data field holds the WBProfit rows.
 */
package com.misavia.ddjz.acc.model;

import java.util.List;

/**
 * 利润表
 */
public class WBsearchProfit {

    private List<WBProfit> data;

    public List<WBProfit> getData() {
        return data;
    }

    public void setData(List<WBProfit> data) {
        this.data = data;
    }
}
