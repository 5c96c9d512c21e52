package com.zenlenia.wenshu.xzui.activity.home.document;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import app.callback.ItemClickListener;
import app.callback.ErrorResultCallback;
import app.callback.TextCheckListener;
import app.callback.ResultCodeListener;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ChatInfo;
import com.zenlenia.wenshu.network.requests.bean.IllegalBean;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.clipboard.ClipboardHelper;
import com.zenlenia.wenshu.clipboard.GuestLoginManager;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SensitivityCheckUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WordUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.home.TextWordActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PolishTargetAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocumentRewriteActivity extends BaseAILoadActivity {

    private RelativeLayout rl;
    private ScrollView scrollView;
    private TextView tvTitle;
    private ChineseNumberEditText etInput;
    private TextView tvMinus;
    private TextView tvAdd;
    private SeekBar seekBar;
    private TextView tvRewrite;
    private TextView documentRewriteTips;
    private ImageView ivBack;
    private TextView tvPaste;
    private TextView tvClear;

    private TextView tvTextInput;
    private TextView tvUploadDoc;
    private LinearLayout llTextInputArea;
    private LinearLayout llUploadArea;
    private LinearLayout llUploadPlaceholder;
    private LinearLayout llUploadFileInfo;
    private TextView tvReplaceDoc;
    private ImageView ivFileIcon;
    private TextView tvFileName;
    private TextView tvFileSize;
    private TextView tvParsingHint;
    private TextView tvReset;
    private TextView tvLimit;

    private static final int MAX_TEXT_LENGTH = 5000;
    private static final int MIN_TEXT_LENGTH = 50;

    private String documentText = "";
    private String fileUrl;
    private String fileName;
    private boolean isTextInputMode = true;

    private String inputStr = "";
    private int intensity = 1;
    private String changeType = "1";
    private static final int MAX_INTENSITY = 4;

    // Shows rewrite results and error tips on the main thread
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            // Once the activity is finishing, no tip dialog or result screen is opened. The
            // message is dropped.
            if (isFinishing()) {
                return false;
            }

            switch (msg.what) {
                case 1000:
                    String resultStr = (String) msg.obj;

                    hideLoading();

                    // An empty result is treated as rejected content, not as a blank rewrite. Case
                    // 4000 relies on this by sending an empty string when its check fails.
                    if (StringUtil.isEmpty(resultStr)) {
                        Utils.showTip(DocumentRewriteActivity.this, "创作内容违规，请重试!", "取消", "知道了", null);
                    } else {
                        Intent intent = new Intent(DocumentRewriteActivity.this, GwResultNewActivity.class);
                        intent.putExtra("inputStr", inputStr);
                        intent.putExtra("resultStr", resultStr);
                        intent.putExtra("changeType", changeType);
                        // The seek bar works in 0..MAX_INTENSITY, but the result screen and the
                        // request get 1..MAX_INTENSITY+1. For example, the default 1 is passed as
                        // 2.
                        intent.putExtra("intensity", intensity + 1);
                        startActivity(intent);
                    }

                    break;
                case 2000:
                    hideLoading();
                    Utils.showTip(DocumentRewriteActivity.this, "检测到敏感词，请重新输入!", "取消", "知道了", null);
                    break;
                case 2500:
                    String error2 = (String) msg.obj;
                    Utils.showTip(DocumentRewriteActivity.this, error2, "取消", "知道了", null);
                    hideLoading();
                    break;
                case 3000:
                    String text = (String) msg.obj;

                    // Long flagged text is shortened to its first and last six characters. A
                    // 20-character input shows as "abcdef...uvwxyz". Text of 15 characters or
                    // fewer is shown whole.
                    if (text.length() > 15) {
                        Utils.showTip(DocumentRewriteActivity.this, "'" + text.substring(0, 6) + "..."
                                + text.substring(text.length() - 6) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                    } else {
                        Utils.showTip(DocumentRewriteActivity.this, "'" + text + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                    }
                    break;
                case 4000:
                    String content = (String) msg.obj;
                    // Checks the generated text again. Codes 1 and 2 blank it, which case 1000
                    // turns into the violation tip. Code 0 and any other code pass the content
                    // through unchanged.
                    SensitivityCheckUtils.sensitivityCheck(DocumentRewriteActivity.this, content, new TextCheckListener() {
                        @Override
                        public void checkText(int code, List<String> sensitives, String errorText) {
                            String newContent = "";
                            if (code == 0) {
                                newContent = content;
                            } else if (code == 1) {
                                newContent = "";
                            } else if (code == 2) {
                                newContent = "";
                            } else {
                                newContent = content;
                            }

                            Message message = new Message();
                            message.what = 1000;
                            message.obj = newContent;
                            messageHandler.sendMessage(message);

                        }
                    });
                    break;
                case 5000:
                    ToastUtils.showToast(DocumentRewriteActivity.this, "检测失败,请重试或者联系客服");
                    break;
                default:
                    break;
            }

            return false;
        }
    });

    private List<String> targetStrs = new ArrayList<>();
    private List<PolishTarget> cueItems = new ArrayList<>();


    private LinearLayout llCustomTargetInput;
    private TextView tvCustomConfirm;
    private TextView tvCustomCancel;
    private EditText etCustomTarget;

    private final Rect visibleFrame = new Rect();
    /**
     * Opening the keyboard changes the window layout. This scrolls to the bottom again so the
     * custom-target field stays visible, but only while that field is shown and focused.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (scrollView == null || etCustomTarget == null
                    || etCustomTarget.getVisibility() != View.VISIBLE
                    || !etCustomTarget.hasFocus()) {
                return;
            }
            scrollToBottom();
        }
    };

    @Override
    protected int getLayoutId() {

        return R.layout.activity_document_rewrite_new;
    }


    private void bindViews() {

        rl = findViewById(R.id.rl);
        scrollView = findViewById(R.id.scroll_view);
        if (scrollView != null) {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
        tvTitle = findViewById(R.id.tv_title);
        etInput = findViewById(R.id.et_input);

        tvMinus = findViewById(R.id.tv_minus);
        tvAdd = findViewById(R.id.tv_add);

        tvLimit = findViewById(R.id.tv_limit);
        seekBar = findViewById(R.id.seekBar);


        tvRewrite = findViewById(R.id.tv_rewrite);
        documentRewriteTips = findViewById(R.id.document_rewrite_tips);

        ivBack = findViewById(R.id.iv_back);
        tvPaste = findViewById(R.id.tv_paste);
        tvClear = findViewById(R.id.tv_clear);

        tvTextInput = findViewById(R.id.tv_text_input);
        tvUploadDoc = findViewById(R.id.tv_upload_doc);
        llTextInputArea = findViewById(R.id.ll_text_input_area);
        llUploadArea = findViewById(R.id.ll_upload_area);
        llUploadPlaceholder = findViewById(R.id.ll_upload_placeholder);
        llUploadFileInfo = findViewById(R.id.ll_upload_file_info);
        tvReplaceDoc = findViewById(R.id.tv_replace_doc);
        ivFileIcon = findViewById(R.id.iv_file_icon);
        tvFileName = findViewById(R.id.tv_file_name);
        tvFileSize = findViewById(R.id.tv_file_size);
        tvParsingHint = findViewById(R.id.tv_parsing_hint);
        tvReset = findViewById(R.id.tv_reset_default);

        targetList = findViewById(R.id.rv_polish_target);
        llCustomTargetInput = findViewById(R.id.ll_custom_target_input);
        etCustomTarget = findViewById(R.id.et_custom_target);
        tvCustomCancel = findViewById(R.id.tv_custom_cancel);
        tvCustomConfirm = findViewById(R.id.tv_custom_confirm);

        etCustomTarget.setOnFocusChangeListener((v, hasFocus) -> onCustomTargetFocusChange(v, hasFocus));

        ivBack.setOnClickListener(v -> onBackClick(v));
        tvPaste.setOnClickListener(v -> onPasteClick(v));
        tvClear.setOnClickListener(v -> onClearClick(v));
        tvMinus.setOnClickListener(v -> onMinusClick(v));
        tvAdd.setOnClickListener(v -> onAddClick(v));
        tvRewrite.setOnClickListener(v -> onRewriteClick(v));

        tvTextInput.setOnClickListener(v -> onTextInputClick(v));
        tvUploadDoc.setOnClickListener(v -> onUploadDocClick(v));
        llUploadPlaceholder.setOnClickListener(v -> onUploadPlaceholderClick(v));
        tvReplaceDoc.setOnClickListener(v -> onReplaceDocClick(v));

        tvReset.setOnClickListener(v -> onResetClick(v));

        tvCustomCancel.setOnClickListener(v -> onCustomCancelClick(v));
        tvCustomConfirm.setOnClickListener(v -> onCustomConfirmClick(v));
    }

    private void onCustomTargetFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            scrollToBottom();
        }
    }

    private PolishTargetAdapter mTargetAdapter;

    private RecyclerView targetList;

    @Override
    protected void initView() {

        bindViews();

        RxBus.get().register(this);
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, rl);

        if (StringUtil.isNotEmpty(getIntent().getStringExtra("title"))) {

            tvTitle.setText(getIntent().getStringExtra("title"));

            // The title selects changeType: "1" for polish, "2" for rewrite. Any other title keeps
            // the default "1".
            if (TextUtils.equals(getIntent().getStringExtra("title"), "公文润色")) {
                etInput.setHint("请在此输入或粘贴需要润色的公文...");
                changeType = "1";
            } else if (TextUtils.equals(getIntent().getStringExtra("title"), "公文改写")) {
                etInput.setHint("点击输入或粘贴需要改写的文案");
                changeType = "2";
            }

        }

        initTargets();

        initTargetList();


        // Set before the listener is attached, so this initial value does not pass through
        // onProgressChanged.
        seekBar.setProgress(intensity);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                intensity = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        etInput.setOnEditListener(length -> updateLimitText(length));

        initCollectButton();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy() so the listener cannot fire on a view tree that is
        // being torn down.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void initTargets() {
        cueItems.clear();
        targetStrs.clear();
        cueItems.add(new PolishTarget("提升专业性"));
        cueItems.add(new PolishTarget("精简字数"));
        cueItems.add(new PolishTarget("扩写丰富"));
        cueItems.add(new PolishTarget("梳理逻辑"));
        cueItems.add(new PolishTarget("通俗易懂"));
        cueItems.add(new PolishTarget("+ 自定义"));
        // The first cue starts selected and is the only initial entry in targetStrs. selectTarget
        // depends on this to replace it.
        cueItems.get(0).setSelected(true);
        targetStrs.add(cueItems.get(0).getLabel());
    }

    private void initTargetList() {
        mTargetAdapter = new PolishTargetAdapter(this, cueItems);
        mTargetAdapter.setOnItemClickListener((pos, model) -> onTargetItemClick(pos, model));
        targetList.setAdapter(mTargetAdapter);
        targetList.setLayoutManager(new GridLayoutManager(this, 3));
        // Nested scrolling is off because the grid sits inside the ScrollView. The explicit height
        // set below keeps every row visible.
        targetList.setNestedScrollingEnabled(false);
        // Posted so the RecyclerView is attached and has layout params before its height is fixed.
        targetList.post(() -> updateTargetListHeight());
    }

    private void updateTargetListHeight() {
        // The grid has 3 columns, so 6 targets give 2 rows. At 48dp per row and density 3.0, that
        // is 2 × 144 = 288px.
        int rows = (int) Math.ceil(cueItems.size() / 3.0);
        int itemHeight = (int) (48 * getResources().getDisplayMetrics().density);
        android.view.ViewGroup.LayoutParams lp = targetList.getLayoutParams();
        lp.height = rows * itemHeight;
        targetList.requestLayout();
    }

    private void onTargetItemClick(int pos, PolishTarget model) {
        // The custom cue is recognised by its label text, here and in onViewClick and
        // isCustomTargetMissing. All three must stay in step with initTargets.
        if ("+ 自定义".equals(model.getLabel())) {
            if (etCustomTarget.getVisibility() == View.GONE || llCustomTargetInput.getVisibility() == View.GONE) {
                llCustomTargetInput.setVisibility(View.VISIBLE);
                etCustomTarget.setVisibility(View.VISIBLE);
                focusCustomTargetInput();
            }
        } else {
            llCustomTargetInput.setVisibility(View.GONE);
            etCustomTarget.setVisibility(View.GONE);
            etCustomTarget.clearFocus();
        }
        selectTarget(pos, model);
    }

    /**
     * Single selection among the preset cues. The early return on an already selected item keeps a
     * confirmed custom target in targetStrs when "+ 自定义" is tapped again.
     */
    private void selectTarget(int pos, PolishTarget model) {
        if (model.isSelected()) return;
        targetStrs.clear();
        for (int i = 0; i < cueItems.size(); i++) {
            cueItems.get(i).setSelected(i == pos);
        }
        targetStrs.add(model.getLabel());
        mTargetAdapter.notifyDataSetChanged();
    }


    private void onBackClick(View v) {
        onViewClick(v);
    }


    private void onTextInputClick(View v) {
        onViewClick(v);
    }

    private void onUploadDocClick(View v) {
        onViewClick(v);
    }


    private void onReplaceDocClick(View v) {
        onViewClick(v);
    }

    private void onUploadPlaceholderClick(View v) {
        onViewClick(v);
    }

    private void onPasteClick(View v) {
        onViewClick(v);
    }

    private void onClearClick(View v) {
        onViewClick(v);
    }

    private void onAddClick(View v) {
        onViewClick(v);
    }


    private void onMinusClick(View v) {
        onViewClick(v);
    }

    private void onResetClick(View v) {
        onViewClick(v);
    }

    private void onRewriteClick(View v) {
        onViewClick(v);
    }

    private void onCustomCancelClick(View v) {
        onViewClick(v);
    }

    private void onCustomConfirmClick(View v) {
        onViewClick(v);
    }


    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_text_input:
                switchToTextInput();
                break;
            case R.id.tv_upload_doc:
                switchToUpload();
                break;
            case R.id.tv_replace_doc:
            case R.id.ll_upload_placeholder:
                // Both the placeholder and the replace button require MANAGE_EXTERNAL_STORAGE
                // before the file picker opens. Otherwise the permission screen is shown and
                // nothing else happens.
                if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ArrayList<String> permissionTips = new ArrayList<>();
                    permissionTips.add("存储权限用于获取SD卡中的文件,视频等!");

                    ArrayList<String> permissions = new ArrayList<>();
                    permissions.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                    Utils.goPermission(this, permissionTips, permissions);
                    return;
                }

                Intent intent = new Intent(this, TextWordActivity.class);
                intent.putExtra("key", 20971520L);
                intent.putExtra("key2", 2);
                startActivity(intent);

                break;
            case R.id.tv_paste:
                // Refreshes the helper's stored clipboard text first. The editor is only
                // overwritten when that text is non-empty.
                ClipboardHelper.getInstance(this).readClipboardIntoLastText(this);
                if (!StringUtil.isEmpty(ClipboardHelper.getInstance(this).getLastText())) {
                    etInput.setText(ClipboardHelper.getInstance(this).getLastText());
                }
                break;
            case R.id.tv_clear:
                Utils.showTip(this, "是否要清空文本？", "取消", "清空", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (position == 1) {
                            etInput.setText("");
                            // Always resets to the polish hint, whatever title set the hint at
                            // start.
                            etInput.setHint("请在此输入或粘贴需要润色的公文...");
                        }
                    }
                });
                break;
            case R.id.tv_minus:
                // Buttons clamp intensity to 0..MAX_INTENSITY. setProgress also fires
                // onProgressChanged, which writes the same value back.
                if (intensity <= 0) {
                    return;
                }
                intensity--;
                seekBar.setProgress(intensity);
                break;
            case R.id.tv_add:
                if (intensity >= MAX_INTENSITY) {
                    return;
                }
                intensity++;
                seekBar.setProgress(intensity);
                break;
            case R.id.tv_reset_default:
                // Default is 1, matching the initial field value and the progress set in initView.
                intensity = 1;
                seekBar.setProgress(intensity);
                break;
            case R.id.tv_rewrite:
                startRewrite(false);
                break;
            case R.id.tv_custom_cancel:
                llCustomTargetInput.setVisibility(View.GONE);
                etCustomTarget.setText("");
                break;
            case R.id.tv_custom_confirm:
                String customTarget = etCustomTarget.getText().toString().trim();
                if (StringUtil.isEmpty(customTarget)) {
                    ToastUtils.showToast(this, "请输入自定义润色目标");
                    return;
                }
                // Appended, not replacing, so targetStrs can hold the selected cue label plus one
                // or more custom texts. All of them are sent as conditions.
                targetStrs.add(customTarget);
                for (int i = 0; i < cueItems.size(); i++) {
                    if ("+ 自定义".equals(cueItems.get(i).getLabel())) {
                        cueItems.get(i).setSelected(true);
                        mTargetAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                llCustomTargetInput.setVisibility(View.GONE);
                etCustomTarget.setText("");
                ToastUtils.showToast(this, "自定义目标已添加: " + customTarget);
                break;
            default:
                break;
        }
    }



    private void switchToTextInput() {
        if (isTextInputMode) {
            return;
        }
        isTextInputMode = true;
        tvTextInput.setBackgroundResource(R.drawable.rect_rs_selected);
        tvTextInput.setTextColor(Color.WHITE);
        tvUploadDoc.setBackgroundResource(0);
        tvUploadDoc.setTextColor(getResources().getColor(R.color.title_color_new));
        llTextInputArea.setVisibility(View.VISIBLE);
        llUploadArea.setVisibility(View.GONE);
    }

    private void switchToUpload() {
        if (!isTextInputMode) {
            return;
        }
        isTextInputMode = false;
        tvUploadDoc.setBackgroundResource(R.drawable.rect_rs_selected);
        tvUploadDoc.setTextColor(Color.WHITE);
        tvTextInput.setBackgroundResource(0);
        tvTextInput.setTextColor(getResources().getColor(R.color.title_color_new));
        llTextInputArea.setVisibility(View.GONE);
        llUploadArea.setVisibility(View.VISIBLE);

        if (fileName == null) {
            llUploadPlaceholder.setVisibility(View.VISIBLE);
            llUploadFileInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Extension is lower-cased by the caller. Anything unlisted, including "doc", gets the doc
     * icon.
     */
    private void setFileIcon(String ext) {
        switch (ext) {
            case "docx":
                ivFileIcon.setImageResource(R.mipmap.icon_rs_type_doc);
                break;
            case "pdf":
                ivFileIcon.setImageResource(R.mipmap.icon_rs_type_pdf);
                break;
            case "txt":
                ivFileIcon.setImageResource(R.mipmap.icon_rs_type_txt);
                break;
            default:
                ivFileIcon.setImageResource(R.mipmap.icon_rs_type_doc);
                break;
        }
    }

    /**
     * Accepts text only if something other than whitespace remains. A document of only spaces and
     * newlines is invalid.
     */
    private boolean isValidText(String text) {
        if (StringUtil.isEmpty(text)) {
            return false;
        }
        String trimmed = text.replaceAll("\\s+", "");
        return !StringUtil.isEmpty(trimmed);
    }

    /**
     * Counts UTF-16 chars. Null and short text are returned as is.
     */
    private static String truncateText(String text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.substring(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    /**
     * Base 1024. 1536 gives "1.5KB" and 1048576 gives "1.0MB". String.format uses the default
     * locale, so the decimal separator can be a comma.
     */
    private String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format("%.1fKB", bytes / 1024f);
        } else {
            return String.format("%.1fMB", bytes / (1024f * 1024f));
        }
    }

    private void updateLimitText(int length) {
        // For example, 120 typed characters show "120/5000".
        tvLimit.setText(length + "/" + MAX_TEXT_LENGTH);
    }

    private void focusCustomTargetInput() {
        etCustomTarget.requestFocus();
        // Posted so the keyboard is requested after the focus change has been applied.
        etCustomTarget.post(this::showSoftKeyboard);
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etCustomTarget, InputMethodManager.SHOW_IMPLICIT);
        }
        scrollToBottom();
    }

    private void scrollToBottom() {
        if (scrollView == null || etCustomTarget == null || etCustomTarget.getVisibility() != View.VISIBLE) {
            return;
        }

        scrollView.getWindowVisibleDisplayFrame(visibleFrame);
        int[] targetLocation = new int[2];
        etCustomTarget.getLocationInWindow(targetLocation);

        int screenHeight = scrollView.getResources().getDisplayMetrics().heightPixels;
        int visibleBottom = visibleFrame.bottom;

        // A y far beyond the content is clamped by ScrollView to its maximum scroll, which scrolls
        // to the bottom.
        scrollView.smoothScrollTo(0, 1000000);
    }

    /**
     * Returns true only when the "+ 自定义" cue is selected, no confirmed custom text is in
     * targetStrs (every non-empty entry is a preset label), and the custom field is empty. Any
     * confirmed custom text makes it false.
     */
    private boolean isCustomTargetMissing() {

        boolean hasCustomCue = false;

        for (PolishTarget cue : cueItems) {
            if ("+ 自定义".equals(cue.getLabel()) && cue.isSelected()) {
                hasCustomCue = true;
                break;
            }
        }


        if (!hasCustomCue) {
            return false;
        }

        List<String> cueLabels = new ArrayList<>();
        for (PolishTarget cue : cueItems) {
            cueLabels.add(cue.getLabel());
        }
        for (String target : targetStrs) {
            if (TextUtils.isEmpty(target)) {
                continue;
            }
            if (!cueLabels.contains(target)) {
                return false;
            }
        }

        return StringUtil.isEmpty(etCustomTarget.getText().toString().trim());
    }

    /**
     * inputStr is captured from the editor or the parsed document before any check. The result
     * screen and the illegal-text highlighting both read this captured value.
     */
    private void startRewrite(boolean isSecProduce) {

        if (isTextInputMode) {
            inputStr = etInput.getText().toString();
        } else {
            inputStr = documentText;
        }

        // A true return ends the attempt here. The user has to tap rewrite again after the guest
        // flow.
        if (GuestLoginManager.getInstance().tryVisitorLogin(this)) {
            return;
        }

        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.showTip(DocumentRewriteActivity.this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        Utils.goLogin(DocumentRewriteActivity.this);
                    }
                }
            });
            return;
        }

        if (isCustomTargetMissing()) {
            ToastUtils.showToast(this, "请输入自定义润色目标");
            return;
        }

        if (isTextInputMode) {
            if (StringUtil.isEmpty(inputStr.trim())) {
                ToastUtils.showToast(this, "请输入文案!");
                return;
            }
            // The minimum applies only to typed text. Right button (position 1) moves the current
            // editor text to DocumentWritingActivity and closes this screen. Left button continues
            // to the quota check.
            if (inputStr.length() < MIN_TEXT_LENGTH) {
                Utils.showTip(this, "文案过少,改写效果可能不佳,请确认是改写还是创作文案!", "改写文案", "创作文案", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (position == 1) {
                            Intent intent = new Intent(DocumentRewriteActivity.this, DocumentWritingActivity.class);
                            intent.putExtra("input", etInput.getText().toString());
                            startActivity(intent);
                            finish();
                        } else {
                            checkRequestQuota(isSecProduce);
                        }
                    }
                });
                return;
            }
        } else {
            // In upload mode an empty documentText means no file has been parsed yet.
            if (StringUtil.isEmpty(inputStr)) {
                ToastUtils.showToast(this, "请先选择文档并等待解析完成!");
                return;
            }
        }

        checkRequestQuota(isSecProduce);
    }

    private void checkRequestQuota(boolean isSecProduce) {
        Utils.writeRequestHelp(this, 3, new ResultCodeListener() {

            @Override
            public void onSuccess(int requestCallback) {
                checkSensitiveAndSubmit(isSecProduce);
            }

            @Override
            public void onFailure(int writeRequestCallback) {
                hideLoading();
                if (writeRequestCallback == 3) {
                    showToast(R.string.today_trial_procedure);
                } else if (writeRequestCallback == 5) {
                    showToast(R.string.trial_procedure);
                    Intent intent = new Intent(DocumentRewriteActivity.this, ChargeActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void checkSensitiveAndSubmit(boolean isSecProduce) {
        // Only typed text goes through the sensitivity check. Code 1 shows the sensitive-word tip,
        // and any other non-zero code shows the check-failed toast. Parsed documents are submitted
        // directly.
        if (isTextInputMode) {
            SensitivityCheckUtils.sensitivityCheck(this, inputStr, new TextCheckListener() {
                @Override
                public void checkText(int code, List<String> sensitives, String errorText) {
                    if (code == 0) {
                        submitRewrite(isSecProduce);
                    } else if (code == 1) {
                        messageHandler.sendEmptyMessage(2000);
                    } else {
                        messageHandler.sendEmptyMessage(5000);
                    }
                }
            });
        } else {
            submitRewrite(isSecProduce);
        }
    }

    private void submitRewrite(boolean isSecProduce) {
        ParamsInfos paramsInfos = new ParamsInfos();
        if (isTextInputMode) {
            // A second pass sends the editor's current text, which may have been edited since
            // inputStr was captured. The first pass sends inputStr.
            paramsInfos.content = isSecProduce ? etInput.getText().toString() : inputStr;
        } else {
            paramsInfos.content = inputStr;
        }
        paramsInfos.promptId = "215";

        // conditions stays unset when no target is selected, instead of being sent as an empty
        // list.
        List<String> conditions = new ArrayList<>(targetStrs);
        String pendingTarget = etCustomTarget.getText().toString().trim();
        if (etCustomTarget.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(pendingTarget)) {
            conditions.add(pendingTarget);
        }
        if (!conditions.isEmpty()) {
            paramsInfos.conditions = new ArrayList<>(conditions);
        }
        paramsInfos.changeType = changeType;
        paramsInfos.isSecProduce = isSecProduce;
        // Same 0-based to 1-based shift as the extra passed to the result screen.
        paramsInfos.intensity = intensity + 1;

        // When the remote switch is on, the request is handed to FlowResultShowActivity. No
        // loading dialog is shown and messageHandler is not used on that path.
        if(AppConfigManager.getInstance().isRequestChat()){
            FlowResultShowActivity.start(this, "1019", paramsInfos);
        }else{
            showLoading("创作中...");
            ChatApiRequests.sendChatRequest(DocumentRewriteActivity.this, "1008", new Gson().toJson(paramsInfos), 0, new ErrorResultCallback() {
                @Override
                public void onSuccess(String data) {
                    ChatInfo chatInfo = new Gson().fromJson(data, ChatInfo.class);
                    int code = chatInfo.code;
                    if (code == 200) {
                        Message message = new Message();
                        message.what = 1000;
                        message.arg1 = 1;

                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < chatInfo.data.results.size(); i++) {
                            if (i == 0) {
                                // replace removes every "\n\n" in the first result, not just a
                                // leading one. "A\n\nB" becomes "AB". Later results are appended
                                // unchanged.
                                sb.append(chatInfo.data.results.get(i).replace("\n\n", ""));
                            } else {
                                sb.append(chatInfo.data.results.get(i));
                            }
                        }
                        message.obj = sb.toString();
                        messageHandler.sendMessage(message);

                        highlightIllegalTexts(chatInfo);
                    } else if (code == 400) { //内容出错处理
                        if (StringUtil.isEmpty(chatInfo.message)) {
                            chatInfo.message = "服务器错误，请修改后重试!";
                        }
                        // Only this exact server message triggers the flagged-content tip. That
                        // tip quotes the submitted content, shortened as in case 3000.
                        if (chatInfo.message.equals("请求内容不合法，请修改后重试!")) {
                            Message message = new Message();
                            message.what = 3000;
                            message.obj = paramsInfos.content;
                            messageHandler.sendMessage(message);
                        } else if (chatInfo.message.contains("timeout")) {
                            Message message = new Message();
                            message.what = 2500;
                            message.obj = "服务器连接超时，请重试!";
                            messageHandler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 2500;
                            message.obj = chatInfo.message;
                            messageHandler.sendMessage(message);
                        }

                        hideLoading();

                    } else {
                        ToastUtils.showToast(DocumentRewriteActivity.this, chatInfo.message);
                        hideLoading();
                    }

                }

                @Override
                public void onFailed(String errorInfo) {
                    hideLoading();
                }
            });
        }

    }

    private void highlightIllegalTexts(ChatInfo chatInfo) {
        // On success the message field may carry JSON listing flagged passages. Without the
        // "illegalTexts" key it is not parsed.
        if (StringUtil.isEmpty(chatInfo.message) || !chatInfo.message.contains("illegalTexts")) {
            return;
        }
        IllegalBean illegalBean = GsonUtils.jsonToBean(chatInfo.message, IllegalBean.class);
        List<String> illegalTexts = illegalBean.getIllegalTexts();
        if (illegalTexts == null || illegalTexts.isEmpty()) {
            return;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(inputStr);
        for (String illegalText : illegalTexts) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
            // Only the first occurrence of each flagged passage in inputStr is looked up. Passages
            // not found are skipped.
            int start = inputStr.indexOf(illegalText);
            if (start >= 0) {
                spannableString.setSpan(colorSpan, start, start + illegalText.length(),
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        etInput.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the editor content with the captured inputStr, now coloured.
        etInput.setText(spannableString);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // Only "update_audio" events whose trade number is "txt" are treated as a picked document.
        if (refreshEvent.type.equals("update_audio")) {
            Mp3Info mp3Info = refreshEvent.getMp3Info();
            if (refreshEvent.getTradeno().equals("txt")) {

                String doc = "";

                // Format is chosen by the URL suffix. The match is case-sensitive, so ".TXT" falls
                // into the unsupported branch.
                if (mp3Info.getUrl().endsWith(".txt")) {
                    doc = FileUtil.readTxt(mp3Info.getUrl());
                } else if (mp3Info.getUrl().endsWith(".doc")) {
                    doc = WordUtil.readWordDoc(mp3Info.getUrl());
                } else if (mp3Info.getUrl().endsWith(".docx")) {
                    doc = WordUtil.readWordDocx(mp3Info.getUrl());
                } else {
                    ToastUtils.showToast(this, "当前仅支持doc、docx、txt格式文件");
                    return;
                }

                // Whitespace-only or empty parse results are rejected before any state changes, so
                // the previous file stays shown.
                if (!isValidText(doc)) {
                    ToastUtils.showToast(this, "文件内容不合法，请重试");
                    return;
                }

                long fileSize = FileUtil.getFileSize(mp3Info.getUrl());

                // Only the first MAX_TEXT_LENGTH characters are kept for sending. The hint below
                // reports the full parsed length: a 6200-character file shows 6200 while 5000 are
                // submitted.
                documentText = truncateText(doc);
                fileUrl = mp3Info.getUrl();
                fileName = mp3Info.getFileName();

                llUploadPlaceholder.setVisibility(View.GONE);
                llUploadFileInfo.setVisibility(View.VISIBLE);
                tvFileName.setText(fileName);

                // A measured size wins. The size string carried by the event is used only when the
                // measured size is 0 or less.
                if (fileSize > 0) {
                    tvFileSize.setText(formatFileSize(fileSize));
                } else if (!StringUtil.isEmpty(mp3Info.getFileSize())) {
                    tvFileSize.setText(mp3Info.getFileSize());
                }

                String ext = FileUtil.getExtensionName(mp3Info.getUrl()).toLowerCase();
                setFileIcon(ext);

                tvParsingHint.setVisibility(View.VISIBLE);
                tvParsingHint.setText("已解析 " + doc.length() + " 字");

                // Returns at once if already in upload mode. It switches the tab when the file
                // arrived while text mode was showing.
                switchToUpload();
            }
        }
    }


    /**
     * One selectable polish target in the grid: a fixed label and a selection flag that starts
     * false.
     */
    public static class PolishTarget {
        private String label;
        private boolean selected;

        public PolishTarget(String label) {
            this.label = label;
            this.selected = false;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    private void initCollectButton() {
        ImageView ivCollect = findViewById(R.id.iv_collect);
        if (ivCollect == null) {
            return;
        }
        SortInfo sortInfo = (SortInfo) getIntent().getSerializableExtra("sortInfo");
        String sourceType = getIntent().getStringExtra("sourceType");
        // Without a sortInfo extra, the collect key is built from the screen title instead.
        if (sortInfo == null) {
            WritingCollectBean bean = HotWritingNav.buildWorkPlaceCollectBean(this, getIntent().getStringExtra("title"));
            sortInfo = bean.sortInfo;
            sourceType = bean.sourceType;
        }
        ivCollect.setVisibility(View.VISIBLE);
        ivCollect.setImageResource(WritingCollectUtils.isCollected(sortInfo, sourceType)
                ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
        // Copied into final locals so the click lambda can capture them.
        SortInfo finalSortInfo = sortInfo;
        String finalSourceType = sourceType;
        ivCollect.setOnClickListener(v -> toggleCollect(finalSortInfo, finalSourceType, ivCollect, v));
    }

    private void toggleCollect(SortInfo sortInfo, String sourceType, ImageView ivCollect, View anchor) {
        // The icon is re-read after toggling, so it reflects the stored state rather than a
        // flipped flag.
        WritingCollectUtils.ensureLogin(this, () -> {
            WritingCollectUtils.toggleCollect(sortInfo, sourceType);
            ivCollect.setImageResource(WritingCollectUtils.isCollected(sortInfo, sourceType)
                    ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
        });
    }
}
