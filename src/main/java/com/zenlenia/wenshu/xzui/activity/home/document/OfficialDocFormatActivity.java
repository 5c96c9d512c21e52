package com.zenlenia.wenshu.xzui.activity.home.document;

import com.hwangjr.rxbus.annotation.Subscribe;

import action.ItemStateListener;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SensitivityCheckUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WordUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.home.TextWordActivity;

import app.callback.TextCheckListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for laying out official document text, taken either from the input box or from an
 * uploaded doc, docx or txt file. It also keeps the content visible above the soft keyboard.
 */
public class OfficialDocFormatActivity extends BaseActivity implements ItemStateListener {

    private static final int MAX_CONTENT_LENGTH = 5000;

    private TextView inputTab;
    private TextView uploadTab;
    private boolean inputTabSelected = true;

    private FrameLayout inputContentArea;
    EditText inputEdit;
    private TextView pasteButton;
    private TextView clearButton;
    private ImageView backButton;
    private TextView startButton;
    private TextView standardTip;
    private LinearLayout bottomToolbar;
    ScrollView scrollContent;
    private int defaultBottomMargin;
    private int maxVisibleHeight;
    // Derives the soft keyboard height from the largest visible frame seen so far.
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        if (scrollContent == null) return;
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int currentVisible = r.height();

        // maxVisibleHeight only grows, so it tracks the frame height with the keyboard closed. The
        // gap between it and the current frame is taken as the keyboard height.
        maxVisibleHeight = Math.max(maxVisibleHeight, currentVisible);
        int rootHeight = getWindow().getDecorView().getRootView().getHeight();
        // The third argument is a fifth of the root view height, e.g. 480 px for a 2400 px root.
        int keyboardHeight = KeyboardScrollHelper.computeKeyboardHeight(
                maxVisibleHeight, currentVisible, rootHeight / 5);
        adjustForKeyboard(keyboardHeight);

