package com.zenlenia.wenshu.manager.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {

    private static final String SIGN_ALGORITHM = "SHA1WithRSA";
    private static final String CHARSET_NAME = "UTF-8";
    private static final String KEY_ALGORITHM = "RSA";

    /**
     * Expects a Base64 PKCS#8 RSA private key, signs the UTF-8 bytes of content and returns the
     * signature in Base64.
     */
    public static String sign(String content, String privateKey) {
        try {
            byte[] data = Base64Codec.decode(privateKey);
            PrivateKey key = KeyFactory.getInstance(KEY_ALGORITHM)
                    .generatePrivate(new PKCS8EncodedKeySpec(data));

            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(key);
            signature.update(content.getBytes(CHARSET_NAME));

            byte[] sign = signature.sign();
            return Base64Codec.encode(sign);
        } catch (Exception e) {
            // Any failure, including a malformed key, yields null, so callers must check for null.
            e.printStackTrace();
            return null;
        }
    }
}
