/*
 * Holds one banner item as either a drawable id or an image address; the fields are public and
 * also have getters and setters.
 */
package com.misavia.ddjz.acc.model;

/**
 * 首页轮播图的一张：本地图片资源id或网络图片地址
 */
public class BannerEntity {

    public int drawable_id;//本地图片资源id
    public String imgaddr;//图片地址

    public int getDrawable_id() {
        return drawable_id;
    }

    public void setDrawable_id(int drawable_id) {
        this.drawable_id = drawable_id;
    }

    public String getImgaddr() {
        return imgaddr;
    }

    public void setImgaddr(String imgaddr) {
        this.imgaddr = imgaddr;
    }
}