        if (inputTabSelected && inputEdit != null && inputEdit.hasFocus()) {
            // Posted so the scroll runs after the layout pass caused by the margin change in
            // adjustForKeyboard.
            scrollContent.post(() -> {
                scrollToFocusedInput();
                scrollCursorIntoView();
            });
        }
    };

    private LinearLayout uploadArea;
    private LinearLayout uploadPlaceholder;
    private LinearLayout uploadFileInfo;
    private ImageView fileIcon;
    private TextView fileNameText;
    private TextView fileSizeText;
    private TextView parsingHintText;
    private TextView replaceDocButton;

    private String uploadedText = "";
    private String fileUrl;
    private String fileName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_doc_format;
    }

    @Override
    protected void initView() {
        inputTab = findViewById(R.id.tv_tab_input);
        uploadTab = findViewById(R.id.tv_tab_upload);
        inputContentArea = findViewById(R.id.input_content_area);
        inputEdit = findViewById(R.id.et_input);
        pasteButton = findViewById(R.id.tv_paste);
        clearButton = findViewById(R.id.tv_clear);
        backButton = findViewById(R.id.iv_back);
        startButton = findViewById(R.id.tv_start);
        standardTip = findViewById(R.id.tv_standard_tip);
        bottomToolbar = findViewById(R.id.ll_bottom_toolbar);
        scrollContent = findViewById(R.id.scroll_content);
        ConstraintLayout.LayoutParams contentParams =
                (ConstraintLayout.LayoutParams) scrollContent.getLayoutParams();
        // Captured before any keyboard adjustment, so adjustForKeyboard can restore it once the
        // keyboard closes.
        defaultBottomMargin = contentParams.bottomMargin;

        uploadArea = findViewById(R.id.ll_upload_area);
        uploadPlaceholder = findViewById(R.id.ll_upload_placeholder);
        uploadFileInfo = findViewById(R.id.ll_upload_file_info);
        fileIcon = findViewById(R.id.iv_file_icon);
        fileNameText = findViewById(R.id.tv_file_name);
        fileSizeText = findViewById(R.id.tv_file_size);
        parsingHintText = findViewById(R.id.tv_parsing_hint);

        inputEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Scrolls once now and again after 160 ms. The later call sees layout that settles
                // after focus, such as the keyboard finishing opening.
                scrollContent.post(this::scrollToFocusedInput);
                scrollContent.postDelayed(this::scrollToFocusedInput, 160);
            }
        });

        inputEdit.addTextChangedListener(new InputTextWatcher(this));
        // Removed again in onDestroy while the observer is still alive.
        scrollContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        replaceDocButton = findViewById(R.id.tv_replace_doc);

        bindClickListeners();
        initTabs();
        setupCollectButton();
        RxBus.get().register(this);
    }

    private void setupCollectButton() {
        ImageView ivCollect = findViewById(R.id.iv_collect);
        if (ivCollect == null) return;

        // Without a sortInfo extra, the collect state falls back to the workplace entry built by
        // HotWritingNav.
        SortInfo sortInfo = (SortInfo) getIntent().getSerializableExtra("sortInfo");
        String sourceType = getIntent().getStringExtra("sourceType");
        if (sortInfo == null) {
            WritingCollectBean b = HotWritingNav.buildWorkPlaceCollectBean(this, "公文排版");
            sortInfo = b.sortInfo;
            sourceType = b.sourceType;
        }
        ivCollect.setVisibility(View.VISIBLE);
        ivCollect.setImageResource(WritingCollectUtils.isCollected(sortInfo, sourceType) ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
        SortInfo fSortInfo = sortInfo;
        String fSourceType = sourceType;
        ivCollect.setOnClickListener(v -> {
            WritingCollectUtils.ensureLogin(this, () -> {
                WritingCollectUtils.toggleCollect(fSortInfo, fSourceType);
                ivCollect.setImageResource(WritingCollectUtils.isCollected(fSortInfo, fSourceType) ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
            });
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(v -> {
            finish();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        inputTab.setOnClickListener(v -> {
            showInputTab();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        uploadTab.setOnClickListener(v -> {
            showUploadTab();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        uploadPlaceholder.setOnClickListener(v -> {
            chooseFile();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        replaceDocButton.setOnClickListener(v -> {
            chooseFile();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        pasteButton.setOnClickListener(v -> {
            ClipboardHelper.getInstance(this).readClipboardWithCallback(this, text -> {
                if (!StringUtil.isEmpty(text)) {
                    inputEdit.setText(text);
                    inputEdit.setSelection(inputEdit.getText().length());
                    scrollContent.post(() -> {
                        scrollToFocusedInput();
                        scrollCursorIntoView();
                    });
                    scrollContent.postDelayed(() -> {
                        scrollToFocusedInput();
                        scrollCursorIntoView();
                    }, 160);
                }
            });
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        clearButton.setOnClickListener(v -> {
            inputEdit.setText("");
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        startButton.setOnClickListener(v -> {
            startFormatting();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initTabs() {
        // inputTabSelected starts true, so this returns at once and leaves the views as inflated.
        showInputTab();
    }

    private void showInputTab() {
        if (inputTabSelected) {
            return;
        }
        inputTabSelected = true;
        inputTab.setBackgroundResource(R.drawable.rect_gradient_30_f7343a_fd6268);
        inputTab.setTextColor(0xffffffff);
        uploadTab.setBackgroundResource(0);
        uploadTab.setTextColor(getResources().getColor(R.color.title_color));
        inputContentArea.setVisibility(View.VISIBLE);
        uploadArea.setVisibility(View.GONE);
        bottomToolbar.setVisibility(View.VISIBLE);
    }

    private void showUploadTab() {
        if (!inputTabSelected) {
            return;
        }
        inputTabSelected = false;
        // Hides the keyboard before the input area is hidden, so it does not stay open over the
        // upload view.
        hideKeyboard(inputEdit);
        uploadTab.setBackgroundResource(R.drawable.rect_gradient_30_f7343a_fd6268);
        uploadTab.setTextColor(0xffffffff);
        inputTab.setBackgroundResource(0);
        inputTab.setTextColor(getResources().getColor(R.color.title_color));
        inputContentArea.setVisibility(View.GONE);
        uploadArea.setVisibility(View.VISIBLE);
        bottomToolbar.setVisibility(View.GONE);
        // Shows the placeholder only when no file is loaded; otherwise the existing file info
        // stays visible.
        if (StringUtil.isEmpty(fileUrl)) {
            uploadPlaceholder.setVisibility(View.VISIBLE);
            uploadFileInfo.setVisibility(View.GONE);
        }
    }

    private void startFormatting() {
        if (!Utils.ensureLogin(this)) {
            return;
        }

        String content;
        if (inputTabSelected) {
            // Trimmed input text is not cut to MAX_CONTENT_LENGTH. Only uploaded text is limited,
            // in onRefresh.
            content = inputEdit.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                ToastUtils.showToast(this, "请输入需要排版的公文内容");
                return;
            }
        } else {
            if (StringUtil.isEmpty(uploadedText)) {
                ToastUtils.showToast(this, "请先上传文档");
                return;
            }
            content = uploadedText;
        }

        // A true result stops the flow here; the user has to tap start again.
        if (LoginManager.getInstance().tryAutoLogin(this)) {
            return;
        }

        String finalContent = content;
        SensitivityCheckUtils.sensitivityCheck(this, content,
                new TextCheckListener() {
                    @Override
                    public void checkText(int checkStatus, final List<String> text, String resultText) {
                        // Only status 0 opens the result screen; every other status shows the
                        // sensitive-content toast.
                        if (checkStatus == 0) {
                            // Login is checked again because this callback can arrive after the
                            // check at the top.
                            if (!Utils.ensureLogin(OfficialDocFormatActivity.this)) {
                                return;
                            }
                            Intent intent = new Intent(OfficialDocFormatActivity.this, OfficialDocFormatResultActivity.class);
                            intent.putExtra("content", finalContent);
                            startActivity(intent);
                            return;
                        }
                        ToastUtils.showToast(OfficialDocFormatActivity.this, "内容包含敏感信息，请修改后再试");
                    }
                });
    }

    // Scrolls so that the bottom toolbar below the input stays visible.
    final void scrollToFocusedInput() {
        if (!inputTabSelected || scrollContent == null
                || inputEdit == null || !inputEdit.hasFocus() || bottomToolbar == null) {
            return;
        }
        int[] contentLocation = new int[2];
        int[] toolbarLocation = new int[2];
        scrollContent.getLocationInWindow(contentLocation);
        bottomToolbar.getLocationInWindow(toolbarLocation);
        // Converts the toolbar bottom into scroll-content coordinates. Example: scrollY 100,
        // toolbar top 900, content top 200, height 120 gives 920. With a 600 px view,
        // visibleBottom is 700, so it scrolls to 320.
        int toolbarBottom = scrollContent.getScrollY() + toolbarLocation[1] - contentLocation[1] + bottomToolbar.getHeight();
        int visibleBottom = scrollContent.getScrollY() + scrollContent.getHeight();
        if (toolbarBottom > visibleBottom) {
            scrollContent.smoothScrollTo(0, toolbarBottom - scrollContent.getHeight());
        }
        scrollCursorIntoView();
    }

    final void scrollCursorIntoView() {
        if (!inputTabSelected || inputEdit == null || inputEdit.getLayout() == null) {
            return;
        }
        android.text.Layout layout = inputEdit.getLayout();
        // Gives how far the cursor line's bottom lies below the EditText's own height. Example:
        // line bottom 820, height 600 gives 220, and the EditText scrolls internally to that.
        // getLayout is null before the first layout, hence the guard.
        int cursorBottom = layout.getLineBottom(layout.getLineForOffset(inputEdit.getSelectionStart()))
                - inputEdit.getHeight();
        if (cursorBottom > 0) {
            inputEdit.scrollTo(0, cursorBottom);
        }
    }

    private String formatFileSize(long size) {
        // 1023 gives "1023B", 1536 gives "1.5KB", 3145728 gives "3.0MB". String.format uses the
        // default locale, so the decimal mark may be a comma.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1fKB", size / 1024f);
        }
        return String.format("%.1fMB", size / (1024f * 1024f));
    }

    private void adjustForKeyboard(int keyboardHeight) {
        if (scrollContent == null) return;
        // Negative heights are clamped to 0, and 0 means the keyboard is closed.
        keyboardHeight = Math.max(0, keyboardHeight);
        ConstraintLayout.LayoutParams cp =
                (ConstraintLayout.LayoutParams) scrollContent.getLayoutParams();
        // While the keyboard is open, the bottom margin equals the keyboard height instead of
        // being added to the default.
        int targetBottomMargin = keyboardHeight > 0 ? keyboardHeight : defaultBottomMargin;
        // Only set on change. This runs from a global layout listener, and every setLayoutParams
        // triggers another layout pass.
        if (cp.bottomMargin != targetBottomMargin) {
            cp.bottomMargin = targetBottomMargin;
            scrollContent.setLayoutParams(cp);
        }
        setKeyboardMode(keyboardHeight > 0);
    }

    private void setKeyboardMode(boolean keyboardShown) {
        // The start button and the standard tip are hidden while the keyboard is open and shown
        // again when it closes.
        int visibility = keyboardShown ? View.GONE : View.VISIBLE;
        if (startButton != null && startButton.getVisibility() != visibility) {
            startButton.setVisibility(visibility);
        }
        if (standardTip != null && standardTip.getVisibility() != visibility) {
            standardTip.setVisibility(visibility);
        }
    }

    private boolean isValidContent(String content) {
        // Rejects text made only of whitespace, e.g. "\n \t".
        return !StringUtil.isEmpty(content) && !StringUtil.isEmpty(content.replaceAll("\\s+", ""));
    }

    private static String truncateContent(String content) {
        // Null passes through unchanged. Longer text keeps its first 5000 chars.
        return (content != null && content.length() > MAX_CONTENT_LENGTH)
                ? content.substring(0, MAX_CONTENT_LENGTH) : content;
    }

    private void setFileIconByExtension(String ext) {
        switch (ext) {
            case "pdf":
                fileIcon.setImageResource(R.mipmap.icon_rs_type_pdf);
                break;
            case "txt":
                fileIcon.setImageResource(R.mipmap.icon_rs_type_txt);
                break;
            case "doc":
            case "docx":
            // Every extension other than pdf and txt, unknown ones included, gets the doc icon.
            default:
                fileIcon.setImageResource(R.mipmap.icon_rs_type_doc);
                break;
        }
    }

    private void chooseFile() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> notices = new ArrayList<>();
            notices.add("存储权限用于获取SD卡中的文件，否则无法读取文档内容");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, notices, permissions);
            return;
        }
        Intent i = new Intent(this, TextWordActivity.class);
        // 20 MB, i.e. 20971520 bytes. The cast makes it a long extra rather than an int.
        i.putExtra("key", (long) (20 * 1024 * 1024));
        i.putExtra("key2", 2);
        startActivity(i);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Only "update_audio" refresh events are handled here, and within them only the "txt"
        // trade number.
        if (!refresh.type.equals("update_audio")) {
            return;
        }
        if (!Utils.ensureLogin(OfficialDocFormatActivity.this)) {
            return;
        }
        Mp3Info mp3Info = refresh.getMp3Info();
        if (refresh.getTradeno().equals("txt")) {
            String content = null;
            // Suffix matching is case-sensitive, so a path ending in ".DOCX" reaches the
            // unsupported-format toast.
            if (mp3Info.getUrl().endsWith(".txt")) {
                content = FileUtil.readTxt(mp3Info.getUrl());
            } else if (mp3Info.getUrl().endsWith(".doc")) {
                content = WordUtil.readWordDoc(mp3Info.getUrl());
            } else if (mp3Info.getUrl().endsWith(".docx")) {
                content = WordUtil.readWordDocx(mp3Info.getUrl());
            } else {
                ToastUtils.showToast(this, "当前仅支持doc、docx、txt格式文件");
                return;
            }

            if (!isValidContent(content)) {
                ToastUtils.showToast(this, "文件内容不合法，请重试");
                return;
            }

            // The size read from disk wins. The size string carried in the event is used only when
            // that read gives 0 or less.
            long realFileSize = FileUtil.getFileSize(mp3Info.getUrl());
            uploadedText = truncateContent(content);
            fileUrl = mp3Info.getUrl();
            fileName = mp3Info.getFileName();

            // Switches to the upload tab. The file-info views below are set either way, because
            // showUploadTab returns early when that tab is already showing.
            showUploadTab();
            uploadPlaceholder.setVisibility(View.GONE);
            uploadFileInfo.setVisibility(View.VISIBLE);
            fileNameText.setText(fileName);
            if (realFileSize > 0) {
                fileSizeText.setText(formatFileSize(realFileSize));
            } else if (!StringUtil.isEmpty(mp3Info.getFileSize())) {
                fileSizeText.setText(mp3Info.getFileSize());
            }
            setFileIconByExtension(FileUtil.getExtensionName(mp3Info.getUrl()).toLowerCase());
            parsingHintText.setVisibility(View.VISIBLE);
            // Counts the full parsed text, so the number can exceed the 5000 characters kept in
            // uploadedText.
            parsingHintText.setText("已解析 " + content.length() + " 字");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // The request code is not checked; the permission is read again and the file picker
        // retried only if it is granted.
        if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            chooseFile();
        } else {
            ToastUtils.showToast(this, "未授予存储权限，无法读取文档");
        }
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }

        // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, hence the
        // isAlive check.
        if (scrollContent != null && scrollContent.getViewTreeObserver().isAlive()) {
            scrollContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Keeps the cursor and bottom toolbar visible while text changes in the input box.
     */
    static class InputTextWatcher implements TextWatcher {
        final OfficialDocFormatActivity activity;

        InputTextWatcher(OfficialDocFormatActivity activity) {
            this.activity = activity;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // Changes made while the box is unfocused, e.g. via the clear button, cause no scrolling.
            // The post lets layout reflect the new text first.
            if (this.activity.inputEdit.hasFocus()) {
                this.activity.scrollContent.post(() -> {
                    this.activity.scrollToFocusedInput();
                    this.activity.scrollCursorIntoView();
                });
            }
        }
    }
}
