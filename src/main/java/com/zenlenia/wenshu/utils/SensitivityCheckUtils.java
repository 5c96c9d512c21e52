/*
 * Each check builds a new TextModerator from the given context and hands it the text and the
 * listener.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;

import com.zenlenia.wenshu.network.requests.TextModerator;

import app.callback.TextCheckListener;

/**
 * Checks a text for prohibited content through TextModerator. The listener gets 0 passed,
 * 1 flagged (with the flagged parts), 2 check failed, on a background thread.
 */
public class SensitivityCheckUtils {

    public static void sensitivityCheck(Context context, String text, TextCheckListener listener) {
        new TextModerator(context).checkText(text, listener);
    }
}
