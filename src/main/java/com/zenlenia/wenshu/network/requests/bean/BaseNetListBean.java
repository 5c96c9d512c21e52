/*
 * Read-only view of a paged reply. There are no setters or constructors, so only reflection, as a
 * JSON parser uses, fills the fields; a missing key leaves null, or 0 for total.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The paged list reply of the PPT service: code, message and data.record.
 */
public class BaseNetListBean<T> {
    private String code;
    private String message;
    private Data<T> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data<T> getData() {
        return data;
    }

    /**
     * Generic in the item type, so one class serves every paged list; record is null when the
     * reply has no record key.
     */
    public static class Data<T> {
        private List<T> record;
        private String prefixUrl;
        private int total;

        public List<T> getRecord() {
            return record;
        }

        public String getPrefixUrl() {
            return prefixUrl;
        }

        public int getTotal() {
            return total;
        }
    }
}
