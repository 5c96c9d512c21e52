package com.zenlenia.wenshu.network.requests;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Checks the template-list JSON shape by hand before Gson binds it. Every problem surfaces as
 * IllegalArgumentException with a message meant for display.
 */
public final class TemplateListParser {
    private static final String formatErrorMessage = "模板数据格式错误，请重试";
    private static final String fetchErrorMessage = "模板获取失败，请重试";
    private static final Gson gson = new Gson();
    private static final Type templateListType = new TypeToken<BaseNetListBean<ListPptTemplateItemBean>>() {
    }.getType();

    private TemplateListParser() {
    }

    public static BaseNetListBean<ListPptTemplateItemBean> parseTemplateList(String json) {
        JsonObject root;
        try {
            JsonElement parsed = gson.fromJson(json, JsonElement.class);
            if (parsed == null || !parsed.isJsonObject()) {
                throw new IllegalArgumentException();
            }

            root = parsed.getAsJsonObject();
            String code = scalarToString(root.get("code"));
            // code may be a string or a number. Both 200 and "200" pass the check below.
            if (code.isEmpty()) {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(formatErrorMessage);
        }

        String message = stringValueOrEmpty(root.get("message"));
        // Success needs code "200" and message exactly "SUCCESS". The server message is shown only
        // when it is non-blank and not JSON-like. For example, code 500 with message "{...}" gives
        // fetchErrorMessage.
        if (!"200".equals(scalarToString(root.get("code"))) || !"SUCCESS".equals(message)) {
            throw new IllegalArgumentException(
                    message.trim().isEmpty()
                            || "SUCCESS".equals(message)
                            || message.trim().startsWith("{")
                            ? fetchErrorMessage
                            : message
            );
        }

        try {
            JsonObject data = root.getAsJsonObject("data");
            if (data == null) {
                throw new IllegalArgumentException();
            }

            JsonArray records = data.getAsJsonArray("record");
            if (records == null) {
                throw new IllegalArgumentException();
            }

            JsonElement prefixUrl = data.get("prefixUrl");
            // prefixUrl is optional and may be null. If present, it must be a JSON string.
            if (prefixUrl != null
                    && !prefixUrl.isJsonNull()
                    && (!prefixUrl.isJsonPrimitive() || !prefixUrl.getAsJsonPrimitive().isString())) {
                throw new IllegalArgumentException();
            }

            // One record that is not an object, or has a blank id, rejects the whole list.
            for (JsonElement recordElement : records) {
                if (!recordElement.isJsonObject()) {
                    throw new IllegalArgumentException();
                }
                JsonObject record = recordElement.getAsJsonObject();
                String id = scalarToString(record.get("id"));
                if (id.trim().isEmpty()) {
                    throw new IllegalArgumentException();
                }
            }

            // Binding errors from Gson are also mapped to formatErrorMessage.
            return gson.fromJson(root, templateListType);

        } catch (RuntimeException e) {
            throw new IllegalArgumentException(formatErrorMessage);
        }
    }

    public static HashMap<String, Object> buildQueryParams(int classifyCode, int pageNo, int pageSize) {
        // classifyCode 0 is allowed. Pages are numbered from 1.
        if (classifyCode < 0 || pageNo < 1 || pageSize < 1) {
            throw new IllegalArgumentException("分类代码及分页参数无效");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", "");
        params.put("sorttype", "default");
        params.put("isCustomCover", Boolean.FALSE);
        params.put("classifyCode", classifyCode);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Booleans, objects, arrays and null become "", so they fail the code and id checks.
     */
    private static String scalarToString(JsonElement element) {
        if (element == null
                || !element.isJsonPrimitive()
                || (!element.getAsJsonPrimitive().isString() && !element.getAsJsonPrimitive().isNumber())) {
            return "";
        }
        return element.getAsString();
    }

    private static String stringValueOrEmpty(JsonElement element) {
        if (element == null
                || !element.isJsonPrimitive()
                || !element.getAsJsonPrimitive().isString()) {
            return "";
        }
        return element.getAsString();
    }
}
