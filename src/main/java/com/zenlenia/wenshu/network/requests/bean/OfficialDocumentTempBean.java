/*
 * Only data is exposed; each Data entry carries an id, title and icon, plus type, sample and an
 * image list that only parsing fills, since they have no setters and the constructor skips them.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The official document templates: {"status","descinfo","data":[...]}.
 */
public class OfficialDocumentTempBean {
    private String status;
    private String descinfo;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String title;
        private String icon;
        private String type;
        private String sample;
        private List<String> imgs;

        /**
         * Builds an entry in code; type, sample and imgs stay null, so code reading them must
         * allow for that.
         */
        public Data(String id, String title, String icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getType() {
            return type;
        }

        public String getSample() {
            return sample;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
