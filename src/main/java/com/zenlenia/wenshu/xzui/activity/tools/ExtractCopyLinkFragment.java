package com.zenlenia.wenshu.xzui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.WatermarkParser;
import com.zenlenia.wenshu.network.requests.bean.ExtractCopyDataInfo;
import com.zenlenia.wenshu.utils.HandlerUtils;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.ServerRecordTrans;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.fragment.BaseAILoadFragment;

import app.callback.AgreementListener;
import app.callback.CodeMessageCallback;
import app.callback.ErrorResultCallback;
import app.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * @Description: 文案工具
 */
public class ExtractCopyLinkFragment extends BaseAILoadFragment implements View.OnClickListener {
    public static final String WATERMARK_REMOVE_LINK_TAG = "去水印-链接";
    private static final String EXTRACT_LINK_DATA_KEY = "EXTRACT_LINK_DATA";
    final public String extractLinkTag = "文案提取-链接";
    EditText linkEditText;
    TextView tipTextView;
    GradientView extractButton;
    LinearLayout tipLayout;
    private String fromTag;
    String content;
    String shareText;

    String linkUrl;
    ServerRecordTrans recordTrans;
    List<String> picUrls;

    /**
     * Appends the entry to the history loaded by the last extract click, not a fresh read of
     * preferences. Duplicate links are appended again, and lookups take the first (oldest) match.
     * Any JSON error drops the save silently.
     */
    private void saveHistory(String link, String content) {
        int historyCount = AppConfigManager.getInstance().getRecognizerNumbers();
        try {
            JSONArray jsonArray = new JSONArray(historyJson);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("link", link);
            jsonObject.put("content", content);
            jsonArray.put(jsonObject);

            // 只保留最近的若干条记录
            while (jsonArray.length() > historyCount) {
                // Drops from the front, so the oldest entries go first. With a limit of 3 and 4
                // entries, index 0 is removed. A limit of zero or less leaves an empty array.
                jsonArray.remove(0);
            }

            SPUtils.put(EXTRACT_LINK_DATA_KEY, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 2 opens the picture list from picUrls. Any other type opens the text in content. An
     * empty text, or the server's no-copy marker, shows a message and opens nothing.
     */
    private void openResult(int type) {
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }

        if (type == 2) {
            Utils.toolUsedSuccessfully();
            Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("content", "");
            intent.putStringArrayListExtra("picUrls", new ArrayList<>(picUrls));
            startActivity(intent);
        } else if (TextUtils.isEmpty(content) || TextUtils.equals("该资源无文案", content)) {
            HandlerUtils.post(() -> com.hjq.toast.ToastUtils.show("该资源无文案"));
        } else {
            Utils.toolUsedSuccessfully();
            Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("content", content);
            startActivity(intent);
        }

    }

    /**
     * The "key" argument is read back into fromTag in initViews and picks between the
     * watermark-removal mode and the copy-extraction mode.
     */
    public static ExtractCopyLinkFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("key", from);
        ExtractCopyLinkFragment fragment = new ExtractCopyLinkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(View view) {
        linkEditText = view.findViewById(R.id.m_link_et);
        tipTextView = view.findViewById(R.id.m_tip_tv);
        extractButton = view.findViewById(R.id.m_extract_tv);
        tipLayout = view.findViewById(R.id.m_tip_ll);
        view.findViewById(R.id.m_clear_link_ll).setOnClickListener(this);
        view.findViewById(R.id.m_extract_tv).setOnClickListener(this);
        view.findViewById(R.id.m_copy_tv).setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            fromTag = bundle.getString("key");
        }
        // Code 2 is a finished transcription: it is saved to history before the result opens, so
        // the same link is served from history next time. Codes 3 and 4 show the message. The
        // progress dialog is dismissed for every code.
        recordTrans = new ServerRecordTrans(getActivity(), new CodeMessageCallback() {
            @Override
            public void onResult(int resultCode, String result) {
                if (resultCode == 2) {
                    saveHistory(linkUrl, result);
                    content = result;
                    openResult(1);
                } else if (resultCode == 4 || resultCode == 3) {
                    showMessage(result);
                }
                dismissProgressDialog();
            }
        });
        linkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the link forces the next click to search history again instead of
                // reusing the cached content.
                cacheHit = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (WATERMARK_REMOVE_LINK_TAG.equals(fromTag)) {
            tipLayout.setVisibility(View.GONE);
            extractButton.setText("去水印");
        } else {
            // The limit is stored in bytes and shown in whole MB, e.g. 52428800 / 1024 / 1024 =
            // 50. Integer division rounds down.
            long hints = AppConfigManager.getInstance().getExtractCopyFileSize() / 1024 / 1024;
            AppConfigManager.getInstance().getExtractCopyFileTime();
            tipTextView.setText("1.本工具均可用于短视频链接/音视频等文件，提取解说旁白\n2.提取文案的音视频大小需小于" + hints + "MB");
            tipLayout.setVisibility(View.VISIBLE);
            extractButton.setText("提取文案");
        }
    }

    // 当前链接是否已查过历史记录或已发起提取
    boolean cacheHit = false;
    // 历史提取记录（JSON 数组）
    private String historyJson = "[]";

    private void requestExtract() {
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }

        if (Utils.limitToRemoveCopyExtraction(this)) {
            return;
        }
        showProgressDialog("解析中...");
        WatermarkParser parser = new WatermarkParser(getActivity());
        String link1 = linkEditText.getText().toString();
        parser.parseWatermark(link1, new ErrorResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Cleared so the next click searches the history again.
                cacheHit = false;
                // Counts every successful parse, whichever result type follows, before the size
                // check can reject the file.
                int RemoveCopyExtraction = (int) SPUtils.get("RemoveCopyExtraction", 0);
                RemoveCopyExtraction += 1;
                SPUtils.put("RemoveCopyExtraction", RemoveCopyExtraction);
                try {
                    ExtractCopyDataInfo resultData = new Gson().fromJson(response, ExtractCopyDataInfo.class);
                    if (resultData != null) {
                        if (resultData.getData().getType() == 1) {

                            try {
                                // The size is compared with the MB limit, so the server value is
                                // treated as MB. With a limit of 50, "50.5" is rejected and "50"
                                // passes.
                                float fileSize = Float.parseFloat(resultData.getData().getSize());
                                long limitSize = AppConfigManager.getInstance().getExtractCopyFileSize() / 1024 / 1024;
                                if (fileSize > limitSize) {
                                    dismissProgressDialog();
                                    ToastUtils.showToast(getActivity(), "文件不能超过" + limitSize + "MB");
                                    return;
                                }

                                // The result arrives in the recordTrans callback set up in
                                // initViews, which also dismisses the dialog.
                                recordTrans.startRecordTrans(resultData.getData().getPlayAddr(), false);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else if (resultData.getData().getType() == 2) {
                            dismissProgressDialog();
                            picUrls = resultData.getData().getPics();
                            openResult(2);
                        }
                    }
                } catch (Exception ex) {
                    ToastUtils.showToast(getActivity(), "未识别到内容，请稍后再试");
                    dismissProgressDialog();
                    ex.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Every exit from this method reports the click to tracking once, so each early return
        // calls it itself.
        if (!Utils.ensureLogin(requireActivity())) {
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }

        if (view.getId() == R.id.m_clear_link_ll) {
            linkEditText.setText("");
        } else if (view.getId() == R.id.m_extract_tv) {
            linkUrl = linkEditText.getText().toString();
            // History is reloaded on every extract click so that saveHistory and the lookup below
            // see the latest stored list.
            historyJson = (String) SPUtils.get(EXTRACT_LINK_DATA_KEY, "[]");
            if (StringUtil.isEmpty(linkUrl)) {
                ToastUtils.showToast(getActivity(), "请粘贴短视频分享链接");
            } else {
                // Only checks that the text contains "http" somewhere, so shared text with extra
                // words around the link passes.
                if (!linkUrl.contains("http")) {
                    showMessage("请输入视频链接");
                    GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                if (!UserProfile.getInstance().isLoggedIn()) {
                    Utils.goLogin(requireActivity());
                    GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                if (!VipStatusChecker.getInstance().isVip()) {
                    Utils.showTip(getActivity(), "使用此功能需要开通VIP会员!", "取消", "开通", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int index) {
                            // Index 1 is the second button, "开通".
                            if (index == 1) {
                                startActivity(new Intent(getActivity(), ChargeActivity.class));
                            }
                        }
                    });
                    GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                Utils.userTools(requireActivity(), new AgreementListener() {
                    @Override
                    public void onConfirm() {
                        if (WATERMARK_REMOVE_LINK_TAG.equals(fromTag)) {
                            boolean hasPermission = PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                            // Without the permission the user is sent to grant it, and nothing is
                            // extracted until the next tap.
                            if (!hasPermission) {
                                ArrayList<String> messages = new ArrayList<>();
                                messages.add("存储权限用于保存视频");
                                ArrayList<String> permissions = new ArrayList<>();
                                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                                Utils.goPermission(requireActivity(), messages, permissions);
                            } else {
                                requestExtract();
                            }
                        } else {
                            if (!cacheHit) {
                                try {
                                    JSONArray jsonArray = new JSONArray(historyJson);
                                    JSONObject jsonObject = null;
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        String link = object.getString("link");
                                        // Both sides are trimmed so stray spaces from pasting
                                        // still match a saved link.
                                        if (linkEditText.getText().toString().trim().equals(link.trim())) {
                                            jsonObject = object;
                                            break;
                                        }
                                    }
                                    if (jsonObject != null) {
                                        // Marks the link as handled, so a repeat click without
                                        // editing opens the cached content directly.
                                        cacheHit = true;
                                        content = jsonObject.getString("content");
                                        openResult(1);
                                    } else {
                                        if (!cacheHit) {
                                            // Set before the request starts, so a second tap while
                                            // the request runs goes to openResult rather than
                                            // starting another extraction.
                                            cacheHit = true;
                                            UmengUtil.useEvent("", "文案提取,短视频链接-提取文案");
                                            requestExtract();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Reuses content from the earlier history hit or extraction for
                                // this unchanged link.
                                openResult(1);
                            }
                        }
                    }
                });
            }
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extract_copy_link, null);
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
        initViews(view);
        return view;
    }
}
