package com.zenlenia.wenshu.xzui.fragment.summary;

import logging.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import app.callback.ListTextCallback;
import com.zenlenia.wenshu.clipboard.ActionDispatcher;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.bean.DataRsp;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Summary step of the stepped writing flow. It fills from a "refresh_summary" event on the
 * "refresh" tag and, once an outline is generated, posts "refresh_outline" and moves the host to
 * the next step.
 */
public class SummaryFragment extends BaseFragment {
    private String summary = "";
    private String title;
    private String keyword;

    private String topic;
    private ChineseNumberEditText resultEdit;
    private View recreateView;
    private View clearView;
    private View backView;
    private View toOutlineView;
    private TextView numText;
    private StepWriteActivity stepActivity;
    private int stepIndex;
    List<String> conditions = new ArrayList<>();
    List<String> conditionList = new ArrayList<>();
    private List<String> outlineList = new ArrayList<>();
    String recreatePromptId = "";
    String outlinePromptId = "";
    private String type = "";
    String numSize = "";
    private String paramTwo;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * param1 becomes the type, which picks the prompt ids and which conditions are sent; param2 is
     * only stored.
     */
    public static SummaryFragment newInstance(String param1, String param2) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定控件点击事件
     */
    private void bindViews(View rootView) {
        resultEdit = rootView.findViewById(R.id.et_result);
        numText = rootView.findViewById(R.id.tv_num);
        recreateView = rootView.findViewById(R.id.tv_recreate);
        clearView = rootView.findViewById(R.id.tv_clear);
        backView = rootView.findViewById(R.id.tv_step_2_back);
        toOutlineView = rootView.findViewById(R.id.tv_step_2_to_outline);
        recreateView.setOnClickListener(v -> onRecreateClick(v));
        clearView.setOnClickListener(v -> onClearClick(v));
        backView.setOnClickListener(v -> onBackClick(v));
        toOutlineView.setOnClickListener(v -> onToOutlineClick(v));

    }

