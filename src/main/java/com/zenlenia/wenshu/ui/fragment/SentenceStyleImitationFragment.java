package com.zenlenia.wenshu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.clipboard.GuestLoginManager;
import app.callback.ItemClickListener;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ExampleDataItem;
import com.zenlenia.wenshu.network.requests.bean.ExampleDataRsp;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragment2;
import com.zenlenia.wenshu.xzui.dialog.BottomPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects a requirement, the article passages and a reference style, then opens the result screen
 * with them.
 */
public class SentenceStyleImitationFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstArg;
    private String secondArg;

    private List<ExampleDataItem> exampleList;
    /**
     * The same map is reused across submits and handed to each request. Every submit overwrites
     * its three keys.
     */
    HashMap<String, String> requestParams = new HashMap<>();
    private EditText contentEdit;

    private BottomPickerDialog categoryDialog;

    private ArrayList<Fragment> categoryFragments = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();

    private void submitRequest(){//提交创作请求
        ParamsInfos paramsInfos = new ParamsInfos();
        // Content and the conditions list stay empty. The inputs travel only through
        // conditionsMap.
        paramsInfos.content = "";
        paramsInfos.promptId = "20007";
        paramsInfos.conditions = new ArrayList<>();
        paramsInfos.conditionsMap = requestParams;
        FlowResultShowActivity.launch(requireContext(),"1038",paramsInfos);
    }

    public static SentenceStyleImitationFragment newInstance(int param1) {
        SentenceStyleImitationFragment fragment = new SentenceStyleImitationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void validateAndSubmit(EditText m3_1_et, EditText m3_2_et, View v) {
        // A true result means the visitor-login flow has taken over, so nothing else happens on
        // this tap.
        if (GuestLoginManager.getInstance().tryVisitorLogin(requireActivity())) {
            return;
        }
        // Position 1 opens login. Any other position does nothing here.
        if(!UserProfile.getInstance().isLoggedIn()){
            Utils.showTip(requireContext(), "您尚未登录，请先登录!","取消","登录", new ItemClickListener() {
                @Override
                public void onItemsClick(int pos) {
                    if(pos==1){
                        Utils.goLogin(requireActivity());
                    }
                }
            });
            return;
        }
        // The values are stored untrimmed. Only the emptiness checks below look at the trimmed
        // text.
        String requirement = m3_1_et.getText().toString();//创作要求
        String passages = m3_2_et.getText().toString();//文章段落
        String style = contentEdit.getText().toString();//参考样例

        //创作要求为空
        if (TextUtils.isEmpty(requirement.trim())) {
            ToastUtils.show("请输入创作要求");
            return;
        }
        //文章段落为空
        if (TextUtils.isEmpty(passages.trim())) {
            ToastUtils.show("请输入文章段落");
            return;
        }
        //参考样例为空
        if (TextUtils.isEmpty(style.trim())) {
            ToastUtils.show("请输入或选择参考样例");
            return;
        }
        requestParams.put("requirement",requirement);
        requestParams.put("passages",passages);
        requestParams.put("style",style);
        submitRequest();
    }

    private void showCategoryDialog() {
        // Nothing happens until examples have loaded. exampleList is set only from a non-empty
        // list, so after a failed or empty load the picker never opens.
        if (exampleList!=null){
            // The page lists are rebuilt on every open. The dialog itself is created only on the
            // first open and then reused.
            categoryNames.clear();
            categoryFragments.clear();
            for (int i=0;i<exampleList.size();i++){
                ExampleDataItem dataItem = exampleList.get(i);
                categoryNames.add(dataItem.getCategoryname());
                // The loop index i is passed as the page position.
                ExampleListFragment2 fragment = ExampleListFragment2.newInstance(dataItem.getCategoryid(),i);
                categoryFragments.add(fragment);
            }
            if(categoryDialog==null){
                categoryDialog = new BottomPickerDialog()
                        .setPages(categoryFragments, categoryNames)
                        .setOnItemSelectedListener(new BottomPickerDialog.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(ExampleItem item, int position) {
                                // A null item leaves the text unchanged, but the dialog still
                                // closes.
                                if (item != null) {
                                    contentEdit.setText(item.getContent());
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

    private void initViews(View parent) {
        View m3_1_rl = parent.findViewById(R.id.example_dialog);
        EditText m3_1_et = parent.findViewById(R.id.m_3_1_et);
        EditText m3_2_et = parent.findViewById(R.id.m_3_2_et);
        contentEdit = parent.findViewById(R.id.m_3_3_et);
        View m3_sure_tv = parent.findViewById(R.id.m_create_tv);
        m3_sure_tv.setOnClickListener(v -> validateAndSubmit(m3_1_et, m3_2_et, v));
        m3_1_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryDialog();
            }
        });
        // The examples are fetched when the view is built. A tap on the picker before they arrive
        // does nothing.
        loadExamples();
    }

    private void loadExamples() {
        HashMap<String, String> params = new HashMap<>();
        // An empty map serializes to "{}".
        String requestParamsJson = new Gson().toJson(params);
        ChatApiRequests.fetchResource(requireContext(), "1246", requestParamsJson, new ErrorResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    ExampleDataRsp exampleDataRsp = GsonUtils.jsonToBean(response, ExampleDataRsp.class);
                    String code = exampleDataRsp.getCode();
                    // Only code "0" with a non-empty list replaces exampleList. Any other outcome
                    // keeps the previous value. Parse errors are printed and ignored, and onFailed
                    // is left empty.
                    if (TextUtils.equals("0",code)) {
                        if(exampleDataRsp.getData()!=null && exampleDataRsp.getData().getList()!=null && !exampleDataRsp.getData().getList().isEmpty()){
                            exampleList = exampleDataRsp.getData().getList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_sentence_style_imitation, container, false);
        initViews(view);
        return view;
    }

}
