package com.zenlenia.wenshu.network.requests.bean;

public class StreamPPTOutlineInfo<T> {

    public int code;
    public String id;
    public String message;
    public String type;

    public T data = null;

    /**
     * Only a String payload is returned; data of any other type gives "".
     */
    public String getChatInfo() {
        if (data != null && data instanceof String) {
            return (String) data;
        }
        return "";
    }

}
