/*
 * Mutable holder for one request: url, text and file parameters, download path, dialog text and
 * flag, a canned debug reply, a msgWhat tag echoed back with the response, and inst, the object
 * that issued the request. NetUtil reads it to build and send the request, and the callbacks read
 * it again to log and deliver. inst must implement NetResp. When the dialog is shown, inst must be
 * a Context or a fragment whose direct superclass is the class named by BASEFRAGPATH.
 */
package com.misavia.idcsollib.model;

import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public class NetSetting {
    /**
     * NetUtil compares this against the direct superclass name of inst to decide whether to show
     * the dialog on the fragment's activity.
     */
    public static final String BASEFRAGPATH = "com.misavia.ddjz.acc.base.BaseFrag";

    private SSLSocketFactory sslSocketFactory;
    //请求url
    private String url;
    //post文本参数
    private List<PostParam> params;
    //上传文件参数
    private List<FileParam> files;
    //文件保存路径
    private String downFilePath;
    //缓冲提示信息
    private String loadtextStr;
    //调试模式下模拟返回的数据
    private String debugStr;
    //是否显示缓冲框
    private boolean isShowDlg;
    //接口请求返回标识
    private int msgWhat;

    // 请求发起方实例
    private Object inst;

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the live list, which is null until initParams, setParams or addParam has run;
     * senders and callbacks iterate it without a null check.
     */
    public List<PostParam> getParams() {
        return params;
    }

    public void setParams(List<PostParam> params) {
        this.params = params;
    }

    public List<FileParam> getFiles() {
        return files;
    }

    public void setFiles(List<FileParam> files) {
        this.files = files;
    }

    public int getMsgWhat() {
        return msgWhat;
    }

    public void setMsgWhat(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public String getDownFilePath() {
        return downFilePath;
    }

    public void setDownFilePath(String downFilePath) {
        this.downFilePath = downFilePath;
    }

    public String getLoadtextStr() {
        return loadtextStr;
    }

    public void setLoadtextStr(String loadtextStr) {
        this.loadtextStr = loadtextStr;
    }

    public String getDebugStr() {
        return debugStr;
    }

    public void setDebugStr(String debugStr) {
        this.debugStr = debugStr;
    }

    /**
     * Replaces both lists with empty ones, discarding any parameters added earlier.
     */
    public NetSetting initParams() {
        this.params = new ArrayList<PostParam>();
        this.files = new ArrayList<FileParam>();
        return this;
    }

    public NetSetting initParams(Object inst) {
        this.params = new ArrayList<PostParam>();
        this.files = new ArrayList<FileParam>();
        setInst(inst);
        return this;
    }


    /**
     * Creates the list on first use, so adding works even without initParams.
     */
    public void addParam(PostParam postParam) {
        if (StringUtil.isNul(params)) {
            params = new ArrayList<PostParam>();
        }

        params.add(postParam);
    }

    public void addParam(FileParam fileParam) {
        if (StringUtil.isNul(files)) {
            files = new ArrayList<FileParam>();
        }
        files.add(fileParam);
    }

    public boolean isShowDlg() {
        return isShowDlg;
    }

    public void setShowDlg(boolean showDlg) {
        isShowDlg = showDlg;
    }

    public Object getInst() {
        return inst;
    }

    public void setInst(Object inst) {
        this.inst = inst;
    }
}
