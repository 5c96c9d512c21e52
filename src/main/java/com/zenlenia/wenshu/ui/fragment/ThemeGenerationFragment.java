package com.zenlenia.wenshu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.clipboard.GuestLoginManager;
import app.callback.ItemClickListener;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collects a topic and a group count, then starts FlowResultShowActivity with request "1038" and
 * promptId "20008".
 */
public class ThemeGenerationFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String param1;
    private String param2;
    /**
     * Empty until a radio button is picked. An empty value blocks submission.
     */
    private String selectedGroup = "";
    /**
     * One map is reused across clicks. Each submit overwrites "topic" and "group".
     */
    HashMap<String, String> conditions = new HashMap<>();

    private void setupViews(View view) {
        final EditText editText = view.findViewById(R.id.m_topic_et);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only these three ids set a value. Any other id keeps the previous selection.
                if (checkedId == R.id.btnOne) {
                    selectedGroup = "1组";
                } else if (checkedId == R.id.btnTwo) {
                    selectedGroup = "2组";
                } else if (checkedId == R.id.btnThree) {
                    selectedGroup = "3组";
                }
            }
        });

        View keywordTv = view.findViewById(R.id.m_create_tv);
        keywordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: visitor login first, then the session, then input. A true
                // result from tryVisitorLogin ends the click.
                if (GuestLoginManager.getInstance().tryVisitorLogin(requireActivity())) return;
                if (!UserProfile.getInstance().isLoggedIn()) {
                    Utils.showTip(requireContext(), "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int index) {
                            // Only index 1 opens login, and any other index just closes the tip.
                            if (index == 1) {
                                Utils.goLogin(requireActivity());
                            }
                        }
                    });
                } else {
                    String topic = editText.getText().toString();
                    // A topic of only spaces is rejected, but the untrimmed text is what gets
                    // stored.
                    if (TextUtils.isEmpty(topic.trim())) {
                        ToastUtils.show("请输入主题");
                        return;
                    }
                    if (TextUtils.isEmpty(selectedGroup)) {
                        ToastUtils.show("请选择创作数量");
                        return;
                    }
                    conditions.put("topic", topic);
                    conditions.put("group", selectedGroup);

                    startResultActivity();
                }
            }
        });
    }
    
    private void startResultActivity() {
        ParamsInfos ParamsInfos = new ParamsInfos();
        // The conditions list is left empty. Topic and group travel only through conditionsMap,
        // which is this fragment's own map.
        ParamsInfos.content = "";
        ParamsInfos.promptId = "20008";
        ParamsInfos.conditions = new ArrayList<>();
        
        // Pass the topic and group as a map for the conditions
        ParamsInfos.conditionsMap = conditions;
        
        FlowResultShowActivity.start(requireContext(), "1038", ParamsInfos);
    }


    public static ThemeGenerationFragment newInstance(String param1, String param2) {
        ThemeGenerationFragment fragment = new ThemeGenerationFragment();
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
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 加载布局
        View view = inflater.inflate(com.zenlenia.wenshu.R.layout.fragment_document_sentence_theme_generation, container, false);

        // 初始化视图
        setupViews(view);
        
        return view;
    }
}
