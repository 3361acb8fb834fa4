/*
 * Extends OrderBase with a title, a ComIC company record, three date Strings and a ShareInfo from
 * the parent model package. Nothing here checks that date_start comes before date_last. The
 * company is set as a ComIC but read back through a ComIB-typed getter, so callers that need
 * legal_name, business_years or com_scale must cast the result. AccOrderWTEva builds on this
 * class.
 */
package com.misavia.ddjz.acc.model.rsp.model;

import com.misavia.ddjz.acc.model.ShareInfo;

public class Order2Acc extends OrderBase {
    private String order_title;//标题
    private  ComIC com_info;
    private String date_create;
    private String date_start;//开始时间
    private String date_last;//结束时间
    private ShareInfo shareInfo;

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    /**
     * Returns the stored ComIC widened to ComIB; the object is not copied.
     */
    public ComIB getCom_info() {
        return com_info;
    }

    public void setCom_info(ComIC com_info) {
        this.com_info = com_info;
    }

    public String getDate_create() {
        return date_create;
    }

    public void setDate_create(String date_create) {
        this.date_create = date_create;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_last() {
        return date_last;
    }

    public void setDate_last(String date_last) {
        this.date_last = date_last;
    }
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
