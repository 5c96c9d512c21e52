package com.zenlenia.wenshu.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A refresh-day key stores the day of the last refresh, and comparing it with today limits each
 * request to once per calendar day.
 */
public final class PptTemplateCacheUtils {

    private static final String KEY_CATEGORY_CACHE = "ppt_template_category_1069_cache";
    private static final String KEY_CATEGORY_REFRESH_DAY = "ppt_template_category_15069_refresh_day";
    private static final String KEY_TEMPLATE_LIST_CACHE_PREFIX = "ppt_template_list_1072_cache_";
    private static final String KEY_TEMPLATE_LIST_REFRESH_DAY_PREFIX = "ppt_template_list_15072_refresh_day_";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private PptTemplateCacheUtils() {
    }

    /**
     * One key per classifyCode; code 5 gives "ppt_template_list_1072_cache_5".
     */
    private static String buildTemplateListKey(int classifyCode) {
        return KEY_TEMPLATE_LIST_CACHE_PREFIX + classifyCode;
    }

    private static String buildTemplateListRefreshDayKey(int classifyCode) {
        return KEY_TEMPLATE_LIST_REFRESH_DAY_PREFIX + classifyCode;
    }

    /**
     * Keys are gathered into a set before any removal, so the map from getAll() is never changed
     * while it is iterated. This clears the category keys, the list and refresh-day keys for every
     * classify code, and PPT_LINK.
     */
    public static void clearAllCache() {
        Map<String, ?> cacheMap = SPUtils.getAll();
        if (cacheMap == null || cacheMap.isEmpty()) {
            return;
        }
        Set<String> keysToRemove = new LinkedHashSet<>();
        collectKey(keysToRemove, cacheMap, KEY_CATEGORY_CACHE);
        collectKey(keysToRemove, cacheMap, KEY_CATEGORY_REFRESH_DAY);
        collectByPrefix(keysToRemove, cacheMap, KEY_TEMPLATE_LIST_CACHE_PREFIX);
        collectByPrefix(keysToRemove, cacheMap, KEY_TEMPLATE_LIST_REFRESH_DAY_PREFIX);
        collectKey(keysToRemove, cacheMap, "PPT_LINK");
        for (String key : keysToRemove) {
            SPUtils.remove(key);
        }
    }

    private static void collectByPrefix(Set<String> keysToRemove, Map<String, ?> cacheMap, String prefix) {
        for (String key : cacheMap.keySet()) {
            if (key.startsWith(prefix)) {
                keysToRemove.add(key);
            }
        }
    }

    private static void collectKey(Set<String> keysToRemove, Map<String, ?> cacheMap, String key) {
        if (cacheMap.containsKey(key)) {
            keysToRemove.add(key);
        }
    }

    public static String getCategoryCache() {
        return (String) SPUtils.get(KEY_CATEGORY_CACHE, "");
    }

    public static String getTemplateListCache(int classifyCode) {
        return (String) SPUtils.get(buildTemplateListKey(classifyCode), "");
    }

    /**
     * Formatted as yyyy-MM-dd in the default time zone, so "today" changes at local midnight.
     */
    private static String getToday() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINESE).format(new Date());
    }

    public static void markCategoryRefreshed() {
        SPUtils.put(KEY_CATEGORY_REFRESH_DAY, getToday());
    }

    public static void markTemplateListRefreshed(int classifyCode) {
        SPUtils.put(buildTemplateListRefreshDayKey(classifyCode), getToday());
    }

    /**
     * Null or empty input is ignored, so an empty response never overwrites a stored cache.
     */
    public static void saveCategoryCache(String cache) {
        if (!TextUtils.isEmpty(cache)) {
            SPUtils.put(KEY_CATEGORY_CACHE, cache);
        }
    }

    public static void savePptLink(String pptLink) {
        if (!TextUtils.isEmpty(pptLink)) {
            SPUtils.put("PPT_LINK", pptLink);
        }
    }

    public static void saveTemplateListCache(int classifyCode, String cache) {
        if (!TextUtils.isEmpty(cache)) {
            SPUtils.put(buildTemplateListKey(classifyCode), cache);
        }
    }

    /**
     * True when no refresh day is stored or the stored day differs from today. Because this is a
     * plain string comparison, setting the clock back also triggers a refresh.
     */
    public static boolean shouldRequestCategoryRefresh() {
        return !getToday().equals((String) SPUtils.get(KEY_CATEGORY_REFRESH_DAY, ""));
    }

    public static boolean shouldRequestTemplateListRefresh(int classifyCode) {
        return !getToday().equals((String) SPUtils.get(buildTemplateListRefreshDayKey(classifyCode), ""));
    }
}
