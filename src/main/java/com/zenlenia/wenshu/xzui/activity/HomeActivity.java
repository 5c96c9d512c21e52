package com.zenlenia.wenshu.xzui.activity;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.analytics.MobclickAgent;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.export.OssUploader;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.AppUpdater;
import com.zenlenia.wenshu.manager.ReportManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.EventRequestClient;
import com.zenlenia.wenshu.network.requests.bean.OssResultBean;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.MaterialDocumentPreviewCacheManager;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonTipsDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;
import com.zenlenia.wenshu.ui.dialog.NewUserIntroDialog;
import com.zenlenia.wenshu.xzui.fragment.HomeFragment;
import com.zenlenia.wenshu.xzui.fragment.MineNewFragment;
import com.zenlenia.wenshu.xzui.fragment.TemplateFragment;
import com.zenlenia.wenshu.xzui.fragment.ToolsFragment;
import com.zenlenia.wenshu.xzui.fragment.WritingFragment;

import app.callback.ChatListener;
import app.callback.ErrorResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger2;

import androidx.annotation.Nullable;
import com.hwangjr.rxbus.annotation.Tag;

public class HomeActivity extends BaseActivity {

    private View writingLayout;
    private View documentLayout;
    private View homeLayout;
    private View mineLayout;
    private View toolsLayout;

    private LinearLayout bottomLayout;
    private ImageView homeIcon;
    private ImageView writingIcon;
    private ImageView documentIcon;
    private ImageView toolsIcon;
    private ImageView mineIcon;
    private ImageView aiDrawIcon;
    private TextView homeLabel;
    private TextView writingLabel;
    private TextView documentLabel;
    private TextView toolsLabel;
    private TextView mineLabel;
    private TextView aiDrawLabel;

    private ViewPager viewPager;
    PagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    int selectedTab = 0;
    private MediaPlayer mediaPlayer;
    private NewUserIntroDialog newUserIntroDialog;

    private static final int LEGACY_REQUEST_CODE = 0x015A;
    private static final int LEGACY_RESULT_CODE = 0x0132;

