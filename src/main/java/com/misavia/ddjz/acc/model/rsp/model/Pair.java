package com.misavia.ddjz.acc.model.rsp.model;

/**
 * A coded value as the server sends it: code, display name and an extra text (a price, say).
 */
public class Pair {
    private String code;
    private String name;
    private String addition;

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

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }
}
