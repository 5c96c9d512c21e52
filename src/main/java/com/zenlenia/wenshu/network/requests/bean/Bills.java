/*
 * Holds a bills reply as a list of rows plus its status and message. status and descinfo can only
 * be written, while history has a getter and a setter, so code fills a Bills through setters and
 * later reads only the rows back; the class does no parsing itself.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The user's bills as BillParser builds them.
 */
public class Bills {
    private String status;
    private String descinfo;
    /**
     * Null until setHistory runs; getHistory hands back the same list object, so edits made by a
     * caller change this Bills too.
     */
    private List<HistoryBean> history;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * One bill, or one subscription row of the same shape.
     */
    public static class HistoryBean {
        /**
         * id, userid, fee, description, title, status and deducttime have no setter, so only
         * reflection, as a JSON parser uses, can fill them; the other six fields can also be set
         * in code.
         */
        private String id;
        private String userid;
        private String type;
        private String tradeno;
        private String bill_id;
        private String state;
        private String name;
        private String time;
        /**
         * fee and time stay strings exactly as received; no number or date parsing happens here.
         */
        private String fee;
        private String description;
        private String title;
        /**
         * This row status is separate from the outer Bills.status.
         */
        private String status;
        private String deducttime;

        public String getId() {
            return id;
        }

        public String getUserid() {
            return userid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTradeno() {
            return tradeno;
        }

        public void setTradeno(String tradeno) {
            this.tradeno = tradeno;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFee() {
            return fee;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getDeducttime() {
            return deducttime;
        }
    }
}
