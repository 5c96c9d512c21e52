package com.zenlenia.wenshu.network.requests.bean;

import com.google.gson.annotations.SerializedName;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.List;

public class StreamChatInfo {

    /**
     * Gson fills answer from either the "answer" or the "data" key.
     */
    @SerializedName(value = "answer", alternate = "data")
    public String answer = null;

    /**
     * 用户问题
     */
    public String question;
    public String id;
    public String conversationId;
    public StreamChatInfo chatInfo;

    public int code;
    public String message;

    /**
     * Returns question when non-empty, else answer; it does not read the chatInfo field.
     */
    public String getChatInfo() {
        if (!StringUtil.isEmpty(question)) {
            return question;
        }
        return answer;
    }

    public List<String> results;

    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
