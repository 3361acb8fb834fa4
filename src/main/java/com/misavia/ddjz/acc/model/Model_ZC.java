/*
 * A policy article: title, summary, source, publish time and icon resource id, plus the list of
 * body paragraphs that make up its full text.
 */
package com.misavia.ddjz.acc.model;

import java.util.List;

/**
 * 政策文章（圈子帖子）
 */
public class Model_ZC {

    private String title;//标题
    private String content;//摘要
    private String publishCom;//来源
    private String time;//发布时间
    private int imgId;//图标资源id
    /**
     * Null until setArtlList is called; the getter hands back the stored list itself, so changes
     * made through it show up in this object.
     */
    private List<ArtlContentBean> artlList;//正文段落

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

    public String getPublishCom() {
        return publishCom;
    }

    public void setPublishCom(String publishCom) {
        this.publishCom = publishCom;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public List<ArtlContentBean> getArtlList() {
        return artlList;
    }

    public void setArtlList(List<ArtlContentBean> artlList) {
        this.artlList = artlList;
    }
}
