/*
 * Each DataDTO holds only an image url; data keeps reply order and is null when the key is
 * missing.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The AI drawing records answer: one entry per image.
 */
public class RecordAIDrawResult {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
