package com.zenlenia.baseutils.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String DATE_SLASH_PATTERN = "yyyy/MM/dd";

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    private static String COMPACT_PATTERN = "yyyyMMddHHmmssSSS";

    /**
     * Input is in milliseconds despite the name. 125000 gives "02:05"; minutes are padded only
     * below 10 and never capped.
     */
    public static String formatMsAsMinSec(int totalSec) {
        totalSec = totalSec / 1000;

        int min = (totalSec / 60);
        int sec = (totalSec % 60);

        String strTime = "";
        if (min >= 10) {
            strTime += "";
        } else {
            strTime += "" + "0";
        }

        strTime += min + ":";

        if (sec >= 10) {
            strTime += sec;
        } else {
            strTime += "0" + sec;
        }
        return strTime;

    }
    /**
     * Negative numbers are returned without padding.
     */
    public static String padTwoDigits(int num) {
        if (0 <= num && num < 10) {
            return "0" + Integer.toString(num);
        }
        return "" + num;
    }


    public static long nowMillis() {
        return System.currentTimeMillis();
    }


    /**
     * Only "h:m:s" with three parts is parsed, so "01:02:03" gives 3723; any other count returns
     * 0. A non-numeric part throws NumberFormatException.
     */
    public static int parseHmsToSeconds(String hms) {
        String[] parts = hms.split(":");
        if (parts.length == 3) {
            int hoursInSec = Integer.parseInt(parts[0]) * 3600;
            int minsInSec = Integer.parseInt(parts[1]) * 60;
            int sec = Integer.parseInt(parts[2]);
            return hoursInSec + minsInSec + sec;
        }
        return 0;
    }

    public static String formatNowCompact() {
        return formatCurrentMillis(COMPACT_PATTERN);
    }

    public static String formatNowDefaultPattern() {
        return formatCurrentMillis(DATE_TIME_PATTERN);
    }

    public static String formatNowShanghaiWithAmPm(String timePattern) {
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        Date date = new Date(nowMillis());
        DateFormat df = new SimpleDateFormat(timePattern, Locale.getDefault());
        df.setTimeZone(timeZone);

        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeZone(timeZone);
        String tag = gc.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";

        return tag + df.format(date);
    }

    public static String formatNow(String datePattern) {
        Date date = new Date();
        DateFormat df = new SimpleDateFormat(datePattern, Locale.getDefault());
        return df.format(date);
    }

    public static String formatDate(int year, int monthOfYear, int dayOfMonth) {
        DateFormat df = new SimpleDateFormat(DATE_PATTERN);
        // monthOfYear is zero-based, as Calendar expects.
        Calendar cal = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return df.format(cal.getTime());
    }

    /**
     * Input is milliseconds. 65432 gives minutes "01" and remainder 5432, padded to "05432", whose
     * first two digits "05" are the seconds.
     */
    public static String formatElapsedMinutes(long elapsed) {
        String time;
        String second;
        String temp1 = elapsed / 60000 + "";
        String temp2 = elapsed % 60000 + "";
        if (temp1.length() < 2) {
            time = "0" + elapsed / 60000;
        } else {
            time = elapsed / 60000 + "";
        }
        if (temp2.length() == 4) {
            second = "0" + elapsed % 60000;
        } else if (temp2.length() == 3) {
            second = "00" + elapsed % 60000;
        } else if (temp2.length() == 2) {
            second = "000" + elapsed % 60000;
        } else if (temp2.length() == 1) {
            second = "0000" + elapsed % 60000;
        } else {
            second = elapsed % 60000 + "";
        }
        return time + ":" + second.trim().substring(0, 2);
    }

    public static String formatNowSlashDate() {
        return formatCurrentMillis(DATE_SLASH_PATTERN);
    }

    public static String formatCurrentMillis(String datePattern) {
        DateFormat df = new SimpleDateFormat(datePattern, Locale.getDefault());
        return df.format(currentMillisSafe());
    }


    public static String formatNowShanghai(String timePattern) {
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        Date date = new Date(nowMillis());
        DateFormat df = new SimpleDateFormat(timePattern, Locale.getDefault());
        df.setTimeZone(timeZone);
        return df.format(date);
    }


    public static long currentMillisSafe() {
        try {
            return System.currentTimeMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns null when parsing fails. Keeps the first 10 digits of the epoch millis, which are
     * the seconds while that value has 13 digits.
     */
    public static String parseToUnixTime(String date, String patten) {

        String dateUnix = null;
        DateFormat df = new SimpleDateFormat(patten);
        Date time;
        try {
            time = df.parse(date);
            long longTime = time.getTime();
            dateUnix = String.valueOf(longTime).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateUnix;
    }

    /**
     * Minutes are not rolled into hours, so 3725 gives 62 minutes 5 seconds.
     */
    public static String formatDurationChinese(int totalSec) {
        if (totalSec < 60) {
            return "" + totalSec + "秒";
        } else {
            int minute = totalSec / 60;
            int second = totalSec % 60;
            return "" + minute + "分" + second + "秒";
        }
    }

    /**
     * 3725 gives "01:02:05"; below an hour only mm:ss is shown. From 100 hours up the result is
     * held at "99:59:59".
     */
    public static String formatSecondsAsClock(int totalSec) {
        if (totalSec <= 0) {
            return "00:00";
        } else {
            int totalMinutes = totalSec / 60;
            if (totalMinutes < 60) {
                int second = totalSec % 60;
                return padTwoDigits(totalMinutes) + ":" + padTwoDigits(second);
            } else {
                int hours = totalMinutes / 60;
                if (hours > 99) {
                    return "99:59:59";
                }
                int minutes = totalMinutes % 60;
                int seconds = totalSec - (hours * 3600 + minutes * 60);
                return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
            }
        }
    }

    public static long currentMillisLogged() {
        try {
            return System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * The int cast wraps once the seconds pass Integer.MAX_VALUE.
     */
    public static int currentUnixSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String formatNowDateTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return df.format(new Date());
    }


    @SuppressLint("SimpleDateFormat")
    public static String formatTimestamp(String timeStamp, String format) {

        // The timestamp is in seconds and is multiplied by 1000; non-numeric text throws
        // NumberFormatException.
        if (TextUtils.isEmpty(timeStamp)) return "";

        if (TextUtils.isEmpty(format)) format = DATE_TIME_PATTERN;

        DateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(timeStamp) * 1000));
    }
}
