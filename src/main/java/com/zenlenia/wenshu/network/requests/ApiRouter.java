package com.zenlenia.wenshu.network.requests;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import app.callback.ErrorResultCallback;

/**
 * 统一的 c/a/v/t 资源路由层。
 */
public final class ApiRouter {

    public static final String CMD_OFFICIAL_PHRASE_CATEGORY = "11228";
    public static final String CMD_GET_AIDOC_SAMPLES = "11209";
    public static final String CMD_OFFICIAL_PHRASE = "11229";
    public static final String CMD_GET_AIDOC_SAMPLE_INFO = "11230";
    public static final String CMD_GET_AIDOC_SAMPLE_TYPE = "11218";
    public static final String CMD_PPT_AI_MODELS = "11215";
    public static final String CMD_GET_AI_DOC_TPL = "11213";
    public static final String CMD_GET_SAMPLE_DICT = "10185";

    private enum ResponseType {
        ARRAY_PAYLOAD,
        CATEGORY_BODY,
        LIST_ENVELOPE,
        DETAIL_PAYLOAD
    }

    private static final Gson GSON = new Gson();
    private static final Type MAP_TYPE = new TypeToken<LinkedHashMap<String, Object>>() {
    }.getType();

    /**
     * Built once at class load. A duplicate cmdId throws there, so the first use of ApiRouter
     * fails instead of one route silently replacing another.
     */
    private static final Map<String, ApiRoute> ROUTES = buildRoutes();

    private ApiRouter() {
    }

    private static Map<String, ApiRoute> buildRoutes() {
        LinkedHashMap<String, ApiRoute> routes = new LinkedHashMap<>();
        registerRoute(routes, new ApiRoute(CMD_GET_SAMPLE_DICT, "GetSampleDict", ResponseType.ARRAY_PAYLOAD, "data"));
        registerRoute(routes, new ApiRoute(CMD_GET_AIDOC_SAMPLE_TYPE, "GetAidocSampleType", ResponseType.CATEGORY_BODY, null));
        registerRoute(routes, new ApiRoute(CMD_GET_AIDOC_SAMPLES, "GetAidocSamples", ResponseType.ARRAY_PAYLOAD, "articles"));
        registerRoute(routes, new ApiRoute(CMD_GET_AI_DOC_TPL, "GetAiDocTpl", ResponseType.ARRAY_PAYLOAD, "data"));
        registerRoute(routes, new ApiRoute(CMD_PPT_AI_MODELS, "PptAiModels", ResponseType.ARRAY_PAYLOAD, "items"));
        registerRoute(routes, new ApiRoute(CMD_OFFICIAL_PHRASE_CATEGORY, "OfficialPhraseCategory", ResponseType.LIST_ENVELOPE, null));
        registerRoute(routes, new ApiRoute(CMD_OFFICIAL_PHRASE, "OfficialPhrase", ResponseType.LIST_ENVELOPE, null));
        registerRoute(routes, new ApiRoute(CMD_GET_AIDOC_SAMPLE_INFO, "GetAidocSampleInfo", ResponseType.DETAIL_PAYLOAD, "data"));
        return Collections.unmodifiableMap(routes);
    }

    private static void registerRoute(Map<String, ApiRoute> routes, ApiRoute route) {
        if (routes.put(route.cmdId, route) != null) {
            throw new IllegalStateException("资源接口编号重复：" + route.cmdId);
        }
    }

    /**
     * A null, blank or JSON-null input gives a new empty map. A non-object throws
     * IllegalArgumentException, and malformed JSON throws Gson's exception, which is not caught
     * here. Gson reads numbers into Object values as Double, so 3 comes back as 3.0.
     */
    public static Map<String, Object> parseParams(String paramsJson) {
        if (paramsJson == null || paramsJson.trim().isEmpty()) {
            return new LinkedHashMap<>();
        }
        JsonElement root = GSON.fromJson(paramsJson, JsonElement.class);
        if (root == null || root.isJsonNull()) {
            return new LinkedHashMap<>();
        }
        if (!root.isJsonObject()) {
            throw new IllegalArgumentException("请求参数格式错误");
        }
        return GSON.fromJson(root, MAP_TYPE);
    }