    private void bindViews(View view) {
        viewPager = view.findViewById(R.id.viewpager);
        homeIcon = view.findViewById(R.id.m_home_iv);
        homeLabel = view.findViewById(R.id.m_home_tv);
        writingIcon = view.findViewById(R.id.iv_writing);
        writingLabel = view.findViewById(R.id.tv_writing);
        documentIcon = view.findViewById(R.id.iv_docu);
        documentLabel = view.findViewById(R.id.tv_docu);
        toolsIcon = view.findViewById(R.id.iv_tools);
        toolsLabel = view.findViewById(R.id.tv_tools);
        mineIcon = view.findViewById(R.id.m_mine_iv);
        mineLabel = view.findViewById(R.id.m_mine_tv);
        aiDrawIcon = view.findViewById(R.id.ai_draw_iv);
        aiDrawLabel = view.findViewById(R.id.ai_draw_tv);
        bottomLayout = view.findViewById(R.id.m_bottom_ll);
        homeLayout = view.findViewById(R.id.m_home_ll);
        writingLayout = view.findViewById(R.id.ll_writing);
        documentLayout = view.findViewById(R.id.ll_document);
        mineLayout = view.findViewById(R.id.m_mine_ll);
        toolsLayout = view.findViewById(R.id.ll_tools);

        // Each tab switches first, then records the click for tracking.
        homeLayout.setOnClickListener(v -> {
            onTabClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        writingLayout.setOnClickListener(v -> {
            onTabClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        documentLayout.setOnClickListener(v -> {
            onTabClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        toolsLayout.setOnClickListener(v -> {
            onTabClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        mineLayout.setOnClickListener(v -> {
            onTabClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void releasePlayer() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // stop() only when playing. A player in a bad state still gets released.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            // Ignore a player in an invalid state and release it anyway.
        }
        mediaPlayer.release();
        // Clearing the field makes a second call a no-op.
        mediaPlayer = null;
    }

    private void onTabClick(View v) {
        int viewId = v.getId();
        // The ids map to the same indexes as the fragments list. Other ids are ignored.
        switch (viewId) {
            case R.id.m_home_ll:
                selectTab(0);
                break;
            case R.id.ll_writing:
                selectTab(1);
                break;
            case R.id.ll_document:
                selectTab(2);
                break;
            case R.id.ll_tools:
                selectTab(3);
                break;
            case R.id.m_mine_ll:
                selectTab(4);
                break;
        }
    }

    private boolean versionValid = false;

    private void showNewUserIntroDialog() {
        // At most one intro per activity instance. A window that is finishing or destroyed cannot
        // show a dialog.
        if (newUserIntroShown || isFinishing() || isDestroyed()) return;
        if (newUserIntroDialog != null && newUserIntroDialog.isShowing()) return;
        try {
            newUserIntroDialog = new NewUserIntroDialog(this);
            // Clearing the reference on dismiss lets the isShowing guard and the cleanup in
            // onPause and onDestroy see that no dialog is up.
            newUserIntroDialog.setOnDismissListener(dialog -> newUserIntroDialog = null);
            newUserIntroDialog.show();
            newUserIntroShown = true;
        } catch (Exception e) {
            Logger2.error("showNewUserIntroDialog: " + e.getMessage());
        }
    }

    private void maybeShowNewUserIntro() {
        // versionValid is set in onResume. Until then, or while the version is rejected, no intro
        // is shown.
        if (!versionValid) return;
        // The isVip flag is what the login handler treats as the new-user marker.
        if (!UserProfile.getInstance().isVip) return;
        showNewUserIntroDialog();
    }

    private void showIntroIfFirstUse() {
        // A stored true means the intro was already triggered. It is written before showing, so a
        // failed show is not repeated. The onResume call after initView therefore does nothing.
        boolean seen = (boolean) SPUtils.get("isFirstUser", false);
        if (!seen) {
            SPUtils.put("isFirstUser", true);
            showNewUserIntroDialog();
        }
    }

    private void initStorage() {
        // The cache directory is always created. The rest needs MANAGE_EXTERNAL_STORAGE and runs
        // again on the "init_sdcard" event.
        Utils.createCacheDirectory();
        if (PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            Utils.createDirectory();
            UserProfile.getInstance();
            AppConfigManager.getInstance().loadRemoteConfig(null);
        }
        // The VIP check runs whether or not the permission is granted.
        VipManager.getInstance(this).checkVip("", null);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        } else {
            // With nothing focused, the decor view's token is used so the keyboard still closes.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * i must follow the order of the fragments list: 0 home, 1 writing, 2 template, 3 tools, 4
     * mine. Any other value leaves every tab unhighlighted.
     */
    private void selectTab(int i) {
        selectedTab = i;
        homeLabel.setTextColor(getResources().getColor(i == 0 ? R.color.colorEC5149 : R.color.second_color));
        homeIcon.setImageResource(i == 0 ? R.mipmap.icon_home_checked : R.mipmap.icon_home_unchecked);
        writingLabel.setTextColor(getResources().getColor(i == 1 ? R.color.colorEC5149 : R.color.second_color));
        writingIcon.setImageResource(i == 1 ? R.mipmap.icon_write_checked : R.mipmap.icon_write_unchecked);
        documentLabel.setTextColor(getResources().getColor(i == 2 ? R.color.colorEC5149 : R.color.second_color));
        documentIcon.setImageResource(i == 2 ? R.mipmap.icon_information_check : R.mipmap.icon_information_uncheck);
        toolsLabel.setTextColor(getResources().getColor(i == 3 ? R.color.colorEC5149 : R.color.second_color));
        toolsIcon.setImageResource(i == 3 ? R.mipmap.icon_tools_selected : R.mipmap.icon_tools);
        mineLabel.setTextColor(getResources().getColor(i == 4 ? R.color.colorEC5149 : R.color.second_color));
        mineIcon.setImageResource(i == 4 ? R.mipmap.icon_mine_checked : R.mipmap.icon_mine_unchecked);
        // ViewPager ignores a request for the page it already shows, so calling this again from
        // onPageSelected does not loop.
        viewPager.setCurrentItem(i, false);
    }

    private void fetchOssConfig() {
        HashMap<String, Object> map = new HashMap<>();
        EventRequestClient.getInstance().requestOssCredential(map, new ChatListener() {
            @Override
            public void onFailed() {
                Logger2.debug("whtonFailed: ");
                // onFailed fills the uploader fields but leaves configLoaded false.
                OssUploader.ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
                OssUploader.ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
                OssUploader.OSS_ENDPOINT = "https://oss-cn-qingdao.aliyuncs.com";
                OssUploader.BUCKET_NAME = "iflytts";
                OssUploader.ROOT_PREFIX = "and/";
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onSuccess(String result) {
                Logger2.debug("whtonSuccess: ");
                OssResultBean ossResultBean = new Gson().fromJson(result, OssResultBean.class);
                // All five fields must be non-empty. Otherwise nothing is changed and configLoaded
                // stays false.
                if (!StringUtil.isEmpty(ossResultBean.getData().getAccessKeyId())
                        && !StringUtil.isEmpty(ossResultBean.getData().getAccessKeySecret())
                        && !StringUtil.isEmpty(ossResultBean.getData().getEndPoint())
                        && !StringUtil.isEmpty(ossResultBean.getData().getBucketName())
                        && !StringUtil.isEmpty(ossResultBean.getData().getRootDir())){

                    OssUploader.DEBUG_MODE = true;
                    OssUploader.ACCESS_KEY_ID = ossResultBean.getData().getAccessKeyId();  //账号
                    OssUploader.ACCESS_KEY_SECRET = ossResultBean.getData().getAccessKeySecret();  //密码

                    OssUploader.OSS_ENDPOINT = ossResultBean.getData().getEndPoint();  //外网地址
                    OssUploader.BUCKET_NAME = ossResultBean.getData().getBucketName();  //目录名
                    OssUploader.ROOT_PREFIX = ossResultBean.getData().getRootDir();   //子目录

                }


            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public void switchToWritingTab() {
        // This switch is animated, and onPageSelected updates the tab highlight.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        RxBus.get().register(this);

        fragments.add(new HomeFragment());
        fragments.add(new WritingFragment());
        fragments.add(new TemplateFragment());
        fragments.add(ToolsFragment.newInstance());
        fragments.add(new MineNewFragment());
        pagerAdapter = new PagerAdapter(getSupportFragmentManager()) {
            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                Fragment fragment = (Fragment) object;
                HomeActivity.this.fragments.set(position, fragment);
                HomeActivity.this.getTitleBarLocator().setFragment(fragment);
            }
        };
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (5) keeps every tab's fragment alive, so switching tabs
        // never destroys a page.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(selectedTab);
        getTitleBarLocator().setFragment(fragments.get(viewPager.getCurrentItem()));
        // Preloading waits 1500 ms after the view is set up.
        viewPager.postDelayed(() -> {
            MaterialDocumentPreviewCacheManager.getInstance().startHomePreload();
        }, 1500);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                selectTab(pos);
                getTitleBarLocator().setFragment(fragments.get(pos));
                hideKeyboard();
            }
        });
        // Runs once per calendar day. The timestamp is passed in seconds, for example
        // 1700000000123 ms becomes "1700000000".
        String todayFirst = CommonSetting.instance().getIsTodayFirst();
        String today = TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        if (!today.equals(todayFirst)) {
            SPUtils.put("SignStatus", false);
            SPUtils.put("ShowCoupou", false);
            SPUtils.put("vip_coupon", "");
            CommonSetting.instance().setIsTodayFirst(today);
        }
        if (!FileUtil.isExistFolder(CommonConfig.getConfPath())) {
            ReportManager.getInstance().reportLaunch(HomeActivity.this);
        }
        // "0" means no day is stored yet, so today is recorded without a report. Any other earlier
        // day reports a login.
        String firstLogin = CommonSetting.instance().getIsRetainFirst();
        if (!today.equals(firstLogin)) {
            if (firstLogin.equals("0")) {
                CommonSetting.instance().setIsRetainFirst(today);
            } else {
                // The channel is filled in only when nothing has set it already.
                if (StringUtil.isEmpty(AppConstants2.channel)) {
                    AppConstants2.channel = Utils.getAppChannel();
                }
                ReportManager.getInstance().reportLogin(HomeActivity.this);
            }
        }
        initStorage();
        // configLoaded is static and only a complete success sets it, so every new instance of
        // this screen asks again until one load succeeds.
        if (!OssUploader.DEBUG_MODE) {
            fetchOssConfig();
        }

        showIntroIfFirstUse();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result is null for request codes that are not the scanner's, and those go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        Logger2.debug("onActivityResult:" + result);
        if (result != null) {
            // handle scan result
            if (result.getContents() == null) {
                return;
            }
            String content = result.getContents();
            if (!Utils.ensureLogin(HomeActivity.this)) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("senceid", content);
            //10024 登录扫码
            ChatRequests.requestCommand(HomeActivity.this, ApiPath.BASE_API.getUrl(), "10024", map, new ErrorResultCallback() {
                @Override
                public void onSuccess(String data) {
                    showToast("扫码登录成功");
                }

                @Override
                public void onFailed(String code, String erro) {
                    showToast("扫码登录失败" + erro);
                }
            });
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private long lastBackPressTime = 0;
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. A press at 10,000 ms shows the toast, a press at 11,500
        // finishes, and a press at 12,500 instead restarts the window.
        if (lastBackPressTime == 0 || currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            ToastUtils.showToast(HomeActivity.this, "再按一次退出程序");
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // A redirecting instance skips all cleanup below.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }


        if (newUserIntroDialog != null && newUserIntroDialog.isShowing()) {
            newUserIntroDialog.dismiss();
        }
        newUserIntroDialog = null;
        releasePlayer();
        mediaPlayer = null;
        super.onDestroy();
        // Pairs with the register call in initView.
        RxBus.get().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra selects tab 0.
        int index = intent.getIntExtra("index", 0);
        selectTab(index);
        viewPager.setCurrentItem(index, false);
        // Template tab: post the tab number, and when it is 1 also post the scroll target.
        if (index == 2) {
            int showNum = intent.getIntExtra("materialTabNum", 0);
            RefreshEvent event = new RefreshEvent("material_tab_num");
            event.index = showNum;
            RxBus.get().post("refresh", event);
            if (showNum == 1) {
                int showView = intent.getIntExtra("materialResourceScroll", 0);
                RefreshEvent event1 = new RefreshEvent("material_resource_scroll");
                event1.index = showView;
                RxBus.get().post("refresh", event1);
            }
        }
        // Writing tab: forward which view to open.
        if (index == 1) {
            int showView = intent.getIntExtra("showView", 0);
            RefreshEvent event = new RefreshEvent("to_create");
            event.index = showView;
            RxBus.get().post("refresh", event);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // The dialog is dismissed on pause. newUserIntroShown stays true, so it does not come back
        // on resume.
        if (newUserIntroDialog != null && newUserIntroDialog.isShowing()) {
            newUserIntroDialog.dismiss();
        }
        releasePlayer();
    }
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("refresh"),
    })
    public void onRefresh(RefreshEvent event) {
        String type = event.type;
        if (type.equals("init_sdcard")) {
            initStorage();
        } else if (type.equals("login")) {
            VipManager.getInstance(this).checkVip("", null);
            // Captured before the flag is cleared below, so the register report and the intro both
            // see the login value.
            boolean isNewUser = UserProfile.getInstance().isVip;
            if (!event.accountBinding) {
                showToast("登录成功");
            }
            if (isNewUser) {
                ReportManager.getInstance().reportRegister(HomeActivity.this);
            }
            maybeShowNewUserIntro();
            // Reset after use so later resumes do not show the intro again for the same login.
            if (isNewUser) {
                UserProfile.getInstance().isVip = false;
            }
        }
    }

    AppUpdater versionManager;

    private boolean newUserIntroShown = false;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        versionManager = new AppUpdater(this);
        // A false result shows a blocking message whose right button ends the process.
        versionValid = versionManager.isUpdateRequired();
        if (!versionValid) {
            DialogHelper.showMessageDialog(this, new CommonTipsDialog.DialogListener() {
                @Override
                public void onRightClick() {
                    System.exit(0);
                }

                @Override
                public void onLeftClick() {
                }
            }, getString(R.string.invalid_version));
        } else {
            // Update checks and intro attempts happen only when the version is accepted.
            versionManager.checkUpdate(1);
            maybeShowNewUserIntro();
            showIntroIfFirstUse();
        }
    }
}
