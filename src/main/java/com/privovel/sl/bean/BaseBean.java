/*
 * Generic response wrapper that pairs a status code and a message with a payload of type T; the
 * meaning of each status value is noted on code.
 */
package com.privovel.sl.bean;

public class BaseBean<T> {

    private int code;//1 成功, -1 未登录/用户不存在, 0 其他失败
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