    public static ApiRoute findRoute(String cmdId) {
        return ROUTES.get(cmdId);
    }

    /**
     * Never throws a RuntimeException. Every malformed response becomes code "-1" with the generic
     * format message, and a non-zero outer code is passed through with its msg.
     */
    public static ApiResult parseResponse(ApiRoute route, String responseJson) {
        if (route == null || responseJson == null || responseJson.trim().isEmpty()) {
            return buildFormatError();
        }
        try {
            JsonElement root = GSON.fromJson(responseJson, JsonElement.class);
            if (root == null || !root.isJsonObject()) {
                return buildFormatError();
            }
            JsonObject rootObject = root.getAsJsonObject();
            String code = asStringOrEmpty(rootObject.get("code"));
            if (code.isEmpty()) {
                return buildFormatError();
            }
            String message = asStringOrEmpty(rootObject.get("msg"));
            if (!"0".equals(code)) {
                return ApiResult.failure(code, message);
            }
            JsonElement data = rootObject.get("data");
            // Only a top-level code equal to "0" reaches here. A numeric 0 passes as "0", but 0.0
            // becomes "0.0" and is treated as a failure.
            switch (route.responseType) {
                case ARRAY_PAYLOAD:
                    if (!isArrayOfObjects(data)) {
                        return buildFormatError();
                    }
                    // Rewraps data under the route's field. For example, GetAidocSamples with data
                    // [{...}] and msg "ok" yields
                    // {"status":"0","descinfo":"ok","articles":[{...}]}.
                    return buildPayloadResult(route.payloadField, data, message);
                case CATEGORY_BODY:
                    return parseCategoryBody(data);
                case LIST_ENVELOPE:
                    if (data == null
                            || !data.isJsonObject()
                            || !isArrayOfObjects(data.getAsJsonObject().get("list"))) {
                        return buildFormatError();
                    }
                    // Unlike the array case, the payload is the whole response unchanged, not just
                    // data.
                    return ApiResult.success(rootObject.toString());
                case DETAIL_PAYLOAD:
                    if (data == null
                            || !data.isJsonObject()
                            || !isJsonString(data.getAsJsonObject().get("html"))) {
                        return buildFormatError();
                    }
                    return buildPayloadResult(route.payloadField, data, message);
                default:
                    return buildFormatError();
            }
        } catch (RuntimeException e) {
            return buildFormatError();
        }
    }

    /**
     * The payload is the inner data object itself. It needs an inner code of "200", a real boolean
     * success set to true, and result as an array of objects.
     */
    private static ApiResult parseCategoryBody(JsonElement data) {
        if (data == null || !data.isJsonObject()) {
            return buildFormatError();
        }
        JsonObject body = data.getAsJsonObject();
        String code = asStringOrEmpty(body.get("code"));
        if (code.isEmpty()) {
            return buildFormatError();
        }
        if (!"200".equals(code)) {
            return ApiResult.failure(code, asStringOrEmpty(body.get("message")));
        }
        // A string "true" is rejected, and only a JSON boolean is accepted.
        JsonElement success = body.get("success");
        if (success == null
                || !success.isJsonPrimitive()
                || !success.getAsJsonPrimitive().isBoolean()) {
            return buildFormatError();
        }
        if (!success.getAsBoolean()) {
            return ApiResult.failure(code, asStringOrEmpty(body.get("message")));
        }
        if (!isArrayOfObjects(body.get("result"))) {
            return buildFormatError();
        }
        return ApiResult.success(body.toString());
    }

