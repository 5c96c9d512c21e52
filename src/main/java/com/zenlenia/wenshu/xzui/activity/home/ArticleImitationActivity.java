package com.zenlenia.wenshu.xzui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WordUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.HistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.HistoryFileDialog;

import app.callback.IndexedTextCallback;
import app.callback.ResultCodeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleImitationActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout       rootLayout;
    TextView             titleView;
    ImageView            backButton;
    TextView             historyButton;
    EditText themeInput;
    EditText             bodyInput;
    TextView             sizeView;
    TextView             createButton;
    LinearLayout         uploadLayout;
    TextView             historyListButton;
    TextView             deleteButton;
    private String theme;
    private String content;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> addDocDialog;

    List<HistoryFileInfoBean> historyList = new ArrayList<>();

    HashMap<String,String> conditionsMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_imitation;
    }

    @Override
    protected void initView() {
        rootLayout = findViewById(R.id.rl);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        historyButton = findViewById(R.id.m_history_tv);
        themeInput = findViewById(R.id.m_input_1);
        bodyInput = findViewById(R.id.m_input_2);
        sizeView = findViewById(R.id.m_size_tv);
        createButton = findViewById(R.id.m_create_tv);
        uploadLayout = findViewById(R.id.ll_upload);
        historyListButton = findViewById(R.id.tv_his);
        deleteButton = findViewById(R.id.m_delete_tv);
        backButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        createButton.setOnClickListener(this);
        uploadLayout.setOnClickListener(this);
        historyListButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        setSystemBarStyle(false,true,true);
        RxBus.get().register(this);
        // Returning false from both touch listeners lets the EditText still handle the event for
        // focus, cursor and its own scrolling. The parent is told not to intercept only while the
        // text can scroll, and is released on ACTION_UP.
        titleView.setText("文章仿写");
        themeInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(themeInput)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() ==MotionEvent.ACTION_UP){
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        bodyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole current text rather than the changed range, so the count stays
                // right after setText or a paste. For example, 120 characters show as "120/3000".
                // length() counts UTF-16 units.
                sizeView.setText(bodyInput.getText().toString().length()+"/3000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bodyInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(bodyInput)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() ==MotionEvent.ACTION_UP){
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Every button except back needs a login. When the login check fails, the click is still
        // tracked before returning.
        if (view.getId() != R.id.iv_back) {
            if(!Utils.ensureLogin(this)){
                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.m_history_tv:
                //历史记录
                startActivity(new Intent(this, HistoryRecordsActivity.class));
                break;
            case R.id.ll_upload:
                //点击上传文档
                showAddDocDialog();
                break;
            case R.id.m_create_tv:
                //点击生成
                theme = themeInput.getText().toString();
                content = bodyInput.getText().toString();
                // Trimmed only for the emptiness test; the untrimmed text is what gets stored.
                if(StringUtil.isEmpty(theme.trim())||StringUtil.isEmpty(content.trim())){
                    ToastUtils.showToast(this,"请输入您的文章需求!");
                    break;
                }
                if(!UserProfile.getInstance().isLoggedIn()){
                    Utils.goLogin(this);
                    break;
                }
                Utils.writeRequestHelp(this, 1, new ResultCodeListener() {
                    @Override
                    public void onFailure(int code) {
                        // Only codes 3 and 5 give feedback. Any other failure code ends with no
                        // message.
                        switch (code){
                            case 3:
                                showToastRes(R.string.today_trial_procedure);
                                break;
                            case 5:
                                showToastRes(R.string.trial_procedure);
                                startActivity(new Intent(ArticleImitationActivity.this, ChargeActivity.class));
                                break;
                        }
                    }
                    @Override
                    public void onSuccess(int code) {
                        // startPolishFlow reads both inputs again, so it sends whatever text is
                        // there when this callback fires.
                        startPolishFlow();
                    }
                });

                break;
            case R.id.tv_his:
                //历史文件记录
                historyList = Utils.getHistoryFileList();
                if(historyList.size()>0){
                    HistoryFileDialog historyDialog = new HistoryFileDialog(this);
                    historyDialog.setFiles( historyList);
                    historyDialog.setOnSelectListener(new IndexedTextCallback() {
                        @Override
                        public void onResult(int index, String content) {
                            // Only index 1 copies the chosen file's content into the body; other
                            // indexes do nothing.
                            if (index == 1) {
                                bodyInput.setText(content);
                            }
                        }
                    });
                    historyDialog.show();
                }else{
                    showToast("暂无历史文档记录!");
                }
                break;
            case R.id.m_delete_tv:
                bodyInput.setText("");
                //重置
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");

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

    private void showAddDocDialog(){
        // The dialog is built once and reused. Its click handler captures this same builder, so
        // dismiss() acts on the shown instance.
        if (addDocDialog == null) {
            addDocDialog = new CommonDialog.DialogBuilder<>(this);
            addDocDialog.setLayout(R.layout.dialog_add_doc)
                    .setGravity(Gravity.CENTER)
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            LinearLayout llAudio=addDocDialog.findViewById(R.id.ll);
            llAudio.setOnClickListener(view -> {
                // Without the permission, the user is sent to the permission flow and the dialog
                // stays open. The picker is opened only once permission is held.
                if(!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
                    ArrayList<String> localArrayList = new ArrayList<>();
                    localArrayList.add("存储权限用于获取SD卡中的文件,视频等!");
                    ArrayList<String> pers = new ArrayList<String>();
                    pers.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    Utils.goPermission(this, localArrayList, pers);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent=new Intent(ArticleImitationActivity.this,TextWordActivity.class);
                intent.putExtra("key", 20971520L);
                intent.putExtra("key2", 2);
                ArticleImitationActivity.this.startActivity(intent);
                addDocDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
            });
        }
        addDocDialog.show();
    }

    @Subscribe(tags = { @Tag("refresh") }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Handles only "update_audio" events whose trade number is "txt"; everything else on the
        // "refresh" tag is ignored.
        if (refresh.type.equals("update_audio")) {
            if(!Utils.ensureLogin(this)){
                return;
            }
            Mp3Info mp3Info = refresh.getMp3Info();
            if (refresh.getTradeno().equals("txt")) {
                String s="";
                // endsWith is case-sensitive. Any path not ending exactly in ".txt" or ".doc" goes
                // to the .docx reader.
                if (mp3Info.getUrl().endsWith(".txt")){
                    s = FileUtil.readTxt(mp3Info.getUrl());
                }else if (mp3Info.getUrl().endsWith(".doc")){
                    s = WordUtil.readWordDoc(mp3Info.getUrl());
                }else{
                    s = WordUtil.readWordDocx(mp3Info.getUrl());
                }
                bodyInput.setText(s);
                HistoryFileInfoBean historyFile = new HistoryFileInfoBean();
                historyFile.setName(mp3Info.getFileName());
                historyFile.setContent(s);
                // Newest first, capped at five. With five entries, adding a sixth puts it at index
                // 0 and removes the one now at index 5, which is the oldest.
                historyList = Utils.getHistoryFileList();
                historyList.add(0,historyFile);
                if(historyList.size()>5){
                    historyList.remove(5);
                }
                Utils.setHistoryFileList(historyList);
            }
        }
    }

    public void startPolishFlow(){
        if(!Utils.ensureLogin(this)){
            return;
        }
        // conditionsMap is a field reused across runs. Each call overwrites the same two keys, so
        // the map always carries just these two entries.
        conditionsMap.put("copyObj",bodyInput.getText().toString());
        conditionsMap.put("copyTheme",themeInput.getText().toString());
        ParamsInfos paramsInfos =new ParamsInfos();
        // The user's text travels in conditionsMap; content is left empty.
        paramsInfos.content = "";
        paramsInfos.promptId = "11183";
        paramsInfos.conditionsMap = conditionsMap;
        Intent intent = new Intent(ArticleImitationActivity.this, FlowResultShowActivity.class);
        intent.putExtra("key","1038");
        intent.putExtra("key_index",paramsInfos);
        intent.putExtra("from", "文章仿写");
        startActivity(intent);
    }

}
