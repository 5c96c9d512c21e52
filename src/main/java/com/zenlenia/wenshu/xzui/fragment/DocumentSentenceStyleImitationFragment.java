package com.zenlenia.wenshu.xzui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragmentV2;
import com.zenlenia.wenshu.ui.dialog.BottomViewPagerDialogFragment;

import app.callback.ErrorResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 段落改写
 */
public class DocumentSentenceStyleImitationFragment extends Fragment {

    private static final String ARG_PARAM1= "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Reused across submissions, and each valid click rewrites the same three keys. The map
     * itself, not a snapshot, goes into ParamsInfos.
     */
    HashMap<String, String> requestParams = new HashMap<>();
    private BottomViewPagerDialogFragment bottomDialogFragment;

    private String firstArgument;
    private String secondArgument;

    private EditText exampleInput;
    private List<ExampleDataItem> exampleItems;

    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private ArrayList<String> pageTitles = new ArrayList<>();

    public DocumentSentenceStyleImitationFragment() {
         // Required empty public constructor
    }

    /**
     * Inputs reach the result screen only through conditionsMap. content is empty, and conditions
     * is an empty list rather than null.
     */
    private void startFlowResult() {
        ParamsInfos paramsInfos =new ParamsInfos();
        paramsInfos.content="";
        paramsInfos.promptId="20007";
        paramsInfos.conditions= new ArrayList<>();
        paramsInfos.conditionsMap = requestParams;
        FlowResultShowActivity.start(this.requireContext(), "1038",paramsInfos);
    }

    /**
     * Loads the example categories for the picker. Failures and non-"0" codes are ignored, so
     * exampleItems keeps its last value and the picker stays closed until a success.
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
                    // kept but opens no dialog.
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
     * @return A new instance of fragment DocumentSentenceStyleImitationFragment.
     */
    public static DocumentSentenceStyleImitationFragment newInstance(int parentTabIndex) {
        DocumentSentenceStyleImitationFragment fragment = new DocumentSentenceStyleImitationFragment();
        Bundle args = new Bundle();
        // parentTabIndex is stored as an int under ARG_PARAM1.
        args.putInt(ARG_PARAM1, parentTabIndex);
        fragment.setArguments(args);
        return fragment;
    }


    private void showExampleDialog() {

        // Opens nothing until a non-empty list has been loaded. Titles and pages are rebuilt from
        // that list on each open, with i as the tab position.
        if (exampleItems != null && !exampleItems.isEmpty()) {

            pageTitles.clear();
            pageFragments.clear();
            for (int i = 0; i < exampleItems.size(); i++) {
                ExampleDataItem item = exampleItems.get(i);
                pageTitles.add(item.getCategoryname());
                ExampleListFragmentV2 exampleListFragment = ExampleListFragmentV2.newInstance(item.getCategoryid(), i);
                pageFragments.add(exampleListFragment);
            }

            // The dialog is created only once with these lists. Later opens refill the same lists
            // and reuse it.
            if (bottomDialogFragment == null) {
                bottomDialogFragment = new BottomViewPagerDialogFragment()
                        .setPagerData(pageFragments, pageTitles)
                        .setItemClickListener(new BottomViewPagerDialogFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(ExampleItem data, int position) {
                                // A picked item replaces the example text. A null item is only
                                // logged, and the dialog closes either way.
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

    /**
     * Runs on every onCreateView, so each new view wires fresh listeners and refetches the
     * examples.
     */
    private void bindViews(View view)
    {

        View example = view.findViewById(R.id.example_dialog);

        EditText requirement = view.findViewById(R.id.m_3_1_et);// 要求

        EditText paragraph = view.findViewById(R.id.m_3_2_et);// 段落

        exampleInput = view.findViewById(R.id.m_3_3_et);// 参考范例 样式

        view.findViewById(R.id.m_create_tv).setOnClickListener(v -> {
            // A pending auto-login or a logged-out user ends the click before inputs are read.
            // Every exit path still reports the click to tracking.
            if (LoginManager.getInstance().tryAutoLogin(requireActivity())) {
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(requireActivity());
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String requirementStr = requirement.getText().toString();
            String paragraphStr = paragraph.getText().toString();
            String exampleStr = exampleInput.getText().toString();
            // All three fields are required and checked in this order, so only the first empty one
            // is reported. Whitespace-only text counts as empty.
            if (TextUtils.isEmpty(requirementStr.trim())) {
                ToastUtils.show("请输入创作要求");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);

                return;
            }

            if (TextUtils.isEmpty(paragraphStr.trim())) {
                ToastUtils.show("请输入文章段落");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);

                return;
            }
            if (TextUtils.isEmpty(exampleStr.trim())) {
                ToastUtils.show("请输入或选择参考样例");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);

                return;
            }


            // Values are sent as typed, untrimmed.
            requestParams.put("requirement",requirementStr);
            requestParams.put("passages",paragraphStr);
            requestParams.put("style",exampleStr);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArgument = getArguments().getString(ARG_PARAM1);
            secondArgument = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 加载布局
        View view = inflater.inflate(R.layout.fragment_document_sentence_style_imitation, container, false);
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
