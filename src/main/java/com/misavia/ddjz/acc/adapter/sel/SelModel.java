/*
 * Plain data holder that pairs a code with the text shown for it, read and written through getters
 * and setters with no checks.
 */
package com.misavia.ddjz.acc.adapter.sel;

/**
 * 可选项：编码和显示文字
 */
public class SelModel {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
