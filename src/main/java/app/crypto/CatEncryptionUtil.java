/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key and IV built from the same three
 * strings. encrypt() and decrypt() both call buildKey() and buildIv() with the same arguments in
 * the same order, so the same three values always give the same key and IV. That is what lets
 * decrypt() undo encrypt(). Any failure is logged and rethrown as a RuntimeException.
 */
package app.crypto;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 使用 AES/CBC/PKCS5Padding 加密解密，支持 Base64 编码。
 */
public class CatEncryptionUtil {

    private static final String TAG = "CatEncryptionUtil";
    private static final String ALGORITHM = "AES";
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * 加密方法，使用 AES/CBC/PKCS5Padding，支持 Base64 编码的加密数据。
     *
     * @param originText 明文
     * @param token    使用 token 参与密钥的生成
     * @param md5Key  用于加密的 MD5 key
     * @param loginKey  用于加密的login
     * @return 加密后的 Base64 编码字符串
     */
    public static String encrypt(String originText,String token,String md5Key, String loginKey) {
        try {
            // 构建密钥和 IV
            String encryptionKey = buildKey(token,md5Key,loginKey);
            String initializationVector = buildIv(token,md5Key,loginKey);

            // 初始化密码对象
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            // buildKey() always returns 32 characters, which are 32 bytes (an AES-256 key) only
            // when every character is ASCII; more bytes make cipher.init fail, and the error
            // surfaces as the RuntimeException below.
            SecretKeySpec keySpec = new SecretKeySpec(encryptionKey.getBytes(StandardCharsets.UTF_8), ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(initializationVector.getBytes(StandardCharsets.UTF_8));

            // 初始化加密模式
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            // 加密并返回 Base64 编码的结果
            byte[] encryptedBytes = cipher.doFinal(originText.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 text on one line, and decrypt() decodes with the same flag.
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "Encryption failed", e);
            throw new RuntimeException("Encryption failed", e);
        }
    }

    /**
     * 解密方法，使用 AES/CBC/PKCS5Padding，支持 Base64 解码后的解密。
     *
     * @param encryptedText 密文（Base64 编码字符串）
     * @param token    使用 token 参与密钥的生成
     * @param md5Key       用于加密的 MD5 key
     * @param loginKey  用于加密的login
     * @return 解密后的明文
     */
    public static String decrypt(String encryptedText,String token,String md5Key, String loginKey) {
        try {
            // 构建密钥和 IV
            String encryptionKey = buildKey(token,md5Key,loginKey);
            String initializationVector = buildIv(token,md5Key,loginKey);

            // 初始化密码对象
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            SecretKeySpec keySpec = new SecretKeySpec(encryptionKey.getBytes(StandardCharsets.UTF_8), ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(initializationVector.getBytes(StandardCharsets.UTF_8));

            // 初始化解密模式
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // Base64 解码后进行解密
            byte[] decodedBytes = Base64.decode(encryptedText, Base64.NO_WRAP);
            // A wrong key or IV, or altered ciphertext, usually fails here on padding and is
            // rethrown as a RuntimeException.
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "Decryption failed", e);
            throw new RuntimeException("Decryption failed", e);
        }
    }

    /**
     * 构建加密密钥，使用 login、md5Key 和 token 的组合生成固定长度的 Key
     *
     * @param login    参与生成密钥
     * @param md5Key   参与生成密钥
     * @param token    使用 token 参与生成密钥
     * @return 固定长度的加密密钥
     */
    public static String buildKey(String login, String md5Key, String token) {
        // A null argument becomes the text "null" through string concatenation instead of causing
        // an exception.
        String combined = login + md5Key + token;

        // 如果字符串长度大于或等于 32，取前 32 个字符；如果不足 32，填充到 32
        if (combined.length() >= 32) {
            return combined.substring(0, 32);
        } else {
            // Pads on the right with spaces, then turns every space into '0', including spaces
            // already in the input; for example "abc" becomes "abc" followed by 29 zeros.
            return String.format("%-32s", combined).replace(' ', '0');
        }
    }

    /**
     * 构建 IV，使用 md5Key、token 和 login 生成 16 位的 IV。
     *
     * @param login  参与生成 IV
     * @param md5Key 参与生成 IV
     * @param token  使用 token 参与生成 IV
     * @return 16 位的初始化向量 IV
     */
    public static String buildIv(String login, String md5Key, String token) {
        try {
            // The inputs are joined in a different order from buildKey (token, login, md5Key), so
            // the IV differs from the key even though both come from the same three values.
            String combined = token + login + md5Key;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(combined.getBytes(StandardCharsets.UTF_8));
            String hashHex = toHex(hash);
            // SHA-256 gives 32 bytes, or 64 hex characters; the first 16 ASCII characters make the
            // 16-byte IV that AES-CBC requires.
            return hashHex.substring(0, 16);  // 取前16个字符作为 IV
        } catch (Exception e) {
            Log.e(TAG, "Failed to generate IV", e);
            throw new RuntimeException("Failed to generate IV", e);
        }
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            // With %x, Formatter treats a negative Byte as unsigned, so every byte yields exactly
            // two lowercase hex digits.
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }
}
