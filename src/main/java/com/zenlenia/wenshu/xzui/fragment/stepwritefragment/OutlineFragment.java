package com.zenlenia.wenshu.xzui.fragment.stepwritefragment;

import logging.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ListTextCallback;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.utils.StepWritePromptIds;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WriteConfigManager;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.WriteOutlineAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

/**
 * 分步写作-大纲阶段
 */
public class OutlineFragment extends BaseFragment {

    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";
    private String fromType = "";
    private String topic;
    private String summary;
    private String keyword;
    private String title;
    private View numView;
    private View recreateButton;
    private View addButton;
    private TextView numText;
    private View backButton;
    private View createButton;
    private StepWriteActivity stepActivity;
    private RecyclerView recyclerView;
    private List<String> outlines = new ArrayList<>();
    private List<String> placeholders = new ArrayList<>();
    private WriteOutlineAdapter outlineAdapter;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> inputDialog;
    private String argument2;
    List<String> conditions = new ArrayList<>();
    List<String> refreshConditions = new ArrayList<>();
    String contentId = "";
    String outlineId = "";
    String numSize = "";
    private int index = 0;

    private void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // Ten outlines at most; adding is refused when the list already holds ten.
                if (outlines.size() > 9) {
                    showToast("大纲最多支持10条");
                    return;
                }
                showAddDialog();
                break;
            case R.id.tv_recreate:
                generateOutline();
                break;
            case R.id.tv_step_3_back:
                stepActivity.goToPreviousPage(index);
                break;
            case R.id.tv_step_3_create:
                onCreateClick();
                break;
        }
    }

    private void setupRecycler() {
        outlineAdapter = new WriteOutlineAdapter(getActivity());
        outlineAdapter.setItems(outlines);
        outlineAdapter.setOnItemChildClickListener(R.id.iv_delete, (view, holder, position) -> {
            outlineAdapter.removeAt(position);
            // placeholders holds one null per outline, so it is trimmed at the same position to
            // stay aligned.
            placeholders.remove(position);
            // After a delete, conditions is rebuilt, but only if a generate request has already
            // filled it. For xdth and ldjh the order is the first three refresh conditions, then
            // numSize, then the fourth. With fewer than four refresh conditions it stays empty.
            if (fromType.equals("xdth") || fromType.equals("ldjh")) {
                if (!conditions.isEmpty()) {
                    conditions.clear();
                    if (refreshConditions.size() >= 4) {
                        conditions.add(refreshConditions.get(0));
                        conditions.add(refreshConditions.get(1));
                        conditions.add(refreshConditions.get(2));
                        conditions.add(numSize);
                        conditions.add(refreshConditions.get(3));
                    }
                }
            } else {
                // For other types, a list already filled by generateOutline is cut down to the
                // summary alone.
                if (conditions.size() >= 2) {
                    conditions.clear();
                    conditions.add(summary);
                }
            }

            // Counter shows the current count against the maximum of 10, for example 3/10.
            numText.setText("大纲（" + outlines.size() + "/10）");
        });
        recyclerView.setAdapter(outlineAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void showAddDialog() {
        // The dialog is built once and reused. Its listeners capture this one EditText, so later
        // shows reuse the same field and handlers.
        if (inputDialog == null) {
            (inputDialog = new CommonDialog.DialogBuilder<>(getActivity()))
                    .setLayout(R.layout.dialog_stepwrite_keyword_add_input)
                    .setGravity(Gravity.CENTER)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            EditText editText = (EditText) inputDialog.findViewById(R.id.et_keyword);
            TextView inputTitle = (TextView) inputDialog.findViewById(R.id.tv_title);
            TextView cancelButton = (TextView) inputDialog.findViewById(R.id.tv_cancel);
            TextView sureButton = (TextView) inputDialog.findViewById(R.id.tv_confirm);
            inputTitle.setText("大纲添加");
            editText.setHint("请输入大纲内容");
            cancelButton.setOnClickListener(view -> {
                if (inputDialog != null && inputDialog.isShowing())
                    inputDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
            });

            sureButton.setOnClickListener(view -> {
                // Blank or whitespace-only input is rejected. Duplicates are detected by exact
                // string match.
                if (!StringUtil.isEmptyTrim(editText.getText().toString()))
                    if (!outlines.contains(editText.getText().toString())) {
                        outlines.add(editText.getText().toString());
                        // Keeps placeholders the same length as outlines.
                        placeholders.add(null);
                        outlineAdapter.notifyDataSetChanged();
                        // Clears the field so the reused dialog opens empty next time.
                        editText.setText("");
                        numText.setText("大纲（" + outlines.size() + "/10）");
                        inputDialog.dismiss();
                    } else {
                        showToast("您输入的大纲已存在");
                    }
                else
                    showToast("您输入的内容为空");
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
            });
        }
        inputDialog.show();
    }

    /**
     * Login is required first, and an empty outline list blocks publishing.
     */
    private void onCreateClick() {
        if (!Utils.ensureLogin(requireActivity())) return;
        if (!outlines.isEmpty()) {
            publishOutline();
        } else
            showToast("请生成或新建大纲");
    }

    /**
     * True for the six fromType values listed in onCreate. It is passed on with the published
     * outline.
     */
    private boolean fast = false;

    /**
     * Posts a "refresh_content" event on the shared "refresh" tag, then moves to the next page.
     * This fragment also listens on "refresh", but onRefresh ignores this type.
     */
    private void publishOutline() {
        RefreshEvent eventNext = new RefreshEvent("refresh_content");
        eventNext.setIndex(3);
        eventNext.setStepWriteResult("");

        // The six types checked here must match the lists in onCreate, onRefresh and
        // generateOutline. Those types send refreshConditions; all others send title and summary.
        if (fromType.equals("ldjh") || fromType.equals("xdth") || fromType.equals("gzhb") || fromType.equals("zlfx") || fromType.equals("ghjh") || fromType.equals("xgyj")) {
            eventNext.setCondition(refreshConditions);
        } else {
            eventNext.setStepWriteTitle(title);
            eventNext.setStepWriteSummary(summary);
        }
        eventNext.setStepWriteOutline(outlines);
        eventNext.setFast(fast);
        RxBus.get().post("refresh", eventNext);
        stepActivity.goToNextPage(index);
    }

    private void generateOutline() {
        if (!Utils.ensureLogin(requireActivity())) return;
        showProgressDialog("正在生成内容...");
        // Conditions is rebuilt on every request. The six types of onRefresh send
        // refreshConditions unchanged; other types send title, topic and keyword in that order.
        conditions.clear();
        if (fromType.equals("xdth") || fromType.equals("ldjh") || fromType.equals("gzhb") || fromType.equals("zlfx") || fromType.equals("ghjh") || fromType.equals("xgyj")) {
            conditions.addAll(refreshConditions);
        } else {
            conditions.add(title);
            conditions.add(topic);
            conditions.add(keyword);
        }
        HashMap<String, Object> generateOutline = new HashMap<>();
        // The map holds the conditions list itself, not a copy.
        generateOutline.put("conditions", conditions);
        generateOutline.put("content", "");
        // outlineId is read from the config in onCreate.
        generateOutline.put("promptId", outlineId);

        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getPath(), "14031", generateOutline, new ListTextCallback() {
            @Override
            public void onFailed(String status) {
                showToast(status);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // The progress dialog is dismissed on every callback path.
                dismissProgressDialog();
                // The response must be a JSON object with a "data" array of strings. Each entry
                // becomes one outline and replaces the previous list.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    outlines.clear();
                    for (int i = 0; i < dataArray.length(); i++) {
                        String content = dataArray.getString(i);
                        outlines.add(content);
                    }
                    placeholders.clear();
                    for (int i = 0; i < outlines.size(); i++) {
                        placeholders.add(null);
                    }
                    Logger2.d(outlines.toString());
                    numText.setText("大纲（" + outlines.size() + "/10）");
                    outlineAdapter.notifyDataSetChanged();
                    // The user info refresh runs only for non-VIP accounts.
                    if (!VipStatusChecker.getInstance().isVip())
                        VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
                } catch (JSONException e) {
                    showToast("数据解析失败");
                }
            }

            @Override
            public void onList(String status, List<String> illeagelTextList) {
                showToast(status);
                dismissProgressDialog();
            }

            @Override
            public void onFailed(String status, String msg) {
                showToast(status);
                dismissProgressDialog();
                // Opens the charge screen only when the message reports the quota as used up and
                // the account is not VIP. msg is assumed non-null.
                if (msg.contains("次数已用完")&&!VipStatusChecker.getInstance().isVip()) {
                    startActivity(new Intent(requireContext(), ChargeActivity.class));
                }
            }
        });
    }

    /**
     * param1 becomes fromType and param2 is stored as argument2.
     */
    public static OutlineFragment newInstance(String param1, String param2) {
        OutlineFragment fragment = new OutlineFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean registeredOnBus = false;

    private void initViews(View rootView) {
        numText = (TextView) rootView.findViewById(R.id.tv_num);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        numView = rootView.findViewById(R.id.tv_num);
        recreateButton = rootView.findViewById(R.id.tv_recreate);
        addButton = rootView.findViewById(R.id.tv_add);
        backButton = rootView.findViewById(R.id.tv_step_3_back);
        createButton = rootView.findViewById(R.id.tv_step_3_create);
        numView.setOnClickListener(view -> {
            onButtonClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        recreateButton.setOnClickListener(view -> {
            onButtonClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        addButton.setOnClickListener(view -> {
            onButtonClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        backButton.setOnClickListener(view -> {
            onButtonClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        createButton.setOnClickListener(view -> {
            onButtonClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must be a StepWriteActivity.
        stepActivity = (StepWriteActivity) getActivity();
        // Runs after onCreateView, so recyclerView already exists here.
        setupRecycler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only once; onDestroy unregisters and resets the flag.
        if (!registeredOnBus) {
            RxBus.get().register(this);
            registeredOnBus = true;
        }

        if (getArguments() != null) {
            // fromType must not be null, because later code calls equals on it.
            fromType = getArguments().getString(PARAM1_KEY);
            argument2 = getArguments().getString(PARAM2_KEY);
            StepWritePromptIds stepWritePromptIds = StepWritePromptIds.from(WriteConfigManager.getConfigByFrom(requireContext(), fromType));
            contentId = stepWritePromptIds.getContentId();
            outlineId = stepWritePromptIds.getOutlineId();
            fast = fromType.equals("xdth") || fromType.equals("ldjh") || fromType.equals("gzhb") || fromType.equals("zlfx") || fromType.equals("ghjh") || fromType.equals("xgyj");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outline, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registeredOnBus) {
            RxBus.get().unregister(this);
            registeredOnBus = false;
        }
    }

    @Subscribe(
            tags = {
                    @Tag("refresh")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent refreshEvent) {
        // Only "refresh_outline" events are handled; the event type must not be null.
        if (refreshEvent.type.equals("refresh_outline")) {
            // Stored index is used for the back and next page navigation.
            index = refreshEvent.getIndex();
            outlines.clear();
            // The incoming outline list must not be null.
            outlines.addAll(refreshEvent.getStepWriteOutline());
            placeholders.clear();
            // Rebuilds placeholders with one null per outline.
            for (int i = 0; i < outlines.size(); i++) {
                placeholders.add(null);
            }
            Logger2.d(outlines.toString());
            refreshConditions.clear();
            // The six-type list must match onCreate, publishOutline and generateOutline. Those
            // types keep conditions and numSize; all others keep title, keyword, topic and summary.
            if (fromType.equals("xdth") || fromType.equals("ldjh") || fromType.equals("gzhb") || fromType.equals("zlfx") || fromType.equals("ghjh") || fromType.equals("xgyj")) {
                refreshConditions.addAll(refreshEvent.getCondition());
                numSize = refreshEvent.getNumSize();
            } else {
                title = refreshEvent.getStepWriteTitle();
                keyword = refreshEvent.getStepWriteKeyword();
                topic = refreshEvent.getStepWriteTopic();
                summary = refreshEvent.getStepWriteSummary();
            }

            // Assumes the views and adapter are already set up when the event arrives.
            numText.setText("大纲（" + outlines.size() + "/10）");
            outlineAdapter.notifyDataSetChanged();
        }
    }
}
