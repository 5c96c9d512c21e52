/*
 * Turns a request body into Base64 AES/CBC/PKCS5Padding ciphertext keyed by three strings. encrypt
 * serializes non-string input to JSON, gets key and IV strings from CatDecryptor, encodes both as
 * UTF-8 and runs one cipher pass.
 */
package com.zenlenia.wenshu.utils

import android.util.Base64
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

object CryptoHelper {

    /**
     * Hashes lg+sbh+mi, an order unlike generateKey's, with SHA-256 and keeps 16 of the 32 digest
     * bytes, the IV size CBC needs.
     */
    private fun generateIV(sbh: String, mi: String, lg: String): ByteArray {
        val combined = lg + sbh + mi
        val hash =
            MessageDigest.getInstance("SHA-256").digest(combined.toByteArray(Charsets.UTF_8))
        return hash.copyOfRange(0, 16)               // 取前16字节
    }

    private fun generateKey(sbh: String, mi: String, lg: String): ByteArray {
        val raw = sbh + mi + lg
        // Example: an 8-character raw string gets 24 '0' characters appended, while a 40-character
        // one keeps its first 32.
        val keyString =
            if (raw.length >= 32) raw.substring(0, 32)
            else raw.padEnd(32, '0')                 // 不足补 0
        return keyString.toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Encrypts [data] (as JSON unless it already is a string) with AES/CBC and returns it Base64-encoded.
     */
    fun encrypt(data: Any, c: String, a: String, t: String): String {
        var bodyJson: String
        if (data is String) {
            bodyJson = data
        } else {
            bodyJson = JSONObject.wrap(data).toString()
        }
        // Both values must be non-null and must encode to a valid AES key length and a 16-byte IV,
        // or cipher.init throws.
        val keyAct = CatDecryptor.generateKey(c, a, t)
        val ivAct = CatDecryptor.generateIV(c, a, t)
        val key = keyAct!!.toByteArray(StandardCharsets.UTF_8)
        val iv = ivAct!!.toByteArray(StandardCharsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val encryptedBytes = cipher.doFinal(bodyJson.toByteArray(Charsets.UTF_8))

        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }
}
