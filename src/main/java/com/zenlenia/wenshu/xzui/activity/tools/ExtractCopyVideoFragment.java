package com.zenlenia.wenshu.xzui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.AudioPlayer;
import com.zenlenia.wenshu.manager.bean.LocalMusic;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.RecordTrans;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.fragment.BaseAILoadFragment;

import app.callback.CodeMessageCallback;
import app.callback.ItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

//视频提文案
public class ExtractCopyVideoFragment extends BaseAILoadFragment {

    private static int maxHistoryCount = 10;  // 存储上限条数
    private View addButton, choiceButton;
    private LinearLayout addLayout, choiceLayout;
    private View sureButton;

    private TextView nameTextView, timeTextView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extract_copy_video, null);
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
        bindViews(view);
        initRecordTrans();
        return view;
    }

    private void initRecordTrans() {
        recordTrans = new RecordTrans(getActivity(), new CodeMessageCallback() {
            @Override
            public void onResult(int type, String msg) {
                // Every result type closes the dialog opened in startExtract, including types this
                // callback otherwise ignores.
                dismissProgressDialog();
                if (type == 3
                ) {
                    showToast(msg);
                    return;
                } else if (type == 2) {
                    if (!TextUtils.isEmpty(msg)) {
                        // Strips every bracketed segment with its brackets, so "[00:01]你好[00:03]"
                        // becomes "你好".
                        msg = msg.replaceAll("\\[[^\\]]+\\]", ""); // 去掉[]及其中内容
                    }
                    // Usage counter, bumped once per successful extraction only; error and toast
                    // results leave it unchanged.
                    int num = (int) SPUtils.get("RemoveCopyExtraction", 0);
                    SPUtils.put("RemoveCopyExtraction", num + 1);
                    // The new record is appended to historyJson, which the 1000 message reloaded
                    // from storage just before extraction started. Saving without that reload
                    // would rebuild the list from a stale snapshot.
                    saveHistory(currentLink, msg);
                    // Set before posting 2000, because the result screen reads this field rather
                    // than the message.
                    extractedContent = msg;
                    handler.sendEmptyMessage(2000);//界面跳转
                } else if (type == 4
                ) {
                    hasError = true;//出错标记
                    showToast(msg);
                }
            }
        });
    }

    private Mp3Info mp3Info;
    private String selectedVideoPath;
    String mediaPath;
    ArrayList<Media> selectedMediaList;
    /**
     * Written nowhere in this class.
     */
    private boolean extracting = false;
    private String cacheKey = "audioLinkData";
    String historyJson = "[]";// 所有提取成功记录 JSON 数组
    String currentLink, extractedContent;
    boolean hasError = false;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (what == 1000) {
                currentLink = (String) msg.obj;
                // Reloaded on every request so the lookup and the later saveHistory both start
                // from what is stored now.
                historyJson = (String) SPUtils.get(cacheKey, "[]");
                try {
                    JSONArray historyArray = new JSONArray(historyJson);
                    JSONObject item = null;

                    // 遍历历史查找 link 相同
                    for (int i = 0; i < historyArray.length(); i++) {
                        JSONObject temp = historyArray.getJSONObject(i);
                        String tempLink = temp.getString("link");
                        // Both sides are trimmed, so paths differing only in surrounding
                        // whitespace count as the same video.
                        if (currentLink.trim().equals(tempLink.trim())) {
                            item = temp;
                            break;
                        }
                    }

                    // A stored record short-circuits extraction: no file check, no limit check and
                    // no usage count.
                    if (item != null) {
                        // 如果有记录，优先从本地取 content
                        String content = item.getString("content");
                        Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("content", content);
                        startActivity(intent);
                        return false;
                    } else {
                        // 如果没有记录，开始提取
                        startExtract(currentLink);
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 2000) {
                Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("content", extractedContent);
                startActivity(intent);
            }
            return false;
        }
    });

    private void bindViews(View view) {
        addLayout = view.findViewById(R.id.m_add_ll);
        choiceLayout = view.findViewById(R.id.m_choice_ll);
        nameTextView = view.findViewById(R.id.m_name_tv);
        timeTextView = view.findViewById(R.id.m_time_tv);
        // These are the same views as addLayout and choiceLayout, so tapping either layout goes
        // through onClick.
        addButton = view.findViewById(R.id.m_add_ll);
        choiceButton = view.findViewById(R.id.m_choice_ll);
        sureButton = view.findViewById(R.id.m_sure_tv);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtractCopyVideoFragment.this.onClick(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        choiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtractCopyVideoFragment.this.onClick(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing has been picked until request 66 returns a path.
                if(TextUtils.isEmpty(selectedVideoPath)) {
                    showToast("请先选择视频");
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The lookup is queued on the handler instead of running inside the click.
                Message message = new Message();
                message.what = 1000;
                message.obj = selectedVideoPath;
                handler.sendMessage(message);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onClick(View v) {
        if (Utils.ensureLogin(requireActivity())) {
            int id = v.getId();
            if(id == R.id.m_add_ll || id == R.id.m_choice_ll) {
                if (!UserProfile.getInstance().isLoggedIn()) {
                    Utils.goLogin(requireActivity());
                    return;
                }
                // Without this permission the picker is not opened; the user is sent to the
                // permission request with its explanation text.
                if (!PermissionUtils.checkPermission(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ArrayList<String> alist = new ArrayList<>();
                    alist.add("存储权限用于获取手机存储里的媒体等文件，用户可选择上传");
                    ArrayList<String> alist1 = new ArrayList<>();
                    alist1.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    Utils.goPermission(getActivity(), alist, alist1);
                    return;
                }
                if(VipStatusChecker.getInstance().isVip()) {
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), PickerActivity.class);
                    // 66 must match the case in onActivityResult. One item at most, so only index
                    // 0 is ever read.
                    intent.putExtra("select_mode", 102);
                    intent.putExtra("max_select_count",1);
                    startActivityForResult(intent, 66);
                } else {
                    // The 500 ms guard stops repeated taps from stacking several VIP dialogs.
                    if (!Utils.isFastDoubleClick(500)) {
                        Utils.showTip(getActivity(), "使用此功能需要开通VIP会员!",
                                "取消", "开通", new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                        if (position == 1) {
                                            startActivity(new Intent(getActivity(), ChargeActivity.class));
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    RecordTrans recordTrans;

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {//mediapicker回调
            case 66://选择视频
                if (data != null) {
                    if (Utils.ensureLogin(this.requireActivity())) {
                        selectedMediaList = data.getParcelableArrayListExtra("select_result");
                        if (selectedMediaList.size() > 0) {
                            selectedVideoPath = selectedMediaList.get(0).path;
                            nameTextView.setText(FileUtil.extractFileName(selectedVideoPath));
                            // The duration comes from the file itself and is shown only; nothing
                            // else uses it.
                            Long time = AudioPlayer.extractDuration(selectedVideoPath);
                            timeTextView.setText("时长：" + LocalMusic.formatTime(time));
                            // After a pick the chosen-video layout replaces the add prompt; a
                            // later pick overwrites the path.
                            choiceLayout.setVisibility(View.VISIBLE);
                            addLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    private void startExtract(String path) {
        if (Utils.ensureLogin(this.requireActivity())) {
            // Checked before the dialog opens, because only the callback dismisses it.
            if (!FileUtil.isExist(path)) {
                showToast("文件不存在，或不支持");
                return;
            }

            // A true result means the usage limit blocks this run, so no dialog is shown.
            if (Utils.limitToRemoveCopyExtraction(this)) {
                return;
            }

            showProgressDialog("解析中...");
            recordTrans.startRecordTrans(path, true);
        }
    }

    private void saveHistory(String link, String content) {
        // The limit is re-read from config on each save, replacing the default of 10 for every
        // instance because the field is static.
        maxHistoryCount = AppConfigManager.getInstance().getRecognizerNumbers();
        try {
            JSONArray historyArray = new JSONArray(historyJson);
            JSONObject newItem = new JSONObject();
            newItem.put("link", link);
            newItem.put("content", content);
            historyArray.put(newItem);

            // 超过最大限制就移除最早的
            while (historyArray.length() > maxHistoryCount) {
                historyArray.remove(0); // 移除最早一条
            }

            // 保存到 SharedPrefs
            SPUtils.put(cacheKey, historyArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
