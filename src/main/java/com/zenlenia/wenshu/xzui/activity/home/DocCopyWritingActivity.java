package com.zenlenia.wenshu.xzui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.IndexedTextCallback;
import app.callback.ResultCodeListener;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WordUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.HistoryFileDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 以稿写稿
 */
public class DocCopyWritingActivity extends BaseActivity {
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_REFERENCE_TEXT = "referenceText";
    private LinearLayout rootLayout;
    private ImageView backImage;
    private TextView titleView;
    private TextView sizeText;
    private EditText topicEdit;
    private EditText inputEdit;
    private EditText styleEdit;
    private EditText infoEdit;
    private GradientView copywritingButton;
    private GradientView referenceButton;
    private View backView;
    private View historyView;
    private View clearView;
    private View uploadView;
    private View typeView;
    private View copywritingView;
    private View referenceView;
    private View createView;
    String copyType;
    String topicText;
    String inputText;
    String styleText;
    String infoText;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> tipDialog;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> uploadDialog;

    List<HistoryFileInfoBean> historyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_copy_writing;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(false, true, true);
        titleView.setText("以稿写稿");
        String referenceText = getIntent().getStringExtra(EXTRA_REFERENCE_TEXT);
        if (!StringUtil.isEmpty(referenceText)) {
            // The length filter is dropped first because filters also apply to setText, so a
            // reference text over 3000 characters arrives whole; the 3000 limit is put back
            // afterwards and only limits further typing.
            inputEdit.setFilters(new InputFilter[]{});
            inputEdit.setText(referenceText);
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3000)});
            inputEdit.setSelection(0);
            inputEdit.scrollTo(0, 0);
            sizeText.setText(referenceText.length() + "字");
        }

        String tag = getIntent().getStringExtra(EXTRA_TAG);
        // The "fwfx" tag only changes the title; the rest of the behavior is the same.
        if (!StringUtil.isEmpty(tag) && "fwfx".equals(tag)) {
            titleView.setText("范文仿写");
        }
        SortInfo sortInfo = (SortInfo) getIntent().getSerializableExtra("sortInfo");
        String sourceType = getIntent().getStringExtra("sourceType");
        // Without a SortInfo extra, a default one is built so the collect button has a key. The
        // button still stays hidden when sourceType is empty.
        if(sortInfo==null){
            sortInfo=new SortInfo();
            sortInfo.title="以稿写稿";
            sortInfo.promptId="hot_以稿写稿";
        }
        setupCollectButton(sortInfo, sourceType);

        RxBus.get().register(this);

        // The default mode matches tab 0. Its initial colors come from the layout, since
        // updateTabColors is not called here.
        copyType="全文仿写";

        // The watcher is added after the reference text is set, so that first setText does not
        // fire it. That is why the count is written by hand above in the "N字" form, and this
        // switches it to "N/3000" on the first edit.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sizeText.setText(inputEdit.getText().toString().length() + "/3000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        topicEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(topicEdit)) {
                    // While the field can scroll, the parent is stopped from taking the gesture,
                    // and it is released on ACTION_UP. Returning false lets the EditText still
                    // handle the event.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(inputEdit)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        styleEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(styleEdit)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        infoEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(infoEdit)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * The dialog is built once and reused on later taps.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CommonDialog.DialogBuilder<>(this);
            tipDialog.setLayout(R.layout.dialog_style_tip)
                    .setGravity(Gravity.CENTER)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            TextView tv_copywriting = (TextView) tipDialog.findViewById(R.id.m_copywriting_tv);
            TextView tv_reference = (TextView) tipDialog.findViewById(R.id.m_reference_tv);
            tv_copywriting.setText(Html.fromHtml("<b>全文仿写</b>：模仿文稿的风格、结构和逻辑，引用部分内容生成文章。"));
            tv_reference.setText(Html.fromHtml("<b>内容参考</b>：提取文稿中的观点、案例和数据，用于丰富文章内容。"));

            tipDialog.findViewById(R.id.sure).setOnClickListener(v -> {
                        tipDialog.dismiss();
                    }
            );
        }
        tipDialog.show();
    }

    private void setupCollectButton(SortInfo sortInfo, String sourceType) {
        ImageView ivCollect = findViewById(R.id.iv_collect);
        // The collect button stays hidden unless the view exists, a SortInfo is present and
        // sourceType is non-empty.
        if (ivCollect == null || sortInfo == null || StringUtil.isEmpty(sourceType)) return;
        ivCollect.setVisibility(View.VISIBLE);
        ivCollect.setImageResource(WritingCollectUtils.isCollected(sortInfo, sourceType)
                ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
        // The toggle runs only after the login check passes, and the icon is refreshed from the
        // stored state, not flipped locally.
        ivCollect.setOnClickListener(v -> WritingCollectUtils.ensureLogin(this, () -> {
            WritingCollectUtils.toggleCollect(sortInfo, sourceType);
            ivCollect.setImageResource(WritingCollectUtils.isCollected(sortInfo, sourceType)
                    ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
        }));
    }

    /**
     * Every button except back needs a login. If ensureLogin returns false, the click is dropped.
     */
    private void handleViewClick(View view) {
        if (view.getId() != R.id.m_back_iv) {
            if (!Utils.ensureLogin(this)) return;
        }
        switch (view.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
            case R.id.m_history_tv:
                //历史记录
                historyList = Utils.getHistoryFileList();
                if (historyList.size() > 0) {
                    HistoryFileDialog historyFileDialog = new HistoryFileDialog(this);
                    historyFileDialog.setFiles(historyList);
                    historyFileDialog.setOnSelectListener(new IndexedTextCallback() {
                        @Override
                        public void onResult(int index, String path) {
                            // Only index 1 puts the text into the input; other indexes do nothing
                            // here. The text is also cut to 3000 characters by the length filter.
                            if (index == 1) {
                                inputEdit.setText(path);
                            }
                        }
                    });
                    historyFileDialog.show();
                } else {
                    showToast("暂无历史文档记录!");
                }
                break;
            case R.id.m_clear_tv:
                inputEdit.setText("");
                break;
            case R.id.m_upload_tv:
                //上传
                showUploadDialog();
                break;
            case R.id.m_type_tv:
                //写作模式
                showTipDialog();
                break;
            case R.id.m_copywriting_tv:
                //全文仿写
                copyType = "全文仿写";
                updateTabColors(0);
                break;
            case R.id.m_reference_tv:
                //内容参考
                copyType = "内容参考";
                updateTabColors(1);
                break;
            case R.id.m_create_tv:
                //立即生成
                topicText = topicEdit.getText().toString();
                inputText = inputEdit.getText().toString();
                styleText = styleEdit.getText().toString();
                infoText = infoEdit.getText().toString();
                // Blank-only topic or input is rejected. The untrimmed texts are what get sent.
                if (StringUtil.isEmpty(topicText.trim())) {
                    ToastUtils.showToast(this, "请输入写作主题!");
                    return;
                }
                if (StringUtil.isEmpty(inputText.trim())) {
                    ToastUtils.showToast(this, "请输入仿写文本!");
                    return;
                }

                // If tryAutoLogin returns true, this click ends at the break with no request.
                // Otherwise a logged-in user goes through the quota check, and anyone else is sent
                // to login.
                if (!LoginManager.getInstance().tryAutoLogin(this)) {
                    if (UserProfile.getInstance().isLoggedIn()) {
                        Utils.writeRequestHelp(this, 1, new ResultCodeListener() {
                            @Override
                            public void onSuccess(int code) {
                                startWriting();

                            }

                            @Override
                            public void onFailure(int code) {
                                // Code 5 sends the user to the charge screen and code 3 shows
                                // today's trial limit. Any other failure code is ignored silently.
                                switch (code) {
                                    case 5:
                                        showToastRes(R.string.trial_procedure);
                                        startActivity(new Intent(DocCopyWritingActivity.this, ChargeActivity.class));
                                        break;
                                    case 3:
                                        showToastRes(R.string.today_trial_procedure);
                                        break;
                                }
                            }
                        });
                    } else {
                        Utils.goLogin(this);
                    }
                    return;
                }
                break;
        }
    }

    /**
     * 0 marks 全文仿写 and 1 marks 内容参考. Any other value paints both tabs as unselected.
     */
    private void updateTabColors(int selection) {
        copywritingButton.setStartColor(Color.parseColor(selection == 0 ? "#F7343A" : "#FFFFFF"));
        copywritingButton.setEndColor(Color.parseColor(selection == 0 ? "#FD6268" : "#FFFFFF"));
        copywritingButton.setContentColor(Color.parseColor(selection == 0 ? "#FFFFFF" : "#333333"));

        referenceButton.setStartColor(Color.parseColor(selection == 1 ? "#F7343A" : "#FFFFFF"));
        referenceButton.setEndColor(Color.parseColor(selection == 1 ? "#FD6268" : "#FFFFFF"));
        referenceButton.setContentColor(Color.parseColor(selection == 1 ? "#FFFFFF" : "#333333"));
    }

    private void startWriting() {
        // The login is checked again because this runs from the async quota callback, after the
        // click.
        if (!Utils.ensureLogin(this)) return;
        HashMap<String, String> keyMap = new HashMap<>();
        // Both wordCount and maxOutputWords are the input length, e.g. a 1200-character input
        // gives "1200" and 1200. copyType is read now, while the texts were captured at click
        // time.
        keyMap.put("wordCount", inputText.length() + "");
        keyMap.put("parameter1", topicText);
        keyMap.put("parameter2", inputText);
        keyMap.put("parameter3", copyType);
        keyMap.put("parameter4", styleText);
        keyMap.put("parameter5", infoText);

        ParamsInfos paramsInfos = new ParamsInfos();
        //column
        String column = "";
        paramsInfos.content = column;
        //maxOutputWords
        paramsInfos.maxOutputWords = inputText.length();
        paramsInfos.promptId = "11472";

        paramsInfos.conditionsMap = keyMap;
        Intent intent = new Intent(DocCopyWritingActivity.this, FlowResultShowActivity.class);
        intent.putExtra("key", "1038");
        intent.putExtra("key_index", paramsInfos);
        intent.putExtra("from", "文章仿写");
        startActivity(intent);
    }

    private void showUploadDialog() {
        if (uploadDialog == null) {
            uploadDialog = new CommonDialog.DialogBuilder<>(this);
            uploadDialog.setLayout(R.layout.dialog_add_doc)
                    .setGravity(Gravity.CENTER)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            LinearLayout ll = (LinearLayout) uploadDialog.findViewById(R.id.ll);

            ll.setOnClickListener(v -> {
                // Without the permission, the user is routed to the permission flow and the dialog
                // stays open. It is dismissed only after the picker is launched.
                if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ArrayList<String> message = new ArrayList<>();
                    message.add("存储权限用于获取SD卡中的文件,视频等!");
                    ArrayList<String> permission = new ArrayList<>();
                    permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    Utils.goPermission(this, message, permission);
                    return;
                }
                Intent intent=new Intent(this, TextWordActivity.class);
                // 20 MiB as a long (1024*1024*20 = 20,971,520). The cast makes the extra a Long,
                // and a receiver that reads it with getLongExtra would get its default for an
                // Integer extra.
                intent.putExtra("key", (long) 1024*1024*20);
                intent.putExtra("key2",2);
                startActivity(intent);
                uploadDialog.dismiss();
            });
        }
        uploadDialog.show();
    }

    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.m_root_ll);
        backImage = view.findViewById(R.id.m_back_iv);
        titleView = view.findViewById(R.id.m_title_tv);
        sizeText = view.findViewById(R.id.m_size_tv);
        topicEdit = view.findViewById(R.id.m_topic_et);
        inputEdit = view.findViewById(R.id.m_input_et);
        styleEdit = view.findViewById(R.id.m_style_et);
        infoEdit = view.findViewById(R.id.m_info_et);
        // The tab buttons and the click views share ids, so each tab is bound twice, once for
        // colors and once for clicks.
        copywritingButton = view.findViewById(R.id.m_copywriting_tv);
        referenceButton = view.findViewById(R.id.m_reference_tv);
        backView = view.findViewById(R.id.m_back_iv);
        historyView = view.findViewById(R.id.m_history_tv);
        clearView = view.findViewById(R.id.m_clear_tv);
        uploadView = view.findViewById(R.id.m_upload_tv);
        typeView = view.findViewById(R.id.m_type_tv);
        copywritingView = view.findViewById(R.id.m_copywriting_tv);
        referenceView = view.findViewById(R.id.m_reference_tv);
        createView = view.findViewById(R.id.m_create_tv);

        backView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
        historyView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
        clearView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
        uploadView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
        typeView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
        copywritingView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
        referenceView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
        createView.setOnClickListener(view1 -> {
            handleViewClick(view1);
        });
    }

    @Override
    protected void onDestroy() {
        // When isRedirecting() is true, only super.onDestroy runs and the RxBus unregister is
        // skipped.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "refresh")})
    public void onRefresh(RefreshEvent event) {
        switch (event.type) {
            case "update_audio":
                //处理txt
                if (!Utils.ensureLogin(this)) return;
                Mp3Info mp3Info = event.getMp3Info();
                // Only "update_audio" events with tradeno "txt" are handled. Other events are
                // ignored.
                if (event.getTradeno().equals("txt")) {
                    //判断是不是txt文件
                    String result = "";
                    // Extension checks are case-sensitive. Anything not ending exactly in ".txt"
                    // or ".doc" goes to the docx reader.
                    if (mp3Info.getUrl().endsWith(".txt")) {
                        result = FileUtil.readTxt(mp3Info.getUrl());
                    } else if (mp3Info.getUrl().endsWith(".doc")) {
                        result = WordUtil.readWordDoc(mp3Info.getUrl());
                    } else {    //docx
                        result = WordUtil.readWordDocx(mp3Info.getUrl());
                    }
                    // This setText goes through the 3000 length filter, so longer file text is cut
                    // to its first 3000 characters. The uncut text is what goes into history.
                    inputEdit.setText(result);
                    //存储历史记录
                    HistoryFileInfoBean fileInfoBean = new HistoryFileInfoBean();
                    fileInfoBean.setName(mp3Info.getFileName());
                    fileInfoBean.setContent(result);
                    // Entries are matched by file name only. If a name is already listed, nothing
                    // is added or saved, and the old entry keeps its old content.
                    historyList = Utils.getHistoryFileList();
                    boolean flag = false;
                    for (HistoryFileInfoBean info : historyList
                    ) {
                        if (info.getName().equals(mp3Info.getFileName())) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        historyList.add(0, fileInfoBean);
                        // Newest entries go first. When a sixth entry is added, index 5, the
                        // oldest, is dropped, so at most 5 are kept.
                        if (historyList.size() > 5) {
                            historyList.remove(5);
                        }
                        Utils.setHistoryFileList(historyList);
                    }
                }
                break;
        }
    }
}
