package com.zenlenia.wenshu.utils;

import android.widget.EditText;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 判断修改成功与否
public class JsonResultChecker {
    /**
     * selectedText is parsed as the response JSON. The result is true only for code 200 together
     * with a message equal to "SUCCESS" in any case. A missing code reads as -1 and fails.
     */
    public static boolean checkResult(String selectedText, EditText editText){
        JSONObject jsonResponse = null;
        try {
            jsonResponse = new JSONObject(selectedText);
            int code = jsonResponse.optInt("code", -1);

            if (code != 200) {
                ToastUtils.show("修改失败");
                return false;
            }

            String messageStr = jsonResponse.optString("message", "");
            JSONObject dataObj = jsonResponse.optJSONObject("data");

            // 情况1：message 是包含 illegalTexts 的 JSON
            if (messageStr.startsWith("{") && messageStr.contains("illegalTexts")) {
                JSONObject innerMessage = new JSONObject(messageStr);
                List<String> illegalTexts = new ArrayList<>();
                JSONArray illegalArray = innerMessage.optJSONArray("illegalTexts");
                if (illegalArray != null && illegalArray.length() > 0) {
                    StringBuilder sb = new StringBuilder("检测到敏感词：");
                    for (int i = 0; i < illegalArray.length(); i++) {
                        String word = illegalArray.getString(i);
                        illegalTexts.add(word);
                        sb.append(word);
                        if (i < illegalArray.length() - 1) {
                            sb.append("、");
                        }
                    }
                    ToastUtils.show(sb.toString());
                } else {
                    ToastUtils.show("内容包含敏感词，文本检测不通过！");
                }
                return false;
            }

            // 情况2：message 是普通字符串（失败提示或成功）
            if ("SUCCESS".equalsIgnoreCase(messageStr)) {
                // 成功场景
                if (dataObj != null && dataObj.has("results")) {
                    String results = dataObj.optString("results");
                    ToastUtils.show(results);
                } else {
                    ToastUtils.show("操作成功");
                }
                return true;
            }

            // 其它失败提示
            ToastUtils.show(messageStr);
            return false;

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
            return false;
        }
    }

    /**
     * This differs from checkResult only when illegal words are found. The word list, editText and
     * its current text are then passed to Utils.illegalMessageCodeV2, so editText must be non-null
     * in that case.
     */
    public static boolean checkResultV2(String selectedText, EditText editText) {
        JSONObject jsonResponse = null;
        try {
            jsonResponse = new JSONObject(selectedText);
            int code = jsonResponse.optInt("code", -1);

            if (code != 200) {
                ToastUtils.show("修改失败");
                return false;
            }

            String messageStr = jsonResponse.optString("message", "");
            JSONObject dataObj = jsonResponse.optJSONObject("data");

            // 情况1：message 是包含 illegalTexts 的 JSON
            if (messageStr.startsWith("{") && messageStr.contains("illegalTexts")) {
                JSONObject innerMessage = new JSONObject(messageStr);
                List<String> illegalTexts = new ArrayList<>();
                JSONArray illegalArray = innerMessage.optJSONArray("illegalTexts");
                if (illegalArray != null && illegalArray.length() > 0) {
                    for (int i = 0; i < illegalArray.length(); i++) {
                        String word = illegalArray.getString(i);
                        illegalTexts.add(word);
                    }
                    Utils.illegalMessageCodeV2(illegalTexts, editText, editText.getText().toString());
                } else {
                    ToastUtils.show("内容包含敏感词，文本检测不通过！");
                }
                return false;
            }

            // 情况2：message 是普通字符串（失败提示或成功）
            if ("SUCCESS".equalsIgnoreCase(messageStr)) {
                // 成功场景
                if (dataObj != null && dataObj.has("results")) {
                    String results = dataObj.optString("results");
                    ToastUtils.show(results);
                } else {
                    ToastUtils.show("操作成功");
                }
                return true;
            }

            // 其它失败提示
            ToastUtils.show(messageStr);
            return false;

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
            return false;
        }
    }
}
