package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppInfoUtils {
    public static final String SHA1 = "SHA1";

    /**
     * 获取签名摘要（十六进制）
     */
    public static String getSignatureString(Signature sig, String type) {
        byte[] hexBytes = sig.toByteArray();
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest != null) {
                byte[] digests = digest.digest(hexBytes);

                StringBuilder sb = new StringBuilder();
                for (byte digest1 : digests) {
                    String hex = Integer.toHexString(0xFF & digest1);
                    if (hex.length() == 1) {
                        sb.append("0").append(hex);
                    } else {
                        // 0xFF & b is at most 0xff, so the hex string is never longer than two
                        // characters.
                        sb.append(hex.substring(0, 2));
                    }
                }
                fingerprint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;

    }

    /**
     * 获取签名
     *
     * @param packageName 包名
     */
    public static Signature[] getSignatures(Context ctx, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // null means the package is not installed.
        return null;
    }

    /**
     * 获取对应签名编码
     */
    public static String getSingInfo(Context ctx, String packageName, String sinfo) {
        String signInfo = null;
        Signature[] sigs = getSignatures(ctx, packageName);
        if (sigs == null) {
            return null;
        }
        // Only "SHA1" is accepted, and any other sinfo returns null. Only the first signature is
        // digested.
        for (Signature sig : sigs) {
            if (SHA1.equals(sinfo)) {
                signInfo = getSignatureString(sig, SHA1);
                break;
            }
        }
        return signInfo;
    }
}
