/*
 * Only whole seconds count: integer division drops the rest, so 1999 ms reaches the formatter as 1
 * second.
 */
package util;

import com.zenlenia.baseutils.utils.TimeUtils;

/**
 * A duration in milliseconds as minutes and seconds, e.g. 90000 gives "1分30秒".
 */
public class DurationUtil {

    public static String format(long millis) {
        return TimeUtils.formatDurationChinese((int) (millis / 1000));
    }
}
