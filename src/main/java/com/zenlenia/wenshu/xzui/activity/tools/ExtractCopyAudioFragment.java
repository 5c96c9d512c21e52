package com.zenlenia.wenshu.xzui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.Manifest;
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

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.bean.LocalMusic;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.RecordTrans;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.home.AddMediaActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.fragment.BaseAILoadFragment;

import app.callback.CodeMessageCallback;

import app.callback.ItemClickListener;

import com.zenlenia.wenshu.utils.SPUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 去录音提取
 */
public class ExtractCopyAudioFragment extends BaseAILoadFragment {

    private LinearLayout addLayout, choiceLayout;
    private TextView nameText, timeText;
    private View addView, choiceView,sureView;
    private String selectedUrl;
    private boolean unusedFlag= false;
    private static int maxHistorySize = 10; // 最多保存的记录条数

    private String linkCacheKey = "audioLinkData"; // SP存储的key
    String cachedLinks = "[]";
    String currentLink;

    String unusedContent;
    String extractedText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout root's own layout params are not applied.
        View view = inflater.inflate(R.layout.fragment_extract_copy_audio, null);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        RxBus.get().register(this);
        initViews(view);
        initRecordTrans();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    //刷新
    @Subscribe(tags = {
            @Tag("refresh")}, thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        switch (refresh.type){
            case "update_audio":{
                if (Utils.ensureLogin(requireActivity())) {
                    Mp3Info mp3Info = refresh.getMp3Info();
                    // Only events whose tradeno is "video" change the selection; all others are
                    // ignored.
                    if (refresh.getTradeno().equals("video")) {
                        nameText.setText(mp3Info.getTitle());
                        timeText.setText("时长：" + LocalMusic.formatTime((int) mp3Info.getDuration()));
                        choiceLayout.setVisibility(View.VISIBLE);
                        addLayout.setVisibility(View.GONE);
                        selectedUrl = mp3Info.getUrl();
                    }
                }
                break;
            }

        }
    }

