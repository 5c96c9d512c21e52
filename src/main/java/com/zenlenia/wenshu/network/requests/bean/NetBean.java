/*
 * code and msg are parsed but have no getters; data is kept as a raw string.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * Reply of the old dictionary command: only data is read.
 */
public class NetBean {
    private String code;
    private String msg;
    private String data;

    public String getData() {
        return data;
    }
}