    /**
     * Only ARRAY_PAYLOAD and DETAIL_PAYLOAD routes reach this method. The other route types
     * register a null payloadField because it is never read for them.
     */
    private static ApiResult buildPayloadResult(String payloadField, JsonElement payload, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("status", "0");
        result.addProperty("descinfo", message);
        result.add(payloadField, payload);
        return ApiResult.success(result.toString());
    }

    private static ApiResult buildFormatError() {
        return ApiResult.failure("-1", "数据格式错误，请重试");
    }

    /**
     * Booleans, objects, arrays and JSON null all yield "", which makes them count as a missing
     * code.
     */
    private static String asStringOrEmpty(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) {
            return "";
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (!primitive.isString() && !primitive.isNumber()) {
            return "";
        }
        return element.getAsString();
    }

    /**
     * An empty array counts as valid. A JSON null element or a primitive element makes the whole
     * array invalid.
     */
    private static boolean isArrayOfObjects(JsonElement element) {
        if (element == null || !element.isJsonArray()) {
            return false;
        }
        JsonArray array = element.getAsJsonArray();
        for (JsonElement item : array) {
            if (!item.isJsonObject()) {
                return false;
            }
        }
        return true;
    }

    private static boolean isJsonString(JsonElement element) {
        return element != null
                && element.isJsonPrimitive()
                && element.getAsJsonPrimitive().isString();
    }

    public static final class ApiRoute {
        private final String cmdId;
        private final String cmd;
        private final ResponseType responseType;
        private final String payloadField;

        public String getCmdId() {
            return cmdId;
        }

        public String getCmd() {
            return cmd;
        }

        /**
         * Values are appended without encoding. For example, cmdId "10185", version "1", appId "x"
         * and timestamp "123" give "/resource/old/api/c=10185&v=1&a=x&t=123".
         */
        public String buildUrl(String version, String appId, String timestamp) {
            return "/resource/old/api/c=" + cmdId
                    + "&v=" + version
                    + "&a=" + appId
                    + "&t=" + timestamp;
        }

        private ApiRoute(String cmdId, String cmd, ResponseType responseType, String payloadField) {
            this.cmdId = cmdId;
            this.cmd = cmd;
            this.responseType = responseType;
            this.payloadField = payloadField;
        }
    }

    public static final class ApiResult {
        private final boolean success;
        private final String payload;
        private final String code;
        private final String message;

        private ApiResult(boolean success, String payload, String code, String message) {
            this.success = success;
            this.payload = payload;
            this.code = code;
            this.message = message;
        }

        private static ApiResult failure(String code, String message) {
            // A null or blank message is replaced by the default text, so getMessage on a failure
            // is never blank.
            return new ApiResult(false, null, code, message == null || message.trim().isEmpty() ? "数据获取失败" : message);
        }

        private static ApiResult success(String payload) {
            return new ApiResult(true, payload, "0", "");
        }

        public boolean isSuccess() {
            return success;
        }

        public String getPayload() {
            return payload;
        }

        public String getMessage() {
            return message;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * The completed flag delivers at most one callback across onResponse and onError, even when
     * they race on different threads. The first call wins and later ones are dropped.
     */
    public static final class RouteRequest {
        private final ApiRoute route;
        private final ErrorResultCallback callback;
        private final AtomicBoolean completed = new AtomicBoolean();

        public RouteRequest(ApiRoute route, ErrorResultCallback callback) {
            this.route = route;
            this.callback = callback;
        }

        public void onResponse(String responseJson) {
            if (!completed.compareAndSet(false, true)) {
                return;
            }
            ApiResult result = parseResponse(route, responseJson);
            if (result.isSuccess()) {
                callback.onSuccess(result.getPayload());
                return;
            }
            callback.onFailed(result.getMessage());
        }

        public void onError(String error) {
            if (!completed.compareAndSet(false, true)) {
                return;
            }
            // Code "999" is not passed on, and only the message is. A blank error becomes the
            // default text.
            callback.onFailed(ApiResult.failure("999", error).getMessage());
        }
    }
}
