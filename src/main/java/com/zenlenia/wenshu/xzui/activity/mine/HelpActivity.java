/*
 * Hosts a WebView that loads a URL from an intent extra and shows an optional title. Page scripts
 * get an object named "GroupHandler" that can open a QQ group deep link or share an image to
 * WeChat through the Umeng share SDK. The static starters build the intent. initView reads the
 * extras, configures the WebView, installs its clients, and only then loads the page. Links
 * starting with "http" stay inside the same WebView. Both the back key and the back icon step
 * through page history before closing. Pages opened through startAsDocument skip the session
 * check.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.ProgressWheel;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;

import java.io.File;

public class HelpActivity extends BaseActivity {

    private LinearLayout rootLayout;
    private View backView;
    private TextView titleView;
    private RelativeLayout loadingLayout;
    private WebView webView;
    private ProgressWheel progressWheel;
    String title;
    String url;
    /**
     * These keys are shared between the static starters and initView, which reads the same names
     * back.
     */
    private static final String KEY_URL = "key_url";
    private static final String KEY_STARTUP_DOCUMENT = "startup_document";
    private static final String KEY_TITLE = "title";

    /**
     * Sets the startup_document flag so that shouldCheckSession returns false. Unlike the other
     * starters, a failure to start is not caught here.
     */
    public static void startAsDocument(final Activity activity, String title, final String url) {
        final Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_STARTUP_DOCUMENT, true);
        activity.startActivity(intent);
    }

    /**
     * Any exception from startActivity is printed and swallowed, so the caller gets no signal.
     * With no title extra, the heading is filled from the page title once loading finishes.
     */
    public static void startWithUrl(final Activity activity, final String url) {
        try{
            Intent intent = new Intent(activity, HelpActivity.class);
            intent.putExtra(KEY_URL, url);
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startWithTitle(final Activity activity, final String title, final String url) {
        try{

            Intent intent = new Intent(activity, HelpActivity.class);
            intent.putExtra(KEY_TITLE, title);
            intent.putExtra(KEY_URL, url);
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes any Context so it can be called from outside an Activity. Errors from startActivity
     * are printed and dropped.
     */
    public static void startFromContext(final Context activity, final String title, final String url) {
        try{

            final Intent intent = new Intent(activity, HelpActivity.class);
            intent.putExtra(KEY_TITLE, title);
            intent.putExtra(KEY_URL, url);
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * Its methods are invoked by page JavaScript under the name registered in initView. A null key
     * or URL makes the call do nothing.
     */
    public class ShareJsBridge{
        @JavascriptInterface
        public void jointQQ(String title, String qq, String key){
            if(key != null){
                joinQQGroup(title, key);
            }
        }
        @JavascriptInterface
        public void jointWX(String title, String url){
            if(url != null){
                shareToWeChat(title, url);
            }
        }
    }

    /**
     * The key is appended to a fixed deep link. If no installed app can handle it, startActivity
     * throws, a toast is shown, and false is returned. The title argument is not used.
     */
    public boolean joinQQGroup(String title, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(this, " 未安装手Q或安装的版本不支持", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * The key is treated as an image URL. The current time from StringUtil is appended to the
     * title. Returns true whatever happens to the share.
     */
    public boolean shareToWeChat(String title, String key) {
        shareImage(key, SHARE_MEDIA.WEIXIN, title + StringUtil.getCurrentTime());
        return true;
    }

    /**
     * An empty URL falls back to the local file invite.jpg under CommonConfig.getImagePath(). Any
     * other value is used as a remote image address. Results go to shareListener.
     */
    public void shareImage(final String mUrlXML, final SHARE_MEDIA share_media, final String title) {
        UMImage image;
        if(StringUtil.isEmpty(mUrlXML)){
            String inviteImgPath = CommonConfig.getImagePath() + "invite.jpg";
            image = new UMImage(this, new File(inviteImgPath));
        }else{
            image = new UMImage(this, mUrlXML);
        }
        new ShareAction(this).setPlatform(share_media)
                .withMedia(image)
                .setCallback(shareListener).share();
    }

    /**
     * Looks views up from the window's decor view. The back icon is routed to onBackClicked, then
     * the click is tracked.
     */
    private void bindViews(View parent) {
        rootLayout = parent.findViewById(R.id.m_root_ll);
        titleView = parent.findViewById(R.id.m_title_tv);
        loadingLayout = parent.findViewById(R.id.loading_layout);
        webView = parent.findViewById(R.id.webView1);
        progressWheel = parent.findViewById(R.id.progress_wheel);
        backView = parent.findViewById(R.id.m_back_iv);
        backView.setOnClickListener(view -> {
            onBackClicked(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Every callback is empty, so share success, failure and cancel leave no trace in this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        // Binding must come first, because every later step uses titleView, webView or
        // loadingLayout.
        bindViews(getWindow().getDecorView());
        final Intent intent = getIntent();
        // Read as a serializable extra and cast. A String stored with putExtra is Serializable, so
        // the starters' values come back intact.
        url = (String) intent.getSerializableExtra(KEY_URL);
        title = intent.getStringExtra(KEY_TITLE);
        if(StringUtil.isNotEmpty(title)){
            titleView.setText(title);
        }else{
            // A missing title becomes an empty string, which lets onPageFinished show the page's
            // own title.
            title = "";
        }
        setSystemBarStyle(true, true, false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Registered before loadUrl, so the first page can already reach GroupHandler.
        webView.addJavascriptInterface(new ShareJsBridge(), "GroupHandler");

        webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(final WebView view, final int newProgress) {
                        // The loading overlay shows for any progress below 100 and hides at 100.
                        // The isFinishing checks avoid touching views of a closing activity.
                        if (100 == newProgress) {
                            if (!HelpActivity.this.isFinishing()) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (!HelpActivity.this.isFinishing()) {
                                loadingLayout.setVisibility(View.VISIBLE);
                            }

                        }


                    }
                }
        );


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Always returns true, so the WebView never navigates on its own. Links starting
                // with "http" are loaded by hand and remembered in the url field. A link equal to
                // the current url is ignored. Other schemes are dropped.
                if(url.startsWith("http")) {
                    if(!url.equals(HelpActivity.this.url)){
                        HelpActivity.this.url = url;
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Runs after every finished page. The heading follows the page title only when no
                // title extra was given.
                if(StringUtil.isEmpty(title)){
                    titleView.setText(view.getTitle());
                }
            }
        });
        webView.loadUrl(url);

    }

    @Override
    protected boolean shouldCheckSession() {
        // Returns true unless the startup_document flag is set, which only startAsDocument does.
        return !getIntent().getBooleanExtra(KEY_STARTUP_DOCUMENT, false);
    }

    private void onBackClicked(final View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                // Mirrors onBackPressed, so the icon and the hardware back key behave the same.
                if (webView.canGoBack()) {
                    webView.goBack();
                }else{
                    finish();
                }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //返回到网页中的前一层，当canGoBack()返回值为false的时候，直接关闭页面，否则返回到网页中的前一层
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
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
        // Forwards the activity lifecycle so the WebView pauses its work while the screen is
        // hidden.
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView's work once the activity is visible again.
        webView.onResume();

    }
}
