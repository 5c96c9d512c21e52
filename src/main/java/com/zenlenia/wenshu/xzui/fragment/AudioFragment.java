package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;

import com.hwangjr.rxbus.annotation.Tag;

import action.ToastAction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.utils.StringUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.RecordTrans;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.activity.home.AddMediaActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import app.callback.CodeMessageCallback;
import app.callback.ItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Shows recognized text for an audio link. Results are cached by link in SharedPreferences under
 * linkDataKey as a JSON array of {link, content} objects, with the oldest entries first.
 */
public class AudioFragment extends Fragment implements ToastAction {
    /**
     * Static, so it is shared by all instances. saveHistory overwrites it from the app config on
     * every save, so the value 10 only holds until the first save.
     */
    private static int maxHistoryCount = 10;
    private View addLayout,copyView,copyResultView;
    private TextView audioTitleText ,sizeText;
    private ImageView addIcon;
    private ChineseNumberEditText resultEdit;
    private String linkDataKey = "audioLinkData";
    String currentLink, audioPath, linkHistoryJson = "[]";
    RecordTrans recordTrans ;
    LoadingDialog2 loadingDialog;
    boolean extractionBlocked=false;
    /**
     * Message 1000 carries the link in obj and triggers a cache lookup or a recognition run.
     * Message 2000 shows resultText, which must be assigned before it is sent.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1000) { // msg携带了音频链接
                currentLink = (String) msg.obj;
                // 读取已保存的所有链接和内容
                linkHistoryJson = (String) SPUtils.get(linkDataKey, "[]");//Json
                try {
                    JSONArray linkHistoryArray = new JSONArray(linkHistoryJson);
                    JSONObject matchingLinkObject = null;
                    for (int i = 0; i < linkHistoryArray.length(); i++) {
                        JSONObject linkObject = linkHistoryArray.getJSONObject(i);
                        String storedLink = linkObject.getString("link");
                        // 检查链接是否匹配，如果匹配，则获取其内容
                        if (currentLink.trim().equals(storedLink.trim())) {//去除空格
                            matchingLinkObject = linkObject;
                            break;
                        }
                    }
                    if (matchingLinkObject != null) {
                        String content = matchingLinkObject.getString("content");
                        // 链接匹配成功，直接显示已保存的内容
                        dismissLoading();
                        resultEdit.setText(content);
                    } else {
                        // 链接不匹配，开始识别
                        startExtraction(currentLink);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2000) {
                dismissLoading();
                resultEdit.setText(resultText);
            }
            return false;
        }
    });
    String resultText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, null);
        bindViews(view);
        // onCreateView runs again each time the view is recreated, but registration lasts until
        // onDestroy. This guard keeps the fragment from registering twice.
        if (!rxBusRegistered) {
            RxBus.get().register(this);
            rxBusRegistered = true;
        }
        // This must come after bindViews, because initRecordTrans attaches a watcher to
        // resultEdit.
        initRecordTrans();
        return view;
    }
    private boolean rxBusRegistered = false;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxBusRegistered) {
            RxBus.get().unregister(this);
            rxBusRegistered = false;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
// ===================================================================================================
    private void onActionClick(View view) {
        // Login is checked before every action, including the copy buttons.
        if(!Utils.ensureLogin(requireActivity())){
            return;
        }
        switch (view.getId()) {
            case R.id.m_add_ll:
                // The storage permission is checked before login and VIP status. Without it, the
                // user is sent to the permission flow.
                if (!PermissionUtils.checkPermission(getActivity(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    ArrayList<String> permission = new ArrayList<>();
                    permission.add("存储权限用于获取SD卡中的文件,视频等!");
                    ArrayList<String> per = new ArrayList<>();
                    per.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                    Utils.goPermission(getActivity(), permission, per);
                    return;
                }
                if(!UserProfile.getInstance().isLoggedIn()){
                    Utils.goLogin(requireActivity());
                    return;
                }
                if (VipStatusChecker.getInstance().isVip()) {
                    Intent intent = new Intent(getActivity(), AddMediaActivity.class);
                    intent.putExtra("type", "video");
                    startActivity(intent);
                } else {
                    // This 500 ms debounce stops repeated taps from stacking several VIP tip
                    // dialogs.
                    if (!Utils.isFastDoubleClick(500)) {
                        Utils.showTip(getActivity(), "使用此功能需要开通VIP会员!", "取消", "开通", new ItemClickListener() {
                            @Override
                            public void onItemsClick(int position) {
                                // Buttons are indexed in the order they are passed, so 1 is "开通".
                                if (position == 1) {
                                    startActivity(new Intent(getActivity(), ChargeActivity.class));
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.m_copy_tv:
            case R.id.m_copy_result_tv:
                String result = resultEdit.getText().toString();
                // An empty result shows a toast and nothing is copied.
                if (StringUtil.isEmpty(result)) {
                    toast("请先提取出结果!");
                    return;
                }
                ClipboardHelper.getInstance(getActivity()).copyWithPermission(getActivity(),result);
                break;
        }
    }

    /**
     * 开始识别
     */
    private void startExtraction(String mp3Path) {
        if(!Utils.ensureLogin(requireActivity())){
            dismissLoading();
            return;
        }
        if (!FileUtil.isExist(mp3Path)) {
            dismissLoading();
            toast("文件不存在，或不支持");
            return;
        }
        // Recognition only starts when this check returns false. Every successful result
        // increments the "RemoveCopyExtraction" counter.
        if (!Utils.limitToRemoveCopyExtraction(this)) {
            recordTrans.startRecordTrans(mp3Path, true);
        } else {
            dismissLoading();
        }
    }


