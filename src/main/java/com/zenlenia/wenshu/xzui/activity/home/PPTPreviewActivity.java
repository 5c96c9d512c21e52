package com.zenlenia.wenshu.xzui.activity.home;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.RequestManager2;
import com.zenlenia.wenshu.manager.ShareHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.bean.RecordData;
import com.zenlenia.wenshu.network.requests.PptApiClient;
import com.zenlenia.wenshu.network.requests.TemplateListParser;
import com.zenlenia.wenshu.network.requests.FavoriteUtils;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.DownloadUtil;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PptTemplateAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;
import com.zenlenia.wenshu.xzui.fragment.PPTWebViewFragmentNew;

import app.callback.ItemClickListener;
import app.callback.SimpleEventListener;
import okhttp3.sse.EventSource;
import logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import androidx.annotation.Nullable;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * PPT网页预览，通过WebView加载PPT预览页面
 */
public class PPTPreviewActivity extends BaseActivity {

    /**
     * Both flags are written in onSaveInstanceState and read back in onCreate before
     * super.onCreate, so the charge flow state survives recreation.
     */
    private static final String KEY_MEMBERSHIP_OPENED = "ppt.preview.membershipOpened";
    private static final String KEY_EXIT_AFTER_QUOTA = "ppt.preview.exitAfterQuota";
    /**
     * Must differ from 88, the request code for template replacement; onActivityResult tells the
     * two flows apart only by this code.
     */
    private static final int REQUEST_CHARGE = 89;

    private String mPPTUrl;
    private String mTemplateId;
    private String mTemplateCover;
    private String mPPTName;
    private String mOutlineId;
    private String mRecordId;
    private String mStatus;
    private String mTaskId;
    private boolean isCustomTemplate = false;
    private String customTemplateId;
    private LinearLayout bottomLl;
    private LinearLayout bottomLl2;
    PPTWebViewFragmentNew mPptWebViewFragment;
    private TextView collectTv;
    private String downloadLink;
    private LinearLayout llAll;
    private RelativeLayout rootRl;
    private LinearLayout loadingLl;
    private LinearLayout resultLl;
    private ImageView stepIv;
    private TextView titleTv;
    private TextView loadingTv;
    private boolean ignoreResult = false;
    private Bundle savedState;
    GenerationConfig pptParams;
    /**
     * True while a charge screen started from this page is open. Most actions return early while
     * it is set, so only one charge screen is launched at a time.
     */
    private boolean membershipOpened;
    /**
     * Once set, this class never clears it. From then on, back goes home, no new task is created
     * and the bottom bar is no longer updated.
     */
    private boolean exitAfterQuota;
    private EventSource collectCall;
    private boolean collecting;
    /**
     * Action to run after returning from the permission screen: -1 none, 0 export to WeChat, 1
     * download.
     */
    private int pendingPermissionAction = -1;

