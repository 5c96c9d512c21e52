package com.zenlenia.wenshu.xzui.fragment.stepwrite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.widget.ClearEditText;
import app.callback.ListTextCallback;
import app.callback.ItemClickListener;
import app.callback.ResultCodeListener;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.clipboard.ActionDispatcher;
import com.zenlenia.wenshu.clipboard.GuestLoginManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.DataRsp;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.recyclerview.KeywordTagAdapter;
import com.zenlenia.wenshu.ui.adapter.recyclerview.SubKeyWordAdapter;
import com.zenlenia.wenshu.ui.adapter.recyclerview.TitleExampleAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * First step of step-by-step writing: collects a title and keywords, then requests a summary and
 * posts it to the other pages over RxBus. The keyword list and its adapter are static, so every
 * instance shares them until onDestroy clears them.
 */
public class StepWriteTitleFragment extends BaseFragment {

    private static final String BEAN_KEY = "bean";
    private static final String TAG = StepWriteTitleFragment.class.getSimpleName();
    private static List<String> keywords = new ArrayList<>();
    private static KeywordTagAdapter keywordTagAdapter;
    List<String> conditions = new ArrayList<String>();
    SubKeyWordAdapter keywordExampleAdapter;
    TitleExampleAdapter titleExampleAdapter;
    private ClearEditText titleEdit;
    private RecyclerView recyclerView;
    private View exampleTitleButton;
    private View exampleKeywordButton;
    private View keywordButton;
    private View summaryButton;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> keywordDialog;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> keywordExampleDialog;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> titleExampleDialog;
    private DocumentInfoBean documentInfo;
    private StepWriteActivity activity;
    private String topic;
    private boolean registered = false;

    /**
     * Empties the shared keyword list. This needs keywordTagAdapter to exist, which is set only in
     * initKeywordList.
     */
    public static void clearKeywords() {
        keywords.clear();
        keywordTagAdapter.notifyDataSetChanged();
    }

