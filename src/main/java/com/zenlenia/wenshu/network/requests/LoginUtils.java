package com.zenlenia.wenshu.network.requests;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlenia.wenshu.network.requests.bean.Data;

import java.util.HashMap;
import java.util.Locale;

public final class LoginUtils {

    private LoginUtils() {
    }

    /**
     * Matching is exact and case-sensitive, so "wx" is rejected.
     */
    public static boolean isSupportedLoginType(String type) {
        return "SMS".equals(type)
                || "EMAIL".equals(type)
                || "WX".equals(type)
                || "QQ".equals(type)
                || "APPLE".equals(type)
                || "HAR".equals(type)
                || "GOL".equals(type)
                || "FACEBOOK".equals(type)
                || "DY".equals(type)
                || "XM".equals(type);
    }

    /**
     * A valid current guest id always wins. A saved guest id is reused only when there is no valid
     * user id; otherwise "" is returned.
     */
    public static String resolveGuestId(String currentGuestid, String savedGuestid, String userid) {
        if (isValidId(currentGuestid)) {
            return currentGuestid;
        }
        if (isValidId(savedGuestid) && !isValidId(userid)) {
            return savedGuestid;
        }
        return "";
    }

    /**
     * Accepts 1 to 11 digits that are not all zeros: "007" passes, but "000" and 12-digit values
     * fail.
     */
    public static boolean isValidId(String value) {
        return value != null
                && value.matches("[0-9]{1,11}")
                && !value.matches("0+");
    }

    public static String normalizePrincipal(String type, String principal) {
        String normalized = nullToEmpty(principal).trim();
        // Only emails are lowercased. Locale.ROOT keeps the result independent of the device
        // locale; for example, 'I' is not turned into a dotless i.
        return "EMAIL".equals(type) ? normalized.toLowerCase(Locale.ROOT) : normalized;
    }

    public static HashMap<String, Object> buildLoginParams(
            String type,
            String unionid,
            String openid,
            String name,
            String photo,
            String sex
    ) {
        if (!isSupportedLoginType(type)) {
            throw new IllegalArgumentException("登录类型输入不正确");
        }
        String normalizedUnionid = nullToEmpty(unionid).trim();
        // The unionid is trimmed, then must be 1 to 128 characters long.
        if (normalizedUnionid.isEmpty() || normalizedUnionid.length() > 128) {
            throw new IllegalArgumentException("登录身份无效，请重新授权");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("authtype", type);
        params.put("unionid", normalizedUnionid);
        // The openid key is sent only when the value is non-blank, and its value is trimmed.
        if (!nullToEmpty(openid).trim().isEmpty()) {
            params.put("openid", openid.trim());
        }
        // Null becomes "", but name and photo are otherwise sent as given.
        params.put("name", nullToEmpty(name));
        params.put("photo", nullToEmpty(photo));
        params.put("sex", normalizeSex(sex));
        return params;
    }

    public static HashMap<String, Object> buildTokenParams(String accessToken) {
        if (accessToken == null || accessToken.trim().isEmpty()) {
            throw new IllegalArgumentException("一键登录凭证无效，请重新尝试");
        }
        HashMap<String, Object> params = new HashMap<>();
        // Blank tokens are rejected, but the token is sent untrimmed.
        params.put("accesstoken", accessToken);
        return params;
    }

    /**
     * Returns the inner data object. Returns null on a non-zero code, a missing data object or no
     * valid id.
     */
    public static Data parseLoginData(String response) {
        Data root = fromJson2(response, Data.class);
        if (root == null || root.code != 0 || root.data == null) {
            return null;
        }
        Data data = root.data;
        String guestid = isValidId(data.guestid) ? data.guestid : "";
        // A missing or invalid user id falls back to the guest id.
        String userid = isValidId(data.userid) ? data.userid : guestid;
        if (!isValidId(userid)) {
            return null;
        }
        data.userid = userid;
        data.guestid = guestid;
        data.sid = nullToEmpty(data.sid);
        String name = nullToEmpty(data.name);
        // Any valid guest id marks the session as a guest, even when a user id is also valid.
        data.name = !guestid.isEmpty() ? "游客" : (name.isEmpty() ? "用户" : name);
        return data;
    }

    public static String normalizeSex(String sex) {
        // Matching is case-sensitive, so "M" or "F" gives "0".
        if ("1".equals(sex) || "m".equals(sex) || "男".equals(sex)) {
            return "1";
        }
        if ("2".equals(sex) || "f".equals(sex) || "女".equals(sex)) {
            return "2";
        }
        return "0";
    }

    public static String parseTelephone(String response) {
        JsonObject root = fromJson2(response, JsonObject.class);
        if (root == null) {
            return "";
        }
        try {
            // Compared as text, so a numeric 0 matches but "0.0" does not. A missing code or data
            // object throws and yields "".
            if (!"0".equals(root.get("code").getAsString())) {
                return "";
            }
            JsonElement value = root.getAsJsonObject("data").get("telephone");
            return value != null
                    && value.isJsonPrimitive()
                    && value.getAsJsonPrimitive().isString()
                    ? value.getAsString().trim()
                    : "";
        } catch (RuntimeException ignored) {
            return "";
        }
    }

    public static String toPlatformName(String type) {
        if ("WX".equals(type)) {
            return "weixin";
        }
        if ("QQ".equals(type)) {
            return "qq";
        }
        if ("EMAIL".equals(type)) {
            return "email";
        }
        if ("XM".equals(type)) {
            return "xiaomi";
        }
        // Unlisted types are returned unchanged; null becomes "".
        return nullToEmpty(type);
    }

    public static boolean isVipCommand(String commandId) {
        return "10001".equals(commandId)
                || "10002".equals(commandId)
                || "10007".equals(commandId)
                || "10008".equals(commandId)
                || "10009".equals(commandId)
                || "10024".equals(commandId)
                || "1090".equals(commandId)
                || "1092".equals(commandId)
                || "1037".equals(commandId)
                || "10005".equals(commandId)
                || "10417".equals(commandId);
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }


    /**
     * Any parse error, and Gson's null result for empty input, reach callers as null.
     */
    public static <T> T fromJson2(String json, Class<T> classOfT) {
        try {
            return new Gson().fromJson(json,classOfT);
        }catch (RuntimeException ignored){
            return null;
        }
    }
}
