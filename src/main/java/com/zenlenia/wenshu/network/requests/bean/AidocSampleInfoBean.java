/*
 * Mirrors the sample detail reply. Only the html inside data is exposed, and getHtml returns null
 * when data is absent.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * The detail of one document sample as the resource route hands it on:
 * {"status","descinfo","data":{"html"}}.
 */
public class AidocSampleInfoBean {
    private String status;
    private String descinfo;
    private Data data;

    public String getHtml() {
        return data == null ? null : data.html;
    }

    public static class Data {
        private String html;
    }
}
