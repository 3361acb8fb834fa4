/*
 * A review row that extends Model_MyEva with UI state: whether the follow-up box is open, false by
 * default, and the text typed into it, null until set.
 */
package com.misavia.ddjz.acc.user.eva;

import com.misavia.ddjz.acc.model.Model_MyEva;

/**
 * 评价行：评价数据加追评输入框的状态
 */
public class EvaModel extends Model_MyEva {

    private boolean evaOpen;//追评框是否打开
    private String evaStr;//追评内容

    public boolean isEvaOpen() {
        return evaOpen;
    }

    public void setEvaOpen(boolean evaOpen) {
        this.evaOpen = evaOpen;
    }

    public String getEvaStr() {
        return evaStr;
    }

    public void setEvaStr(String evaStr) {
        this.evaStr = evaStr;
    }
}
