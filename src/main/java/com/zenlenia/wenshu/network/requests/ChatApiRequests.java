package com.zenlenia.wenshu.network.requests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AccountBanManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.bean.BanInfo;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ChatInfo;
import com.zenlenia.wenshu.network.requests.bean.IllegalBean;
import com.zenlenia.wenshu.network.requests.bean.NetBean;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import app.callback.ErrorResultCallback;
import app.crypto.ApiConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import static com.hjq.toast.ToastUtils.show;
import static com.zenlenia.wenshu.utils.GsonUtils.jsonToBean;
import static rxhttp.RxHttp.postJson;

/**
 * Static senders for chat, writing and resource commands. Chat and write requests resend
 * themselves on transport errors, up to maxRetries extra attempts.
 */
public class ChatApiRequests {

    /**
     * 最大重试次数
     */
    private static int maxRetries = 5;

    /**
     * 发送对话命令
     *
     * @param context      上下文
     * @param commandType  命令类型
     * @param parameter    参数
     * @param currentRetry 当前重试次数
     * @param listener     网络请求监听
     */
    public static void sendChatRequest(Context context, String commandType, String parameter, int currentRetry, ErrorResultCallback listener) {
        // The network check runs before the sensitive-word check, so offline callers always get
        // code "500".
        if (!Utils.isHasNet(context)) {
            listener.onFailed("500", "没有网络,请联网");
            return;
        }
        // Resending exactly the text that was last flagged is refused locally, with no request
        // made. parameter.equals runs only when a word is stored, so a null parameter then throws.
        if (AccountBanManager.getInstance().hasSensitiveWord() && parameter.equals(AccountBanManager.getInstance().getSensitiveWord())) {
            show("请调整文案后重试");
            listener.onFailed("");
            return;
        }

        String now = TimeUtils.formatNowDefaultPattern();
        // Each attempt, including each retry, builds a new URL with the current time in t.
        String url = "/aippt/api/c=" + commandType + "&v=3.0&a=andwsd&t=" + now;
        // The main-thread scheduler is supplied to the chain, and the handlers below use Activity
        // casts and startActivity.
        postJson(url)
                .setDomainToStreamUrlIfAbsent()
                .add("cmd", ApiConfig.getPptCommandName(commandType))
                .add("param", jsonToBean(parameter, HashMap.class))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        ChatInfo chatInfo = jsonToBean(response, ChatInfo.class);

                        if (chatInfo != null) {
                            // A message containing "illegalTexts" is itself JSON and is parsed as
                            // IllegalBean. parameter is stored so that an identical resend is
                            // blocked at the top.
                            if (chatInfo.message != null && chatInfo.message.contains("illegalTexts")) {
                                AccountBanManager.getInstance().setSensitiveWord(parameter);
                                IllegalBean illegalBean = jsonToBean(chatInfo.message, IllegalBean.class);
                                listener.onFailed("200", illegalBean.getIllegalTexts());
                                return;
                            }
                            // This is the second form of the illegal-text report, inside data. An
                            // empty list counts as clean.
                            if (chatInfo.data != null && chatInfo.data.getIllegalTexts() != null && !chatInfo.data.getIllegalTexts().isEmpty()) {
                                AccountBanManager.getInstance().setSensitiveWord(parameter);
                                listener.onFailed("200", chatInfo.data.getIllegalTexts());
                                return;
                            }
                            // Any response without illegal text clears the stored word, so only
                            // the most recently flagged text is ever blocked.
                            AccountBanManager.getInstance().setSensitiveWord("");

                            // Code 406 records a violation for the current user. context must be
                            // an Activity here.
                            if (chatInfo.code == 406) {
                                listener.onFailed("");
                                AccountBanManager.getInstance().recordViolation(((Activity) context), UserProfile.getInstance().userId);
                                return;
                            }

                            // There is no return in this branch, so the listener still gets
                            // onSuccess or onFailed from the code check below.
                            if ("次数已用完".equals(chatInfo.message)) {

                                if (!VipStatusChecker.getInstance().isVip()) {
                                    show(R.string.trial_procedure);
                                    context.startActivity(new Intent(context, VipStatusChecker.class));
                                } else {
                                    show(chatInfo.message);
                                }

                            } else if ("用户id不存在".equals(chatInfo.message)) {
                                // An unknown user id sends the user to login, which needs an
                                // Activity context. The code check is skipped.
                                Utils.goLogin((Activity) context);
                                listener.onFailed("您尚未登录，请先登录!");
                                return;
                            }
                            // 200 成功
                            if (chatInfo.code == 200) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(chatInfo.message);
                            }
                        } else {

                            // 标记已设置时，清除当前用户的封禁记录并刷新用户信息
                            if (AppConstants2.accountBanned) {
                                // The flag is cleared whether or not a ban is found, so this
                                // cleanup runs once per time the flag is set.
                                BanInfo banInfo = AccountBanManager.getInstance().getBanInfo(UserProfile.getInstance().userId);
                                AppConstants2.accountBanned = false;
                                if (banInfo != null) {
                                    AccountBanManager.getInstance().removeBan(UserProfile.getInstance().userId);
                                    RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                }
                            }
                            // A response that parses to null is still passed to onSuccess
                            // unchanged.
                            listener.onSuccess(response);
                        }
                    } catch (Exception e) {
                        // Errors inside response handling end in onFailed("") and are never
                        // retried.
                        listener.onFailed("");
                        e.printStackTrace();
                    }
                }, exception -> {
                    // Starting from currentRetry 0, this allows 5 retries, so 6 attempts in total,
                    // before code "999".
                    if (currentRetry < maxRetries) {
                        sendChatRequest(context, commandType, parameter, currentRetry + 1, listener);
                    } else {
                        listener.onFailed("999", "数据获取失败");
                    }
                });
    }

    /**
     * 发送写作命令请求
     *
     * @param context      上下文
     * @param commandType  命令类型
     * @param parameter    参数
     * @param currentRetry 当前重试次数
     * @param listener     网络请求监听
     */
    public static void sendWriteRequest(Context context, String commandType, String parameter, int currentRetry, ErrorResultCallback listener) {
        // Only command "1018" is accepted. Other commands fail before the network check.
        if (!"1018".equals(commandType)) {
            listener.onFailed("不支持的写作接口");
            return;
        }
        if (!Utils.isHasNet(context)) {
            listener.onFailed("500", "没有网络,请联网");
            return;
        }
        String now = TimeUtils.formatNowDefaultPattern();
        // The URL has the same shape as in chat, but with the /chat path and cmd taken from
        // getDictCommandName.
        String url = "/chat/api/c=" + commandType + "&v=3.0&a=andwsd&t=" + now;
        postJson(url)
                .setDomainToStreamUrlIfAbsent()
                .add("cmd", ApiConfig.getDictCommandName(commandType))
                .add("param", jsonToBean(parameter, HashMap.class))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // 请求成功
                    try {
                        NetBean netInfo = jsonToBean(s, NetBean.class);

                        // Only the data field is forwarded. The code and message in the response
                        // are not inspected.
                        listener.onSuccess(netInfo.getData());

                    } catch (Exception e) {
                        listener.onFailed("");
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // 请求失败
                    if (currentRetry < maxRetries) {
                        // Retries follow the same rule as sendChatRequest.
                        sendWriteRequest(context, commandType, parameter, currentRetry + 1, listener);
                    } else {
                        listener.onFailed("999", "数据获取失败");
                    }
                });

    }

    /**
     * 通用资源类接口，按路由表分发。
     * <p>params 为 JSON 参数，由 {@link ApiRouter} 解析为上送字段。</p>
     */
    public static void fetchResource(Context context, String command, String params, ErrorResultCallback listener) {
        // Unknown commands fail before params is parsed.
        ApiRouter.ApiRoute route = ApiRouter.findRoute(command);
        if (route == null) {
            listener.onFailed("不支持的资源接口");
            return;
        }
        Map<String, Object> parameter;
        try {
            // Any RuntimeException from parsing is reported as a format error, with no retry.
            parameter = ApiRouter.parseParams(params);
        } catch (RuntimeException formatException) {
            listener.onFailed("请求参数格式错误");
            return;
        }
        ChatRequests.requestRoute(context, route, parameter, listener);
    }
}
