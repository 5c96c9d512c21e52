package com.zenlenia.wenshu.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

/**
 * Builds a Tencent Cloud TC3-HMAC-SHA256 Authorization header for POST JSON calls to the tms
 * service.
 */
public class TencentUtils {
    private static final String SECRET_ID = "YOUR_SECRET_ID";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    // 加密消息摘要
    public static byte[] hmac256(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, mac.getAlgorithm());
        mac.init(secretKeySpec);
        return mac.doFinal(msg.getBytes(UTF8));
    }

    public static String sha256Hex(String s) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] d = md.digest(s.getBytes(UTF8));
        return DatatypeConverter.printHexBinary(d).toLowerCase();
    }

    public static String signStr(String timestamp, String payload) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The scope date must be the UTC day of the timestamp, or the server rejects the
        // signature.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The timestamp is in seconds and appending "000" turns it into milliseconds, e.g.
        // "1700000000" becomes 1700000000000. A non-numeric value throws here, outside the try.
        Long timestamps = Long.valueOf(timestamp + "000");
        Date date = new Date(timestamps);
        String den = sdf.format(date);
        String service = "tms";
        String requestTimestamp = timestamp;
        String host = service + ".tencentcloudapi.com";
        String algorithm = "TC3-HMAC-SHA256";
        String httpRequestMethod = "POST";
        String canonicalUri = "/";
        String canonicalQueryString = "";
        String contentType = "application/json";
        // Each header line ends in "\n", and the canonical request adds another, leaving the blank
        // line the format expects.
        String canonicalHeaders = "content-type:" + contentType + "\n" + "host:"
                + host + "\n";
        // Must name the same lowercase headers, in the same order, as canonicalHeaders.
        String signedHeaders = "content-type;host";
        String hashedRequestPayload = null;
        try {
            // The payload must be byte-for-byte the body that is sent, or the hash will not match.
            hashedRequestPayload = sha256Hex(payload);
            String canonicalRequest = httpRequestMethod + "\n" + canonicalUri + "\n" + canonicalQueryString + "\n"
                    + canonicalHeaders + "\n" + signedHeaders + "\n" + hashedRequestPayload;
            String credentialScope = den + "/" + service + "/" + "tc3_request";
            String hashedCanonicalRequest = sha256Hex(canonicalRequest);
            String stringToSign = algorithm + "\n" + requestTimestamp + "\n" + credentialScope + "\n"
                    + hashedCanonicalRequest;
            // The key is derived in a fixed order (date, then service, then "tc3_request"), with
            // each HMAC output keying the next.
            byte[] secretDate = hmac256(("TC3" + SECRET_KEY).getBytes(UTF8), den);
            byte[] secretService = hmac256(secretDate, service);
            byte[] secretSigning = hmac256(secretService, "tc3_request");
            String signature = DatatypeConverter
                    .printHexBinary(hmac256(secretSigning, stringToSign)).toLowerCase();
            String authorization = algorithm + " "
                    + "Credential=" + SECRET_ID + "/" + credentialScope + ", "
                    + "SignedHeaders=" + signedHeaders + ", "
                    + "Signature=" + signature;
            return authorization;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the caller gets an empty string, not an exception.
        return "";
    }
}
