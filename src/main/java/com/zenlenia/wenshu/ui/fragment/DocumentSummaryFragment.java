package com.zenlenia.wenshu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import app.callback.ItemClickListener;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.clipboard.GuestLoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ExampleDataItem;
import com.zenlenia.wenshu.network.requests.bean.ExampleDataRsp;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragment;
import com.zenlenia.wenshu.xzui.adapter.PagerAdapter;
import com.zenlenia.wenshu.xzui.dialog.BottomPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form that takes a topic, an optional requirement, a reference example and a group count.
 * Submitting opens the result page with these as conditions.
 */
public class DocumentSummaryFragment extends Fragment {
    private static final String PARAM_KEY = "param1";
    private int argIndex;

    private ArrayList<Fragment> categoryTabs = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();

    private List<ExampleDataItem> exampleCategories;
    private EditText exampleEdit;
    private BottomPickerDialog categoryDialog;
    private PagerAdapter pagerAdapter;
    /**
     * Empty until a radio button is checked; submit refuses while it is empty.
     */
    private String groupLabel = "";

    /**
     * Reused across submits; each submit overwrites the same four keys.
     */
    HashMap<String, String> requestParams = new HashMap<>();

    /**
     * Sends an empty JSON object with request code 1246. Categories are kept only when the code is
     * "0" and the list is non-empty. Otherwise exampleCategories keeps its previous value, null at
     * first, and the picker does nothing.
     */
    private void loadExamples() {
        HashMap<String, Object> params = new HashMap<>();
        String json = new Gson().toJson(params);
        ChatApiRequests.fetchResource(requireContext(), "1246", json, new ErrorResultCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    ExampleDataRsp resp = GsonUtils.jsonToBean(json, ExampleDataRsp.class);
                    if (TextUtils.equals("0", resp.getCode())) {
                        if (resp.getData() != null && resp.getData().getList() != null && !resp.getData().getList().isEmpty()) {
                            exampleCategories = resp.getData().getList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void setupViews(View contentView) {
        View chooseSamples = contentView.findViewById(R.id.example_dialog);
        EditText topicEdit = contentView.findViewById(R.id.m_topic_et);
        EditText requirementEdit = contentView.findViewById(R.id.input_ll);
        exampleEdit = contentView.findViewById(R.id.input_example_ll);
        RadioGroup groupLayout = contentView.findViewById(R.id.radioGroup);

        // A checked id outside the three buttons leaves groupLabel unchanged.
        groupLayout.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btnOne) {
                groupLabel = "1组";
            } else if (checkedId == R.id.btnTwo) {
                groupLabel = "2组";
            } else if (checkedId == R.id.btnThree) {
                groupLabel = "3组";
            }
        });

        contentView.findViewById(R.id.m_create_tv).setOnClickListener(v -> submitCreate(topicEdit, requirementEdit, v));
        chooseSamples.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryDialog();
            }
        });
        loadExamples();
    }

    private void submitCreate(EditText topicEdit, EditText requirementEdit, View v) {
        // A true result from tryVisitorLogin ends the submit before the login check.
        if (GuestLoginManager.getInstance().tryVisitorLogin(requireActivity())) {
            return;
        }
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.showTip(requireContext(), "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Position 1 is the second button, 登录; other positions do nothing here.
                    if (position == 1) {
                        Utils.goLogin(requireActivity());
                    }
                }
            });
            return;
        }
        String title = topicEdit.getText().toString();
        String desc = requirementEdit.getText().toString();
        String example = exampleEdit.getText().toString();
        // Title and example are checked after trimming but stored untrimmed, so whitespace-only
        // input is rejected while surrounding spaces are still sent.
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtils.show("请输入主题");
            return;
        }
        if (TextUtils.isEmpty(example.trim())) {
            ToastUtils.show("请输入或选择参考样例");
            return;
        }
        if (TextUtils.isEmpty(groupLabel)) {
            ToastUtils.show("请选择创作数量");
            return;
        }
        requestParams.put("topic", title);
        // The requirement is optional and is sent as an empty string when empty.
        requestParams.put("requirement", TextUtils.isEmpty(desc) ? "" : desc);
        requestParams.put("style", example);
        requestParams.put("group", groupLabel);

        openResultPage();
    }

    private void openResultPage() {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = "20007";
        paramsInfos.conditions = new ArrayList<>();
        // The field map itself goes into conditionsMap, not a copy.
        paramsInfos.conditionsMap = requestParams;

        FlowResultShowActivity.launch(requireContext(), "1038", paramsInfos);
    }

    /**
     * The index is stored under "param1". onCreate reads it back with -1 when the key is missing,
     * and argIndex stays 0 when there are no arguments.
     */
    public static DocumentSummaryFragment newInstance(int index) {
        DocumentSummaryFragment summaryFragment = new DocumentSummaryFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_KEY, index);
        summaryFragment.setArguments(args);
        return summaryFragment;
    }

    // Does nothing until the example categories have been loaded
    private void showCategoryDialog() {
        if (exampleCategories != null) {
            categoryNames.clear();
            categoryTabs.clear();
            // Each list fragment gets its category id and its position i, so tab i pairs with
            // categoryNames entry i.
            for (int i = 0; i < exampleCategories.size(); i++) {
                ExampleDataItem category = exampleCategories.get(i);
                categoryNames.add(category.getCategoryname());
                ExampleListFragment listFragment = ExampleListFragment.newInstance(category.getCategoryid(), i);
                categoryTabs.add(listFragment);
            }
            // The dialog is built only on first open, with these same list objects. Later opens
            // refill those lists and reuse the dialog.
            if (categoryDialog == null) {
                categoryDialog = new BottomPickerDialog().setData(categoryTabs, categoryNames)
                        .setOnItemSelectedListener(new BottomPickerDialog.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(ExampleItem entity, int index) {
                                // A null entity leaves the example text unchanged; the dialog is
                                // dismissed either way.
                                if (entity != null) {
                                    exampleEdit.setText(entity.getContent());
                                } else {
                                    Log.e("TAG", "onItemSelected:数据为空 ");
                                }
                                categoryDialog.dismiss();
                            }
                        });
            }
            categoryDialog.show(getChildFragmentManager(), "bottomDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argIndex = getArguments().getInt(PARAM_KEY, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_document_sentence_paragraph_summary, container, false);
        setupViews(contentView);
        return contentView;
    }
}
