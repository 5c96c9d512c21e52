package com.zenlenia.wenshu.network.requests.bean;

/**
 * Fields are private. Gson fills them by reflection, so parsing does not depend on the setters.
 */
public class ConverterResultInfo {
    private int code;
    private String msg;
    /**
     * Null when the response has no result object, so check it before calling ResultDTO getters.
     */
    private ResultDTO result;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultDTO getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class ResultDTO {
        private String status;
        private double progress;
        private int count;
        /**
         * An int. Gson fails to parse a value above Integer.MAX_VALUE (2147483647) instead of
         * truncating it.
         */
        private int filesize;
        private String fileurl;
        /**
         * Kept apart from fileurl, so either one may be null on its own.
         */
        private String pdfurl;

        public String getStatus() {
            return status;
        }

        public double getProgress() {
            return progress;
        }

        public int getCount() {
            return count;
        }

        public int getFilesize() {
            return filesize;
        }

        public String getFileurl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setProgress(double progress) {
            this.progress = progress;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFilesize(int filesize) {
            this.filesize = filesize;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }
    }
}