    private void bindViews(View view) {
        addIcon = view.findViewById(R.id.m_add_iv);
        audioTitleText = view.findViewById(R.id.m_audio_tv);
        resultEdit = view.findViewById(R.id.m_result_tv);
        sizeText = view.findViewById(R.id.m_size_tv);
        addLayout = view.findViewById(R.id.m_add_ll);
        copyView = view.findViewById(R.id.m_copy_tv);
        copyResultView = view.findViewById(R.id.m_copy_result_tv);
        addLayout.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        copyView.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        copyResultView.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void dismissLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Appends to the array loaded by the last lookup, not to a fresh read of the preferences.
     * Entries are trimmed from index 0, so the newest survive. For example, with a limit of 10 and
     * 10 stored entries, adding one gives 11 and the oldest is removed, leaving 10. With a limit
     * of 0, nothing is kept, including the new entry.
     */
    private void saveHistory(String link, String content) {
        maxHistoryCount = AppConfigManager.getInstance().getRecognizerNumbers();
        // 读取现有的历史记录
        try {
            JSONArray linkHistoryArray = new JSONArray(linkHistoryJson);
            // 创建一个新的链接和内容对象
            JSONObject newLinkObject = new JSONObject();
            newLinkObject.put("link", link);
            newLinkObject.put("content", content);
            // 添加新的链接和内容对象
            linkHistoryArray.put(newLinkObject);
            // 限制历史记录的数量
            while (linkHistoryArray.length() > maxHistoryCount) {
                linkHistoryArray.remove(0); // 移除最旧的记录
            }
            // 保存历史记录
            SPUtils.put(linkDataKey, linkHistoryArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===================================================================================================
    private void initRecordTrans() {
        loadingDialog = new LoadingDialog2(getActivity());
        recordTrans = new RecordTrans(getActivity(), new CodeMessageCallback() {

            @Override
            public void onResult(int code, String text) {
                dismissLoading();
                // Code 3 means failure and code 2 means success. Code 4 sets extractionBlocked.
                // Any other code only closes the dialog.
                if (code == 3) {//语音识别失败
                    toast(text);
                } else if (code == 2) {//识别成功
                    // 去除 [..] 形式的标记
                    String cleanedText = text;
                    if (!TextUtils.isEmpty(cleanedText)) {
                        // Removes non-empty bracketed markers, so "[00:01]你好[噪音]" becomes "你好". An
                        // empty "[]" stays.
                        cleanedText = cleanedText.replaceAll("\\[[^\\]]+\\]", "");
                    }
                    int count = (int) SPUtils.get("RemoveCopyExtraction",0);
                    count++;
                    SPUtils.put("RemoveCopyExtraction",count);
                    // The result is stored under currentLink, the link most recently received by
                    // message 1000.
                    AudioFragment.this.saveHistory(currentLink, cleanedText);
                    resultText = cleanedText;
                    // The text is shown via the handler rather than set on resultEdit here.
                    // resultText has to be set first.
                    handler.sendEmptyMessage(2000);
                }else if (code == 4) {
                    extractionBlocked = true;
                    toast(text);
                }
            }
        });
        resultEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character, including spaces and newlines, so "你好 " shows "3字".
                sizeText.setText(resultEdit.getText().toString().length() +"字");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        // event.type must not be null. Only "update_audio" events whose tradeno is "video" start a
        // lookup.
        if (event.type.equals("update_audio")) {
            if(!Utils.ensureLogin(requireActivity())){
                return;
            }
            Mp3Info mp3Info = event.getMp3Info();
            if (event.getTradeno().equals("video")) {
                addIcon.setImageResource(R.mipmap.icon_defult_music);
                audioTitleText.setText(mp3Info.getTitle());
                // The dialog stays open until a cache hit, a refused start or the RecordTrans callback closes it.
                loadingDialog.showDialogWithText("解析中...");
                Message message = new Message();
                message.what = 1000;
                message.obj = mp3Info.getUrl();
                handler.sendMessage(message);
            }
        }
    }

    // ===================================================================================================


}