    private void initFromIntent(Intent intent) {
        pptParams = GenerationConfig.fromIntent(intent)
                .withReporter(getString(R.string.app_name));
        mPPTUrl = intent.getStringExtra("PPTUrl");
        mTemplateId = intent.getStringExtra("TemplateId");
        customTemplateId = intent.getStringExtra("CustomTemplateId");
        isCustomTemplate = intent.getBooleanExtra("IsCustomTemplate", false);
        mTemplateCover = intent.getStringExtra("TemplateCover");
        mPPTName = intent.getStringExtra("MainIdea");
        mOutlineId = intent.getStringExtra("OutlineId");
        mRecordId = intent.getStringExtra("RecordId");
        mStatus = intent.getStringExtra("Status");
        mTaskId = intent.getStringExtra("mTaskId");
        downloadLink = intent.getStringExtra("downloadLink");

        Logger2.debug("mPPTUrl = " + mPPTUrl);
        Logger2.debug("mPPTName = " + mPPTName);
        Logger2.debug("mTemplateId = " + mTemplateId);
        Logger2.debug("mTemplateCover = " + mTemplateCover);
        Logger2.debug("mOutlineId = " + mOutlineId);
        Logger2.debug("mRecordId = " + mRecordId);
        Logger2.debug("mTaskId = " + mTaskId);
        Logger2.debug("mStatus = " + mStatus);
        Logger2.debug("isCustomTemplate = " + isCustomTemplate);
        Logger2.debug("customTemplateId = " + customTemplateId);

        // Cleared first so a second call does not add the tip list twice.
        loadingTexts.clear();
        loadingTexts.addAll(Arrays.asList(getResources().getStringArray(R.array.generate_ppt_loading)));

        // A fragment is only reused when the activity is being recreated. Otherwise a new source
        // is loaded, unless the quota exit is active, in which case nothing loads.
        Fragment restored = savedState == null
                ? null
                : getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (restored instanceof PPTWebViewFragmentNew) {
            mPptWebViewFragment = (PPTWebViewFragmentNew) restored;
            setPageTitle(mPPTName);
        } else if (!exitAfterQuota) {
            loadPptSource();
        }
        // A restored fragment is told to leave membership mode again, because the quota exit
        // outlived recreation.
        if (exitAfterQuota && mPptWebViewFragment != null) {
            mPptWebViewFragment.onMembershipLeave();
        }
        updateCollectIcon();
    }
    List<String> loadingTexts=new ArrayList<>();
    private View backView;
    private View switchView;
    private View exportView;
    private View editorView;
    private View downloadView;
    private View submitView;


    /**
     * Each call replaces the container's fragment, so a new task restarts the preview page.
     */
    protected void loadPptWebView(String param) {
        mPptWebViewFragment = PPTWebViewFragmentNew.newInstance(mPPTUrl, mPPTName, param, null, null, mOutlineId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, mPptWebViewFragment)
                .commit();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ppt_preview;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the loading-tip chain posted by showLoading, so no tip change fires after the
        // result is shown.
        release();
        resultLl.setVisibility(View.VISIBLE);
        loadingLl.setVisibility(View.GONE);

    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        RxBus.get().register(this);
        setSystemBarStyle(false, true, true);
        titleTv.setText("AI PPT");
        // Saved extras are laid over the launch Intent, so initFromIntent reads the latest
        // template, URL and status rather than the launch values.
        if (savedState != null && savedState.containsKey("ppt.preview.data")) {
            Intent restored = new Intent(getIntent());
            restored.putExtras(savedState.getBundle("ppt.preview.data"));
            setIntent(restored);
        }
        initFromIntent(getIntent());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handled whatever the result code is. The charge screen is closed either way, so the flag
        // is cleared before the bottom bar is refreshed or the page leaves.
        if (requestCode == REQUEST_CHARGE) {
            membershipOpened = false;
            if (exitAfterQuota) {
                goHome();
            } else {
                updateBottomBar();
            }
            return;
        }

        // While the charge flow is active, template replacement results are dropped.
        if (exitAfterQuota || membershipOpened) return;
        if (requestCode == 88) {
            if (resultCode == RESULT_OK && data != null) {
                ignoreResult = true;
                ignoreResult = false;
                RxBus.get().post("ppt_works_refresh", "");
                onTemplateResult(data);
            }
        }
    }

    /**
     * Started without a result code, so onActivityResult never clears membershipOpened for this
     * screen. Back and goHome take the user away instead.
     */
    public void openChargeOnQuota() {
        if (exitAfterQuota) return;
        if (!Utils.ensureLogin(this)) return;
        exitAfterQuota = true;
        // Drops any pending download or export so that onResume does not run it behind the charge
        // screen.
        pendingPermissionAction = -1;
        hideLoading();
        if (mPptWebViewFragment != null) {
            mPptWebViewFragment.onMembershipLeave();
        }
        if (!membershipOpened) {
            membershipOpened = true;
            Intent intent = new Intent(this, ChargeActivity.class);
            intent.putExtra("charge.returnHome", true);
            startActivity(intent);
        }
    }

