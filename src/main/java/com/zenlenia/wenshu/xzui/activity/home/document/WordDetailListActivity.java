package com.zenlenia.wenshu.xzui.activity.home.document;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.WorkThreadPool;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SDCardHelper;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.WordPreviewAdapter;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public class WordDetailListActivity extends BaseAILoadActivity {


    private TextView titleView;
    private LinearLayout contentLayout;

    private View backButton ;

    private View exportButton ;
    private LinearLayout copyLayout;
    private View adClickView ;

    private String docUrl ;

    private WordPreviewAdapter listAdapter;

    private RecyclerView recyclerView;
    private LinearLayout adContainer;

    private List<String> itemList  = new ArrayList<>();
    private View copyButton;

    /**
     * lin_copy and ll_ad are each bound twice. copyButton and adClickView are the same views as
     * copyLayout and adContainer, so the ad panel itself takes the ll_ad click.
     */
    private void bindViews(View contentView) {
        titleView = contentView.findViewById(R.id.tv_title);
        contentLayout = contentView.findViewById(R.id.ll);
        copyLayout = contentView.findViewById(R.id.lin_copy);
        recyclerView = contentView.findViewById(R.id.ry);
        adContainer = contentView.findViewById(R.id.ll_ad);
        backButton = contentView.findViewById(R.id.iv_back);
        exportButton = contentView.findViewById(R.id.lin_export_doc);
        copyButton = contentView.findViewById(R.id.lin_copy);
        adClickView = contentView.findViewById(R.id.ll_ad);

        backButton.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        exportButton.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        copyButton.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        adClickView.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });


    }

    private void handleViewClick(View view) {
        // Back is exempt so a logged-out user can always leave. Every other click stops here when
        // ensureLogin returns false.
        if(view.getId()==R.id.iv_back)
        {
            //  放行 返回按钮
        }
         else if(!Utils.ensureLogin(this))
        {
            //登录 处理
            return ;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        }
        else if (id == R.id.lin_export_doc){

            // Without MANAGE_EXTERNAL_STORAGE the user is sent to the permission flow and the
            // click ends. Downloading needs another tap after granting.
            if (!PermissionUtils.checkPermission(this,"android.permission.MANAGE_EXTERNAL_STORAGE")){
                ArrayList<String> content = new ArrayList<>();
                content.add("存储权限用于word文档到本地sd卡");
                ArrayList<String> permissons = new ArrayList<>();
                permissons.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                Utils.goPermission(this,content,permissons);
                return;
            }
            //下载
            String savePath = CommonConfig.getWorksPath();
            // The download runs on the worker pool. savePath is read on the calling thread, and
            // the file name is the title text plus ".docx", e.g. title "Report" gives
            // "Report.docx".
            WorkThreadPool.getInstance().execute(() -> {

                boolean downloaded = FileUtil.downloadFile(WordDetailListActivity.this, docUrl, savePath,titleView.getText().toString()+".docx");

                post(() ->{
                    hideLoading();
                    if (!downloaded) {
                        showToast("下载失败，请重试");
                        return;
                    }
                    // The tip shows savePath with the external storage root removed, so the user sees
                    // a path relative to it.
                    Utils.showTip(this,"成功下载，保存路径："+savePath.replace(SDCardHelper.getExternalStorageDirectory(),""),"取消","知道了",null);

                });
            });


        }
        else if (id == R.id.ll_ad) {
            //点击广告跳转 充值
            if(!UserProfile.getInstance().isLoggedIn())
            {
                // Logged-out users get the ad panel instead of the content before being sent to
                // login.
                contentLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                //去登录
                goToLogin();
            }
            else {
                //开通会员
                startActivity(new Intent(this, ChargeActivity.class));
            }

        }
    }

    private void goToLogin() {
        Utils.goLogin(this);
    }

    private void exportTextFile() {
        if (!Utils.ensureLogin(this)) return;
        if (!PermissionUtils.checkPermission(this,"android.permission.MANAGE_EXTERNAL_STORAGE")){
            ArrayList<String> content = new ArrayList<>();
            content.add("存储权限用于文档到本地sd卡");
            ArrayList<String> permissons = new ArrayList<>();
            permissons.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this,content,permissons);
            return;
        }
        //下载
        showLoading("下载中...");
        WorkThreadPool.getInstance().execute(() -> {
            StringBuffer sbconcat = new StringBuffer();

            String path = CommonConfig.getWorksPath() + System.currentTimeMillis()+ titleView.getText().toString()+".txt";

            FileUtil.saveFile(path,sbconcat.toString(),false);

            post(() ->{
                hideLoading();
                Utils.showTip(this,"成功下载，保存路径："+path.replace(SDCardHelper.getExternalStorageDirectory(),""),"取消","知道了",null);

            });
        });

    }

    /**
     * There are three states. Logged out hides the content, shows the ad panel and opens login.
     * Logged in without VIP shows only the ad panel. VIP shows only the content.
     */
    private void refreshVipState() {
        if(!UserProfile.getInstance().isLoggedIn())
        {
            contentLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            //去登录
            goToLogin();
            return;
        }

        if (VipStatusChecker.getInstance().isVip()) {
            contentLayout.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_detail_list;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // Views must be bound first, because the lines below use titleView and recyclerView.
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);
        if (!StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
            titleView.setText(getIntent().getStringExtra("title"));
        }

        // Without the extra, itemList stays the empty list, so the adapter never receives null.
        if(getIntent().getStringArrayListExtra("list")!=null) itemList = getIntent().getStringArrayListExtra("list");

        if (!StringUtil.isEmpty(getIntent().getStringExtra("url")))
         {
            docUrl = getIntent().getStringExtra("url");

            Logger2.debug("docx_url:  " + docUrl);


        }
        listAdapter = new WordPreviewAdapter(this);
        listAdapter.setItems(itemList);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 当未成为会员时, 限制文档滑动
        recyclerView.setOnTouchListener((v, event) -> {
            if (!UserProfile.getInstance().isLoggedIn() || !VipStatusChecker.getInstance().isVip()) {
                if(UserProfile.getInstance().isLoggedIn())
                {
                    showToast("请开通会员再翻阅");
                }
                else
                {
                    goToLogin();
                }
                // Returning true consumes the touch so the list cannot scroll. Returning false
                // hands it to RecyclerView.
                return true;
            }
            return false;
        });

        // Panel visibility is set after the adapter is attached and follows the current login and
        // VIP state.
        refreshVipState();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserProfile.getInstance().isLoggedIn()) refreshVipState();
    }
}
