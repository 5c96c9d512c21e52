/*
 * Turns an edited outline into the parameter map for outline submission. It rejects a blank id,
 * blank markdown, a missing root or any null item with an IllegalArgumentException. It then
 * serialises the root node with Gson and attaches every other item as its children array,
 * returning outlineId, markDownStr and outline, where outline is a JSON string.
 */
package com.zenlenia.wenshu.network.requests;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlenia.wenshu.network.requests.bean.PptOutlineItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 大纲提交时的请求参数构建。
 * 纯静态方法，无 Context/状态。
 */
public final class OutlineRequestBuilder {

    private static final Gson gson = new Gson();

    private OutlineRequestBuilder() {
    }

    /** 构建大纲提交所需的参数 HashMap */
    public static HashMap<String, Object> buildParams(
            String pptUUID, String markDownStr,
            PptOutlineItemBean rootNode, List<PptOutlineItemBean> outlineItems) {
        if (pptUUID == null || pptUUID.trim().isEmpty()) {
            throw new IllegalArgumentException("大纲信息异常，请重新生成后重试");
        }
        if (markDownStr == null || markDownStr.trim().isEmpty()) {
            throw new IllegalArgumentException("大纲内容为空，请编辑后重试");
        }
        if (rootNode == null || outlineItems == null || outlineItems.contains(null)) {
            throw new IllegalArgumentException("大纲内容异常，请编辑后重试");
        }

        // Works on a copy so the caller's list is left as it was; remove drops only the first
        // element equal to rootNode, so root plus two items gives two children.
        List<PptOutlineItemBean> childList = new ArrayList<>(outlineItems);
        childList.remove(rootNode);
        JsonObject jsonObject = gson.toJsonTree(rootNode).getAsJsonObject();
        // add replaces any children member the root already serialised, so the flat list always
        // wins.
        jsonObject.add("children", gson.toJsonTree(childList));

        HashMap<String, Object> params = new HashMap<>();
        params.put("outlineId", pptUUID);
        params.put("markDownStr", markDownStr);
        params.put("outline", gson.toJson(jsonObject));
        return params;
    }
}
