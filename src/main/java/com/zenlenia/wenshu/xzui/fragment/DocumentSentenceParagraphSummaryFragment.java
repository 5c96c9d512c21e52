package com.zenlenia.wenshu.xzui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.ExampleDataItem;
import com.zenlenia.wenshu.network.requests.bean.ExampleDataRsp;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragment;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.dialog.BottomViewPagerDialogFragment;

import app.callback.ErrorResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 段落摘要
 */
public class DocumentSentenceParagraphSummaryFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    public DocumentSentenceParagraphSummaryFragment() {
    }

    private int parentTabIndex;

    private EditText exampleInput;
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private List<ExampleDataItem> exampleItems;

    private ArrayList<String> pageTitles = new ArrayList<>();
    private BottomViewPagerDialogFragment bottomDialogFragment;

    /**
     * Fetches the example categories for the reference picker. Failures and non-"0" codes are
     * ignored, so exampleItems keeps its previous value (null before the first success) and the
     * picker stays closed.
     */
    private void loadExamples() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("apiversion", "7");
        ChatApiRequests.fetchResource(requireContext(), "11228", new Gson().toJson(params), new ErrorResultCallback() {
            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onSuccess(String response) {
               try {
                   ExampleDataRsp examplesRsp = GsonUtils.jsonToBean(response, ExampleDataRsp.class);
                   // Only a "0" code with a non-null list replaces exampleItems. An empty list is
                   // stored too, and showExampleDialog treats that the same as having no data.
                   if (TextUtils.equals("0", examplesRsp.getCode())

                           && examplesRsp.getData() != null && examplesRsp.getData().getList() != null)
                   {
                       exampleItems = examplesRsp.getData().getList();
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
            }
        });
    }

    /**
     * @return A new instance of fragment DocumentSentenceParagraphSummaryFragment.
     */
    public static DocumentSentenceParagraphSummaryFragment newInstance(int param1) {
        // param1 travels in the arguments Bundle, and onCreate reads it back into parentTabIndex.
        DocumentSentenceParagraphSummaryFragment fragment = new DocumentSentenceParagraphSummaryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty means no output count has been picked, and the create button refuses to submit while
     * it stays empty.
     */
    private String groupChoice = "";

    // 创建HashMap
    HashMap<String, String> requestParams = new HashMap<>();

    /**
     * Wires the inputs and buttons of the inflated layout, then starts loading examples. It runs
     * on every onCreateView, so each new view refetches the examples.
     */
    private void bindViews(View view) {

        View example = view.findViewById(R.id.example_dialog);

        EditText topic = view.findViewById(R.id.m_topic_et);// 主题
        EditText pargraph = view.findViewById(R.id.input_ll);// 段落

        exampleInput = view.findViewById(R.id.input_example_ll);// 参考范例 样式

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // These are independent ifs. An id matching none of the three buttons, such as -1
                // after the check is cleared, leaves the previous choice in place.
                if(checkedId == R.id.btnOne){
                    groupChoice = "1组";
                }

                if(checkedId == R.id.btnTwo){
                    groupChoice = "2组";
                }

                if(checkedId == R.id.btnThree){
                    groupChoice = "3组";
                }

                GravityEngineAutoTrackHelper.trackRadioGroup(group, checkedId, "");
            }
        });

        view.findViewById(R.id.m_create_tv).setOnClickListener(v -> {
            // Login checks come first. A pending auto-login or a logged-out user ends the click
            // before any input is read. Every exit path still reports the click to tracking.
            if (LoginManager.getInstance().tryAutoLogin(requireActivity())) {
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(requireActivity());
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String topicStr = topic.getText().toString();
            String passageStr = pargraph.getText().toString();
            String styleStr = exampleInput.getText().toString();
            // Checks use the trimmed text, so whitespace-only input is rejected. The untrimmed
            // text is what gets sent.
            if (TextUtils.isEmpty(topicStr.trim()))
            {
                ToastUtils.show("请输入主题");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);

                return;
            }

            if (TextUtils.isEmpty(styleStr.trim()))
            {
                ToastUtils.show("请输入或选择参考样例");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);

                return;
            }

            if (TextUtils.isEmpty(groupChoice)) {
                ToastUtils.show("请选择创作数量");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);

                return;
            }
            requestParams.put("topic",topicStr);
            // The paragraph is optional here and is the only field sent without a check.
            requestParams.put("requirement",TextUtils.isEmpty(passageStr) ? "": passageStr);
            requestParams.put("style",styleStr);
            requestParams.put("group",groupChoice);

            startFlowResult();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);

        });

        example.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showExampleDialog();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        loadExamples();
    }

    /**
     * All user input travels in conditionsMap. content stays empty, and conditions is an empty
     * list rather than null.
     */
    private void startFlowResult() {
        ParamsInfos paramsInfos =new ParamsInfos();
        paramsInfos.content="";
        paramsInfos.promptId="20007";
        paramsInfos.conditions= new ArrayList<>();
        paramsInfos.conditionsMap = requestParams;
        FlowResultShowActivity.start(this.requireContext(), "1038",paramsInfos);
    }

    private void showExampleDialog() {

        // Does nothing until loadExamples has stored a non-empty list. Tabs are rebuilt from the
        // current list on every open.
        if (exampleItems != null && !exampleItems.isEmpty()) {

            pageTitles.clear();
            pageFragments.clear();
            for (int i = 0; i < exampleItems.size(); i++) {
                ExampleDataItem item = exampleItems.get(i);
                pageTitles.add(item.getCategoryname());
                // i is the tab position, passed along with the category id.
                ExampleListFragment exampleListFragment = ExampleListFragment.newInstance(item.getCategoryid(), i);
                pageFragments.add(exampleListFragment);
            }

            // The dialog is built once with these two lists. Later opens refill the same lists and
            // reuse that dialog.
            if (bottomDialogFragment == null) {
                bottomDialogFragment = new BottomViewPagerDialogFragment()
                        .setPagerData(pageFragments, pageTitles)
                        .setItemClickListener(new BottomViewPagerDialogFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(ExampleItem data, int position) {
                                // A picked item overwrites whatever was typed in the example
                                // field. A null item only logs, and the dialog is dismissed either
                                // way.
                                if (data != null) {
                                    exampleInput.setText(data.getContent());
                                } else {
                                    Log.e("TAG", "onItemSelected:数据为空 " );
                                }
                                bottomDialogFragment.dismiss();
                            }
                        });
            }
            bottomDialogFragment.show(getChildFragmentManager(), "bottomDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is -1 when the Bundle lacks the key. parentTabIndex stays 0 when there are no
            // arguments at all.
            parentTabIndex = getArguments().getInt(ARG_PARAM1,-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_document_sentence_paragraph_summary, container, false);
        bindViews(view);

        return view;
    }

    /**
     * Each lifecycle and visibility callback below only forwards to analytics after the framework
     * call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
