/*
 * Hashes the text's UTF-8 bytes with MessageDigest and writes each byte as two lower-case hex
 * digits, giving 32 characters for any non-null text. md5HexEncode is the same call.
 */
package com.zenlenia.baseutils.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class Md5Utils {

    /** The MD5 of the text's UTF-8 bytes; "" for null. */
    public static String md5(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes the high nibble, then the low one. The mask keeps negative bytes in
                // 0..15, so byte -1 becomes ff.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5HexEncode(String text) {
        return md5(text);
    }
}