    private void initViews(View view) {
        addLayout = view.findViewById(R.id.m_add_ll);
        choiceLayout = view.findViewById(R.id.m_choice_ll);
        nameText = view.findViewById(R.id.m_name_tv);
        timeText = view.findViewById(R.id.m_time_tv);

        // These are the same views as addLayout and choiceLayout, so both fields point to one
        // view.
        addView = view.findViewById(R.id.m_add_ll);
        choiceView = view.findViewById(R.id.m_choice_ll);
        sureView = view.findViewById(R.id.m_sure_tv);

        addView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        choiceView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        sureView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void onClick(View v) {
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }
        final int id = v.getId();
        // Both the empty and the filled selection area open the media picker.
        if (id == R.id.m_add_ll || id == R.id.m_choice_ll) {
            if (!UserProfile.getInstance().isLoggedIn()) {//未登录
                Utils.goLogin(requireActivity());
                return;
            }
            // Without this permission the user is sent to the permission flow and nothing else
            // happens on this tap.
            if (!PermissionUtils.checkPermission(getActivity(),Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                final ArrayList<String> permissions = new ArrayList<>();
                permissions.add("存储权限用于获取手机存储里的媒体等文件，用户可选择上传");
                final ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(getActivity(), permissions, permissionList);
                return;
            }
            if (VipStatusChecker.getInstance().isVip()){
                Intent intent = new Intent(getActivity(), AddMediaActivity.class);
                intent.putExtra("type","video");
                intent.putExtra("size", 50);
                startActivity(intent);
            }else {
                // Taps within 500 ms of each other do not open a second VIP prompt.
                if (!Utils.isFastDoubleClick(500)) {
                    Utils.showTip(getActivity(), "使用此功能需要开通VIP会员!", "取消", "开通",
                            new ItemClickListener() {
                                @Override
                                public void onItemsClick(int position) {
                                    // Position 1 is the second button, "开通".
                                    if (position == 1) {
                                        Intent intent = new Intent(getActivity(),
                                                ChargeActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                }
            }
        }else if (id == R.id.m_sure_tv) {
            if (TextUtils.isEmpty(selectedUrl)){
                showToast("请先选择音频");
                return;
            }
            Message message = new Message();
            message.what = 1000;
            message.obj = selectedUrl;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * Both steps go through this handler: 1000 starts a lookup or extraction, and 2000 shows the
     * result.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1000:
                    currentLink = (String) message.obj;
                    // The history is reread on every request; saveLinkHistory later appends to
                    // this in-memory copy, not a fresh read.
                    cachedLinks = (String) SPUtils.get(linkCacheKey, "[]");
                    try {
                        JSONArray jsonArray = new JSONArray(cachedLinks);
                        JSONObject matchingItem = null;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            String link = item.getString("link");
                            // Links are compared after trimming, and the first match wins. A match
                            // reuses the stored text without a new extraction.
                            if (currentLink.trim().equals(link.trim())) {
                                matchingItem = item;
                                break;
                            }
                        }
    
                        if (matchingItem != null) {
                            String contentToShow = matchingItem.getString("content");
                            Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("content", contentToShow);
                            startActivity(intent);
                        } else {
                            startExtract(currentLink);
                        }
    
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
    
                case 2000: {
                    Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("content", extractedText);
                    startActivity(intent);
                    break;
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
    
    

    private void startExtract(String path) {
        if (Utils.ensureLogin(requireActivity())) {
            if (!FileUtil.isExist(path)) {
                showToast("文件不存在，或不支持");
                return;
            }
            // Extraction starts only when this limit check returns false.
            if (!Utils.limitToRemoveCopyExtraction(this)){
                showProgressDialog("解析中...");
                recordTrans.startRecordTrans(path, true);
            }
        }
    }


    private void initRecordTrans() {
        recordTrans = new RecordTrans(getActivity(), new CodeMessageCallback() {
            @Override
            public void onResult(int taskId, String json) {
                // The dialog closes for every task id, including ones not handled below.
                dismissProgressDialog();
                if (taskId == 3) {
                    showToast(json);
                } else if (taskId == 2) { //转写任务成功
                    if (!TextUtils.isEmpty(json)) {
                        // Removes every bracketed segment, for example "[a]hi[b]" becomes "hi". An
                        // empty "[]" is left as is.
                        json = json.replaceAll("\\[[^\\]]+\\]", "");
                    }
                    // Counts successful extractions under "RemoveCopyExtraction".
                    int numbers = (Integer) SPUtils.get("RemoveCopyExtraction",0);
                    numbers++;
                    SPUtils.put("RemoveCopyExtraction",numbers);
                    // currentLink is still the link stored by message 1000 that led to this
                    // extraction.
                    saveLinkHistory(currentLink,json);
                    extractedText = json;
                    // extractedText must be set before this message, because case 2000 reads it.
                    messageHandler.sendEmptyMessage(2000);

                } else if (taskId == 4) { //转写任务失败
                    recordFailed = true;
                    showToast(json);
                }
            }
        });
    }

    RecordTrans recordTrans;
    boolean recordFailed = false;

    private void saveLinkHistory(String link, String content) {
        // The static limit is overwritten from config on every save, which affects all instances.
        maxHistorySize =AppConfigManager.getInstance().getRecognizerNumbers();
        try {
            JSONArray jsonArray = new JSONArray(cachedLinks);
    
            // 构建新的记录对象
            JSONObject newRecord = new JSONObject();
            newRecord.put("link", link);
            newRecord.put("content", content);
    
            jsonArray.put(newRecord);
    
            // 控制历史记录数量：最多保留 maxHistorySize 条
            while (jsonArray.length() > maxHistorySize) {
                // New records are appended at the end, so index 0 is always the oldest.
                jsonArray.remove(0); // 移除最旧的记录（索引0）
            }
    
            // 保存更新后的记录
            SPUtils.put(linkCacheKey, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

}
