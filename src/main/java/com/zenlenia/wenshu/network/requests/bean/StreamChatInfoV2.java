package com.zenlenia.wenshu.network.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply body of the V2 chat stream. The sample above shows code as 0, the status text in message
 * and the answer inside data.
 */
public class StreamChatInfoV2 {

    /**
     * code : 0
     * data : {"inputContent":"测试测试","outputContent":"答案名称：测试\n答案解析：“测试”一词通常指的是对某个系统、产品或服务的功能、性能或稳定性进行验证和检查的过程。在软件开发、电子产品、网络服务等领域中，测试是确保产品或服务达到预期效果和标准的重要步骤。测试可以是手动执行或通过自动化测试工具来进行，目的是发现并修复任何潜在的问题或缺陷。\n答案关键字：测试。","suggestion":"pass","pass":true,"illegalTexts":[],"vendor":"xinhua","reasoningResult":"","banRound":"","isEnd":false,"needClearHistory":false,"result":"","sentenceId":""}
     * message : 处理成功
     * question : 测试测试
     */

    public Object code;
    public List<String> results;
    /**
     * Gson fills data from either the "data" or the "answer" key. When both are present, the one
     * read last wins.
     */
    @SerializedName(value = "data" ,alternate = "answer")
    public Data data;
    public StreamChatInfo chatInfo;
    public String message;
    public String question;

    public String msg;
    public String id;
    public String platform;

    /**
     * Returns data.result, not outputContent. It gives "" only when data is absent; if data is
     * present but has no result, this returns null.
     */
    public String getChatInfo() {
        if (data != null) {
            return data.getResult();
        }
        return "";
    }

    /**
     * The primitive boolean fields here read false when their key is missing. pass is a Boolean,
     * so it stays null instead.
     */
    public static class Data {
        /**
         * inputContent : 测试测试
         * outputContent : 答案名称：测试
         答案解析：“测试”一词通常指的是对某个系统、产品或服务的功能、性能或稳定性进行验证和检查的过程。在软件开发、电子产品、网络服务等领域中，测试是确保产品或服务达到预期效果和标准的重要步骤。测试可以是手动执行或通过自动化测试工具来进行，目的是发现并修复任何潜在的问题或缺陷。
         答案关键字：测试。
         * suggestion : pass
         * pass : true
         * illegalTexts : []
         * vendor : xinhua
         * reasoningResult :
         * banRound :
         * isEnd : false
         * needClearHistory : false
         * result :
         * sentenceId :
         */

        private String inputContent;
        private String outputContent;
        private String suggestion;
        private Boolean pass;
        private String vendor;
        private String reasoningResult;
        private String banRound;
        private boolean isEnd;
        private boolean needClearHistory;
        private String result;
        private String sentenceId;
        private List<String> illegalTexts;

        public String getInputContent() {
            return inputContent;
        }

        public void setInputContent(String inputContent) {
            this.inputContent = inputContent;
        }

        public String getOutputContent() {
            return outputContent;
        }

        public void setOutputContent(String outputContent) {
            this.outputContent = outputContent;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }

        /**
         * May return null. Unboxing it into a boolean then throws.
         */
        public Boolean getPass() {
            return pass;
        }

        public void setPass(Boolean pass) {
            this.pass = pass;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getReasoningResult() {
            return reasoningResult;
        }

        public void setReasoningResult(String reasoningResult) {
            this.reasoningResult = reasoningResult;
        }

        public String getBanRound() {
            return banRound;
        }

        public void setBanRound(String banRound) {
            this.banRound = banRound;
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

        public List<String> getIllegalTexts() {
            return illegalTexts;
        }

        public void setIllegalTexts(List<String> illegalTexts) {
            this.illegalTexts = illegalTexts;
        }
    }

    /**
     * Compares the text form of code. A null code becomes "null" and never matches.
     */
    public boolean isSensitiveWordError() {
        return "AW-200100".equals(String.valueOf(code));
    }

    public boolean isQuotaExceeded() {
        return "400".equals(String.valueOf(code));
    }

    /**
     * code is declared as Object, so Gson reads a JSON number as a Double. A numeric 0 arrives as
     * 0.0 and prints as "0.0", while a string "0" prints as "0". Both count as success.
     */
    public boolean isSuccess() {
        if (code == null) {
            return false;
        }
        return "0".equals(String.valueOf(code)) || "0.0".equals(String.valueOf(code));
    }
}
