/*
 * Read-only view of the credential reply: getters expose the key pair, endpoint, bucket and root
 * directory from data, while code and msg have no getter. data is null when the reply lacks it, so
 * callers need a non-null data before reading any value.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * The upload credential reply: where and as whom files are put.
 */
public class OssResultBean {
    private String code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String accessKeyId;
        private String accessKeySecret;
        private String endPoint;
        private String bucketName;
        private String rootDir;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getRootDir() {
            return rootDir;
        }
    }
}
