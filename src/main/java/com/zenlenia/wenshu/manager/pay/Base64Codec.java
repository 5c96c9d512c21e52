/*
 * Wraps android.util.Base64 with fixed flags, so every caller encodes and decodes the same way.
 * Malformed input makes decode throw IllegalArgumentException.
 */
package com.zenlenia.wenshu.manager.pay;

import android.util.Base64;

/**
 * Base64 for RsaSigner: decode skips line breaks and spaces, encode writes one line.
 */
public class Base64Codec {

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
