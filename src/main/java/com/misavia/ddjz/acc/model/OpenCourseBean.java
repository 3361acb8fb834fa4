/*
 * A public course as the list shows it: name, speaker, date, thumbnail path and video path, all
 * strings kept as set.
 */
package com.misavia.ddjz.acc.model;

/**
 * 公开课
 */
public class OpenCourseBean {

    private String name;//课程名
    private String speaker;//主讲
    private String course_date;//时间
    /**
     * Both paths are stored raw; ComUtils.getPicPath is the helper that turns a relative server
     * image path into a full address.
     */
    private String path_small_img;//小图
    private String path_video;//视频地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getCourse_date() {
        return course_date;
    }

    public void setCourse_date(String course_date) {
        this.course_date = course_date;
    }

    public String getPath_small_img() {
        return path_small_img;
    }

    public void setPath_small_img(String path_small_img) {
        this.path_small_img = path_small_img;
    }

    public String getPath_video() {
        return path_video;
    }

    public void setPath_video(String path_video) {
        this.path_video = path_video;
    }
}
