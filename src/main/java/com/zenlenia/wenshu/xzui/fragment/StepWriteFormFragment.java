package com.zenlenia.wenshu.xzui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.DataRsp;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.WriteConfigBean;
import com.zenlenia.wenshu.network.requests.bean.WriteCreaterBean;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StepWriteNumberPolicy;
import com.zenlenia.wenshu.utils.StepWritePromptIds;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.ui.adapter.rv.SubTitleAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.WriteAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import app.callback.ListTextCallback;
import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * First step of StepWriteActivity. It collects the values of config.creaters, then either requests
 * a summary and moves to the next page or opens quick generation.
 */
public class StepWriteFormFragment extends BaseFragment {

    private static final String CONFIG_KEY = "config";
    private static final String FROM_KEY = "from";

    private WriteConfigBean config;
    private String from;
    private WriteAdapter formAdapter;
    private CommonDialog exampleDialog;
    private SubTitleAdapter exampleAdapter;
    private List<DocumentInfoBean.SubTitle> subTitles = new ArrayList<>();
    private int selectedPos = -1;
    private StepWriteActivity activity;

    public static StepWriteFormFragment newInstance(WriteConfigBean config, String from) {
        StepWriteFormFragment fragment = new StepWriteFormFragment();
        Bundle args = new Bundle();
        args.putSerializable(CONFIG_KEY, config);
        args.putString(FROM_KEY, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a StepWriteActivity, otherwise this cast throws.
        activity = (StepWriteActivity) getActivity();
        RecyclerView rvForm = getView().findViewById(R.id.rv_form);
        rvForm.setLayoutManager(new LinearLayoutManager(getActivity()));
        // config is read from the arguments in onCreate and must be non-null here. The form rows
        // follow the order of config.creaters, and the value lookups below rely on that order.
        formAdapter = new WriteAdapter(config.creaters);
        formAdapter.setItemListener((position, item) -> {
            showExampleDialog(position, item);
        });
        rvForm.setAdapter(formAdapter);

        getView().findViewById(R.id.tv_step_1_to_summary).setOnClickListener(v -> {
            generateSummary();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getView().findViewById(R.id.ll_step_1_to_fast).setOnClickListener(v -> {
            fastGenerate();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            config = (WriteConfigBean) getArguments().getSerializable(CONFIG_KEY);
            from = getArguments().getString(FROM_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_step_write_form, container, false);
    }

    /**
     * Returns the value of the first item marked isFirst, even if that value is empty.
     * conditions[0] is used only when no item is marked, and "" is returned when creaters is null.
     */
    private String findTitleValue(List<String> conditions) {
        if (config.creaters == null) return "";
        for (int i = 0; i < config.creaters.size(); i++) {
            WriteCreaterBean tbd = config.creaters.get(i);
            if (tbd.isFirst) {
                return formAdapter.getValue(i).trim();
            }
        }
        return conditions.isEmpty() ? "" : conditions.get(0);
    }

    /**
     * Returns the value of the first isNumber item, or "" when there is none.
     */
    private String findNumberValue(List<String> conditions) {
        if (config.creaters == null) return "";
        for (int i = 0; i < config.creaters.size(); i++) {
            WriteCreaterBean tbd = config.creaters.get(i);
            if (tbd.isNumber) {
                return formAdapter.getValue(i).trim();
            }
        }
        return "";
    }

    /**
     * 收集表单值并逐项校验，校验失败时提示用户并返回 null
     */
    private List<String> collectValues() {
        // Stops at the first invalid item with one toast and returns null. When creaters is null
        // it returns an empty list, not null.
        List<String> conditions = new ArrayList<>();
        if (config.creaters != null) {
            for (int i = 0; i < config.creaters.size(); i++) {
                WriteCreaterBean bean = config.creaters.get(i);
                String value = formAdapter.getValue(i).trim();
                if (bean.isRequired() && TextUtils.isEmpty(value)) {
                    String title = bean.title == null ? "该项" : bean.title;
                    // Type "1" items are picked rather than typed, so the prompt says 请选择.
                    String action = "1".equals(bean.type) ? "请选择" : "请输入";
                    Toast.makeText(getActivity(), title + action, Toast.LENGTH_SHORT).show();
                    return null;
                }
                if (!validateValue(bean, value)) {
                    return null;
                }
            }
            // This pass runs only after every item has passed validation. isNumber items are left
            // out, and the rest keep form order.
            for (int i = 0; i < config.creaters.size(); i++) {
                if (!config.creaters.get(i).isNumber) {
                    conditions.add(formAdapter.getValue(i).trim());
                }
            }
        }
        return conditions;
    }

    /**
     * 校验单个表单项的合法性
     * <p>
     * 空值视为通过，必填判定由调用方负责。
     * 本方法只检查数字类型的非空值，交由 StepWriteNumberPolicy 按 limit 校验，
     * 其他类型无额外限制。
     * <p>
     * 合法返回 true，非法返回 false 并通过 toast 提示用户修正。
     *
     * @param bean  表单项定义
     * @param value 去除首尾空白后的输入值
     * @return 是否合法
     */
    private boolean validateValue(WriteCreaterBean bean, String value) {
        if (bean.isNumber && !TextUtils.isEmpty(value)) {
            if (!StepWriteNumberPolicy.isValid(value, bean.limit)) {
                String title = TextUtils.isEmpty(bean.title) ? "该项" : bean.title;
                String tip = bean.limit > 0
                        ? "请输入不超过" + bean.limit + "的整数"
                        : "请输入有效整数";
                Toast.makeText(getActivity(), title + tip, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void generateSummary() {
        // 未登录或正在自动登录时不继续
        if (!Utils.ensureLogin(requireActivity())) return;
        if (LoginManager.getInstance().tryAutoLogin(getActivity())) return;
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(getActivity());
            return;
        }

        List<String> conditions = collectValues();
        if (conditions == null) return;

        // Title and number are taken before the request, so the callback uses the values that were
        // submitted even if the form is edited meanwhile.
        String title = findTitleValue(conditions);
        String numSize = findNumberValue(conditions);

        showProgressDialog("正在生成中...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("conditions", conditions);
        params.put("content", "");
        params.put("promptId", StepWritePromptIds.from(config).getSummaryId());
        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(), "14033", params, new ListTextCallback() {
            @Override
            public void onFailed(String s) {
                // Every failure path closes the progress dialog before showing the message.
                dismissProgressDialog();
                showError(s);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                DataRsp dataRsp = GsonUtils.jsonToBean(s, DataRsp.class);
                RefreshEvent refreshEvent = new RefreshEvent("refresh_summary");
                refreshEvent.setIndex(1);
                refreshEvent.setStepWriteSummary(dataRsp.getData());
                refreshEvent.setStepWriteTitle(title);
                refreshEvent.setNumSize(numSize);
                refreshEvent.setCondition(conditions);
                RxBus.get().post("refresh", refreshEvent);
                // activity is set only in onActivityCreated, so the page switch is skipped without
                // it.
                if (activity != null) activity.goToNextPage(0);

                // 非 VIP 时检查 VIP 状态
                if (!VipStatusChecker.getInstance().isVip()) {
                    VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
                }
            }

            @Override
            public void onList(String s, List<String> list) {
                dismissProgressDialog();
                showError(s);
            }

            @Override
            public void onFailed(String s, String s1) {
                dismissProgressDialog();
                showError(s);
            }
        });
    }

    /**
     * The dialog and its adapter are built once and reused. Each call rebuilds only the example
     * list for the tapped item.
     */
    private void showExampleDialog(int mPosition, WriteCreaterBean tbd) {
        selectedPos = mPosition;
        if (exampleDialog == null) {
            exampleDialog = new CommonDialog.DialogBuilder<>(getActivity())
                    .setLayout(R.layout.dialog_stepwrite_title_example_selection)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .create();
            ImageView ivClose = exampleDialog.findViewById(R.id.iv_close);
            RecyclerView recyclerView = exampleDialog.findViewById(R.id.recyclerView);
            ivClose.setOnClickListener(v -> {
                exampleDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            exampleAdapter = new SubTitleAdapter(getActivity());
            exampleAdapter.setOnItemClickListener((view, viewHolder, position) -> {
                // 填充所有项的值
                for (int i = 0; i < formAdapter.getItemCount(); i++) {
                    WriteCreaterBean creater = formAdapter.getItem(i);
                    if (creater != null && creater.simple != null && creater.simple.size() > position) {
                        formAdapter.setValue(i, creater.simple.get(position));
                    }
                }
                exampleDialog.dismiss();
            });
            recyclerView.setAdapter(exampleAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        }
        // subTitles is cleared and refilled in place. If the item has no examples, the dialog
        // shows an empty list.
        subTitles.clear();
        if (tbd.simple != null) {
            for (String simple : tbd.simple) {
                DocumentInfoBean.SubTitle subTitle = new DocumentInfoBean.SubTitle();
                subTitle.setDictNameApp(simple);
                subTitle.setSelected(false);
                subTitles.add(subTitle);
            }
        }
        exampleAdapter.setItems(subTitles);
        exampleAdapter.notifyDataSetChanged();
        exampleDialog.show();
    }

    private void fastGenerate() {
        // 未登录或正在自动登录时不继续
        if (!Utils.ensureLogin(requireActivity())) return;
        if (LoginManager.getInstance().tryAutoLogin(getActivity())) return;
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(getActivity());
            return;
        }

        List<String> conditions = collectFastConditions();
        if (conditions == null) return;

        // The quick prompt id is checked after the fields, so field errors are reported first.
        if (TextUtils.isEmpty(config.quickPromptId)) {
            Toast.makeText(getActivity(), "快速生成暂不可用", Toast.LENGTH_SHORT).show();
            return;
        }

        ParamsInfos params = new ParamsInfos();
        params.content = "";
        params.promptId = config.quickPromptId;
        params.conditions = conditions;

        StringBuilder sb = new StringBuilder();
        sb.append("fastGenerate promptId=").append(config.quickPromptId).append("\n");
        for (int i = 0; i < conditions.size(); i++) {
            sb.append("  conditions[").append(i).append("]=").append(conditions.get(i)).append("\n");
        }
        Logger2.d("[StepWriteFormFragment] fastGenerate params:\n" + sb);

        FlowResultShowActivityV2.startQuick(getActivity(), "1038", params);
    }

    private List<String> collectFastConditions() {
        // Returns null when creaters is null, so quick generation does nothing. The summary path
        // gets an empty list in that case instead.
        if (config.creaters == null) return null;

        // 第一阶段：逐项校验，isNeed 为 null 且值为空则提示
        for (int i = 0; i < config.creaters.size(); i++) {
            WriteCreaterBean bean = config.creaters.get(i);
            String value = formAdapter.getValue(i).trim();
            // Here an item counts as required when isNeed is null, which is a different rule from
            // isRequired() in the summary path.
            if (bean.isNeed == null && TextUtils.isEmpty(value)) {
                String title = bean.title == null ? "该项" : bean.title;
                String action = "1".equals(bean.type) ? "请选择" : "请输入";
                Toast.makeText(getActivity(), title + action, Toast.LENGTH_SHORT).show();
                return null;
            }
            if (!validateValue(bean, value)) {
                return null;
            }
        }

        // 第二阶段：收集 conditions，非数字项在前，数字项追加到末尾
        List<String> conditions = new ArrayList<>();
        String numberValue = "";
        for (int i = 0; i < config.creaters.size(); i++) {
            WriteCreaterBean bean = config.creaters.get(i);
            String value = formAdapter.getValue(i).trim();
            // An item is treated as the word count if it is isNumber or its title contains 字数.
            // Only the last such item is kept, and an empty value becomes "100". For example,
            // [topic, style, ""] with the last item as the count gives [topic, style, "100"].
            if (bean.isNumber || (bean.title != null && bean.title.contains("字数"))) {
                numberValue = TextUtils.isEmpty(value) ? "100" : value;
            } else {
                conditions.add(value);
            }
        }
        // 最后追加字数，兼容两种：isNumber 或 字数标题
        if (!TextUtils.isEmpty(numberValue)) {
            conditions.add(numberValue);
        }
        return conditions;
    }
}
