/*
 * One page of the guide pager: an id string and the int resource id of the image that page shows.
 */
package com.misavia.ddjz.acc.model;

/**
 * 引导页的一页
 */
public class Model_ViewPager {

    private String id;
    private int imgId;//图片资源id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
