/*
 * Maps a two-level tree: data holds top types, each top type holds child sample groups, and each
 * group lists its files as plain strings. Only getters exist, so the tree is read as parsed; any
 * level may be null when its key is absent.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The material packs: {"status","descinfo","data":[{"topTypeName","child":[...]}]}.
 */
public class MaterialTemplateBean {
    private String status;
    private String descinfo;
    private List<MaterialTemplateData> data;

    public List<MaterialTemplateData> getData() {
        return data;
    }

    public static class MaterialTemplateData {
        private String topTypeName;
        private List<TemplateSample> child;

        public String getTopTypeName() {
            return topTypeName;
        }

        public List<TemplateSample> getChild() {
            return child;
        }

        public static class TemplateSample {
            private String typeName;
            /**
             * Files are strings, so their form is whatever the reply sends.
             */
            private List<String> fileList;

            public String getTypeName() {
                return typeName;
            }

            public List<String> getFileList() {
                return fileList;
            }
        }
    }
}
