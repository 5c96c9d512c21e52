package com.zenlenia.wenshu.network.requests.bean;

import java.util.Objects;
import java.util.UUID;

/**
 * Each instance gets a random UUID as msgId at construction. Two messages with the same role and
 * content therefore still differ, unless msgId is copied across with setMsgId.
 */
public class StreamInfo {
    public static final String load = "load";
    public static final String USER = "user";
    public static final String ASSISTANT = "assistant";
    private String content;
    private String role;
    private String conversationId; // Conversation ID
    private String msgId;

    public StreamInfo(String role) {
        this.role = role;
        msgId = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StreamInfo that = (StreamInfo) o;
        // conversationId takes no part in equality. Because content is included and can change,
        // setting it alters hashCode, so an instance already held in a HashSet or used as a
        // HashMap key is no longer found.
        return Objects.equals(msgId, that.msgId) && Objects.equals(content, that.content) && Objects.equals(role, that.role);
    }

    public String getContent() {
        return content;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getRole() {
        return role;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msgId, content, role);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
