/*
 * A forum entry with an id, title, summary, icon resource id and hot-or-new flag, each stored
 * exactly as set with no checks.
 */
package com.misavia.ddjz.acc.model;

/**
 * 企业论坛（圈子）
 */
public class Model_LT {

    private String id;
    private String title;//标题
    private String content;//简介
    private int imgId;//图标资源id
    /**
     * Kept as a String, so compare it with equals against "0" or "1"; an unset flag is null and
     * matches neither.
     */
    private String hotFlg;//0 热 1 新

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getHotFlg() {
        return hotFlg;
    }

    public void setHotFlg(String hotFlg) {
        this.hotFlg = hotFlg;
    }
}
