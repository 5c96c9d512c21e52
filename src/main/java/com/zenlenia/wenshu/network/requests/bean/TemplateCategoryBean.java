/*
 * Read-only two-level wrapper; each Record pairs an int code with a display name, and a missing
 * code reads as 0, the same as a sent 0.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The PPT template categories: {"data":{"record":[{"code","name"}]}}.
 */
public class TemplateCategoryBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Record> record;

        public List<Record> getRecord() {
            return record;
        }

        public static class Record {
            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
