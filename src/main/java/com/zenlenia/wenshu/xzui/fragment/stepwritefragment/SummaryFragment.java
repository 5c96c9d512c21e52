package com.zenlenia.wenshu.xzui.fragment.stepwritefragment;

import logging.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.bean.DataRsp;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StepWritePromptIds;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WriteConfigManager;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import app.callback.ListTextCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SummaryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SummaryFragment extends BaseFragment{
    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";

    private String writeFrom = "";
    private String extraParam2;

    private ChineseNumberEditText resultEdit;
    private TextView wordCountText;
    private View recreateButton;
    private View clearButton;
    private View backButton;
    private View toOutlineButton;

    private String title;
    private String keyword;
    private String topic;
    private String summary = "";
    private int stepIndex;

    private StepWriteActivity stepWriteActivity;
    List<String> conditions = new ArrayList<>();
    List<String> refreshConditions = new ArrayList<>();

    private List<String> outlineList = new ArrayList<>();
    String summaryPromptId = "";
    String outlinePromptId = "";
    String  numSize = "";
    private boolean busRegistered = false;
    public SummaryFragment() {
        // Required empty public constructor
    }

    private void requestOutline(String promptId) {
        if (!Utils.ensureLogin(requireActivity())) return;
        showProgressDialog("正在生成中");
        conditions.clear();
         // These six writeFrom modes send the conditions that came with the summary event,
         // followed by the current summary. All other modes send summary, title, topic and
         // keyword, in that order.
         if (writeFrom.equals("xdth")|| writeFrom.equals("ldjh") ||
                writeFrom.equals("gzhb") ||writeFrom.equals("zlfx") || writeFrom.equals("ghjh")|| writeFrom.equals("xgyj")){
             conditions.addAll(refreshConditions);
             conditions.add(summary);
         }else {
             conditions.add(summary);
             conditions.add(title);
             conditions.add(topic);
             conditions.add(keyword);
         }


        HashMap<String, Object> map = new HashMap<>();
        map.put("conditions", conditions);
        map.put("content", "");
        map.put("promptId", promptId);
        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getPath(), "14031", map, new ListTextCallback() {
            @Override
            public void onFailed(String message) {
                showToast(message);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int jsonCode = jsonObject.getInt("code");
                    if (jsonCode == 0) {
                        String jsonMessage = jsonObject.optString("message");
                        // A code of 0 can still be a rejection. In that case message is a JSON
                        // object whose illegalTexts are marked in the edit box, and the page does
                        // not advance.
                        if (!TextUtils.isEmpty(jsonMessage) && jsonMessage.contains("illegalTexts")) {
                            //内容中包含敏感词，文本检测不通过！
                            showToast("内容包含敏感词，文本检测不通过！");
                            JSONObject json = new JSONObject(jsonMessage);
                            JSONArray jsonArray2 = json.optJSONArray("illegalTexts");
                            if (jsonArray2 != null) {
                                List<String> arrayList = new ArrayList<>();
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    String value = jsonArray2.getString(i);
                                    arrayList.add(value);
                                }
                                if (resultEdit != null) {
                                    Utils.illegalMessageCodeV2(arrayList, resultEdit, resultEdit.getText().toString());
                                }
                            }
                        } else {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            outlineList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String value = jsonArray.getString(i);
                                outlineList.add(value);
                            }
                            Logger2.log(outlineList.toString());
                            // This fragment also subscribes to "refresh", but onRefresh only
                            // reacts to "refresh_summary", so it ignores its own "refresh_outline"
                            // event.
                            RefreshEvent refreshEvent = new RefreshEvent("refresh_outline");
                            refreshEvent.setIndex(2);
                            refreshEvent.setStepWriteOutline(outlineList);

                            if (writeFrom.equals("xdth")|| writeFrom.equals("ldjh") ||
                                    writeFrom.equals("gzhb") ||writeFrom.equals("zlfx") || writeFrom.equals("ghjh")|| writeFrom.equals("xgyj")){
                                // The event carries this fragment's own conditions list. The next
                                // requestOutline or requestSummary clears and refills that same
                                // list.
                                refreshEvent.setCondition(conditions);
                                refreshEvent.setNumSize(numSize);
                            } else {
                                refreshEvent.setStepWriteTitle(title);
                                refreshEvent.setStepWriteKeyword(keyword);
                                refreshEvent.setStepWriteTopic(topic);
                                refreshEvent.setStepWriteSummary(summary);

                            }
                            RxBus.get().post("refresh", refreshEvent);
                            stepWriteActivity.goToNextPage(stepIndex);
                            // Non-VIP users have their VIP status checked again after each
                            // successful generation.
                            if (!VipStatusChecker.getInstance().isVip()) {
                                VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
                            }
                        }
                    } else if (jsonCode == 400) {
                        String string = jsonObject.getString("message");
                        // Only an exact "次数已用完" message sends non-VIP users to the charge page.
                        // VIP users see nothing here.
                        if (string.equals("次数已用完")) {
                            if (!VipStatusChecker.getInstance().isVip()) {
                                showToast("次数已用完，请开通会员后再使用");
                                startActivity(new Intent(requireContext(), ChargeActivity.class));
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A reply without code, or a success without a data array, ends in a
                    // toast.
                    showToast("数据解析失败");
                }
            }

            // Illegal texts reported here are not marked in the edit box; only the message is
            // shown.
            @Override
            public void onList(String message, List<String> illegalTexts) {
                showToast(message);
                dismissProgressDialog();
            }

            @Override
            public void onFailed(String message, String result) {
                showToast(message);
                dismissProgressDialog();
                // This is the only failure path that opens the charge page. It uses a substring
                // match on the raw result.
                if (result.contains("次数已用完")) {
                    if (!VipStatusChecker.getInstance().isVip()) {
                        startActivity(new Intent(requireContext(), ChargeActivity.class));
                    }
                }
            }
        });

    }

    private void requestSummary(String promptId) {
        if (!Utils.ensureLogin(requireActivity())) return;
        showProgressDialog("正在生成中");
        conditions.clear();
         // The summary request leaves out the summary itself. In the default modes it sends title,
         // topic and keyword, in that order.
         if (writeFrom.equals("xdth")|| writeFrom.equals("ldjh") ||
                writeFrom.equals("gzhb") ||writeFrom.equals("zlfx") || writeFrom.equals("ghjh")|| writeFrom.equals("xgyj")){
             conditions.addAll(refreshConditions);
         }else {
             conditions.add(title);
             conditions.add(topic);
             conditions.add(keyword);
         }
        HashMap<String, Object> map = new HashMap<>();
        map.put("conditions", conditions);
        map.put("content", "");
        map.put("promptId", promptId);
        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getPath(), "14033", map, new ListTextCallback() {
            @Override
            public void onFailed(String message) {
                dismissProgressDialog();
                showToast(message);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                DataRsp ds = GsonUtils.jsonToBean(result, DataRsp.class);
                // The reply's data replaces the stored summary and the edit box text, so any
                // manual edits are lost.
                summary = ds.getData();
                resultEdit.setText(summary);
                if (!VipStatusChecker.getInstance().isVip()) {
                    VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
                }
            }

            @Override
            public void onList(String message, List<String> illegalTexts) {
                dismissProgressDialog();
                showToast(message);
            }

            @Override
            public void onFailed(String message, String result) {
                dismissProgressDialog();
                showToast(message);
            }
        });
    }

    private void onButtonClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_recreate) {
            requestSummary(summaryPromptId);
        } else if (vId == R.id.tv_clear) {
            // Both the box and the stored summary are cleared, so going to the outline afterwards
            // is refused as empty.
            resultEdit.setText("");
            summary = "";
        } else if (vId == R.id.tv_step_2_back) {
            stepWriteActivity.goToPreviousPage(stepIndex);
        } else if (vId == R.id.tv_step_2_to_outline) {
            // The edited text is what gets sent, and whitespace-only text is rejected before any
            // request.
            summary = resultEdit.getText().toString();
            if (TextUtils.isEmpty(summary.trim())) {
                showToast("摘要为空");
                return;
            }
            requestOutline(outlinePromptId);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SummaryFragment.
     */
    public static SummaryFragment newInstance(String param1, String param2) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View v) {
        resultEdit = v.findViewById(R.id.et_result);
        wordCountText = v.findViewById(R.id.tv_num);

        recreateButton = v.findViewById(R.id.tv_recreate);
        clearButton = v.findViewById(R.id.tv_clear);
        backButton = v.findViewById(R.id.tv_step_2_back);
        toOutlineButton = v.findViewById(R.id.tv_step_2_to_outline);

        recreateButton.setOnClickListener(v1 -> {
                    onButtonClick(v1);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v1);
                }
        );

        clearButton.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        backButton.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        toOutlineButton.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
    }

    /**
     * Does nothing when given null.
     */
    public void setEditTextEditable(EditText editText, boolean editable) {
        if (editText == null) return;

        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        editText.setLongClickable(editable);
        editText.setClickable(editable);

        if (!editable) {
            editText.clearFocus();
            // A null key listener blocks typing and pasting while the text stays visible.
            editText.setKeyListener(null); // 禁止输入、粘贴
        } else {
            // Editing is restored with the key listener of a new EditText built from the same
            // context.
            editText.setKeyListener(new EditText(editText.getContext()).getKeyListener());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a StepWriteActivity, or this cast throws.
        stepWriteActivity = (StepWriteActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag stops a second registration if onCreate runs again before onDestroy.
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;

        }
        if (getArguments() != null) {
            writeFrom = getArguments().getString(PARAM1_KEY);
            extraParam2 = getArguments().getString(PARAM2_KEY);

            // The prompt ids depend on writeFrom. Without arguments, both stay "".
            StepWritePromptIds ids = StepWritePromptIds.from(WriteConfigManager.getConfigByFrom(requireContext(), writeFrom));

            summaryPromptId = ids.getSummaryId();
            outlinePromptId = ids.getOutlineId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_summary, container, false);
        bindViews(v);

        // The counter shows the current length against 1000, so 250 characters read "250/1000".
        resultEdit.setOnEditListener(length -> wordCountText.setText(length + "/1000"));

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // This expects the view to exist, because resultEdit and wordCountText are set only in
        // onCreateView.
        if (refreshEvent.type.equals("refresh_summary")) {
            summary = refreshEvent.getStepWriteSummary();
            title = refreshEvent.getStepWriteTitle();
            // The index from this event drives both goToNextPage and goToPreviousPage.
            stepIndex = refreshEvent.getIndex();
             refreshConditions.clear();
            // Numeric size and conditions are kept only for the six condition-based modes. Keyword
            // and topic are kept only for the others.
            if (writeFrom.equals("xdth")|| writeFrom.equals("ldjh")||
                    writeFrom.equals("gzhb") ||writeFrom.equals("zlfx") || writeFrom.equals("ghjh")|| writeFrom.equals("xgyj")){
                numSize = refreshEvent.getNumSize() ;
                // The list is replaced, not filled, so the earlier clear() acts on the previous
                // list object.
                refreshConditions = refreshEvent.getCondition();
            } else {
                keyword = refreshEvent.getStepWriteKeyword();
                topic = refreshEvent.getStepWriteTopic();
            }
            Logger2.logTagged("summary  :  ", summary);
            resultEdit.setText(summary);
            wordCountText.setText(summary.length() + "/1000");
        }
    }


}
