package com.zenlenia.wenshu.network.requests;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlenia.wenshu.network.requests.bean.ConsumeInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Validates a rights response and copies it into ConsumeInfo. Any malformed part ends as one
 * IllegalArgumentException that carries the fixed format-error message.
 */
public final class UserRightsParser {
    private static final Gson gson = new Gson();
    /**
     * These fields are checked on every item of the detail arrays. Each must be absent, null, or
     * text that BigDecimal accepts.
     */
    private static final String[] consumeKeys = {
            "free", "remainingfree", "quantity", "remainingquantity",
            "svipquantity", "oil", "advert", "resetunit", "sellgroup"
    };
    private static final String formatErrorMessage = "用户权益数据格式错误，请重试";

    private UserRightsParser() {
    }

    /**
     * Accepts JSON strings and numbers, returning numbers as text (5 gives "5"). A missing, null,
     * boolean, object or array value throws.
     */
    private static String getRequiredString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || !element.isJsonPrimitive() ||
                (!element.getAsJsonPrimitive().isString() && !element.getAsJsonPrimitive().isNumber())) {
            throw new IllegalArgumentException();
        }
        return element.getAsString();
    }

    /**
     * Only a missing or JSON null value gives "". Any other value must still pass
     * getRequiredString.
     */
    private static String getOptionalString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) return "";
        return getRequiredString(object, key);
    }

    /**
     * An absent or null array is accepted. Each element must be a JSON object, because
     * getAsJsonObject throws otherwise.
     */
    private static void validateItemArray(JsonElement value) {
        if (value == null || value.isJsonNull()) return;
        if (!value.isJsonArray()) throw new IllegalArgumentException();
        for (JsonElement itemElement : value.getAsJsonArray()) {
            JsonObject item = itemElement.getAsJsonObject();
            for (String key : consumeKeys) {
                validateNumber(item, key);
            }
        }
    }

    private static void validateNumber(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) return;
        // The BigDecimal is built only to reject non-numeric text such as "abc". Its value is
        // discarded.
        new BigDecimal(getRequiredString(object, key));
    }

    public static RightsResult parseRights(String rightsJson, String expectedUserId) {
        try {
            JsonObject response = gson.fromJson(rightsJson, JsonObject.class);
            // Only a code of "0" counts as success, whether it is sent as a string or as the
            // number 0.
            if (response == null || !"0".equals(getRequiredString(response, "code"))) {
                throw new IllegalArgumentException();
            }

            JsonObject data = response.getAsJsonObject("data");
            // The data must belong to the user who asked, and an invalid expected id is refused
            // before the comparison.
            if (data == null || !LoginUtils.isValidId(expectedUserId) ||
                    !expectedUserId.equals(getRequiredString(data, "userid"))) {
                throw new IllegalArgumentException();
            }

            String userStatus = getRequiredString(data, "userstatus");
            String vipStatus = getRequiredString(data, "vipstatus");
            // The statuses are compared as text: userstatus must be 0, 1 or 2, and vipstatus must
            // be -1, 0 or 1.
            if ((!"0".equals(userStatus) && !"1".equals(userStatus) && !"2".equals(userStatus)) ||
                    ("-1".equals(vipStatus) == false && "0".equals(vipStatus) == false && "1".equals(vipStatus) == false)) {
                throw new IllegalArgumentException();
            }

            for (String key : new String[]{"coins", "number", "times"}) {
                validateNumber(data, key);
            }
            for (String key : new String[]{"coinsdetail", "numberdetail", "timesdetail"}) {
                validateItemArray(data.get(key));
            }

            // Mapping runs only after every checked field has passed validation.
            ConsumeInfo info = gson.fromJson(data, ConsumeInfo.class);
            info.status = "0";
            info.descinfo = getOptionalString(response, "msg");
            info.vipendtime = getOptionalString(data, "vipendtime");
            info.svipendtime = getOptionalString(data, "svipendtime");
            // The detail lists are never null after parsing, so callers can iterate them directly.
            if (info.coinsdetail == null) info.coinsdetail = new ArrayList();
            if (info.numberdetail == null) info.numberdetail = new ArrayList();
            if (info.timesdetail == null) info.timesdetail = new ArrayList();

            return new RightsResult(info, data.toString());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(formatErrorMessage);
        }
    }

    public static final class RightsResult {
        private final ConsumeInfo info;
        private final String dataJson;

        private RightsResult(ConsumeInfo info, String dataJson) {
            this.info = info;
            this.dataJson = dataJson;
        }

        /**
         * Builds a single-user payload with a fixed status of "0". Its descinfo is the response
         * msg, or "" when msg is absent.
         */
        public String toJsonPayload() {
            JsonObject user = new JsonObject();
            user.addProperty("userid", info.userid);
            user.addProperty("status", info.userstatus);
            JsonArray users = new JsonArray();
            users.add(user);

            JsonObject payload = new JsonObject();
            payload.addProperty("status", "0");
            payload.addProperty("descinfo", info.descinfo);
            payload.add("users", users);
            return payload.toString();
        }

        public String getDataJson() {
            return dataJson;
        }

        public ConsumeInfo getInfo() {
            return info;
        }
    }
}
