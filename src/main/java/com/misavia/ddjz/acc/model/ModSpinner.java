/*
 * A dropdown choice made of three strings; ComUtils.dyListRes2SpinnBean fills key, value and
 * otherValue from a Pair's code, name and addition, and ComUtils.getDefSelect finds an entry by
 * comparing its key.
 */
package com.misavia.ddjz.acc.model;

/**
 * 下拉选项：编码、显示名、附加值
 */
public class ModSpinner {

    private String key;//编码
    private String value;//显示名
    private String otherValue;//附加值

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }
}
