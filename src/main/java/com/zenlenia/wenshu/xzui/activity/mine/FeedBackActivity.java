package com.zenlenia.wenshu.xzui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.GridViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.DocumentManager;
import com.zenlenia.wenshu.manager.ExportUploader;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.FeedbackRequest;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.PicAdapter;

import app.callback.ErrorResultCallback;
import app.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback screen: collects text, a contact and up to three uploaded images, then submits them as
 * one report. The type is fixed to "举报".
 */
public class FeedBackActivity extends BaseActivity {
    String pendingValue, content, contact, type, imageUrls;
    List<String> picPaths = new ArrayList<>();
    List<String> uploadedUrls = new ArrayList<>();
    ArrayList<Media> selectedMedia;

    int selectedCount = 0;
    private RelativeLayout rootLayout;
    // 反馈内容与联系方式
    private EditText feedbackEdit, mobileEdit;
    // 图片 GridView
    private GridViewForScrollView picGrid;
    private LinearLayout addPicLayout;
    // 发布按钮
    private TextView commitButton;
    private View backView;
    private View addPicView;
    private View commitView;
    PicAdapter adapter;
    /**
     * Network callbacks post here so UI work runs on this handler's looper. 2000 carries the
     * failure text and re-enables the commit button; 1000 hides loading and closes the screen.
     */
    Handler handler = new android.os.Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2000:
                    hideLoading();
                    String string = (String) msg.obj;
                    ToastUtils.showToast(FeedBackActivity.this, string);
                    commitButton.setClickable(true);
                    break;
                case 1000:
                    hideLoading();
                    ToastUtils.showToast(FeedBackActivity.this, "反馈已提交");
                    finish();
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);

        type = "举报";

        adapter = new PicAdapter(this);
        adapter.setOnCallBackListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                // picPaths and uploadedUrls are parallel lists. Removing the same index from both
                // keeps each path paired with its uploaded URL.
                picPaths.remove(position);
                uploadedUrls.remove(position);
                adapter.setUrls(picPaths);
                adapter.notifyDataSetChanged();

                // After any removal fewer than three images remain, so the add button is shown
                // again.
                addPicLayout.setVisibility(View.VISIBLE);
            }
        });
        picGrid.setAdapter(adapter);
    }

    private void openPicker() {
        if (!Utils.ensureLogin(this)) return;

        Intent destIntent = new Intent();
        destIntent.setClass(FeedBackActivity.this, PickerActivity.class);
        // The picker returns at most one item. Request code 900 is matched in onActivityResult.
        destIntent.putExtra("select_mode", 100);
        destIntent.putExtra("max_select_count", 1);
        this.startActivityForResult(destIntent, 900);
    }

    /**
     * 绑定控件
     */
    private void bindViews(View container) {
        rootLayout = (RelativeLayout) container.findViewById(R.id.rl);
        feedbackEdit = (EditText) container.findViewById(R.id.m_feedback_et);
        mobileEdit = (EditText) container.findViewById(R.id.m_mobile_et);
        picGrid = (GridViewForScrollView) container.findViewById(R.id.m_pic_gv);
        addPicLayout = (LinearLayout) container.findViewById(R.id.ll_add_pic);
        commitButton = (TextView) container.findViewById(R.id.m_commit_tv);
        backView = container.findViewById(R.id.iv_back);
        addPicView = container.findViewById(R.id.ll_add_pic);
        commitView = container.findViewById(R.id.m_commit_tv);

        //设置监听器
        backView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        addPicView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        commitView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }


    // 提交举报
    private void submitReport() {
        if (!Utils.ensureLogin(this)) return;

        showLoading("提交举报中...");

        // 参数：反馈类别、类型、内容、联系方式、附件
        new FeedbackRequest(this).submit("意见反馈", type, content, contact, imageUrls, new ErrorResultCallback() {
            @Override
            public void onFailed(String args) {
                Message msg = new Message();
                msg.what = 2000;
                msg.obj = args;
                handler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String args) {
                handler.sendEmptyMessage(1000);
            }
        });
    }


    private void onClick(View view) {
        // Back works without login; every other click requires it.
        if (view.getId() != R.id.iv_back && !Utils.ensureLogin(this)) return;

        int src = view.getId();
        // 返回
        if (src == R.id.iv_back) {
            onBackPressed();
        }
        // 上传图片
        else if (src == R.id.ll_add_pic) {
            // Without the storage permission the user is sent to the permission explanation
            // instead of the picker. A request-code 1000 result re-checks it and opens the picker.
            if (!PermissionUtils.checkPermission(FeedBackActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> desc = new ArrayList<>();
                desc.add("存储权限用于举报模块获取手机本地图片，以便用户进行选择图片上传!");
                ArrayList<String> names = new ArrayList<>();
                names.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(FeedBackActivity.this, desc, names);
                return;
            }

            openPicker();
        }
        // 提交反馈
        else if (src == R.id.m_commit_tv) {
            // Not logged in sends the user to login without reading or validating any input.
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(FeedBackActivity.this);
                return;
            }

            content = feedbackEdit.getText().toString();
            if (StringUtil.isEmpty(content.trim())) {
                ToastUtils.showToast(this, "请输入您的建议内容!");
                return;
            }

            contact = mobileEdit.getText().toString();

            // Joins uploaded URLs with CRLF, e.g. ["a","b"] gives "a\r\nb". With no images the
            // value stays "".
            imageUrls = "";
            for (int i = 0; i < uploadedUrls.size(); i++) {
                if (i == 0) {
                    imageUrls = uploadedUrls.get(i);
                } else {
                    imageUrls = imageUrls + "\r\n" + uploadedUrls.get(i);
                }
            }

            if (StringUtil.isEmpty(contact.trim())) {
                ToastUtils.showToast(this, "请留下您的联系方式!");
                return;
            }

            // Blocks repeat taps while the request runs. Only a failure (message 2000) makes it
            // clickable again.
            commitButton.setClickable(false);

            //传递参数
            submitReport();
        }
    }

    /**
     * 图片选中及权限返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 900) {
            if (data != null) {
                if (!Utils.ensureLogin(this)) return;

                selectedMedia = data.getParcelableArrayListExtra("select_result");
                // Only the first item is used, matching max_select_count of 1.
                if (selectedMedia.size() > 0) {
                    //上传服务器
                    DocumentManager.getInstance(this).submitOpinion(this, selectedMedia.get(0).path, "png", new ExportUploader.SuccessCallback() {
                        @Override
                        public void onSuccess() {
                            // The path is recorded only after the upload succeeds, so a failed
                            // upload leaves both lists unchanged.
                            picPaths.add(selectedMedia.get(0).path);
                            // Three images is the limit, enforced only by hiding the add button.
                            if (picPaths.size() == 3) {
                                addPicLayout.setVisibility(View.GONE); //三张图片全部添加完,隐藏添加 view
                            }

                            adapter.setUrls(picPaths);
                            adapter.notifyDataSetChanged();

                            // The URL is read from CommonSetting inside the same success callback
                            // that adds the path. This keeps picPaths and uploadedUrls the same
                            // length and order.
                            String feedbackUrl = CommonSetting.instance().getFeedBackUrl();
                            uploadedUrls.add(feedbackUrl);
                        }
                    });
                }
            }
        } else if (requestCode == 1000) {
            if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                openPicker();
            } else {
                ToastUtils.showToast(this, "本功能需要SD卡写入读取权限");
            }
        }
    }

    /**
     * 消毁当前页面
     */
    @Override
    protected void onDestroy() {
        // A redirecting destroy skips clearing the handler.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }

        super.onDestroy();
        // Drops pending 1000/2000 messages so they do not touch views or call finish after
        // destroy.
        handler.removeCallbacksAndMessages(null);
    }

}
