/*
 * Two static entry points with empty bodies, so calling them at any time or in any order changes
 * nothing.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;

/**
 * Hooks WsdApplication runs when the process attaches and when the SDKs start after consent.
 * This build installs no hooks and holds back no content providers, so both have nothing to do.
 */
public class HookUtil {

    public static void attachContext() {
    }

    public static void initProvider(Context context) {
    }
}
