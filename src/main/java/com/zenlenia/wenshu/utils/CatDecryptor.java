/*
 * Forwards c, a and t, unchanged and in that order, to CatEncryptionUtil.buildKey and buildIv, so
 * callers here derive the same key and IV as that class does.
 */
package com.zenlenia.wenshu.utils;

import app.crypto.CatEncryptionUtil;

/**
 * The AES key and IV of a request, from the c, a and t values of its URL, the same ones
 * CatEncryptionUtil uses: key = c + a + t cut or padded with '0' to 32 characters, IV = the first
 * 16 hex characters of SHA-256(t + c + a).
 */
public class CatDecryptor {

    public static String generateKey(String c, String a, String t) {
        return CatEncryptionUtil.buildKey(c, a, t);
    }

    public static String generateIV(String c, String a, String t) {
        return CatEncryptionUtil.buildIv(c, a, t);
    }
}
