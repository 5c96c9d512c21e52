/*
 * Read-only: both fields are filled only by parsing, and illegalTexts is null, not empty, when the
 * reply has no such key.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * A text-check refusal: the flagged texts and the server's explanation.
 */
public class IllegalBean {
    private List<String> illegalTexts;
    private String result;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public String getResult() {
        return result;
    }
}