    public static StepWriteTitleFragment newInstance(DocumentInfoBean documentInfoBean) {
        StepWriteTitleFragment StepWriteTitleFragment = new StepWriteTitleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN_KEY, documentInfoBean);
        StepWriteTitleFragment.setArguments(bundle);
        return StepWriteTitleFragment;
    }

    private void onSummaryClick(View view) {
        dispatchClick(view);
    }

    /**
     * A keyword is rejected when it is blank after trimming or already present. The check uses the
     * exact typed text, so " a" and "a" count as different keywords. The input is cleared and the
     * dialog closed only on success, so a rejected entry stays visible for editing.
     */
    private void addKeyword(EditText et, View view) {
        String keywork = et.getText().toString();
        if (!StringUtil.isEmptyTrim(keywork)) {
            if (!keywords.contains(et.getText().toString())) {
                keywords.add(et.getText().toString());
                keywordTagAdapter.notifyDataSetChanged();
                et.setText("");
                keywordDialog.dismiss();
            } else {
                showToast("您输入的关键词已存在");
            }
        } else {
            showToast("您输入的内容为空");
        }
    }

    private void initKeywordList() {
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                syncTitleExampleSelection();
            }
        });

        // The adapter holds the shared keywords list itself, so any change to that list must be
        // followed by notifyDataSetChanged.
        keywordTagAdapter = new KeywordTagAdapter(getActivity());
        keywordTagAdapter.setData(keywords);
        keywordTagAdapter.setOnChildClickListener(R.id.iv_delete, (RecyclerView adapter, View view1, int position) -> onKeywordRemove(adapter, view1, position));
        recyclerView.setAdapter(keywordTagAdapter);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * The identity comparison works because the title adapter was given documentInfo.subTitles
     * itself. setText fires the text watcher, which re-derives every selected flag from the new
     * text.
     */
    private void onTitleItemClick(RecyclerView adapter, View view, int position) {
        for(final DocumentInfoBean.SubTitle subTitle : documentInfo.subTitles){
            if(subTitle == titleExampleAdapter.getItem(position)){
                if (subTitle.isSelected()){
                    subTitle.setSelected(false);
                    titleEdit.setText("");
                    titleEdit.setHint("请输入稿件标题，或从示例中选取");
                }else {
                    subTitle.setSelected(true);
                    titleEdit.setText(subTitle.getDictNameApp());
                }
            }else {
                subTitle.setSelected(false);
            }
            // The dialog closes after any pick, whether the pick selects or deselects.
            if (titleExampleDialog != null) {
                titleExampleDialog.dismiss();
            }
        }
        titleExampleAdapter.notifyDataSetChanged();
    }

    private void refreshKeywords() {
        keywordTagAdapter.notifyDataSetChanged();
    }

    private void onKeywordClick(View view) {
        dispatchClick(view);
    }

    private void onStepToSummaryClick(View view) {
        dispatchClick(view);

    }

    /**
     * The dialog and adapter are built once and reused. Selection is re-synced from the current
     * title on every show, because the title may have been typed by hand since the last pick.
     */
    private void showTitleExampleDialog() {
        if (titleExampleDialog == null) {
            titleExampleDialog = new CommonDialog.DialogBuilder(getActivity());
            titleExampleDialog.setLayout(R.layout.dialog_stepwrite_title_example_selection)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            ImageView closeDialog = (ImageView) titleExampleDialog.findViewById(R.id.iv_close);
            RecyclerView exampleList = (RecyclerView) titleExampleDialog.findViewById(R.id.recyclerView);

            closeDialog.setOnClickListener((View view) -> dismissTitleExampleDialog(view));

            titleExampleAdapter = new TitleExampleAdapter(getActivity());
            titleExampleAdapter.setData(documentInfo.subTitles);
            titleExampleAdapter.setOnItemClickListener((RecyclerView adapter, View view1, int position) -> onTitleItemClick(adapter, view1, position));
            exampleList.setAdapter(titleExampleAdapter);
            exampleList.setLayoutManager(new LinearLayoutManager(getActivity(),
                    RecyclerView.VERTICAL, false));
        }
        syncTitleExampleSelection();
        if (titleExampleAdapter != null) {
            titleExampleAdapter.notifyDataSetChanged();
        }
        titleExampleDialog.show();
    }

    private void onExampleTitleClick(View view) {
        dispatchClick(view);
    }

    /**
     * The example-keyword button reaches this method through onSummaryClick. That still works,
     * because routing here depends only on the view id.
     */
    private void dispatchClick(View view) {
        switch (view.getId()) {
            case R.id.tv_example_title:
                // 例文件标题
                showTitleExampleDialog();
                break;
            case R.id.tv_example_keyword:
                // 例关键字
                showKeywordExampleDialog();
                break;
            case R.id.tv_keyword:
                // 关键字
                showKeywordDialog();
                break;
            case R.id.tv_step_1_to_summary:
                // A visitor login that takes over the flow ends the click here. The user can then
                // tap again once the login has finished.
                if (GuestLoginManager.getInstance().tryVisitorLogin(getActivity())) {
                    return;
                }
                if(!UserProfile.getInstance().isLoggedIn()){
                    Utils.showTip(getActivity(), "您尚未登录，请先登录!", "取消", "登录",
                            new ItemClickListener() {
                                @Override
                                public void onItemsClick(int position) {
                                    // Position 1 is the second option, "登录". Position 0 ("取消")
                                    // does nothing.
                                    if (position == 1){
                                        Utils.goLogin(getActivity());
                                    }
                                }
                            });
                    return;
                }

                if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
                    showToast("请输入标题");
                    return;
                }
                if (keywords.isEmpty()) {
                    showToast("请输入或选择关键词");
                    return;
                }
                // The summary is generated only from the success callback. A denial with business
                // type 5 opens the charge page, 3 shows the daily-limit message, and any other
                // type is silently ignored.
                Utils.writeRequestHelp(requireContext(), 1, new ResultCodeListener() {
                    @Override
                    public void onSuccess(int remainingTime) {
                        // The keywords are joined by stripping the list brackets: ["a", "b"]
                        // becomes "a, b". Brackets typed inside a keyword are stripped too.
                        generateSummary(titleEdit.getText().toString(),
                                keywords.toString().replace("[", "").replace("]", ""));

                    }

                    @Override
                    public void onFailure(int businessType) {
                        // 写稿请求被拒绝的处理逻辑
                        if (businessType == 5) {
                            showToastRes(R.string.trial_procedure);
                            startActivity(new Intent(getActivity(), ChargeActivity.class));
                        } else if (businessType == 3) {
                            showToastRes(R.string.today_trial_procedure);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built once, so text left in the input after a rejected add is still there on
     * the next show.
     */
    private void showKeywordDialog() {
        if (keywordDialog == null) {
            keywordDialog = new CommonDialog.DialogBuilder(getActivity());
            keywordDialog.setLayout(R.layout.dialog_stepwrite_keyword_add_input)
                    .setGravity(Gravity.CENTER)
                    .setAnimStyle(-1)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            EditText keywordEdit = (EditText) keywordDialog.findViewById(R.id.et_keyword);
            TextView tvCancel = (TextView) keywordDialog.findViewById(R.id.tv_cancel);
            TextView tvConfirm = (TextView) keywordDialog.findViewById(R.id.tv_confirm);

            tvCancel.setOnClickListener((View view) -> dismissKeywordDialog(view));
            tvConfirm.setOnClickListener((View view) -> addKeyword(keywordEdit, view));

        }
        keywordDialog.show();
    }

    private void dismissKeywordDialog(View view) {
        if (keywordDialog != null && keywordDialog.isShowing()) {
            keywordDialog.dismiss();
        }
    }

    /**
     * Any example whose name equals the removed keyword is unticked, so reopening the example
     * dialog does not show it as chosen. The keyword itself is removed by position.
     */
    private void onKeywordRemove(RecyclerView adapter, View view, int position) {
        for(final DocumentInfoBean.SubKeyWord subKeyWord : documentInfo.subKeyWords){
            if(subKeyWord.getDictNameApp().equals(keywordTagAdapter.getItem(position))){
                subKeyWord.setSelected(false);
                // the example dialog may not have been opened yet
                if (keywordExampleAdapter != null) {
                    keywordExampleAdapter.notifyDataSetChanged();
                }
            }
        }
        keywords.remove(position);
        keywordTagAdapter.notifyDataSetChanged();
    }

    /**
     * This only toggles the example's flag. The shared keyword list changes only when tvConfirm is
     * pressed.
     */
    private void onKeywordExampleItemClick(RecyclerView adapter, View view, int position) {
        DocumentInfoBean.SubKeyWord subKeyWord = keywordExampleAdapter.getItem(position);
        if (subKeyWord.isSelected()) {
            subKeyWord.setSelected(false);
            Log.d(TAG, "showKeywordExampleDialog: " + keywords.toString());
        } else {
            subKeyWord.setSelected(true);
            Log.d(TAG, "showKeywordExampleDialog: " + keywords.toString());
        }
        keywordExampleAdapter.notifyDataSetChanged();
    }

    private void dismissKeywordExampleDialog(View view) {
        if (keywordExampleDialog != null) {
            keywordExampleDialog.dismiss();
        }
    }

    private void showKeywordExampleDialog() {
        if (keywordExampleDialog == null) {
            keywordExampleDialog = new CommonDialog.DialogBuilder(getActivity());
            keywordExampleDialog.setLayout(R.layout.dialog_stepwrite_keyword_example_selection)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            ImageView closeDialog = (ImageView) keywordExampleDialog.findViewById(R.id.iv_close);
            TextView tvConfirm = (TextView) keywordExampleDialog.findViewById(R.id.tv_confirm);
            RecyclerView exampleList = (RecyclerView) keywordExampleDialog.findViewById(R.id.recyclerView);

            closeDialog.setOnClickListener((View view) -> dismissKeywordExampleDialog(view));
            keywordExampleAdapter = new SubKeyWordAdapter(getActivity());
            keywordExampleAdapter.setData(documentInfo.subKeyWords);
            keywordExampleAdapter.setOnItemClickListener((RecyclerView adapter, View view1, int position) -> onKeywordExampleItemClick(adapter, view1, position));
            exampleList.setAdapter(keywordExampleAdapter);
            exampleList.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            tvConfirm.setOnClickListener((View view) -> confirmKeywordExamples(view));
        }
        // Ticks are reset from the current keyword list on every show, so ticks left unconfirmed
        // when the dialog was closed are discarded.
        keywordExampleDialog.show();
        if (documentInfo == null || documentInfo.subKeyWords == null
                || keywordExampleAdapter == null || keywordExampleAdapter.getData() == null) {
            return;
        }
        // A set makes each membership test constant-time while marking the examples.
        Set<String> selectedKeywords = new HashSet<>(keywords);
        for (DocumentInfoBean.SubKeyWord sk : keywordExampleAdapter.getData()) {
            sk.setSelected(selectedKeywords.contains(sk.getDictNameApp()));
        }
        keywordExampleAdapter.notifyDataSetChanged();
    }

    private void dismissTitleExampleDialog(View view) {
        if (titleExampleDialog != null) {
            titleExampleDialog.dismiss();
        }
    }

    /**
     * The keyword list is replaced, not merged. After confirming, it holds only the ticked
     * examples, in example order, so hand-typed keywords that are not examples are dropped. Null
     * names and repeated names are skipped.
     */
    private void confirmKeywordExamples(View view) {
        if (keywordExampleAdapter != null) {
            List<DocumentInfoBean.SubKeyWord> subKeyWordList = keywordExampleAdapter.getData();
            if (subKeyWordList == null) {
                return;
            }
            keywords.clear();
            for (DocumentInfoBean.SubKeyWord subKeyWord : subKeyWordList) {
                if (subKeyWord.isSelected()) {
                    String keyword = subKeyWord.getDictNameApp();
                    if (keyword != null && !keywords.contains(keyword)) {
                        keywords.add(keyword);
                    }
                }
            }
        }

        refreshKeywords();
        if (keywordExampleDialog != null && keywordExampleDialog.isShowing()) {
            keywordExampleDialog.dismiss();
        }
    }

    private void bindViews(View view) {
        titleEdit = (ClearEditText) view.findViewById(R.id.et_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        exampleTitleButton = view.findViewById(R.id.tv_example_title);
        exampleKeywordButton = view.findViewById(R.id.tv_example_keyword);
        keywordButton = view.findViewById(R.id.tv_keyword);
        summaryButton = view.findViewById(R.id.tv_step_1_to_summary);

        exampleTitleButton.setOnClickListener((View view1) -> onExampleTitleClick(view1));
        exampleKeywordButton.setOnClickListener((View view1) -> onSummaryClick(view1));
        keywordButton.setOnClickListener((View view1) -> onKeywordClick(view1));
        summaryButton.setOnClickListener((View view1) -> onStepToSummaryClick(view1));

    }

    /**
     * An example counts as selected only when its name equals the trimmed title. An empty title
     * selects nothing, and examples that share the same name are all selected together.
     */
    private void syncTitleExampleSelection() {
        if (documentInfo == null || documentInfo.subTitles == null) {
            return;
        }
        // The watcher can fire before titleEdit is bound. In that case it is treated as an empty
        // title, which clears every selection.
        String currentTitle = titleEdit == null ? "" : titleEdit.getText().toString().trim();
        boolean hasMatch = false;
        for (DocumentInfoBean.SubTitle subTitle : documentInfo.subTitles) {
            boolean selected = !TextUtils.isEmpty(currentTitle)
                    && TextUtils.equals(currentTitle, subTitle.getDictNameApp());
            subTitle.setSelected(selected);
            if (selected) {
                hasMatch = true;
            }
        }
        if (!hasMatch) {
            for (DocumentInfoBean.SubTitle subTitle : documentInfo.subTitles) {
                subTitle.setSelected(false);
            }
        }
    }

    /**
     * The conditions are sent in the order title, topic, keyword. The same field list is cleared
     * and refilled on each call and is also handed to the posted event.
     */
    public void generateSummary(String title, String keyword) {
        showLoading("正在生成中...");

        conditions.clear();
        conditions.add(title);
        conditions.add(topic);
        conditions.add(keyword);

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("conditions", conditions);
        paramsMap.put("content", "");
        paramsMap.put("promptId", "223");

        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(),"14033", paramsMap, new ListTextCallback() {
            @Override
            public void onList(String msg, List<String> details) {
                hideLoading();

                showToast(msg);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                // The summary text is taken from the data field of the response and travels in the
                // "refresh" event, together with the inputs that produced it.
                DataRsp dataRsp = GsonUtils.jsonToBean(result, DataRsp.class);
                RefreshEvent refreshEvent = new RefreshEvent("refresh_summary");
                refreshEvent.setIndex(1);
                refreshEvent.setStepWriteSummary(dataRsp.getData());
                refreshEvent.setStepWriteTitle(title);
                refreshEvent.setStepWriteKeyword(keyword);
                refreshEvent.setStepWriteTopic(topic);
                refreshEvent.setCondition(conditions);
                RxBus.get().post("refresh", refreshEvent);
                activity.goToPage(1);
                if (!VipStatusChecker.getInstance().isVip()) {
                    // Runs only for users who are not VIP, after the summary has already been
                    // delivered.
                    ActionDispatcher.getInstance(WsdApplication.getInstance()).dispatch("", null);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();

                showToast(msg);
            }

            @Override
            public void onFailed(String msg, String code) {
                hideLoading();

                showToast(msg);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run at this point, so titleEdit and recyclerView exist for
        // initKeywordList.
        activity = (StepWriteActivity) getActivity();
        initKeywordList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag prevents a second RxBus registration if onCreate runs again on the same
        // instance. unregister in onDestroy checks the same flag.
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        if (getArguments() != null) {
            documentInfo = (DocumentInfoBean) getArguments().getSerializable(BEAN_KEY);
            // The document's title is used as the topic condition, between the user's title and
            // the keywords.
            topic = documentInfo.title;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
        // The keyword list is static, so it is cleared here; otherwise the next instance would
        // start with these keywords.
        clearKeywords();
    }
}
