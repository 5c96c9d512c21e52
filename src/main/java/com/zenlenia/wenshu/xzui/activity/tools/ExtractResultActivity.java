package com.zenlenia.wenshu.xzui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.ui.adapter.ExtractCopyPicAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ListBaseAdapter;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.DownloadUtil;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

/**
 * 文案或图片提取的结果页
 */
public class ExtractResultActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout rootLayout;
    TextView titleView;
    EditText resultEdit;
    LinearLayout picLayout;
    RecyclerView picRecyclerView;
    LinearLayout selectLayout;
    ImageView selectIcon;
    GradientView extractButton;

    int extractType; // 1=文案，2=图片
    String initialContent;
    String extractedText;

    ExtractCopyPicAdapter picAdapter;

    boolean allSelected = false;

    List<String> picUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_result;
    }

    @Override
    protected void initView() {
        rootLayout = findViewById(R.id.m_root_ll);
        titleView = findViewById(R.id.m_title_tv);
        resultEdit = findViewById(R.id.m_result_et);
        picLayout = findViewById(R.id.m_pic_ll);
        picRecyclerView = findViewById(R.id.m_pic_rv);
        selectLayout = findViewById(R.id.m_select_ll);
        selectIcon = findViewById(R.id.m_select_iv);
        extractButton = findViewById(R.id.m_extract_tv);

        findViewById(R.id.m_back_iv).setOnClickListener(this);
        findViewById(R.id.m_extract_tv).setOnClickListener(this);
        findViewById(R.id.m_select_ll).setOnClickListener(this);

        SPUtils.put("EXTRACT_PIC_SELECT", "[]");

        setSystemBarStyle(false, true, true);

        RxBus.get().register(this);

        titleView.setText("");

        extractType = getIntent().getIntExtra("type", 1);
        initialContent = getIntent().getStringExtra("content");

        if (extractType == 1) {
            extractButton.setText("");

            picLayout.setVisibility(View.GONE);
            resultEdit.setVisibility(View.VISIBLE);
            resultEdit.setText(initialContent);
            resultEdit.setOnTouchListener((v, event) -> {
                boolean can = Utils.canVerticalScroll(resultEdit);
                Logger2.d(can);
                if (can) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }

            });
        }

        if (extractType == 2) {
            extractButton.setText("");

            picLayout.setVisibility(View.VISIBLE);
            resultEdit.setVisibility(View.GONE);

            picUrls = getIntent().getStringArrayListExtra("picUrls");

            picAdapter = new ExtractCopyPicAdapter(this);
            picAdapter.setItems(picUrls);
            picAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View itemView, int position) {
                    String url = picAdapter.getItem(position);
                    String json = (String) SPUtils.get("EXTRACT_PIC_SELECT", "[]");
                    List<String> el = GsonUtils.jsonToList(json, String.class);
                    if (el.contains(url)) {
                        el.remove(url);
                    } else {
                        el.add(url);
                    }

                    if (el.size() == picUrls.size()) {
                        allSelected = true;
                        selectIcon.setImageResource(R.mipmap.icon_step_write_keyword_selected_c);
                    } else {
                        allSelected = false;
                        selectIcon.setImageResource(R.mipmap.icon_step_write_keyword_unselect_c);
                    }

                    picAdapter.notifyDataSetChanged();
                    SPUtils.put("EXTRACT_PIC_SELECT", GsonUtils.beanToJson(el));
                }
            });
            picRecyclerView.setAdapter(picAdapter);
            picRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.m_back_iv) {
            if (!Utils.ensureLogin(this)) {
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
        }

        switch (v.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
            case R.id.m_extract_tv:
                if (extractType == 1) {
                    // 复制文案
                    extractedText = resultEdit.getText().toString();
                    if (StringUtil.isEmpty(extractedText)) {
                        ToastUtils.showToast(this, "");
                    } else {
                        UmengUtil.useEvent("", "文案提取,本地音视频-复制文案");
                        ClipboardHelper.getInstance(this).copyWithPermission(this, extractedText);
                    }
                }
                if (extractType == 2) {
                    // 保存图片

                    savePictures();
                }
                break;
            case R.id.m_select_ll:
                if (!allSelected) {
                    allSelected = true;
                    if (picUrls.size() > 0) {
                        SPUtils.put("EXTRACT_PIC_SELECT", GsonUtils.beanToJson(picUrls));
                    }
                    selectIcon.setImageResource(R.mipmap.icon_choose);
                } else {
                    allSelected = false;
                    SPUtils.put("EXTRACT_PIC_SELECT", GsonUtils.beanToJson(new ArrayList<String>()));
                    selectIcon.setImageResource(R.mipmap.icon_unchoose);
                }

                picAdapter.notifyDataSetChanged();

        }

        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }

        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private int downloadedCount = 0;

    private void savePictures() {
        if (VipStatusChecker.getInstance().isVip()) {
            if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                String selectJson = (String) SPUtils.get("EXTRACT_PIC_SELECT", "[]");
                List<String> selectUrls = GsonUtils.jsonToList(selectJson, String.class);
                if (selectUrls.isEmpty()) {
                    showToast("请选择要保存的图片");
                } else {
                    showLoading("");
                    downloadedCount = 0;
                    for (int i = 0; i < selectUrls.size(); i++) {
                        try {
                            final String fileName = System.currentTimeMillis() + i + "play.png";
                            DownloadUtil.get()
                                    .download(new URL(selectUrls.get(i)), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(final File file) {
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                        FileUtil.saveImageToGallery2(ExtractResultActivity.this, BitmapFactory.decodeFile(file.getPath()));
                                    } else {
                                        try {
                                            MediaStore.Images.Media.insertImage(WsdApplication.getInstance().getContentResolver(), file.getAbsolutePath(), fileName, null);
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        WsdApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                                    }
                                    FileUtil.delFile(CommonConfig.getTmpPath() + fileName);
                                    downloadedCount++;
                                    if (downloadedCount >= selectUrls.size()) {
                                        hideLoading();
                                        showToast("文件已添加到相册！");
                                    }
                                }

                                @Override
                                public void onDownloading(final int progress) {
                                    //下载中
                                    Logger2.d("progress = " + progress);
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    hideLoading();
                                    //下载异常进行相关提示操作
                                    showToast(R.string.download_failed);
                                }
                            });
                        } catch (MalformedURLException e) {
                            hideLoading();
                            e.printStackTrace();
                        }
                    }
                    UmengUtil.exportEvent("", "");
                }
            } else {
                ArrayList<String> notices = new ArrayList<>();
                notices.add("");

                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(this, notices, permissions);
            }
        } else {
            startActivity(new Intent(this, ChargeActivity.class));
            showToast("请开通会员再使用");
        }

    }
}
