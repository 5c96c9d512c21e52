/*
 * Generic reply wrapper whose data type is chosen by the caller. The code is kept as text, and
 * nothing here checks it.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * The common reply envelope: code, msg and the typed data.
 */
public class BaseNetBean<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
