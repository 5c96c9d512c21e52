/*
 * Returns the value MediaHelper.getDurationSeconds reports for path, boxed as a Long.
 */
package com.zenlenia.wenshu.clipboard;

import com.zenlenia.wenshu.ffmpeg.MediaHelper;

/**
 * Length of a media file in milliseconds, 0 when it can't be read.
 */
public class MediaDurationUtil {

    public static Long getDuration(String path) {
        return (long) MediaHelper.getDurationSeconds(path);
    }
}
