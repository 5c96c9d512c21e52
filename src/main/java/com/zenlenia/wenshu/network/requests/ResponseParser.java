/*
 * Turns any reply text into an ApiResult and builds the rename and delete parameters for a work.
 * parse reads code and message from the top-level object, falling back from message to msg, and
 * substitutes DEFAULT_MESSAGE when a failure carries no message. buildPptParams checks its input
 * before building and throws IllegalArgumentException with a message meant for display.
 */
package com.zenlenia.wenshu.network.requests;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

/**
 * Reads the PPT service envelope {"code":200,"message":...}: code 200 (number or text) is
 * success. Never throws on a bad reply; that becomes a failure with a generic message.
 */
public final class ResponseParser {

    private static final String DEFAULT_MESSAGE = "操作失败，请重试";

    private ResponseParser() {
    }

    public static ApiResult parse(String json) {
        try {
            // A null reply is parsed as empty text, which yields no object and so the failure
            // result.
            JsonElement root = JsonParser.parseString(json == null ? "" : json);
            if (!root.isJsonObject()) {
                return new ApiResult("", DEFAULT_MESSAGE);
            }
            JsonObject obj = root.getAsJsonObject();
            String code = ResponseParser2.normalizeCode(text(obj.get("code")));
            String message = text(obj.get("message"));
            // msg is read only when message is missing or empty.
            if (message.isEmpty()) {
                message = text(obj.get("msg"));
            }
            // A success may keep an empty message; only a failure without any message gets
            // DEFAULT_MESSAGE.
            return new ApiResult(code, message.isEmpty() && !"200".equals(code) ? DEFAULT_MESSAGE : message);
        } catch (RuntimeException e) {
            return new ApiResult("", DEFAULT_MESSAGE);
        }
    }

    /**
     * The editPptInfo params for renaming (delete false) or deleting a work. A blank id, or a
     * blank name for a rename, is refused with a message to show.
     */
    public static HashMap<String, Object> buildPptParams(String id, String pptName, boolean delete) {
        if (id == null || id.trim().isEmpty()) {
            throw new IllegalArgumentException("作品不存在，请刷新后重试");
        }
        if (!delete && (pptName == null || pptName.trim().isEmpty())) {
            throw new IllegalArgumentException("请输入作品名称");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // A delete with a null name sends an empty pptName. A rename sends the trimmed name, so "
        // Report " is sent as "Report".
        params.put("pptName", pptName == null ? "" : pptName.trim());
        // isDelete is sent as the number 1 or 0, not as a boolean.
        params.put("isDelete", delete ? 1 : 0);
        return params;
    }

    private static String text(JsonElement element) {
        return element == null || !element.isJsonPrimitive() ? "" : element.getAsString();
    }

    public static final class ApiResult {
        private final String code;
        private final String message;

        ApiResult(String code, String message) {
            this.code = code;
            this.message = message;
        }

        public boolean isSuccess() {
            // Compares the code as text, after parse has passed it through normalizeCode.
            return "200".equals(code);
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
