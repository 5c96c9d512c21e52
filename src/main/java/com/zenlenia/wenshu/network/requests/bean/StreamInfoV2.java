package com.zenlenia.wenshu.network.requests.bean;

/**
 * Unlike StreamInfo, no id is generated here. messageId stays null until it is set, and without an
 * equals override instances compare by identity.
 */
public class StreamInfoV2 {
    public static final String load = "load"; // 【加载中】
    public static final String LOAD = "loading"; // 【加载中】
    public static final String ERROR = "error"; // 报错信息
    public static final String USER = "user";
    public static final String ASSISTANT = "assistant";
    private String content;
    private String role;
    private String messageId;
    private String thinkingContent;
    private boolean sensitiveWords = false;

    public StreamInfoV2() {
    }

    public StreamInfoV2(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getRole() {
        return role;
    }

    public String getThinkingContent() {
        return thinkingContent;
    }

    public boolean isSensitiveWords() {
        return sensitiveWords;
    }

    /**
     * Only the role LOAD ("loading") is filtered out; the constant load ("load") is a different
     * string and passes. The role must be non-null: after the no-arg constructor this call throws
     * until setRole runs.
     */
    public boolean isValidForContext() {
        // 彻底过滤掉敏感内容和加载状态
        return !sensitiveWords && !getRole().equals(StreamInfoV2.LOAD) && getContent() != null;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSensitiveWords(boolean sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }

    public void setThinkingContent(String thinkingContent) {
        this.thinkingContent = thinkingContent;
    }
}
