package com.zenlenia.wenshu.network.requests;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

/**
 * Parses a JSON object response into a code and a message, and keeps the root so fields can be
 * read later.
 */
public final class ResponseParser2 {

    public static final class ParsedResponse {
        public final String code;
        public final String message;

        private final JsonObject root;

        private ParsedResponse(JsonObject root, String code, String message) {
            this.root = root;
            this.code = code;
            this.message = message;
        }

        public boolean isSuccess() {
            return "0".equals(code);
        }
        public String getResult() {
            // "data" wins whenever the key exists, even when it holds JSON null; "answer" is read
            // only when "data" is absent.
            JsonElement value = root.has("data") ? root.get("data") : root.get("answer");
            if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                return value.getAsString();
            }
            return getStringField(getDataObject(), "result");
        }
        public boolean hasCode() {
            return !code.isEmpty();
        }
        public boolean isCode200303(){
            return "200303".equals(code);
        }
        public boolean hasImages() {
            if (!isSuccess()) {
                return false;
            }

            JsonObject data = getDataObject();

            JsonElement imageUrl = data.get("imageUrl");
            if (imageUrl != null
                    && imageUrl.isJsonPrimitive()
                    && imageUrl.getAsJsonPrimitive().isString()
                    && !imageUrl.getAsString().trim().isEmpty()) {
                return true;
            }

            JsonElement imageUrls = data.get("imageUrls");
            if (imageUrls != null && imageUrls.isJsonArray()) {
                JsonArray array = imageUrls.getAsJsonArray();
                for (JsonElement element : array) {
                    if (element.isJsonPrimitive()
                            && element.getAsJsonPrimitive().isString()
                            && !element.getAsString().trim().isEmpty()) {
                        return true;
                    }
                }
            }

            return false;
        }
        public boolean isEnd() {
            return isSuccess() && "true".equals(getStringField(getDataObject(), "isEnd"));
        }

        public boolean hasContent() {
            JsonObject data = getDataObject();
            // getResult also counts a plain string "data" or "answer", so a response with no data
            // object can still have content.
            return isSuccess() && (!getResult().isEmpty() || !getStringField(data, "reasoningResult").isEmpty() || isEnd());
        }

        private JsonObject getDataObject() {
            JsonElement value = root.has("data") ? root.get("data") : root.get("answer");
            if (value != null && value.isJsonObject()) {
                return value.getAsJsonObject();
            }
            // An empty object stands in for a missing or non-object payload, so field lookups
            // return "" rather than null.
            return new JsonObject();
        }
    }

    private ResponseParser2() {
    }

    public static ParsedResponse parseResponse(String rawResponse) {
        try {
            String json = rawResponse == null ? "" : rawResponse.trim();
            if (json.startsWith("\uFEFF")) {
                json = json.substring(1).trim();
            }
            // Arrays and bare values are rejected before parsing; a leading BOM was already
            // stripped so it cannot fail this check.
            if (!json.startsWith("{") || !json.endsWith("}")) {
                throw new IllegalArgumentException();
            }

            JsonElement parsed = JsonParser.parseString(json);
            if (!parsed.isJsonObject()) {
                throw new IllegalArgumentException();
            }

            JsonObject obj = parsed.getAsJsonObject();
            String code = normalizeCode(getStringField(obj, "code"));
            // "msg" is preferred; when it is missing or empty, "message" is read instead.
            String message = getStringField(obj, getStringField(obj, "msg").isEmpty() ? "message" : "msg");
            return new ParsedResponse(obj, code, message);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("响应数据异常，请重试", e);
        }
    }

    public static String normalizeCode(Object code) {
        if (code == null) {
            return "";
        }
        String value = String.valueOf(code).trim();
        try {
            // Numeric codes are made canonical: "0.0" gives "0", "200303.00" gives "200303",
            // "1E+2" gives "100". Non-numeric text comes back trimmed.
            return new BigDecimal(value).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ignored) {
            return value;
        }
    }

    private static String getStringField(JsonObject obj, String name) {
        JsonElement value = obj.get(name);
        // Numbers and booleans come back as their text, so a JSON true satisfies isEnd. Objects,
        // arrays and null give "".
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }
}
