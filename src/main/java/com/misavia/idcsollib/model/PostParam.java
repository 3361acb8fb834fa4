package com.misavia.idcsollib.model;

/**
 * One form field of a request: its key and its text value.
 */
public class PostParam {
    private String key;
    private String value;

    public PostParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
