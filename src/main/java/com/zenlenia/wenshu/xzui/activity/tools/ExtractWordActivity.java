package com.zenlenia.wenshu.xzui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.callback.ErrorResultCallback;
import app.callback.ItemClickListener;

import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.ListViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.BaiduNlpClient;
import com.zenlenia.wenshu.network.requests.bean.CompareInfos;
import com.zenlenia.wenshu.network.requests.bean.Data;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.xzui.activity.CropActivity;
import com.zenlenia.wenshu.ui.adapter.CompareListAdapter;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 文本关键词提取
 */

public class ExtractWordActivity extends BaseAILoadActivity implements ViewTreeObserver.OnGlobalLayoutListener{
    private RelativeLayout rootLayout;
    private TextView titleView;
    private ChineseNumberEditText inputEditText;
    private TextView sizeText;
    private View photoFetchLayout;
    private ImageView backButton;
    private TextView extractButton;
    private View copyButton;
    private View deleteLayout;
    private ListViewForScrollView resultListView;
    private LinearLayout resultLayout;
    private NestedScrollView scrollView;
    CompareListAdapter adapter;

    String inputText;
    List<CompareInfos> compareResults = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_word;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        rootLayout = findViewById(R.id.rl);
        titleView = findViewById(R.id.tv_title);
        sizeText = findViewById(R.id.m_size_tv);
        inputEditText = findViewById(R.id.m_input_et);

        resultListView = findViewById(R.id.m_compare_lv);
        resultLayout = findViewById(R.id.m_compare_ll);
        scrollView = findViewById(R.id.scroll_view);
        backButton = findViewById(R.id.iv_back);
        extractButton = findViewById(R.id.m_extract_tv);
        copyButton = findViewById(R.id.m_copy_tv);
        deleteLayout = findViewById(R.id.m_delete_ll);
        photoFetchLayout = findViewById(R.id.photo_fetch_ll);
        RxBus.get().register(this);
        setSystemBarStyle(false, true, true);


        titleView.setText("");
        backButton.setOnClickListener(this::handleClick);
        extractButton.setOnClickListener(this::handleClick);
        copyButton.setOnClickListener(this::handleClick);
        deleteLayout.setOnClickListener(this::handleClick);
        photoFetchLayout.setOnClickListener(this::handleClick);//照片取字

        adapter = new CompareListAdapter(this);
        resultListView.setAdapter(adapter);

        inputEditText.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
            @Override
            public void onLength(int size) {
                sizeText.setText(size + "/2000");
            }
        });

        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean state = Utils.canVerticalScroll(inputEditText);
                Logger2.debug(state);
                if (state) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);

                    }
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

    }

    Handler handler = new Handler(msg -> {
        if (isFinishing()) {
            return false;
        }
        switch (msg.what) {
            case 1000:
                dismissLoading();
                UmengUtil.useEvent("","");
                resultLayout.setVisibility(View.VISIBLE);
                adapter.setItems(compareResults);
                adapter.notifyDataSetChanged();
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                break;
            case 2000:
            case 3000:
                Utils.showTip(ExtractWordActivity.this, "", "", "", null);
                dismissLoading();

                break;
            case 4000:
                ToastUtils.showToast(ExtractWordActivity.this, "");
                break;
        }

        return false;
    });

    private void handleClick(View v){
        final int id = v.getId();
        if ((id != R.id.iv_back && !Utils.ensureLogin(this)))
            return;
        if (id == R.id.photo_fetch_ll) {//照片取字
            DialogHelper.showImageSelectDialog(this);
        }else if (id == R.id.iv_back) {
            onBackPressed();
        }else if (id == R.id.m_extract_tv) {
            inputText = inputEditText.getText().toString();
            if (StringUtil.isEmpty(inputText.trim())) {
                ToastUtils.showToast(this, "");
                return;
            }
            if (!LoginManager.getInstance().tryAutoLogin(this)) {
                if (!com.zenlenia.wenshu.network.db.UserProfile.getInstance().isLoggedIn()) {
                    Utils.goLogin(this);
                    return;
                }
                if (!VipStatusChecker.getInstance().isVip() && CommonSetting.instance().getKeywordNum() > AppConfigManager.getInstance().getConfigVersion()) {
                    showToastRes(R.string.trial_procedure);
                    Utils.goCharge(this);
                    return ;
                }
                showProgressDialog("");
                requestAccessToken();
            }

        }else if (id == R.id.m_copy_tv) {
            if (this.compareResults == null || this.compareResults.size() == 0) {
                ToastUtils.showToast(this, "");
                return;
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < compareResults.size(); i++) {
                if (i == compareResults.size() - 1) {
                    sb.append(compareResults.get(i).word);
                } else {
                    sb.append(compareResults.get(i).word + ",");
                }
            }

            UmengUtil.useEvent("","");
            ClipboardHelper.getInstance(this).copyWithPermission(this,sb.toString());
        }else if (id == R.id.m_delete_ll) {
            Utils.showTip(this, "是否要清空文本？", "", "", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        inputEditText.setText("");
                        compareResults = null;
                        resultLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }



    private void requestAccessToken() {
        if (!Utils.ensureLogin(this))
            return;

        new BaiduNlpClient(this).fetchAccessToken(new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                requestExtract(result);
            }
        });
    }

    private void requestExtract(String accessToken){
        if (!Utils.ensureLogin(this))
            return;

        new BaiduNlpClient(ExtractWordActivity.this).extractKeywords(accessToken ,inputText,new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger2.info("requestExtract:" + result);
                Data res = new Gson().fromJson(result, Data.class);
                int keywordNum = CommonSetting.instance().getKeywordNum();
                if (res.results != null) {
                    compareResults = res.results;
                    handler.sendEmptyMessage(1000);
                    // 简单的本地统计
                    CommonSetting.instance().setKeywordNum(String.valueOf(++keywordNum));
                } else {
                    handler.sendEmptyMessage(2000);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 66) {
            if (data != null) {
                if (!Utils.ensureLogin(this))
                    return;

                ArrayList<Media> pathList = data.getParcelableArrayListExtra("select_result");
                if (pathList.size() > 0) {
                    String mPath = pathList.get(0).path;
                    Intent intent = new Intent();
                    intent.setClass(this, CropActivity.class);
                    intent.putExtra("imagePath", mPath);
                    this.startActivity(intent);
                }
            } else {
                showToast("视频文件出错，请重新选择文件！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }

    @Override
    public void onGlobalLayout() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(130);
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(ExtractWordActivity.this);
            }
        });
    }
    private void restoreCropText() {
        Logger2.debug(null == inputEditText);
        if (null == inputEditText)
            return;
        String cropText = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(cropText)) {
            inputEditText.setText(cropText);
        }
        int length = inputEditText.getText().toString().length();

        if (length >= 0 ) {
            inputEditText.setSelection(length);
        } else {
            inputEditText.setSelection(0);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("refresh")
    })
    public void onRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent.type.equals("camera_sysc")) {
            restoreCropText();
        }
    }

}
