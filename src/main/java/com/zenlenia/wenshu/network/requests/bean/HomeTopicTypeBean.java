/*
 * Only result is exposed; code, success and message are parsed but have no getter. A missing
 * result key leaves the list null.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The document-sample categories: {"code":"200","success":true,"result":[...]}.
 */
public class HomeTopicTypeBean {
    private String code;
    private boolean success;
    private String message;
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {
        private String id;
        private String name;
        private String img;

        /**
         * Lets a category be made in code without a reply; the values are stored as given, nulls
         * included.
         */
        public Result(String id, String name, String img) {
            this.id = id;
            this.name = name;
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
