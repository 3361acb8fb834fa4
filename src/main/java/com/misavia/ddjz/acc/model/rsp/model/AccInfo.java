/*
 * Extends the AccIC, AccIB and UserIB chain and adds an invite code, an ID number, a work_flag
 * Pair and a tag String. One instance therefore carries every field from all those levels, each
 * null until its setter runs.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class AccInfo extends AccIC {
    /**邀请码**/
    private String invite_code;
    /**身份证号**/
    private String id_no;
    private Pair work_flag;
    private String tag;//点赞标签



    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    public Pair getWork_flag() {
        return work_flag;
    }

    public void setWork_flag(Pair work_flag) {
        this.work_flag = work_flag;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
