/*
 * Only data is exposed: code and msg are parsed but have no getter, so nothing outside this class
 * reads them.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The watermark-removal reply for a shared link: type 1 is a video (playAddr, size in MB), type 2
 * a set of pictures.
 */
public class ExtractCopyDataInfo {
    private String code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int type;
        /**
         * size is a string, so any arithmetic on it needs parsing by the caller first.
         */
        private String size;
        private String playAddr;
        private List<String> pics;

        public int getType() {
            return type;
        }

        public String getSize() {
            return size;
        }

        public String getPlayAddr() {
            return playAddr;
        }

        public List<String> getPics() {
            return pics;
        }
    }
}
