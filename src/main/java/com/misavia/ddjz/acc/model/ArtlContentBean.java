/*
 * Holds one article section, an image address and its text, with plain getters and setters.
 */
package com.misavia.ddjz.acc.model;

/**
 * 文章的一段：配图地址和正文
 */
public class ArtlContentBean {

    private String imgUrl;//配图
    private String content;//正文

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
