package com.zenlenia.wenshu.xzui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hjq.toast.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class DocumentSentenceThemeGenerationFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private String selectedGroup = "";
    HashMap<String, String> params = new HashMap<>();

    /**
     * The framework recreates fragments through this no-argument constructor, so arguments must go
     * through newInstance and the Bundle, not through constructor parameters.
     */
    public DocumentSentenceThemeGenerationFragment() {
        // Required empty public constructor
    }

    private void setupViews(View view) {
        // 设置主题生成参数
        EditText topicEditText = view.findViewById(R.id.m_topic_et);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);

        // selectedGroup stays "" until one of the three buttons is checked. Any other id keeps the
        // previous value, which the create check relies on.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btnOne) {
                    selectedGroup = "1组";
                } else if (checkedId == R.id.btnTwo) {
                    selectedGroup = "2组";
                } else if (checkedId == R.id.btnThree) {
                    selectedGroup = "3组";
                }
                GravityEngineAutoTrackHelper.trackRadioGroup(group, checkedId, "");
            }
        });

        // Checks run in order: auto-login, login, topic, then group. Every exit path calls
        // trackViewOnClick once, including early returns.
        view.findViewById(R.id.m_create_tv).setOnClickListener(v -> {
            // When tryAutoLogin returns true, this tap is consumed and nothing is submitted. The
            // user has to tap again after logging in.
            if (LoginManager.getInstance().tryAutoLogin(requireActivity())) {
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (!UserProfile.getInstance().isLoggedIn()) {
                com.zenlenia.wenshu.utils.Utils.goLogin(requireActivity());
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            String topic = topicEditText.getText().toString();
            // Only the trimmed text is tested for emptiness. The untrimmed topic, with its
            // surrounding spaces, is what gets sent.
            if (TextUtils.isEmpty(topic.trim())) {
                ToastUtils.show("请输入主题");
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            if (TextUtils.isEmpty(selectedGroup)) {
                ToastUtils.show("请选择创作数量");
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // params is a field kept across taps. Each submit overwrites the same two keys, so
            // only the latest topic and group are sent.
            params.put("topic", topic);
            params.put("group", selectedGroup);
            navigateToResult();
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
        });
    }


    private void navigateToResult() {
        ParamsInfos infos = new ParamsInfos();
        infos.content = "";
        infos.promptId = "20008";
        infos.conditions = new ArrayList<>();
        // Topic and group reach the result screen only through conditionsMap. content stays blank
        // and conditions stays empty.
        infos.conditionsMap = params;

        FlowResultShowActivity.start(requireContext(), "1038", infos);
    }

    /**
     * Arguments go into the Bundle so they survive when the fragment is recreated from the empty
     * constructor.
     */
    public static DocumentSentenceThemeGenerationFragment newInstance(String param1, String param2) {
        DocumentSentenceThemeGenerationFragment fragment = new DocumentSentenceThemeGenerationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_sentence_theme_generation, container, false);

        // 1. 设置主题生成部分
        setupViews(view);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super first and then forwards the same event to the
        // tracking helper.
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