    /**
     * Toggles every input-related flag together so that a disabled field can neither be focused,
     * long-pressed nor typed into.
     */
    public void setEditable(EditText editText, boolean isEditable) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(isEditable);
        editText.setFocusableInTouchMode(isEditable);
        editText.setCursorVisible(isEditable);
        editText.setLongClickable(isEditable);
        editText.setClickable(isEditable);
        if (!isEditable) {
            editText.clearFocus();
            editText.setKeyListener(null);
        } else {
            // The disabled branch drops the key listener, so re-enabling borrows a default one
            // from a throwaway EditText; without it the field would gain focus but accept no
            // typing.
            EditText edit = new EditText(editText.getContext());
            KeyListener keyListener = edit.getKeyListener();
            editText.setKeyListener(keyListener);
        }
    }

    private void onRecreateClick(View v) {
        handleClick(v);
    }

    private void onClearClick(View v) {
        handleClick(v);
    }

    private void onBackClick(View v) {
        handleClick(v);
    }

    private void onToOutlineClick(View v) {
        handleClick(v);
    }

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // Clears both the field and the cached summary so a later step cannot pick up
                // stale text.
                resultEdit.setText("");
                summary = "";
                break;
            case R.id.tv_step_2_back:
                stepActivity.goToPreviousPage(stepIndex);
                break;
            case R.id.tv_recreate:
                regenerateSummary(recreatePromptId);
                break;
            case R.id.tv_step_2_to_outline:
                // Reads from the field rather than the cached value so manual edits are what gets
                // sent; whitespace-only text is rejected before any request.
                summary = resultEdit.getText().toString();
                if (TextUtils.isEmpty(summary.trim())) {
                    showToast("摘要为空");
                    return;
                }
                generateOutline(outlinePromptId);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be StepWriteActivity; any other activity makes this cast throw.
        stepActivity = ((StepWriteActivity) getActivity());
    }

    /**
     * Guards against registering with RxBus twice for the same instance; onDestroy clears it so
     * register and unregister stay paired.
     */
    private boolean registered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            paramTwo = getArguments().getString(ARG_PARAM2);
            // "xdth" and "ldjh" get their own prompt ids and every other type falls back to the
            // default pair. Without arguments both ids stay empty.
            if (type.equals("xdth")) {
                recreatePromptId = "11263";
                outlinePromptId = "11264";
            } else if (type.equals("ldjh")) {
                recreatePromptId = "11266";
                outlinePromptId = "11267";
            } else {
                recreatePromptId = "223";
                outlinePromptId = "222";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_summary, container,
                false);
        bindViews(rootView);
        resultEdit.setOnEditListener(size -> {
            updateCount(size);
        });
        return rootView;
    }

    private void updateCount(int size) {
        // Shows the length against 1000, e.g. 250 characters displays "250/1000".
        numText.setText(size + "/1000");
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
        if (refreshEvent.type.equals("refresh_summary")) {
            summary = refreshEvent.getStepWriteSummary();
            title = refreshEvent.getStepWriteTitle();
            stepIndex = refreshEvent.getIndex();
            conditionList.clear();
            // The two types carry different inputs: "xdth" and "ldjh" bring a condition list and a
            // size, all others bring a keyword and a topic.
            if (!type.equals("xdth") && !type.equals("ldjh")) {
                keyword = refreshEvent.getStepWriteKeyword();
                topic = refreshEvent.getStepWriteTopic();
            } else {
                numSize = refreshEvent.getNumSize();
                conditionList = refreshEvent.getCondition();
            }
            Logger2.logTagged("summary  :  ", summary);
            resultEdit.setText(summary);
            numText.setText(summary.length() + "/1000");
        }
    }

    private void generateOutline(String promptId) {
        showLoading("正在生成中");
        // Order matters because the list is sent as is: summary first, then the event's
        // conditions, or summary, title, topic, keyword for other types.
        conditions.clear();
        if (type.equals("xdth") || type.equals("ldjh")) {
            conditions.add(summary);
            conditions.addAll(conditionList);
        } else {
            conditions.add(summary);
            conditions.add(title);
            conditions.add(topic);
            conditions.add(keyword);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("conditions", conditions);
        hashMap.put("content", "");
        hashMap.put("promptId", promptId);

        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(), "14031", hashMap, new ListTextCallback() {
            @Override
            public void onList(String code, List<String> illegalMessage) {
                showToast(code);
                hideLoading();
            }

            @Override
            public void onFailed(String code, String message) {
                showToast(code);
                hideLoading();
                if (message.contains("次数已用完")) {
                    if (!VipStatusChecker.getInstance().isVip()) {
                        startActivity(new Intent(requireContext(), ChargeActivity.class));
                    }
                }
            }

            @Override
            public void onFailed(String e) {
                showToast(e);
                hideLoading();
            }

            @Override
            public void onSuccess(String content) {
                hideLoading();
                try {
                    JSONObject object = new JSONObject(content);
                    int code = object.getInt("code");
                    if (code == 0) {
                        String message = object.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            // A message naming illegalTexts is parsed as JSON and the flagged
                            // pieces are marked in the field; the step does not advance in that
                            // case.
                            if (message.contains("illegalTexts")) {
                                showToast("内容包含敏感词，文本检测不通过！");
                                JSONObject object1 = new JSONObject(message);
                                JSONArray jsonArray = object1.optJSONArray("illegalTexts");
                                if (jsonArray != null) {
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        list.add(jsonArray.getString(i));
                                    }
                                    if (resultEdit != null) {
                                        Utils.illegalMessageCodeV2(list, resultEdit, resultEdit.getText().toString());
                                    }
                                }
                                return;
                            }
                        }
                        JSONArray outlineJson = object.getJSONArray("data");
                        outlineList.clear();
                        for (int i = 0; i < outlineJson.length(); i++) {
                            String data = outlineJson.getString(i);
                            outlineList.add(data);
                        }
                        Logger2.logMessage(outlineList.toString());
                        RefreshEvent event = new RefreshEvent("refresh_outline");
                        // Index 2 addresses the outline step.
                        event.setIndex(2);
                        event.setStepWriteOutline(outlineList);
                        if (type.equals("xdth") || type.equals("ldjh")) {
                            // For these types the summary travels as the first entry of conditions
                            // instead of through setStepWriteSummary.
                            event.setCondition(conditions);
                            event.setNumSize(numSize);
                        } else {
                            event.setStepWriteTitle(title);
                            event.setStepWriteKeyword(keyword);
                            event.setStepWriteTopic(topic);
                            event.setStepWriteSummary(summary);
                        }
                        RxBus.get().post("refresh", event);
                        // The outline event is posted before the step switch so the next step has
                        // a pending update when it is shown.
                        stepActivity.goToNextPage(stepIndex);
                        if (!VipStatusChecker.getInstance().isVip()) {
                            ActionDispatcher.getInstance(WsdApplication.getInstance()).dispatch("", null);
                        }
                    } else {
                        // Only code 400 with exactly the exhausted-count message sends a non-VIP
                        // user to the charge screen.
                        if (code == 400) {
                            String message = object.getString("message");
                            if (message.equals("次数已用完")) {
                                if (!VipStatusChecker.getInstance().isVip()) {
                                    showToast("次数已用完，请开通会员后再使用");
                                    startActivity(new Intent(requireContext(), ChargeActivity.class));
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    showToast("数据解析失败");
                }
            }
        });

    }

    private void regenerateSummary(String promptId) {
        showLoading("正在生成中");
        conditions.clear();
        // Regeneration sends the same inputs as the outline request minus the summary, since the
        // summary is what is being produced.
        if (type.equals("xdth") || type.equals("ldjh")) {
            conditions.addAll(conditionList);
        } else {
            conditions.add(title);
            conditions.add(topic);
            conditions.add(keyword);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("conditions", conditions);
        hashMap.put("content", "");
        hashMap.put("promptId", promptId);

        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(), "14033", hashMap, new ListTextCallback() {
            @Override
            public void onList(String code, List<String> illegalMessage) {
                hideLoading();
                showToast(code);
            }

            @Override
            public void onFailed(String code, String message) {
                hideLoading();
                showToast(code);
            }

            @Override
            public void onFailed(String e) {
                showToast(e);
                hideLoading();
            }

            @Override
            public void onSuccess(String content) {
                hideLoading();
                DataRsp dataRsp = GsonUtils.jsonToBean(content, DataRsp.class);
                // The response replaces both the cached summary and the field, discarding any
                // manual edits.
                summary = dataRsp.getData();
                resultEdit.setText(summary);
                if (!VipStatusChecker.getInstance().isVip()) {
                    ActionDispatcher.getInstance(WsdApplication.getInstance()).dispatch("", null);
                }
            }
        });

    }
}
