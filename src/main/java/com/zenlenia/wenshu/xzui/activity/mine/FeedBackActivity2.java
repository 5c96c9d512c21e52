package com.zenlenia.wenshu.xzui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
 * Complaint variant of the feedback screen. Type and issue title come from intent extras "key" and
 * "key2". Success opens FeedBackResultActivity.
 */
public class FeedBackActivity2 extends BaseActivity {
    String pendingValue, content, contact, type, issueTitle, imageUrls;
    List<String> picPaths = new ArrayList<>();
    List<String> uploadedUrls = new ArrayList<>();
    ArrayList<Media> selectedMedia;

    int selectedCount = 0;
    LinearLayout titleBar;
    ImageView backView;
    TextView titleView;

    // 反馈内容与联系方式
    EditText feedbackEdit, mobileEdit;
    // 图片 GridView
    GridViewForScrollView picGrid;
    ImageView addPicView;

    // 发布按钮
    TextView commitButton;
    TextView descriptionView;
    PicAdapter adapter;
    /**
     * 2000 carries the failure text and re-enables the commit button; 1000 hides loading, opens
     * the result screen and closes this one.
     */
    Handler handler = new android.os.Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2000:
                    hideLoading();
                    String string = (String) msg.obj;
                    showToast(string);
                    commitButton.setClickable(true);
                    break;
                case 1000:
                    hideLoading();
                    showToast("反馈已提交");
                    // The result screen is started before finish so the user lands on the
                    // confirmation.
                    Intent intent = new Intent(FeedBackActivity2.this, FeedBackResultActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback2;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.include_title);
        backView = findViewById(R.id.m_back_iv);
        titleView = findViewById(R.id.m_title_tv);

        feedbackEdit = (EditText) findViewById(R.id.m_feedback_et);
        mobileEdit = (EditText) findViewById(R.id.m_mobile_et);
        picGrid = (GridViewForScrollView) findViewById(R.id.m_pic_gv);
        addPicView = findViewById(R.id.m_pic_iv);
        commitButton= findViewById(R.id.m_commit_tv);
        descriptionView = findViewById(R.id.description_tv);

        //设置样式
        setSystemBarStyle(true, true, false);
        titleBar.setBackgroundResource(R.color.transparent);
        backView.setImageResource(R.mipmap.icon_arrow_left_white);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.white));

        //获取数据
        Intent intent = getIntent();
        // Either extra may be missing; the defaults below cover null and empty values alike.
        if (intent != null) {
            type = intent.getStringExtra("key");
            issueTitle = intent.getStringExtra("key2");
        }

        //设置数据
        if (StringUtil.isEmpty(type)){
            type = "举报";
        }
        if (StringUtil.isEmpty(issueTitle)){
            issueTitle = "其他问题";
        }
        titleView.setText("我要投诉");
        // The commit button shows the type text, so its label follows the "key" extra.
        commitButton.setText(type);
        // For example, with no "key2" extra this shows "描述【其他问题】的具体情况".
        descriptionView.setText(String.format("描述【%s】的具体情况",issueTitle));

        //adapter初始化
        adapter = new PicAdapter(this);
        adapter.setOnCallBackListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Removes the same index from both parallel lists so paths and uploaded URLs stay
                // paired.
                picPaths.remove(position);
                uploadedUrls.remove(position);
                adapter.setUrls(picPaths);
                adapter.notifyDataSetChanged();

                // After a removal fewer than three images remain, so adding is possible again.
                addPicView.setVisibility(View.VISIBLE);
            }
        });
        picGrid.setAdapter(adapter);

        //设置监听
        bindListeners();
    }

    private void openPicker() {
        if (!Utils.ensureLogin(this)) return;

        Intent destIntent = new Intent();
        destIntent.setClass(this, PickerActivity.class);
        destIntent.putExtra("select_mode", 100);
        // Single selection; the result comes back under request code 900.
        destIntent.putExtra("max_select_count", 1);
        this.startActivityForResult(destIntent, 900);
    }

    /**
     * 提交举报
     * */
    private void submitReport() {
        if (!Utils.ensureLogin(this)) return;

        showLoading("提交中...");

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
                // Only the first selected item is uploaded, matching the single-select picker.
                if (selectedMedia.size() > 0) {
                    //上传服务器
                    DocumentManager.getInstance(this).submitOpinion(this, selectedMedia.get(0).path, "png", new ExportUploader.SuccessCallback() {
                        @Override
                        public void onSuccess() {
                            // Path and URL are appended together, and only after a successful
                            // upload, keeping both lists aligned.
                            picPaths.add(selectedMedia.get(0).path);
                            // Hiding the add view at three images is the only limit on how many
                            // can be added.
                            if (picPaths.size() == 3) {
                                addPicView.setVisibility(View.GONE); //三张图片全部添加完,隐藏添加 view
                            }

                            adapter.setUrls(picPaths);
                            adapter.notifyDataSetChanged();

                            // Read after the upload succeeds; it is stored at the same index as
                            // the path just added.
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
        // Removes queued 1000/2000 messages so they cannot act on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Every exit path in these listeners reports the click to tracking exactly once.
     */
    public void bindListeners() {
        //添加图片
        addPicView.setOnClickListener(v -> {
            // Without login, nothing else runs beyond the tracking call.
            if (!Utils.ensureLogin(this)) {
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Without the storage permission the user goes to the permission explanation. The
            // picker opens later from the request-code 1000 result.
            if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> desc = new ArrayList<>();
                desc.add("存储权限用于举报模块获取手机本地图片，以便用户进行选择图片上传!");
                ArrayList<String> names = new ArrayList<>();
                names.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(this, desc, names);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            openPicker();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        //提交反馈内容
        commitButton.setOnClickListener(v -> {
            if (!Utils.ensureLogin(this)) {
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            content = feedbackEdit.getText().toString();
            contact = mobileEdit.getText().toString();
            // Joins uploaded URLs with CRLF, e.g. ["a","b"] gives "a\r\nb"; with no images it
            // stays "".
            imageUrls = "";
            for (int i = 0; i < uploadedUrls.size(); i++) {
                if (i == 0) {
                    imageUrls = uploadedUrls.get(i);
                } else {
                    imageUrls = imageUrls + "\r\n" + uploadedUrls.get(i);
                }
            }

            // Input is read before this check, but nothing is submitted unless the user is logged
            // in.
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(FeedBackActivity2.this);
                showToast("请先登录");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Content is checked before contact, so only the first missing field is reported.
            if (StringUtil.isEmpty(content.trim())) {
                showToast("请填写投诉原因以便我们核实情况!");
            } else if (StringUtil.isEmpty(contact.trim())) {
                showToast("请留下您的联系方式!");
            } else {
                // Blocks repeat taps; only a failure (message 2000) re-enables the button.
                commitButton.setClickable(false);
                submitReport();
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
