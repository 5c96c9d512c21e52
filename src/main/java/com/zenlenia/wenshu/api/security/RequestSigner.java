/*
 * Both methods pass their arguments straight to CatEncryptionUtil.encrypt, so sign and encrypt
 * return the same text for the same input.
 */
package com.zenlenia.wenshu.api.security;

import app.crypto.CatEncryptionUtil;

/**
 * Turns a request body into the text that is sent: AES with the key and IV of the URL's c, a and
 * t (see CatEncryptionUtil).
 */
public class RequestSigner {

    public static String sign(String json, String c, String a, String t) {
        return CatEncryptionUtil.encrypt(json, c, a, t);
    }

    public static String encrypt(String data, String c, String a, String t) {
        return CatEncryptionUtil.encrypt(data, c, a, t);
    }
}