    /**
     * 当前页面可用且预览页处于该状态时重新发起生成任务
     */
    public boolean retryCreateTask() {
        // Returns true only when a new task was actually started: the page is alive, no charge
        // flow is active, and the fragment reports the quota as exceeded.
        if (!exitAfterQuota && !membershipOpened && !isFinishing() && !isDestroyed()) {
            if (mPptWebViewFragment != null && mPptWebViewFragment.isQuotaExceeded() && Utils.ensureLogin(this)) {
                createPptTask();
                return true;
            }
        }
        return false;
    }


    /**
     * Its result arrives under REQUEST_CHARGE, which refreshes the bottom bar unless the quota
     * exit started in the meantime.
     */
    public void startChargeForResult() {
        if (membershipOpened || exitAfterQuota) return;
        if (!Utils.ensureLogin(this)) return;
        membershipOpened = true;
        pendingPermissionAction = -1;
        hideLoading();
        startActivityForResult(new Intent(this, ChargeActivity.class), REQUEST_CHARGE);
    }


    @Override
    public void onBackPressed() {
        if (exitAfterQuota) {
            goHome();
            return;
        }
        // Web history is walked back first. On the first page, status 0 asks for confirmation
        // before closing. In all other cases the default back applies.
        if (mPptWebViewFragment != null && !mPptWebViewFragment.isQuotaExceeded() && mPptWebViewFragment.getWebView() != null) {
            if (mPptWebViewFragment.getWebView().canGoBack()) {
                mPptWebViewFragment.getWebView().goBack();
                return;
            }
            if (mPptWebViewFragment != null && mPptWebViewFragment.getStatus() == 0) {
                final PPTPreviewActivity self = this;
                DialogHelper.showExitConfirm(self, (d, v) -> self.finish());
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // savedState holds the bundle only while super.onCreate runs. Code that reads it later
        // sees null. The two flags are restored before super so anything it triggers already sees
        // them.
        savedState = savedInstanceState;
        membershipOpened = savedInstanceState != null && savedInstanceState.getBoolean(KEY_MEMBERSHIP_OPENED);
        exitAfterQuota = savedInstanceState != null && savedInstanceState.getBoolean(KEY_EXIT_AFTER_QUOTA);
        super.onCreate(savedInstanceState);
        savedState = null;
    }

    @Override
    protected void onDestroy() {
        // When redirecting, only the base teardown runs.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        // Cancelling the request and resetting the guard keeps a late favourite callback from
        // running on a destroyed page.
        if (collectCall != null) {
            collectCall.cancel();
            collectCall = null;
        }
        collecting = false;
        super.onDestroy();
        RxBus.get().unregister(this);
        release();

    }

    @Subscribe(
            tags = {@Tag("refresh")},
            thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent refreshEvent) {
        refreshEvent.type.equals("SHOW_MY_WORK");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pending action is consumed once. It runs only if the permission was really granted
        // while away; otherwise it is dropped, not retried.
        int pendingAction = pendingPermissionAction;
        pendingPermissionAction = -1;
        if (exitAfterQuota || membershipOpened || pendingAction == -1) return;
        if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) return;
        // Any pending value other than 1 runs the export.
        if (pendingAction == 1) {
            downloadPpt();
        } else {
            exportToWx();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved before initFromIntent has built pptParams, or while redirecting.
        if (!isRedirecting() && pptParams != null) {
            Intent restored = new Intent(getIntent());
            pptParams.applyToIntent(restored);
            restored.putExtra("PPTUrl", mPPTUrl);
            restored.putExtra("MainIdea", mPPTName);
            restored.putExtra("OutlineId", mOutlineId);
            restored.putExtra("TemplateId", mTemplateId);
            restored.putExtra("TemplateCover", mTemplateCover);
            restored.putExtra("IsCustomTemplate", isCustomTemplate);
            restored.putExtra("CustomTemplateId", customTemplateId);
            restored.putExtra("RecordId", mRecordId);
            restored.putExtra("mTaskId", mTaskId);
            restored.putExtra("Status", mStatus);
            restored.putExtra("downloadLink", downloadLink);
            // Current field values are written over the launch extras; initView lays them back
            // over the Intent on recreation.
            outState.putBundle("ppt.preview.data", restored.getExtras());
            outState.putBoolean(KEY_MEMBERSHIP_OPENED, membershipOpened);
            outState.putBoolean(KEY_EXIT_AFTER_QUOTA, exitAfterQuota);
        }
        super.onSaveInstanceState(outState);
    }

    public void refreshPreview() {
        updateBottomBar();
    }

    @Override
    public void showLoading(String info) {
        if (StringUtil.isEmpty(info)) {
            resultLl.setVisibility(View.GONE);
            loadingLl.setVisibility(View.VISIBLE);
            release();
            // With no text, tips rotate every 45 s, starting 45 s after the call. The chain stops
            // after the last tip: with 4 tips the last shows at 180 s and stays.
            int regenerateTipDelay = 45000;
            postDelayed(new Runnable() {
                int index = 0;

                @Override
                public void run() {
                    // The runnable may fire after views are gone, so it stops when the text view
                    // is null.
                    if (PPTPreviewActivity.this.loadingTv == null) return;
                    if (index < loadingTexts.size()) {
                        PPTPreviewActivity.this.loadingTv.setText(loadingTexts.get(index));
                        index++;
                        PPTPreviewActivity.this.postDelayed(this, regenerateTipDelay);
                    }
                }
            }, regenerateTipDelay);
        } else {
            super.showLoading(info);
        }
    }

    protected void loadPptSource() {
        setPageTitle(mPPTName);
        if (StringUtil.isNotEmpty(mPPTUrl)) {
            hideLoading();
            // Any URL not containing "http" is taken as a path and prefixed with the configured
            // base, e.g. "a/b.html" becomes base + "a/b.html".
            if (!mPPTUrl.contains("http")) {
                mPPTUrl = AppConfigManager.getInstance().getPptBaseUrl() + mPPTUrl;
            }
            mPptWebViewFragment = PPTWebViewFragmentNew.newInstance(mPPTUrl, mPPTName, null,
                    mTemplateId, mTaskId, mOutlineId);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, mPptWebViewFragment)
                    .commit();
        } else {
            hideLoading();
            // With neither a URL nor a template id, nothing loads and the page stays empty.
            if (StringUtil.isNotEmpty(mTemplateId) || StringUtil.isNotEmpty((customTemplateId)))
                createPptTask();
        }

    }

    private void bindViews(View root) {
        llAll = root.findViewById(R.id.ll_all);
        rootRl = root.findViewById(R.id.rl);
        stepIv = root.findViewById(R.id.iv_step);
        titleTv = root.findViewById(R.id.tv_title);
        loadingLl = root.findViewById(R.id.loading_ll);
        loadingTv = root.findViewById(R.id.loading_tv);
        resultLl = root.findViewById(R.id.result_ll);
        bottomLl = root.findViewById(R.id.bottom_ll);
        bottomLl2 = root.findViewById(R.id.bottom_ll2);
        collectTv = root.findViewById(R.id.collect_tv);
        backView = root.findViewById(R.id.iv_back);
        switchView = root.findViewById(R.id.switch_tv);
        exportView = root.findViewById(R.id.export_tv);
        downloadView = root.findViewById(R.id.download_tv);
        submitView = root.findViewById(R.id.submit_tv);
        editorView = root.findViewById(R.id.editor_tv);

        backView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        switchView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        exportView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        collectTv.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        downloadView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        submitView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        editorView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void handleClick(final View v) {
        // While the charge flow is active, only back responds. Back also skips the login check.
        if (v.getId() != R.id.iv_back && (membershipOpened || exitAfterQuota)) return;
        if (v.getId() == R.id.iv_back || Utils.ensureLogin(this)) {
            switch (v.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.switch_tv:
                    // Status 3 blocks switching templates and only shows a wait notice.
                    if (mPptWebViewFragment != null && mPptWebViewFragment.getStatus() == 3){
                        showToast("请耐心等待");
                    }else {
                        openReplaceTemplate();
                    }
                    break;
                case R.id.export_tv:
                    if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        // Remembered so onResume can run the export once the permission is
                        // granted.
                        pendingPermissionAction = 0;
                        ArrayList<String> list = new ArrayList<>();
                        list.add("存储权限用于保存ppt文件到本地sd卡");
                        ArrayList<String> list2 = new ArrayList<>();
                        list2.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        Utils.goPermission(this, list, list2);
                        break;
                    }
                    exportToWx();
                    break;
                case R.id.collect_tv:
                    toggleCollect();
                    break;
                case R.id.download_tv:
                    if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        // Remembered so onResume can run the download once the permission is
                        // granted.
                        pendingPermissionAction = 1;
                        ArrayList<String> list = new ArrayList<>();
                        list.add("存储权限用于保存ppt文件到本地sd卡");
                        ArrayList<String> list2 = new ArrayList<>();
                        list2.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        Utils.goPermission(this, list, list2);
                        break;
                    }
                    downloadPpt();
                    break;
                case R.id.submit_tv:
                    // When tryAutoLogin returns true, the click ends here without a dialog.
                    if (LoginManager.getInstance().tryAutoLogin(this)) {
                        return;
                    }
                    if (UserProfile.getInstance().isLoggedIn()) {
                        showOutlineInputDialog();
                    } else {
                        Utils.goLogin(this);
                    }
                    break;
                case R.id.editor_tv:
                    if (mPptWebViewFragment != null) {
                        mPptWebViewFragment.requestEdit();
                    }
                    break;
            }
        }
    }

