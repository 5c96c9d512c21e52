/*
 * Static helpers for text checks and a timestamp string; every check returns a plain boolean for
 * null input rather than throwing.
 */
package com.zenlenia.wenshu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small string checks used across the app.
 */
public class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** True for null, "" or text made only of whitespace. */
    public static boolean isEmptyTrim(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** True when the text is one or more decimal digits. */
    public static boolean isNumeric(String str) {
        // Only ASCII 0 to 9 count, so signs, decimal points and "" all give false.
        return str != null && str.matches("[0-9]+");
    }

    /** The current local time as yyyyMMddHHmmss. */
    public static String getCurrentTime() {
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe; the result is 14 characters in the device's default locale and time zone.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }
}
