package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlenia.wenshu.network.requests.bean.WriteConfigBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 解析 assets/write.json，按标题/ from 提供写作配置 */
public class WriteConfigManager {

    private static final String ASSET_NAME = "write.json";

    private static final Map<String, String> FROM_TO_TITLE = new HashMap<>();

    private static final Map<String, String> FROM_TO_QUICK = new HashMap<>();

    private static final Map<String, WriteConfigBean> sCacheByTitle = new HashMap<>();

    private static boolean sLoaded = false;
    private static List<WriteConfigBean> sConfigList;

    /**
     * Loads write.json once and caches its beans by title.
     */
    private static void ensureLoaded(Context context) {
        if (sLoaded) {
            return;
        }
        // The flag is set before reading, so a failed or empty load is not retried until reset()
        // is called.
        sLoaded = true;
        try {
            InputStream is = context.getAssets().open(ASSET_NAME);
            // The whole asset is read with one read() sized by available(). A length of zero or
            // less leaves the config list null.
            byte[] buffer = new byte[is.available()];
            int len = is.read(buffer);
            is.close();
            if (len <= 0) {
                return;
            }
            String json = new String(buffer, java.nio.charset.StandardCharsets.UTF_8);
            JsonElement root = JsonParser.parseString(json);
            JsonArray sorts = null;
            // The root may be an object with a "sorts" array or a bare array. Anything else leaves
            // no config.
            if (root.isJsonObject()) {
                JsonObject obj = root.getAsJsonObject();
                if (obj.has("sorts")) {
                    sorts = obj.getAsJsonArray("sorts");
                }
            } else if (root.isJsonArray()) {
                sorts = root.getAsJsonArray();
            }
            if (sorts == null) {
                return;
            }
            sConfigList = new ArrayList<>();
            for (JsonElement el : sorts) {
                WriteConfigBean bean = GsonUtils.jsonToBean(el.toString(), WriteConfigBean.class);
                // Elements that cannot be mapped come back null and are skipped.
                if (bean != null) {
                    sConfigList.add(bean);
                }
            }

            if (sConfigList != null) {
                for (WriteConfigBean bean : sConfigList) {
                    // Beans with an empty title cannot be reached. With duplicate titles, the
                    // later one wins.
                    if (!TextUtils.isEmpty(bean.title)) {
                        sCacheByTitle.put(bean.title, bean);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // Partially built state is dropped on error, so lookups return null.
            sConfigList = null;
            sCacheByTitle.clear();
            e.printStackTrace();
        }
    }

    /** 根据 from 获取对应配置（含 quickPromptId） */
    public static WriteConfigBean getConfigByFrom(Context context, String from) {
        ensureLoaded(context);
        String title = FROM_TO_TITLE.get(from);
        // Only the six keys in FROM_TO_TITLE resolve. Any other value returns null.
        if (title == null) {
            return null;
        }
        WriteConfigBean bean = sCacheByTitle.get(title);
        if (bean != null && TextUtils.isEmpty(bean.quickPromptId)) {
            // This changes the cached bean itself, so later getConfigByTitle calls also see the
            // filled quickPromptId until reset().
            bean.quickPromptId = FROM_TO_QUICK.get(from);
        }
        return bean;
    }

    public static WriteConfigBean getConfigByTitle(Context context, String title) {
        ensureLoaded(context);
        return sCacheByTitle.get(title);
    }

    /** 根据 from 获取标题 */
    public static String getTitleByFrom(String from) {
        // This reads only the static map, so no asset load is needed.
        return FROM_TO_TITLE.get(from);
    }

    /** 清空缓存，便于重新加载 */
    public static void reset() {
        sLoaded = false;
        sCacheByTitle.clear();
        sConfigList = null;
    }

    static {
        // Both maps must share the same from keys, so every titled entry also has a quick prompt
        // id.
        FROM_TO_TITLE.put("gzhb", "工作汇报");
        FROM_TO_TITLE.put("ldjh", "领导讲话");
        FROM_TO_TITLE.put("ghjh", "规划计划");
        FROM_TO_TITLE.put("zlfx", "资料分析");
        FROM_TO_TITLE.put("xgyj", "修改意见");
        FROM_TO_TITLE.put("xdth", "心得体会");

        FROM_TO_QUICK.put("gzhb", "11521");
        FROM_TO_QUICK.put("ldjh", "11525");
        FROM_TO_QUICK.put("ghjh", "11530");
        FROM_TO_QUICK.put("zlfx", "11526");
        FROM_TO_QUICK.put("xgyj", "11534");
        FROM_TO_QUICK.put("xdth", "11520");
    }
}
