package com.zenlenia.wenshu.xzui.activity.home.document;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentDownloadAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocumentPreviewActivity extends BaseActivity {

    private TextView titleView;
    private TextView nameView;
    private ImageView backView;
    private RecyclerView recyclerView;
    private DocumentDownloadAdapter adapter;
    private TextView downloadView;

    private List<String> attachments = new ArrayList<>();
    private String title;

    /**
     * The "xxx" segment is replaced by the title when the link is copied.
     */
    private String downloadUrl = "https://storage.example/file/Dang/xxx.zip";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_preview;
    }

    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        nameView = findViewById(R.id.tv_name);
        recyclerView = findViewById(R.id.rv);
        backView = findViewById(R.id.iv_back);
        downloadView = findViewById(R.id.tv_download);
        backView.setOnClickListener(view -> {
            onViewClicked(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        downloadView.setOnClickListener(view -> {
            onViewClicked(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Login is checked before VIP; each failure returns early and nothing is copied.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_download) {
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(this);
                return;
            }
            if (!VipStatusChecker.getInstance().isVip()) {
                showToast("仅VIP用户使用！");
                startActivity(new Intent(this, ChargeActivity.class));
                return;
            }
            if (StringUtil.isEmpty(title)) {
                return;
            }
            // Depends on title set from a non-empty intent extra; every "xxx" occurrence is
            // replaced.
            String downloadUrl1 = downloadUrl.replace("xxx", title);
            // The built link goes to the clipboard; no download is started here.
            ClipboardHelper.getInstance(this).copyWithPermissionAndHistory(ReflectionUtils.getActivity(), downloadUrl1, "");
        }
    }

    @Override
    protected void initView() {
        bindViews();
        setSystemBarStyle(false, true, true);
        // title stays null and the name view keeps its layout text when the extra is missing or
        // empty.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
            title = getIntent().getStringExtra("title");
            nameView.setText(title + "\n素材包");
        }

        // Without the list extra, attachments stay an empty list, so the adapter never gets null.
        if (getIntent().getStringArrayListExtra("list") != null) {
            attachments = getIntent().getStringArrayListExtra("list");
        }
        adapter = new DocumentDownloadAdapter(this);
        adapter.setItems(attachments);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
