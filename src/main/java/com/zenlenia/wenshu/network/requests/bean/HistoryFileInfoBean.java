/*
 * A plain holder with a getter and setter per field; both start null until set, and content holds
 * the whole text in memory.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * A document the user imported: its file name and the text read from it.
 */
public class HistoryFileInfoBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
