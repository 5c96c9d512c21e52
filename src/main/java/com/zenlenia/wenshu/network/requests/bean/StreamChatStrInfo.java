package com.zenlenia.wenshu.network.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Variant in which the answer is a plain string, read from "answer" or "data". A JSON object under
 * either key does not fit a String field, and Gson rejects it.
 */
public class StreamChatStrInfo {

    public int code;
    public List<String> results;
    @SerializedName(value = "answer",alternate = {"data"})
    public String answer = null;
    public StreamChatStrInfo chatInfo;
    public String message;
    public String question;
    public String id;
    /**
     * 是否选中
     */
    private boolean selected = false;

    /**
     * The boolean flags here read false when their keys are missing from the JSON.
     */
    public static class Data {

        /**
         * result :
         * sentenceId :
         */

        private String result;
        private String sentenceId;

        private boolean isEnd;
        private boolean needClearHistory;
        private String banRound;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSentenceId() {
            return sentenceId;
        }

        public void setSentenceId(String sentenceId) {
            this.sentenceId = sentenceId;
        }

        public boolean isIsEnd() {
            return isEnd;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public boolean isNeedClearHistory() {
            return needClearHistory;
        }

        public void setNeedClearHistory(boolean needClearHistory) {
            this.needClearHistory = needClearHistory;
        }

        public String getBanRound() {
            return banRound;
        }

        public void setBanRound(String banRound) {
            this.banRound = banRound;
        }
    }

    /**
     * Never returns null: an absent answer gives "".
     */
    public String getChatInfo() {
        if (answer != null) {
            return answer;
        }
        return "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
