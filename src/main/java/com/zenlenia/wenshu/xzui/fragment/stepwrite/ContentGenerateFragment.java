package com.zenlenia.wenshu.xzui.fragment.stepwrite;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import app.callback.ListTextCallback;
import com.zenlenia.wenshu.clipboard.ActionDispatcher;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.dao.HistoryRecordDao;
import com.zenlenia.wenshu.network.requests.bean.DataRsp;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.dialog.TipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

public class ContentGenerateFragment extends BaseFragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private TextView titleView;
    private TextView contentSizeView;
    private EditText resultEdit;
    // 底部按钮
    private View recreateButton;
    private View backButton;
    private View saveButton;

    private StepWriteActivity stepActivity;

    List<String> conditions = new ArrayList<>();
    List<String> extraConditions = new ArrayList<>();

    String promptId = "";

    private List<String> outlineItems = new ArrayList<>();

    private String contentHtml;
    private boolean eventBusRegistered = false;

    private int outlineIndex = 0;
    private int stepIndex;
    boolean generating = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ContentGenerateFragment.
     */
    public static ContentGenerateFragment newInstance(String param1, String param2) {
        ContentGenerateFragment fragment = new ContentGenerateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String stepTitle;
    private String stepSummary;

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentSizeView = view.findViewById(R.id.tv_content_size);

        // 结果编辑框
        resultEdit = view.findViewById(R.id.et_result);

        // 底部操作按钮
        recreateButton = view.findViewById(R.id.tv_recreate);
        backButton = view.findViewById(R.id.tv_step_4_back);
        saveButton = view.findViewById(R.id.tv_step_4_save);

        // 设置点击事件
        recreateButton.setOnClickListener(this::onRecreateClick);
        backButton.setOnClickListener(this::onBackClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onRecreateClick(View v) {
        onClick(v);
    }

    private void onBackClick(View v) {
        onClick(v);
    }

    private void onSaveClick(View v) {
        onClick(v);
    }

    // 保存成功提示
    private void showSavedTip() {
        TipDialog.show(getActivity(), "作品已保存，请前往到\"我的\"-\"我的创作\"查看");
    }

    private void showDuplicateSaveTip() {
        showToast("您已保存过该文案，无需再次保存");
    }



    private void generateContent(String promptId) {
        // This method calls itself once per outline item. The check keeps one loading dialog open
        // across the whole chain instead of reopening it for each section.
        if (loadingDialog == null || !isLoadingShowing()) {
            showLoading("正在生成内容...");
        }

        conditions.clear();
        // Each xdth request sends the current outline item, then the extra conditions, with an
        // empty string inserted at index 3. extraConditions needs at least 2 entries, or the
        // insert throws IndexOutOfBoundsException.
        if (mParam1.equals("xdth")) {
            // outlineItems must not be empty and outlineIndex must be below its size, or get()
            // throws.
            conditions.add(outlineItems.get(outlineIndex));
            conditions.addAll(extraConditions);
            conditions.add(3, "");
        } else if (mParam1.equals("ldjh")) {
            conditions.add(outlineItems.get(outlineIndex));
            conditions.addAll(extraConditions);
            conditions.add(4, "");
        } else {
            conditions.add(outlineItems.get(outlineIndex));
            conditions.add(stepSummary);
        }
        generating = false;


        HashMap<String, Object> params = new HashMap<>();
        params.put("conditions", conditions);
        params.put("content", "");
        params.put("promptId", promptId);


        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(), "14032", params, new ListTextCallback() {
            @Override
            public void onList(String message, List<String> buffering) {
                showToast(message);
                hideLoading();
            }

            @Override
            public void onFailed(String message, String code) {
                hideLoading();
                showToast(message);
                // The charge screen opens only for this error code, and only for users who are not
                // VIP.
                if ("次数已用完".equals(code) && !VipStatusChecker.getInstance().isVip()) {
                    startActivity(new Intent(requireContext(), ChargeActivity.class));
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(String data) {
                // The raw response is searched before parsing. A hit ends the chain, and sections
                // already added to contentHtml are never shown.
                if (data.contains("illegalTexts")) {
                    hideLoading();
                    showToast("您输入的内容包含敏感词，请重新输入");
                    return;
                }
                DataRsp dataRsp = GsonUtils.jsonToBean(data, DataRsp.class);
                // The first section replaces whatever contentHtml held before. Later sections are
                // appended after a blank line, so sections must arrive in order.
                if (outlineIndex == 0) {
                    contentHtml = "";
                    contentHtml += "<font><big>" + (outlineIndex + 1) + "." + outlineItems.get(outlineIndex) + "</big></font>" + "<br><br>" + dataRsp.getData();
                } else {
                    contentHtml += "<br><br>" + "<font><big>" + (outlineIndex + 1) + "." + outlineItems.get(outlineIndex) + "</big></font>" + "<br><br>" + dataRsp.getData();
                }
                // The index moves on before the toast, so the toast counts from 1. With 3 outline
                // items it shows 1, 2 and 3, and the text is shown only after the third reply.
                outlineIndex++;
                showToast("第" + (outlineIndex) + "段内容已生成");
                if (outlineIndex == outlineItems.size()) {
                    hideLoading();
                    Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(contentHtml);
                    resultEdit.setText(spanned);
                    // 字数按去掉标签后的文本计算
                    contentSizeView.setText("全文字数：" + spanned.length());
                    // The dispatcher runs once per finished document for non-VIP users, not once
                    // per section.
                    if (!VipStatusChecker.getInstance().isVip()) {
                        ActionDispatcher.getInstance(WsdApplication.getInstance()).dispatch("", null);
                    }
                } else {
                    generateContent(promptId);
                }
            }
        });
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recreate:
                // Clearing both lets the next success start again from the first outline item.
                contentHtml = "";
                outlineIndex = 0;
                generateContent(promptId);
                break;
            case R.id.tv_step_4_back:
                // stepIndex comes from the last refresh event.
                stepActivity.goToStep(stepIndex);
                break;
            case R.id.tv_step_4_save:
                // The editor returns plain text with the tags stripped, so the saved record is
                // that text. The HTML is used only when the editor is empty.
                String content = resultEdit.getText() != null ? resultEdit.getText().toString() : contentHtml;
                if (content.isEmpty()) {
                    content = contentHtml;
                }
                HistoryRecordDao historyDao = AppDatabase.getHistoryRecordsDao();
                String finalContent = content;
                // The record is inserted only if no record with the same content exists.
                // saveRecord runs on a new single-thread executor created for each click.
                Futures.transformAsync(historyDao.countByRecord(content),
                        count -> saveRecord(finalContent, historyDao, count), Executors.newSingleThreadExecutor()); // 使用单线程执行器
                break;
            default:
                break;
        }
    }

    // 记录不存在时才保存
    private ListenableFuture saveRecord(String finalContent, HistoryRecordDao historyDao, Integer count) throws Exception {
        if (count > 0) {
            // 已存在则提示
            requireActivity().runOnUiThread(this::showDuplicateSaveTip);
            return Futures.immediateFuture(-1L); // 返回一个表示错误的Long类型值
        } else {
            // 不存在则插入
            HistoryRecords record = new HistoryRecords();
            record.record = finalContent;
            // The saved tip is shown before the insert future completes.
            requireActivity().runOnUiThread(this::showSavedTip);

            return historyDao.insert(record);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must be a StepWriteActivity, or this cast throws.
        stepActivity = (StepWriteActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag ties registration to a single matching unregister in onDestroy.
        if (!eventBusRegistered) {
            RxBus.get().register(this);
            eventBusRegistered = true;
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // When arguments exist, param1 must be non-null. It also picks the promptId and the
            // condition layout in generateContent and onRefresh.
            if (mParam1.equals("xdth")) {
                promptId = "11265";
            } else if (mParam1.equals("ldjh")) {
                promptId = "11268";
            } else {
                promptId = "224";
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        initViews(view);
        setupData();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBusRegistered) {
            RxBus.get().unregister(this);
            eventBusRegistered = false;
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refresh")})
    public void onRefresh(RefreshEvent event) {
        // This runs on the main thread and writes to resultEdit, so the view must already be
        // created.
        if (event.type.equals("refresh_content")) {
            stepIndex = event.getIndex();
            contentHtml = event.getStepWriteResult();
            extraConditions.clear();
            generating = false;
            // xdth and ldjh take their extra conditions from the event. Other types keep the title
            // and summary instead.
            if (mParam1.equals("xdth") || mParam1.equals("ldjh")) {
                extraConditions.addAll(event.getCondition());
            } else {
                stepTitle = event.getStepWriteTitle();
                stepSummary = event.getStepWriteSummary();
            }

            outlineItems = event.getStepWriteOutline();
            Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(contentHtml);
            resultEdit.setText(spanned);
            contentSizeView.setText("全文字数：" + spanned.length());
        }

    }
}
