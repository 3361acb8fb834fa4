/*
 * Bundles search filters, a sort choice, a position and paging values into one mutable object. It
 * computes nothing, so every field is null until a caller sets it.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 搜索条件类
 */

public class SearchBy {


    private String rate_code;  //高校段位
    private String acc_type; //用户类型
    /**
     * This is a string, so any numeric range check must happen where it is parsed.
     */
    private String max_distance; //距离高校范围
    private String order_by; //排序类型
    private String lon_value; //经度
    private String lan_value; //纬度
    /**
     * The page is a string, while the start and limit are Integers. This class never derives one
     * from the other, so a caller changing the page must set sStart itself.
     */
    private String page; //当前页
    private Integer sStart; //查询数据初始值
    private Integer sLimit; //查询条数

    public String getRate_code() {
        return rate_code;
    }

    public void setRate_code(String rate_code) {
        this.rate_code = rate_code;
    }

    public String getAcc_type() {
        return acc_type;
    }

    public void setAcc_type(String acc_type) {
        this.acc_type = acc_type;
    }

    public String getMax_distance() {
        return max_distance;
    }

    public void setMax_distance(String max_distance) {
        this.max_distance = max_distance;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    /**
     * The accessor names keep the field's lowercase s after get and set.
     */
    public Integer getsStart() {
        return sStart;
    }

    public void setsStart(Integer sStart) {
        this.sStart = sStart;
    }

    public Integer getsLimit() {
        return sLimit;
    }

    public void setsLimit(Integer sLimit) {
        this.sLimit = sLimit;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLon_value() {
        return lon_value;
    }

    public void setLon_value(String lon_value) {
        this.lon_value = lon_value;
    }

    public String getLan_value() {
        return lan_value;
    }

    public void setLan_value(String lan_value) {
        this.lan_value = lan_value;
    }
}
