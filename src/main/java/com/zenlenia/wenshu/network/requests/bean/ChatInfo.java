package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

public class ChatInfo {
    public String id;
    public String answer;
    public String question;
    public String message;
    public List<String> results;
    public String outputContent;
    /**
     * Self-typed, so Gson can read the same fields nested one level down under data.
     */
    public ChatInfo data;
    /**
     * Private, unlike the other fields, so it is reached only through the accessors.
     */
    private List<String> illegalTexts;
    public int code;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }
}
