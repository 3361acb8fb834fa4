/*
 * Extends AccIB with a check_flag Pair and four path Strings, each a private field with a matching
 * getter and setter. Like its parent, it does no validation and leaves all values null until they
 * are set.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class AccIC extends AccIB {

    /****审核状态****/
    private Pair check_flag;
    private String path_ida;
    private String path_idb;
    private String path_post;
    private String path_rate;
    /**
     * The empty constructor leaves the added fields null. AccInfo builds on this type, so it
     * inherits them too.
     */
    public AccIC(){

    }

    public Pair getCheck_flag() {
        return check_flag;
    }

    public void setCheck_flag(Pair check_flag) {
        this.check_flag = check_flag;
    }

    public String getPath_ida() {
        return path_ida;
    }

    public void setPath_ida(String path_ida) {
        this.path_ida = path_ida;
    }

    public String getPath_idb() {
        return path_idb;
    }

    public void setPath_idb(String path_idb) {
        this.path_idb = path_idb;
    }

    public String getPath_post() {
        return path_post;
    }

    public void setPath_post(String path_post) {
        this.path_post = path_post;
    }

    public String getPath_rate() {
        return path_rate;
    }

    public void setPath_rate(String path_rate) {
        this.path_rate = path_rate;
    }


}
