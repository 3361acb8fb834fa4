/*
 * Carries what ComUtils.doUMShare sends: url becomes the shared web link, title its heading and
 * content its description, each read once when the share is built.
 */
package com.misavia.ddjz.acc.model;

/**
 * 订单分享内容：标题、描述、链接
 */
public class ShareInfo {
    private String title;
    private String content;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
