/*
 * Wraps the balance sheet response, whose data field holds the list of WBAsset rows.
 */
package com.misavia.ddjz.acc.model;

import java.util.List;

/**
 * 资产负债表
 */
public class WBAssetDebt {

    private List<WBAsset> data;

    public List<WBAsset> getData() {
        return data;
    }

    public void setData(List<WBAsset> data) {
        this.data = data;
    }
}
