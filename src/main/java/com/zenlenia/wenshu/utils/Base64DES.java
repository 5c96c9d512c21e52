/*
 * encrypt, encrypt2 and decrypt each build a fresh Cipher from cmd through cipher(), so no cipher
 * state is shared between calls. The two encrypt methods differ only in the Base64 flags they hand
 * to encode.
 */
package com.zenlenia.wenshu.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/CBC/PKCS5Padding for the old four-digit commands. The key is the first 8 and the IV the
 * next 8 hex characters of MD5(cmd), cmd being the four digits after "c=" in the URL. encrypt
 * gives standard Base64 (the business host, whose answers come back the same way and are read
 * with decrypt); encrypt2 gives URL-safe Base64 (the stream and conversion hosts and web pages,
 * which answer in plain text).
 */
public class Base64DES {

    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    public static String encrypt(String text, String cmd) {
        return encode(text, cmd, Base64.NO_WRAP);
    }

    public static String encrypt2(String text, String cmd) {
        return encode(text, cmd, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Returns null when text is not something encrypt made with this cmd.
     */
    public static String decrypt(String text, String cmd) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, cmd);
            // Surrounding whitespace such as a trailing newline is trimmed before decoding. A
            // wrong cmd usually fails the padding check and is caught, giving null.
            byte[] plain = cipher.doFinal(Base64.decode(text.trim(), Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String encode(String text, String cmd, int flags) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, cmd);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), flags);
        } catch (Exception e) {
            // Unlike decrypt, a failure here is raised as an unchecked exception rather than
            // returned as null.
            throw new RuntimeException("DES encryption failed", e);
        }
    }

    private static Cipher cipher(int mode, String cmd) throws Exception {
        // MD5 gives 16 bytes, which is 32 hex characters. Only the first 16 characters are used,
        // and the key and IV bytes are the ASCII codes of those characters, not the raw digest.
        byte[] digest = MessageDigest.getInstance("MD5").digest(cmd.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x always writes two lower-case digits (byte 0x0a gives "0a"), which keeps the 8-
            // and 16-character cut points aligned with whole bytes.
            hex.append(String.format("%02x", b));
        }
        byte[] key = hex.substring(0, 8).getBytes(StandardCharsets.UTF_8);
        byte[] iv = hex.substring(8, 16).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "DES"), new IvParameterSpec(iv));
        return cipher;
    }
}
