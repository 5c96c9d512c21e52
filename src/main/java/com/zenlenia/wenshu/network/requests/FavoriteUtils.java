package com.zenlenia.wenshu.network.requests;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Builds favorite toggle parameters and interprets the server reply as a FavoriteResult.
 */
public final class FavoriteUtils {

    private static final String parseErrorMessage = "收藏结果解析失败，请重试";
    private static final String defaultErrorMessage = "操作失败，请重试";
    private static final Gson gson = new Gson();

    private FavoriteUtils() {
    }

    /**
     * Invalid input throws IllegalArgumentException carrying a user-facing message. status must be
     * exactly "0" or "1".
     */
    public static HashMap<String, Object> buildParams(String templateId, String status) {
        if (templateId == null || templateId.trim().isEmpty()) {
            throw new IllegalArgumentException("模板信息异常，请刷新后重试");
        }
        if (!("0".equals(status) || "1".equals(status))) {
            throw new IllegalArgumentException("收藏状态异常，请重试");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("templateId", templateId);
        params.put("status", status);
        return params;
    }

    public static FavoriteResult parseResponse(String responseBody) {
        try {
            JsonElement jsonElement = gson.fromJson(responseBody, JsonElement.class);
            if (jsonElement == null || !jsonElement.isJsonObject()) {
                return FavoriteResult.failure(parseErrorMessage);
            }
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            JsonElement codeElement = jsonObject.get("code");
            // code must be a number or a string. Objects, arrays, booleans and null count as
            // unparsable.
            if (codeElement == null || !codeElement.isJsonPrimitive()
                    || (!codeElement.getAsJsonPrimitive().isNumber() && !codeElement.getAsJsonPrimitive().isString())) {
                return FavoriteResult.failure(parseErrorMessage);
            }
            JsonElement messageElement = jsonObject.get("message");
            // message may be absent or null, which gives an empty message. Any other non-string
            // value is unparsable.
            if (messageElement != null && !messageElement.isJsonNull()
                    && (!messageElement.isJsonPrimitive() || !messageElement.getAsJsonPrimitive().isString())) {
                return FavoriteResult.failure(parseErrorMessage);
            }
            String message = messageElement == null || messageElement.isJsonNull() ? "" : messageElement.getAsString();
            // Only "200" counts as success. A numeric 200 matches, 200.0 does not.
            if (!"200".equals(codeElement.getAsString())) {
                return FavoriteResult.failure(message);
            }
            return new FavoriteResult(true, message);
        } catch (RuntimeException e) {
            return FavoriteResult.failure(parseErrorMessage);
        }
    }

    public static final class FavoriteResult {
        private final boolean success;
        private final String message;

        private FavoriteResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        /**
         * A blank or "SUCCESS" message is replaced with a generic error, so a failure never shows
         * success text.
         */
        private static FavoriteResult failure(String message) {
            return new FavoriteResult(false,
                    message == null || message.trim().isEmpty() || "SUCCESS".equals(message)
                            ? defaultErrorMessage
                            : message);
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
