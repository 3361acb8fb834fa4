package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 附近的会计：会计信息加距离
 */
public class AccNea extends AccIB {

    private String distance;//距离

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