    private void downloadPpt() {
        if (membershipOpened || exitAfterQuota) return;
        if (!Utils.ensureLogin(this)) return;
        if (!UserProfile.getInstance().isLoggedIn()) {
            if (LoginManager.getInstance().tryAutoLogin(this)) {
                return;
            }
            Utils.goLogin(this);
            return;
        }
        if (!VipStatusChecker.getInstance().isVip()) {
            startChargeForResult();
            return;
        }
        // The stored counter is compared with the configured limit: with a limit of 3 and 3
        // stored, the download is refused.
        Integer downCount1 = (Integer) SPUtils.get("template_downloads_limit", 0);
        if (AppConfigManager.getInstance().getTemplateDownCount() <= downCount1) {
            showToast("今日下载次数已达上限");
            return;
        }
        pendingPermissionAction = -1;
        FileUtil.exportPPT(this, new ItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                String pptDownloadUrl = downloadLink;
                String pptName = mPPTName;
                // The extension is added only when missing: "报告" becomes "报告.pptx".
                if (!mPPTName.endsWith(".pptx"))
                    pptName += ".pptx";

                DialogHelper.downloadFile(PPTPreviewActivity.this, pptDownloadUrl, pptName, new DownloadUtil.OnDownloadListener() {

                    @Override
                    public void onDownloadFailed(String msg) {
                        showToast("导出失败：" + msg);
                    }


                    @Override
                    public void onDownloadSuccess(File file) {
                        // The counter rises only after a successful download. It is based on the
                        // value read before the dialog opened.
                        if (bottomLl2 != null) {
                            SPUtils.put("template_downloads_limit", downCount1 + 1);
                            String pptPath = file.getAbsolutePath();
                            try {
                                // Registering the file with MediaStore is best effort. A failure
                                // is only logged, and the scan broadcast below still goes out.
                                ContentResolver localContentResolver = getContentResolver();
                                ContentValues localContentValues = new ContentValues();
                                localContentValues.put(MediaStore.Files.FileColumns.DATA, pptPath);
                                localContentValues.put(MediaStore.Files.FileColumns.TITLE, file.getName());
                                localContentValues.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
                                // MediaStore date columns are in seconds, hence the division by
                                // 1000.
                                localContentValues.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                                localContentValues.put(MediaStore.Files.FileColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                                localContentResolver.insert(MediaStore.Files.getContentUri("external"), localContentValues);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(CommonConfig.getWorksPath()));
                            mediaScanIntent.setData(uri);
                            sendBroadcast(mediaScanIntent);
                            // Option 2 shares the saved file to WeChat; every other option only
                            // reports the saved path.
                            if (position == 2) {
                                RecordData recordData = new RecordData();
                                String nameTxt = FileUtil.getFileNameAndEx(pptPath);
                                recordData.setTxtFileName(nameTxt);
                                ShareHelper.getInstance(PPTPreviewActivity.this).exportWork(ShareHelper.ExportType.ExportToWX, recordData);
                            } else {
                                showMessage("保存成功，路径：" + pptPath);

                            }
                        }
                    }
                });
            }
        });
    }

    private void showOutlineInputDialog() {
        CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> dialog = new CommonDialog.DialogBuilder<>(this);
        dialog.setLayout(R.layout.dialog_menu_theme_input).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.submit_tv, (d, v) -> {
                    String mainIdea = ((ClearEditText) dialog.findViewById(R.id.input_cet)).getText().toString();
                    // A topic that is empty or only whitespace is refused and the dialog stays
                    // open.
                    if (StringUtil.isEmpty(mainIdea.trim())) {
                        showToastRes(R.string.请输入主题);
                        return;
                    }
                    if (d != null) d.dismiss();
                    // The current template and the old topic are passed on, and this page closes
                    // so the new outline replaces it.
                    Intent intent = new Intent(this, PPTOutlineStreamActivity.class);
                    pptParams.applyToIntent(intent);
                    intent.putExtra("MainIdea", mainIdea);
                    intent.putExtra("TemplateId", mTemplateId);
                    intent.putExtra("TemplateCover", mTemplateCover);
                    intent.putExtra("tempIdea", mPPTName);
                    startActivity(intent);
                    finish();
                }).show();
    }

    private void exportToWx() {
        if (membershipOpened || exitAfterQuota) return;
        if (!Utils.ensureLogin(this)) return;
        if (!VipStatusChecker.getInstance().isVip()) {
            startChargeForResult();
            return;
        }
        if (mPptWebViewFragment != null) {
            mPptWebViewFragment.exportPptx("export_wx_ppt");
        }

    }

    private void loadTemplates(final int page, SmartRefreshLayout refreshLayout) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("keywords", "");
        RequestManager2.getInstance().requestLoginCode(params, new SimpleEventListener() {
            private void onLoadFailed(String info) {
                if (!isFinishing() && !isDestroyed()) {
                    if (page == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        pageNo--;
                    }
                    PPTPreviewActivity.this.showToast(info);
                }
            }

            @Override
            public void onFailed() {
                onLoadFailed("模板获取失败，请重试");
            }

            @Override
            public void onSuccess(String jsonString) {
                // Results arriving after the page closed are ignored.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                final BaseNetListBean<ListPptTemplateItemBean> baseBean;
                try {
                    baseBean = TemplateListParser.parseTemplateList(jsonString);
                } catch (IllegalArgumentException e) {
                    onLoadFailed(e.getMessage());
                    return;
                }
                String pptLink = baseBean.getData().getPrefixUrl();
                // The prefix is stored only when present, so an empty reply keeps the last stored
                // value.
                if (!StringUtil.isEmpty(pptLink)) {
                    SPUtils.put("PPT_LINK", pptLink);
                }
                // Page 1 is a refresh: the list is emptied before the new records are appended.
                if (page == 1) {
                    templates.clear();
                    templateAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }

                List<ListPptTemplateItemBean> newData = baseBean.getData().getRecord();
                if (!newData.isEmpty()) {
                    // The start index is taken before the append: with 20 items held and 20 more
                    // received, the insert covers positions 20 to 39.
                    int positionStart = templates.size();
                    templates.addAll(newData);
                    templateAdapter.notifyItemRangeInserted(positionStart, newData.size());
                } else {
                    // An empty first page only leaves the list empty; later empty pages make the
                    // extra call below.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }


    private List<ListPptTemplateItemBean> templates = new ArrayList<>();
    private int pageNo = 1;
    CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> templateDialog;
    PptTemplateAdapter templateAdapter;

    private void showTemplateDialog(boolean isShow) {
        // The dialog, adapter and paging listeners are built once and reused, and all share the
        // templates list.
        if (templateDialog == null) {
            AutoSize.autoConvertDensityOfGlobal(this);
            templateAdapter = new PptTemplateAdapter();
            templateDialog = new CommonDialog.DialogBuilder<>(this);
            templateDialog.setLayout(R.layout.dialog_template).setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true).setCanceledOnTouchOutside(true)
                    .setOnClickListener(R.id.ok_tv, (dialog, v) -> {
                        if (dialog != null) dialog.dismiss();
                        ListPptTemplateItemBean item = templateAdapter.getSelectedItem();
                        if (item != null) {
                            mTemplateId = item.getId();
                            mTemplateCover = item.getCoverLink();
                            isCustomTemplate = false;
                            // Picking a stock template clears any custom template so the task uses
                            // the chosen one.
                            customTemplateId = null;
                            createPptTask();
                        } else {
                            PPTPreviewActivity.this.showToastRes(R.string.请选择模板);
                        }
                    })
                    .setOnClickListener(v -> {
                        templateDialog.dismiss();
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    }, R.id.close_iv, R.id.cancel_tv);

            RecyclerView recyclerView = (RecyclerView) templateDialog.findViewById(R.id.recycler_view);
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) templateDialog.findViewById(R.id.smartRefreshLayout);

            templateAdapter.setList(templates);
            templateAdapter.setOnItemClickListener((adapter, view, position) -> templateAdapter.setSelectedPosition(position));

            recyclerView.setAdapter(templateAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                pageNo = 1;
                loadTemplates(pageNo, smartRefreshLayout);
            });
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                pageNo++;
                loadTemplates(pageNo, smartRefreshLayout);
            });
            smartRefreshLayout.autoRefresh();
        }
        if (isShow) templateDialog.show();
    }

    private void openReplaceTemplate() {
        if (!Utils.ensureLogin(this)) return;
        Intent intent = new Intent(this, ReplaceTemplateActivity.class);
        intent.putExtra("OutlineId", mOutlineId);
        intent.putExtra("MainIdea", mPPTName);
        startActivityForResult(intent, 88);
    }

    private void onTemplateResult(Intent data) {
        mTemplateId = data.getStringExtra("TemplateId");
        mTemplateCover = data.getStringExtra("TemplateCover");
        isCustomTemplate = data.getBooleanExtra("IsCustomTemplate", false);
        customTemplateId = data.getStringExtra("CustomTemplateId");
        // The Intent is kept in step with the fields that describe the chosen template.
        getIntent().putExtra("TemplateId", mTemplateId);
        getIntent().putExtra("TemplateCover", mTemplateCover);
        getIntent().putExtra("IsCustomTemplate", isCustomTemplate);
        getIntent().putExtra("CustomTemplateId", customTemplateId);
        createPptTask();
    }

    private void toggleCollect() {
        // collecting blocks a second request while one is in flight.
        if (!Utils.ensureLogin(this) || collecting || isFinishing() || isDestroyed()) return;
        final String targetId = mTemplateId;
        // "0" means collected (see updateCollectIcon), so the request asks for the opposite state.
        final String finalStatus = "0".equals(mStatus) ? "1" : "0";
        HashMap<String, Object> params;
        try {
            params = FavoriteUtils.buildParams(targetId, finalStatus);
        } catch (IllegalArgumentException e) {
            showToast(e.getMessage());
            return;
        }
        collecting = true;
        collectTv.setEnabled(false);
        showLoading("请稍后...");
        try {
            collectCall = RequestManager2.getInstance().requestOrderDetail(params, new SimpleEventListener() {
                private boolean completed;

                // Runs only once per request. Flags are reset even when the page is closing, but
                // views are touched only while it is alive.
                private boolean tryComplete() {
                    if (completed) return false;
                    completed = true;
                    collectCall = null;
                    collecting = false;
                    if (isFinishing() || isDestroyed()) return false;
                    collectTv.setEnabled(true);
                    PPTPreviewActivity.this.hideLoading();
                    return true;
                }

                @Override
                public void onFailed() {
                    if (!tryComplete()) return;
                    PPTPreviewActivity.this.showToast("操作失败，请重试");
                }

                @Override
                public void onSuccess(String jsonString) {
                    if (!tryComplete()) return;
                    FavoriteUtils.FavoriteResult result = FavoriteUtils.parseResponse(jsonString);
                    if (!result.isSuccess()) {
                        PPTPreviewActivity.this.showToast(result.getMessage());
                        return;
                    }
                    // The template may have changed while the request ran; the icon is only
                    // updated if it still refers to the same id.
                    if (targetId.equals(mTemplateId)) {
                        mStatus = finalStatus;
                        updateCollectIcon();
                    }
                    if ("0".equals(finalStatus)) {
                        PPTPreviewActivity.this.showToast("收藏成功");
                    }
                    RefreshEvent refreshEvent = new RefreshEvent("refresh_the_collection");
                    refreshEvent.setId(targetId);
                    refreshEvent.setTradeno(finalStatus);
                    RxBus.get().post("refresh", refreshEvent);
                }
            });
        } catch (RuntimeException e) {
            collectCall = null;
            collecting = false;
            if (!isFinishing() && !isDestroyed()) {
                collectTv.setEnabled(true);
                hideLoading();
                showToast("操作失败，请重试");
            }
        }
    }

    private void goHome() {
        if (!isFinishing() && !isDestroyed()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("index", 0);
            // Brings an existing HomeActivity to the front on tab 0 and closes the activities
            // above it instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void updateCollectIcon() {
        if ("0".equals(mStatus)) {
            Utils.setTopDrawable(this, collectTv, R.mipmap.ic_collect_checked_1, -1, -1);
        } else {
            Utils.setTopDrawable(this, collectTv, R.mipmap.ic_uncollect, -1, -1);
        }
    }

    /**
     * Does nothing until a preview URL is known. State 1 is shown without a download link, state 2
     * with one.
     */
    public void updateBottomBar() {
        if (exitAfterQuota) return;
        if (!(StringUtil.isNotEmpty(mPPTUrl))) return;
        if (StringUtil.isEmpty(downloadLink)) {
            setBottomBarState(1);
        } else {
            setBottomBarState(2);
        }
    }

    /**
     * States 1 and 2 swap the two bottom bars. State 3 hides both while a task is running. Other
     * values change nothing.
     */
    private void setBottomBarState(int state) {
        switch (state) {
            case 1:
                bottomLl2.setVisibility(View.GONE);
                bottomLl.setVisibility(View.VISIBLE);
                stepIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                bottomLl2.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.GONE);
                stepIv.setVisibility(View.GONE);
                break;
            case 3:
                bottomLl2.setVisibility(View.GONE);
                bottomLl.setVisibility(View.GONE);
                stepIv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * No request is sent from here: the request is serialized to JSON and handed to the web
     * fragment as its page parameter.
     */
    protected void createPptTask() {
        if (exitAfterQuota || membershipOpened) return;
        if (!Utils.ensureLogin(this)) return;
        Logger2.debug("requestCreatPptTask");
        setBottomBarState(3);
        HashMap<String, Object> params = GenerationConfig.buildCoverParams(
                mOutlineId, mTemplateId, mTemplateCover, isCustomTemplate, customTemplateId,
                pptParams, getString(R.string.app_name));
        EventCallRequest request = new EventCallRequest();
        request.setCmd("pptTaskStream");
        PptApiClient.fillBaseInfo(request.getBase());
        request.getParam().putAll(params);
        String json = new Gson().toJson(request);
        Logger2.debug(json);
        // Without an absolute URL, the configured preview URL with "2" appended is used.
        if (mPPTUrl == null || !mPPTUrl.contains("http")) {
            mPPTUrl = AppConfigManager.getInstance().getPptPreviewUrl() + "2";
        }
        loadPptWebView(json);

    }

}
