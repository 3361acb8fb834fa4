/*
 * Version data with a code, a name and release notes.
 */
package com.misavia.ddjz.acc.model.rsp.model;

/**
 * 版本信息
 */
public class VersionInfo {

    /**
     * The version code is a String; to compare it with the installed app's code, parse it to an
     * integer first, since text order puts "10" before "9".
     */
    private String version_code;//版本号
    private String version_name;//版本名
    private String version_describe;//更新说明

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_describe() {
        return version_describe;
    }

    public void setVersion_describe(String version_describe) {
        this.version_describe = version_describe;
    }
}
