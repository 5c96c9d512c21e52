package com.zenlenia.wenshu.xzui.fragment.stepwrite;

import logging.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import app.callback.ListTextCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.bean.DataRsp;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.clipboard.ActionDispatcher;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.JsonResultChecker;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.recyclerview.StepOutlineAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutlineFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String type = "";
    private String extraValue;
    private String result = "";
    private int currentIndex = 0;
    private RecyclerView recyclerView;
    private StepOutlineAdapter adapter;

    private View btnNum;
    private View btnRecreate;
    private View btnAdd;
    private View btnBack;
    private View btnCreate;

    private TextView tvTitle;

    private List<String> outlines = new ArrayList<>();
    private List<String> contents = new ArrayList<>();
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> addDialog;
    List<String> conditions = new ArrayList<>();
    List<String> eventConditions=new ArrayList<>();
    String contentPromptId = "";
    String outlinePromptId = "";

    private StepWriteActivity activity;
    String numSize = "";
    private String summary;
    private String keyword;
    private String title;
    private String topic;

    private int stepIndex;

    private boolean registered = false;

    private void initViews(View view) {
        // The title text and the count button are the same tv_num view.
        tvTitle = view.findViewById(R.id.tv_num);
        recyclerView = view.findViewById(R.id.recyclerView);
        btnNum = view.findViewById(R.id.tv_num);
        btnRecreate = view.findViewById(R.id.tv_recreate);
        btnAdd = view.findViewById(R.id.tv_add);
        btnBack = view.findViewById(R.id.tv_step_3_back);
        btnCreate = view.findViewById(R.id.tv_step_3_create);

        btnNum.setOnClickListener(this::onNumClick);
        btnRecreate.setOnClickListener(this::onRecreateClick);
        btnAdd.setOnClickListener(this::onAddClick);
        btnBack.setOnClickListener(this::onBackClick);
        btnCreate.setOnClickListener(this::onCreateClick);
    }

    private void onBackClick(View v) {
        handleClick(v);
    }

    /**
     * 逐段生成
     */
    private void generateContent(String promptId) {

        showLoading("正在生成内容...");

        // Skip paragraphs that already have text. A null entry in contents marks a paragraph not
        // yet generated, so a rerun only requests the missing ones.
        while (currentIndex < outlines.size() && contents.get(currentIndex) != null) {
            currentIndex++;
        }

        // Every outline now has content, so assemble the final text. For outlines ["A","B"] with
        // contents ["x","y"] the result is
        // "<font><big>1.A</big></font><br><br>x<br><br><font><big>2.B</big></font><br><br>y".
        if (currentIndex >= outlines.size()) {
            initThirdPartySdks();
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < outlines.size(); i++) {
                String content = contents.get(i);
                if (content != null) {
                    if (sb.length() > 0) {
                        sb.append("<br><br>");
                    }

                    sb.append("<font><big>").append(i + 1)
                            .append(".").append(outlines.get(i))
                            .append("</big></font><br><br>").append(content);
                }
            }

            result = sb.toString();

            sendRefreshEvent();

            return;
        }

        conditions.clear();
        //内容生成的第一个条件一直都是大纲
        conditions.add(outlines.get(currentIndex));

        if (type.equals("xdth")) {
            conditions.addAll(eventConditions);
            // Inserting at index 3 needs at least two event conditions, or add throws
            // IndexOutOfBoundsException. The order becomes [outline, e0, e1, numSize, e2, ...].
            conditions.add(3,numSize);
        }else if (type.equals("ldjh")){

            conditions.addAll(eventConditions);
            // Inserting at index 4 needs at least three event conditions. The order becomes
            // [outline, e0, e1, e2, numSize, e3, ...].
            conditions.add(4,numSize);
        } else {
            conditions.add(summary);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("conditions", conditions);
        params.put("content", "");
        params.put("promptId", promptId);

        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(),
                "14032", params, new ListTextCallback() {

                    @Override
                    public void onSuccess(String response) {

                        // A response flagged with illegalTexts ends the chain. The current
                        // paragraph stays null, so the next generateAll resumes from it.
                        if (response.contains("illegalTexts")) {
                            initThirdPartySdks();
                            JsonResultChecker.checkResult(response,null);
                            return;
                        }

                        DataRsp resultRsp = GsonUtils.jsonToBean(response, DataRsp.class);

                        if (!VipStatusChecker.getInstance().isVip()) {
                            ActionDispatcher.getInstance(WsdApplication.getInstance()).dispatch("", null);
                        }

                        //将生成的内容保存到内容集合中
                        contents.set(currentIndex, resultRsp.getData());
                        showToast("第" + (currentIndex + 1) + "段内容已生成");

                        //生成下一段内容
                        generateContent(promptId);
                    }

                    @Override
                    public void onFailed(String msg) {

                        initThirdPartySdks();
                        showToast(msg);
                    }

                    @Override
                    public void onFailed(String times, String tag) {
                        initThirdPartySdks();
                        showToast(times);
                        if ("次数已用完".equals(tag) && !VipStatusChecker.getInstance().isVip()) {
                            //次数用完进入付费界面
                            startActivity(new Intent(requireContext(), ChargeActivity.class));
                        }
                    }

                    @Override
                    public void onList(String msg, List<String> idsList) {

                        showToast(msg);
                        initThirdPartySdks();
                    }
                });

    }

    private void onDialogCancelClick(View v) {
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    private void initAdapter() {

        adapter = new StepOutlineAdapter(getActivity());
        adapter.setData(outlines);
        adapter.setOnItemChildClickListener(R.id.iv_delete, this::onDeleteItem);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void showAddDialog() {

        if (addDialog == null) {
            addDialog = new CommonDialog.DialogBuilder<>(getActivity());
            // Gravity 17 is Gravity.CENTER and width -1 is MATCH_PARENT. The dialog is built once
            // and reused, so its listeners always refer to this first EditText.
            addDialog.setLayout(R.layout.dialog_stepwrite_keyword_add_input).setGravity(17).setWidth(-1)
                    .setCancelable(true).setCanceledOnTouchOutside(true);

            EditText etKeyword = (EditText) addDialog.findViewById(R.id.et_keyword);
            TextView tvTitle = (TextView) addDialog.findViewById(R.id.tv_title);
            TextView tvCancel = (TextView) addDialog.findViewById(R.id.tv_cancel);
            TextView tvConfirm = (TextView) addDialog.findViewById(R.id.tv_confirm);

            tvTitle.setText("大纲添加");
            etKeyword.setHint("请输入大纲内容");

            tvCancel.setOnClickListener(this::onDialogCancelClick);
            tvConfirm.setOnClickListener(view -> onDialogConfirm(etKeyword, view));
        }

        addDialog.show();
    }

    private void onNumClick(View v) {
        handleClick(v);
    }

    private void onRecreateClick(View v) {
        handleClick(v);
    }

    private void onAddClick(View v) {
        handleClick(v);
    }

    private void sendRefreshEvent() {

        // This event goes out on the same "refresh" tag this fragment subscribes to. onRefresh
        // only reacts to "refresh_outline", so this "refresh_content" event is ignored here.
        RefreshEvent refreshEvent = new RefreshEvent("refresh_content");
        refreshEvent.setIndex(3);
        refreshEvent.setStepWriteResult(result);

        if(type.equals("ldjh")||type.equals("xdth")){
            refreshEvent.setCondition(conditions);
        }else{

            refreshEvent.setStepWriteTitle(title);
            refreshEvent.setStepWriteSummary(summary);

        }

        refreshEvent.setStepWriteOutline(outlines);

        RxBus.get().post("refresh", refreshEvent);

        // stepIndex comes from the last "refresh_outline" event. Advancing before any such event
        // uses its default of 0.
        activity.nextStep(stepIndex);
    }

    private void onDeleteItem(RecyclerView collection, View itemView, int position) {

        adapter.removeItem(position);
        // Remove the content at the same position so contents stays index-aligned with the outline
        // list.
        contents.remove(position);

        if(type.equals("xdth")||type.equals("ldjh")){

            // The event conditions are rebuilt as [e0, e1, e2, numSize, e3]. With fewer than four
            // event conditions the list is left empty.
            if(!conditions.isEmpty()){

                conditions.clear();
                if(eventConditions.size()>=4){

                    conditions.add(eventConditions.get(0));
                    conditions.add(eventConditions.get(1));
                    conditions.add(eventConditions.get(2));
                    conditions.add(numSize);
                    conditions.add(eventConditions.get(3));
                }

            }

        }else{

            // A summary-only list is left as is. Longer lists are reduced to just the summary.
            if (conditions.size() >= 2) {
                conditions.clear();
                conditions.add(summary);
            }
        }

        tvTitle.setText("大纲（" + outlines.size() + "/10）");
    }

    private void onCreateClick(View v) {
        handleClick(v);
    }

    private void regenerateOutline() {

        showLoading("正在生成内容...");
        conditions.clear();

        if(type.equals("xdth")||type.equals("ldjh")){

            conditions.addAll(eventConditions);
        }else{

            conditions.add(title);
            conditions.add(topic);
            conditions.add(keyword);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("conditions", conditions);
        params.put("content", "");
        params.put("promptId", outlinePromptId);

        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(),
                "14031", params, new ListTextCallback() {

                    @Override
                    public void onSuccess(String response) {
                        initThirdPartySdks();
                        // Old outlines are replaced only after parsing succeeds. If "data" is
                        // missing or not an array, the old list is kept and the error is logged.
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONArray array = object.getJSONArray("data");
                            List<String> parsed = new ArrayList<>();
                            String outline;
                            for (int i = 0; i < array.length(); i++) {
                                outline = array.getString(i);
                                parsed.add(outline);
                            }
                            outlines.clear();
                            outlines.addAll(parsed);

                            // Contents are reset to one null per new outline, which discards all
                            // previously generated paragraphs.
                            contents.clear();
                            for (int i = 0; i < outlines.size(); i++) {
                                contents.add(null);
                            }

                            Logger2.log(outlines.toString());

                            tvTitle.setText("大纲（" + outlines.size() + "/10）");
                            adapter.notifyDataSetChanged();
                            if (!VipStatusChecker.getInstance().isVip()) {
                                ActionDispatcher.getInstance(WsdApplication.getInstance()).dispatch("", null);
                            }
                        } catch (JSONException e) {
                            Logger2.log(e.toString());
                            showToast("大纲生成失败");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                        initThirdPartySdks();
                    }

                    @Override
                    public void onFailed(String times, String tag) {
                        showToast(times);
                        initThirdPartySdks();
                        if (tag.contains("次数已用完") && !VipStatusChecker.getInstance().isVip()) {
                            //次数用完进入付费界面
                            startActivity(new Intent(requireContext(), ChargeActivity.class));
                        }
                    }

                    @Override
                    public void onList(String msg, List<String> idsList) {
                        showToast(msg);
                        initThirdPartySdks();
                    }
                });
    }

    public static OutlineFragment newInstance(String param1, String param2) {
        OutlineFragment fragment = new OutlineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void onDialogConfirm(EditText etKeyword, View v) {


        // Emptiness is checked on trimmed text, but duplicates are compared on the raw text. "A"
        // and "A " therefore count as different outlines.
        if (!StringUtil.isEmptyTrim(etKeyword.getText().toString())) {

            if (!outlines.contains(etKeyword.getText().toString())) {

                outlines.add(etKeyword.getText().toString());
                // Each added outline gets a null content entry so both lists keep the same length.
                contents.add(null);
                adapter.notifyDataSetChanged();
                etKeyword.setText("");
                tvTitle.setText("大纲（" + outlines.size() + "/10）");
                addDialog.dismiss();
            } else {
                showToast("您输入的大纲已存在");
            }
        } else {

            showToast("您输入的内容为空");
        }
    }

    private void generateAll() {

        // With no outlines there is nothing to generate, and the result and refresh event are not
        // sent.
        if (outlines.isEmpty()) {

            showToast("请生成或新建大纲");
            return;
        }

        // Starting from 0 is safe for reruns because generateContent skips entries that already
        // have content.
        currentIndex = 0;

        generateContent(contentPromptId);
    }

    private void handleClick(View v) {

        switch (v.getId()) {

            case R.id.tv_add:

                // The ten-outline cap applies only to manual adds. The size reaches 10 after the
                // tenth add, and further adds are refused.
                if (outlines.size() > 9) {
                    showToast("大纲最多支持10条");
                    break;
                }

                showAddDialog();
                break;

            case R.id.tv_recreate:

                regenerateOutline();

                break;

            case R.id.tv_step_3_create:

                generateAll();

                break;

            case R.id.tv_step_3_back:

                activity.previousStep(stepIndex);

                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be a StepWriteActivity, or this cast throws ClassCastException. The
        // adapter is set up here because recyclerView is only assigned in onCreateView, which runs
        // earlier.
        activity = (StepWriteActivity) getActivity();

        initAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag keeps the bus registration to one per instance, paired with the unregister in
        // onDestroy.
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }

        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            extraValue = getArguments().getString(ARG_PARAM2);

            // type selects the prompt pair for content and outline requests. When no arguments are
            // given, both prompt ids stay empty.
            if (type.equals("xdth")) {
                contentPromptId = "11265";
                outlinePromptId = "11264";
            }else if (type.equals("ldjh")) {
                contentPromptId = "11268";
                outlinePromptId = "11267";
            } else {
                contentPromptId = "224";
                outlinePromptId = "222";

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_outline, container, false);

        initViews(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    @Subscribe(
            tags = {
                    @Tag("refresh")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent refreshEvent) {

        // Only outline refreshes are handled. This replaces the outlines, clears all generated
        // contents, and takes the step index used for navigation.
        if (refreshEvent.type.equals("refresh_outline")) {

            stepIndex = refreshEvent.getIndex();

            outlines.clear();

            outlines.addAll(refreshEvent.getStepWriteOutline());
            contents.clear();
            for (int i = 0; i < outlines.size(); i++) {
                contents.add(null);
            }

            Logger2.log(outlines.toString());

            eventConditions.clear();
            // xdth and ldjh take their conditions and numSize from the event. Other types take
            // title, keyword, topic and summary instead.
            if(type.equals("xdth")||type.equals("ldjh")){

                eventConditions.addAll(refreshEvent.getCondition());
                numSize=refreshEvent.getNumSize();
            }else{

                title = refreshEvent.getStepWriteTitle();
                keyword = refreshEvent.getStepWriteKeyword();
                topic = refreshEvent.getStepWriteTopic();
                summary = refreshEvent.getStepWriteSummary();
            }

            tvTitle.setText("大纲（" + outlines.size() + "/10）");

            adapter.notifyDataSetChanged();
        }
    }
}
