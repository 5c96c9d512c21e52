/*
 * Keeps two SPUtils entries per screen: the cached response text and the date it was saved. A
 * screen asks shouldRequestToday; if true it fetches and calls saveToday, and otherwise it shows
 * read.
 */
package com.zenlenia.wenshu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A response cached in SPUtils under a key, with the day it was saved under a second key, so a
 * screen asks the server at most once a day.
 */
public class DailyCacheHelper {

    private static String today() {
        // The date is a local-time yyyy-MM-dd string compared as a whole, so the cache expires at
        // local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** The cached text, "" when there is none. */
    public static String read(String key) {
        Object value = SPUtils.get(key, "");
        // A stored value that is not a String counts as no cache, which makes shouldRequestToday
        // ask the server again.
        return value instanceof String ? (String) value : "";
    }

    /** True unless a response was saved today. */
    public static boolean shouldRequestToday(String key, String dateKey) {
        // An empty cached text counts as missing. Saving "" therefore makes every later check
        // request again, even on the same day.
        return read(key).length() == 0 || !today().equals(SPUtils.get(dateKey, ""));
    }

    public static void saveToday(String key, String dateKey, String value) {
        SPUtils.put(key, value);
        SPUtils.put(dateKey, today());
    }
}
