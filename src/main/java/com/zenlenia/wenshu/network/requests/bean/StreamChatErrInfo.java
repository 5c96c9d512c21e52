/*
 * code is an int, so a missing code reads as 0; data or results stays null when absent, so callers
 * check both before reading the text.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * A stream frame read as an error report: code 200 carries the text in data.results.
 */
public class StreamChatErrInfo {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> results;

        public List<String> getResults() {
            return results;
        }
    }
}
