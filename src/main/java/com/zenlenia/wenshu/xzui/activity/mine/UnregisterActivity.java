package com.zenlenia.wenshu.xzui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.mingyang.common.CommonSdk;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.utils.AppDataReset;
import com.zenlenia.wenshu.utils.ProgressWheel;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import app.callback.ErrorResultCallback;
import app.callback.ItemClickListener;

import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Account deletion screen. It shows a web page, and confirming sends request 10005. On success the
 * profile is logged out, local data is cleared and the screen closes.
 */
public class UnregisterActivity extends BaseActivity {

    private WebView webView;
    private LinearLayout rootLayout;
    private TextView titleView;
    private View backButton;
    private View confirmButton;
    private RelativeLayout loadingLayout;
    private ProgressWheel progressWheel;

    private static final int MSG_UNREGISTER_SUCCESS = 1;
    private static final int MSG_UNREGISTER_FAILED = 2;
    private boolean unregisterInProgress = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unregister;
    }

    /**
     * The handler is created on the main thread, so network results reach the toast, dialog and
     * button from that thread.
     */
    private Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UNREGISTER_SUCCESS:
                    Toast.makeText(UnregisterActivity.this, "注销成功！", Toast.LENGTH_LONG).show();
                    clearLocalDataAndExit();
                    break;
                case MSG_UNREGISTER_FAILED:
                    // After a failure the confirm button is clickable again, so the user can
                    // retry.
                    findViewById(R.id.confirm).setClickable(true);
                    Object failureObj = msg.obj;
                    String failureMsg = "";
                    if (failureObj instanceof String) {
                        failureMsg = (String) failureObj;
                    }
                    // A missing, non-String or empty reason is replaced with the generic prompt.
                    if (failureMsg.isEmpty()) {
                        failureMsg = "认证出错，请退出后重新登录，然后再试一次， 或者您也可以联系客服进行删除！";
                    }
                    DialogHelper.showSingleButtonDialog(UnregisterActivity.this, failureMsg);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        titleView.setText("注销账号");

        setSystemBarStyle(true, true, false);
        webView = (WebView) findViewById(R.id.webView1);
        // Cache, form data, history and all WebStorage data are cleared, so the page never starts
        // from earlier web state. WebStorage data is shared by every WebView in the app.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        WebStorage.getInstance().deleteAllData();

        webView.getSettings().setJavaScriptEnabled(true);
        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        progressWheel.setBarWidth(Utils.dip2px(this, 1.5f));
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading overlay hides only at 100 and is shown again for any lower progress
                // value.
                if (100 == newProgress) {
                    loadingLayout.setVisibility(View.GONE);
                } else {
                    if (loadingLayout.getVisibility() != View.VISIBLE) {
                        loadingLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the default handling. http and https links reload inside
                // this WebView, and any other scheme is dropped.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return true;
            }

        });

        webView.loadUrl("https://www.voiceapp.example/newapp/app_unregister.html");
    }

    private void bindViews(View bindSource) {
        rootLayout = (LinearLayout) bindSource.findViewById(R.id.m_root_ll);
        titleView = (TextView) bindSource.findViewById(R.id.m_title_tv);
        webView = (WebView) bindSource.findViewById(R.id.webView1);
        backButton = bindSource.findViewById(R.id.m_back_iv);
        confirmButton = bindSource.findViewById(R.id.confirm);
        backButton.setOnClickListener(view -> {
            onClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        confirmButton.setOnClickListener(view -> {
            onClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_back_iv:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.confirm:
                // The button is disabled before the dialog opens, so a second tap cannot stack
                // dialogs. It is re-enabled on cancel or failure. On success it stays disabled
                // because the screen finishes.
                findViewById(R.id.confirm).setClickable(false);
                Utils.showTip(UnregisterActivity.this, "是否要注销您的账号", "取消", "注销",
                        new ItemClickListener() {
                            @Override
                            public void onItemsClick(int index) {
                                // Only choice index 1 sends the request. Any other index counts as
                                // cancel.
                                if (index == 1) {
                                    requestUnregister();
                                } else {
                                    findViewById(R.id.confirm).setClickable(true);
                                }
                            }
                        });
                break;
        }
    }

    public static void start(Activity context) {
        try {
            Intent intent = new Intent(context, UnregisterActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestUnregister() {
        ChatRequests.requestCommand(this, ApiPath.BASE_API.getUrl(), "10005", new HashMap<>(), new ErrorResultCallback() {
            // Only the first reported result is handled
            private final AtomicBoolean completed = new AtomicBoolean(false);

            @Override
            public void onSuccess(String data) {
                if (completed.compareAndSet(false, true)) {
                    resultHandler.sendEmptyMessage(MSG_UNREGISTER_SUCCESS);
                }
            }

            @Override
            public void onFailed(String message) {
                // The one-argument failure passes an empty code to the two-argument form, so both
                // paths share the completed flag.
                onFailed("", message);
            }

            @Override
            public void onFailed(String code, String message) {
                if (completed.compareAndSet(false, true)) {
                    Message failureMessage = resultHandler.obtainMessage(MSG_UNREGISTER_FAILED);
                    // The server message may be null. The handler then falls back to the generic
                    // prompt.
                    failureMessage.obj = message;
                    failureMessage.sendToTarget();
                }
            }
        });
    }

    private void clearSessionAndExit() {
        // An exception here, for example when there is no session user, is only logged. The
        // refresh event and finish still run.
        try {
            CommonSdk.getInstance().getConfig().setUserid("");
            CommonSdk.getInstance().getConfig().setSid("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The "refresh" tag with "userinfo" notifies subscribers that login state changed.
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        finish();
    }

    public void clearLocalDataAndExit() {
        // The profile is logged out before local cleanup. The session is cleared and the screen
        // closes whether cleanup completes or fails.
        UserProfile.getInstance().logout(this);
        AppDataReset.clearLocalData(this, new AppDataReset.Callback() {
            @Override
            public void onComplete() {
                clearSessionAndExit();
            }

            @Override
            public void onError(Exception e) {
                Log.e("AppDataReset", "Local cleanup after unregister failed", e);
                Toast.makeText(UnregisterActivity.this, "本地数据清理失败，请使用应用重置重试", Toast.LENGTH_LONG).show();
                clearSessionAndExit();
            }
        });
    }
    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity, so page processing stops
        // while the screen is hidden.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
