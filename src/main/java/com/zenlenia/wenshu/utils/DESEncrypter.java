/*
 * Both directions share run, which builds a new key and cipher on each call. Every failure comes
 * out as an IllegalStateException wrapping the cause, so callers get no checked exceptions.
 */
package com.zenlenia.wenshu.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) over bytes, keyed by the first eight bytes of the key; used for the
 * local user-info file.
 */
public class DESEncrypter {

    public static byte[] desEncrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    /** Throws IllegalStateException when the data is not a DES text of this key. */
    public static byte[] desDecrypt(byte[] data, byte[] key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            // A key shorter than eight bytes makes DESKeySpec throw, which also comes out as an
            // IllegalStateException. Bytes beyond the eighth are ignored.
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key));
            // ECB takes no IV, so the same key and data always give the same output.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("DES failed", e);
        }
    }
}
