package com.zenlenia.wenshu.network.requests;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.manager.AccountBanManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.CheckRsp;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.LogUtils;
import com.zenlenia.wenshu.utils.ResourceDiagnostics;
import com.zenlenia.wenshu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.cache.CacheMode;
import logging.Logger2;
import app.callback.ErrorResultCallback;
import app.callback.ListTextCallback;
import app.crypto.ApiConfig;

/**
 * 按命令号发起的API请求
 */
public class ChatRequests {

    /**
     * Commands listed here skip the login check in requestCommand and requestTextCheck. Every
     * other command needs a logged-in user, or the caller is sent to the login screen.
     */
    private static boolean isLoginExempt(String cmd) {
        return "10001".equals(cmd) || "10002".equals(cmd) || "10003".equals(cmd) || "10024".equals(cmd)
                || "10007".equals(cmd) || "10008".equals(cmd) || "10009".equals(cmd)
                || "10201".equals(cmd) || "10301".equals(cmd) || "10501".equals(cmd);
    }


    // --------------- requestRoute ---------------

    public static Disposable requestRoute(Context ctx, ApiRouter.ApiRoute route,
            Map<String, Object> map, ErrorResultCallback cb) {
        // The request is built before the network check so that even the no-network error goes
        // through the traced callback.
        ResourceDiagnostics.Trace trace = ResourceDiagnostics.forRequest(route, cb);
        ApiRouter.RouteRequest req = new ApiRouter.RouteRequest(route, trace.wrap(cb));
        // With no network the error is reported at once and null is returned, so callers must
        // accept a null Disposable.
        if (!Utils.isHasNet(ctx)) {
            req.onError("没有网络,请联网");
            return null;
        }
        try {
            // The timestamp is read on every call, so each request gets a different URL.
            String url = route.buildUrl("9.1", "andwsd",
                    String.valueOf(TimeUtils.nowMillis()));
            rxhttp.RxHttpJsonParam httpRequest = rxhttp.RxHttp
                    .postJson(url)
                    .setAssemblyEnabled(false)
                    .setDomainToStreamUrlIfAbsent()
                    .setOkClient(trace.client(ApiConfig.getClient()));
            Map<String, String> baseParam = ApiConfig.buildCommonParams();
            // The trace sees the same base and param maps that are attached to the request below.
            trace.request(baseParam, map);
            httpRequest.add("base", baseParam);
            httpRequest.add("cmd", route.getCmd());
            httpRequest.add("param", map);
            // With diagnostics on, this route always goes to the network.
            if (ResourceDiagnostics.isEnabled()
                    && "11218".equals(route.getCmdId())) {
                httpRequest.setCacheMode(CacheMode.ONLY_NETWORK);
            }
            return httpRequest.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        trace.response(result);
                        req.onResponse(result);
                    }, e -> {
                        trace.requestFailure(e);
                        req.onError("数据获取失败");
                    });
        } catch (RuntimeException e) {
            trace.failure("request_setup_exception", e);
            req.onError("数据获取失败");
            return null;
        }
    }

    /**
     * Sends cmd to url and calls cb.onSuccess with the raw body only when the parsed code is "0".
     * Returns null whenever nothing is sent.
     */
    public static Disposable requestCommand(Context ctx, String url, String cmd,
                                            Map<String, Object> map, ErrorResultCallback cb) {
        // The default version is "9.1". The second check runs last, so a command in both lists
        // would get "10.0".
        String version = "9.1";
        if ("10005".equals(cmd) || "10007".equals(cmd) || "10501".equals(cmd) || "10417".equals(cmd)) {
            version = "9.0";
        }
        if ("10008".equals(cmd) || "10002".equals(cmd) || "10009".equals(cmd)) {
            version = "10.0";
        }
        if (Utils.isHasNet(ctx)) {
            if (!isLoginExempt(cmd)) {
                // The callback gets an empty failure, then the login screen opens. On this path
                // ctx must be an Activity, or the cast throws.
                if (!UserProfile.getInstance().isLoggedIn()) {
                    cb.onFailed("");
                    Utils.goLogin((Activity) ctx);
                    return null;
                }
            }

            // 检测敏感词

            if (AccountBanManager.getInstance().hasSensitiveWord()) {
                // The whole param map is compared with equals. When it matches, nothing is sent
                // and cb fails with an empty message.
                if (map.equals(AccountBanManager.getInstance().getSensitiveWord())) {
                    com.hjq.toast.ToastUtils.show("请调整文案后重试");
                    cb.onFailed("");
                    return null;
                }
            }

            // For example, cmd "10501" gives url + "/c=10501&v=9.0&a=andwsd&t=" + the current
            // timestamp.
            String fullUrl = url + "/c=" + cmd + "&v=" + version + "&a=andwsd&t=" + TimeUtils.nowMillis();
            rxhttp.RxHttpJsonParam httpRequest = rxhttp.RxHttp
                    .postJson(fullUrl)
                    .setAssemblyEnabled(false)
                    .setDomainToBizUrlIfAbsent()
                    .setOkClient(ApiConfig.getClient())
                    .add("base", ApiConfig.buildCommonParams())
                    .add("cmd", ApiConfig.getCommandName(cmd));
            httpRequest.add("param", map);
            // version is reassigned above, so the lambda needs an effectively final copy.
            String finalVersion = version;
            return httpRequest.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            // An empty body counts as a failure and is not parsed.
                            if (TextUtils.isEmpty(result)) {
                                cb.onFailed("获取数据失败");
                                return;
                            }
                            CheckRsp baseModel;
                            // VIP commands are not written to the log file. They are parsed with
                            // LoginUtils.fromJson2 instead of Gson.
                            if (!LoginUtils.isVipCommand(cmd)) {
                                LogUtils.saveLogFile2("V" + finalVersion + "接口----\n" + result);
                            }
                            if (LoginUtils.isVipCommand(cmd)) {
                                baseModel = LoginUtils.fromJson2(result, CheckRsp.class);
                            } else {
                                baseModel = GsonUtils.jsonToBean(result, CheckRsp.class);
                            }
                            // Only code "0" is success, and the raw response string is passed on,
                            // not the parsed model.
                            if (baseModel != null && "0".equals(baseModel.getCode())) {
                                cb.onSuccess(result);
                            } else {
                                // An unparsable body is reported as code "-1". An empty msg is
                                // replaced by the generic text.
                                String code = baseModel == null ? "-1" : baseModel.getCode();
                                String message = baseModel != null && !TextUtils.isEmpty(baseModel.getMsg()) ? baseModel.getMsg() : "获取数据失败";
                                cb.onFailed(code, message);
                            }
                        } catch (Exception e) {
                            // This also catches exceptions thrown by cb itself, reported as code
                            // "999". If that report throws too, both failure overloads are called
                            // and the cmd is reported.
                            try {
                                cb.onFailed("999", "登录结果解析失败，请重试");
                                e.printStackTrace();
                            } catch (Exception exception) {
                                cb.onFailed("999", "数据获取失败");
                                cb.onFailed("数据获取失败");
                                Logger2.reportException("接口处理异常，cmd=" + cmd);
                            }
                        }
                    }, e -> {
                        // Transport errors call both onFailed overloads, so a callback that
                        // implements both sees two failures for one request.
                        cb.onFailed("999", "数据获取失败");
                        cb.onFailed("数据获取失败");
                        Logger2.reportException("yfg0812" + cmd + "-数据获取失败--");
                    });
        }
        // Reached only without network, because the branch above always returns. Both overloads
        // are called, with code "500" on the two-argument one.
        cb.onFailed("500", "没有网络,请联网");
        cb.onFailed("没有网络,请联网");
        Logger2.reportNoNetwork("yfg0812" + cmd + "--没有网络-");
        return null;
    }

    /**
     * 发起请求，并检测返回内容中的敏感词
     */
    public static Disposable requestTextCheck(Context ctx, String url, String cmd,
                                               Map<String, Object> map, ListTextCallback cb) {
        if (Utils.isHasNet(ctx)) {
            if (!isLoginExempt(cmd)) {
                if (!UserProfile.getInstance().isLoggedIn()) {
                    // Unlike requestCommand, a missing login is reported with two empty strings.
                    cb.onFailed("", "");
                    Utils.goLogin((Activity) ctx);
                    return null;
                }
            }

            // 检测敏感词
            if (AccountBanManager.getInstance().hasSensitiveWord()) {
                if (map.equals(AccountBanManager.getInstance().getSensitiveWord())) {
                    com.hjq.toast.ToastUtils.show("请调整文案后重试");
                    cb.onFailed("");
                    return null;
                }
            }

            // This method always uses version "9.0", whatever the command.
            String version = "9.0";
            String fullUrl = url + "/c=" + cmd + "&v=" + version + "&a=andwsd&t=" + TimeUtils.nowMillis();
            rxhttp.RxHttpJsonParam httpRequest = rxhttp.RxHttp
                    .postJson(fullUrl)
                    .setAssemblyEnabled(false)
                    .setDomainToStreamUrlIfAbsent()
                    .setOkClient(ApiConfig.getClient())
                    .add("base", ApiConfig.buildCommonParams())
                    .add("cmd", ApiConfig.getCommandName(cmd));
            httpRequest.add("param", map);
            return httpRequest.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            if (TextUtils.isEmpty(result)) {
                                cb.onFailed("获取数据失败");
                                return;
                            }
                            // 1. 优先解析 data.illegalTexts
                            try {
                                // A data.illegalTexts key wins over everything else. When present,
                                // handling ends here without checking the response code.
                                JSONObject root = new JSONObject(result);
                                JSONObject dataNode = root.optJSONObject("data");
                                if (dataNode != null && dataNode.has("illegalTexts")) {
                                    JSONArray illegalArr = dataNode.optJSONArray("illegalTexts");
                                    List<String> illegalWords = new ArrayList<>();
                                    if (illegalArr != null && illegalArr.length() > 0) {
                                        StringBuilder msgBuilder = new StringBuilder();
                                        msgBuilder.append("检测到敏感词：");
                                        for (int i = 0; i < illegalArr.length(); i++) {
                                            String word = illegalArr.getString(i);
                                            illegalWords.add(word);
                                            msgBuilder.append(word);
                                            // Words are joined with "、". For example, ["a","b"]
                                            // gives "检测到敏感词：a、b".
                                            if (i < illegalArr.length() - 1) {
                                                msgBuilder.append("、");
                                            }
                                        }
                                        cb.onList(msgBuilder.toString(), illegalWords);
                                        return;
                                    } else {
                                        // The key is present but empty or not an array, so a
                                        // generic message is sent with an empty list.
                                        cb.onList("内容包含敏感词，文本检测不通过！", illegalWords);
                                        return;
                                    }
                                } else {
                                    // 2. 解析最外层 message 字段
                                    String message = root.optString("message", "");
                                    // message is parsed as nested JSON only if it starts with "{"
                                    // and mentions illegalTexts. Otherwise handling falls through
                                    // to the code check.
                                    if (message.startsWith("{") && message.contains("illegalTexts")) {
                                        // message 是嵌套 json 字符串
                                        JSONObject msgJson = new JSONObject(message);
                                        JSONArray illegalArr = msgJson.optJSONArray("illegalTexts");
                                        List<String> illegalWords = new ArrayList<>();
                                        if (illegalArr != null && illegalArr.length() > 0) {
                                            StringBuilder msgBuilder = new StringBuilder();
                                            msgBuilder.append("检测到敏感词：");
                                            for (int i = 0; i < illegalArr.length(); i++) {
                                                String word = illegalArr.getString(i);
                                                illegalWords.add(word);
                                                msgBuilder.append(word);
                                                if (i < illegalArr.length() - 1) {
                                                    msgBuilder.append("、");
                                                }
                                            }
                                            cb.onList(msgBuilder.toString(), illegalWords);
                                            return;
                                        } else {
                                            cb.onList("内容包含敏感词，文本检测不通过！", illegalWords);
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception ignore) {
                                // 解析 illegalTexts 失败：先回调错误，再继续后续逻辑
                                ignore.printStackTrace();

                                // cb may therefore get onFailed here and then onSuccess or a
                                // second onFailed below. The exception message may be null.
                                cb.onFailed(ignore.getMessage() );
                            }
                            // 正常逻辑
                            CheckRsp baseModel;
                            if (LoginUtils.isVipCommand(cmd)) {
                                baseModel = LoginUtils.fromJson2(result, CheckRsp.class);
                            } else {
                                baseModel = GsonUtils.jsonToBean(result, CheckRsp.class);
                            }
                            if (baseModel == null) {
                                cb.onFailed( "获取数据失败");
                                return;
                            }
                            if (!"0".equals(baseModel.getCode())) {
                                // 200303：剩余次数不足
                                if ("200303".equals(baseModel.getCode())) {
                                    // The upgrade dialog appears only for non-VIP users, and ctx
                                    // must be an Activity. cb gets an empty failure either way.
                                    if (!VipStatusChecker.getInstance().isVip()) {
                                        Utils.showTip((Activity) ctx, "提示", "剩余次数不足，可选择开通会员生成完整作品", "取消", "开通会员", new ChargeUpgradeListener(ctx));
                                    }
                                    cb.onFailed("");
                                } else {
                                    cb.onFailed(  baseModel.getMsg());
                                }
                                return;
                            }
                            // 正常业务逻辑
                            cb.onSuccess(result);
                        } catch (Exception e) {
                            try {
                                // Parsing or callback exceptions pass their message, which may be
                                // null. If that throws, an empty failure is sent.
                                cb.onFailed(  e.getMessage());
                            } catch (Exception exception) {
                                cb.onFailed("");
                                exception.printStackTrace();
                            }
                        }
                    }, e -> {
                        // Transport errors call both failure overloads.
                        cb.onFailed("999", "数据获取失败");
                        cb.onFailed("数据获取失败");
                    });
        }
        // Reached only without network, because the branch above always returns.
        cb.onFailed("500", "没有网络,请联网");
        cb.onFailed("没有网络,请联网");
        return null;
    }
}
