/*
 * Wraps a response code, a message, and either one result or a list of the same type T. The status
 * methods overwrite only the code and message, leaving result and list as they were.
 */
package com.misavia.ddjz.acc.model.rsp.util;

import java.util.List;

/**
 * 统一的返回结果
 * 统一Json格式
 */
public class Result<T> {

    private String rspCode;
    private String rspMsg;
    private T result;
    private List<T> list;

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Sets code "0". It returns this, so a new Result can be built and marked successful in one
     * expression.
     */
    public Result<T> success() {
        this.rspCode = "0";
        this.rspMsg = "success";

        return this;
    }

    /**
     * Each eN method writes a fixed pair, with the code equal to N (e1 gives "1", e7 gives "7").
     * Unlike success, they return void and cannot be chained.
     */
    public void e1() {
        this.rspCode = "1";
        this.rspMsg = "appid错误";
    }

    public void e2() {
        this.rspCode = "2";
        this.rspMsg = "登录信息过期，请重新登录";
    }

    public void e3() {
        this.rspCode = "3";
        this.rspMsg = "用户名不存在";
    }

    public void e4() {
        this.rspCode = "4";
        this.rspMsg = "密码错误，请重新输入";
    }

    public void e5() {
        this.rspCode = "5";
        this.rspMsg = "旧密码错误";
    }

    public void e6() {
        this.rspCode = "6";
        this.rspMsg = "您没有绑定邮箱，请联系管理员";
    }

    public void e7() {
        this.rspCode = "7";
        this.rspMsg = "该邮箱已经被其他用户绑定，请确认";
    }

}
