package com.zenlenia.wenshu.xzui.fragment.stepwritefragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.DataRsp;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.SubTitleAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.SubKeyWordAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.KeywordAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog.DialogBuilder;

import app.callback.ListTextCallback;
import app.callback.ResultCodeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.Nullable;

public class TypeFragment extends BaseFragment {


    private static final String TAG = "TypeFragment";
    private ClearEditText titleEditText;
    private View stepSummaryView;
    private View exampleTitleView;
    private View exampleKeywordView;
    private View keywordView;


    private RecyclerView keywordRecyclerView;
    /**
     * Shared by every TypeFragment instance because it is static. KeywordAdapter is given this
     * same list, and each change is followed by a notify on keywordAdapter.
     */
    private static List<String> keywords = new ArrayList<>();

    /**
     * Static like keywords. It is assigned only in initKeywordList, so clearKeywords needs that
     * method to have run first.
     */
    private static KeywordAdapter keywordAdapter;

    SubTitleAdapter titleAdapter;
    SubKeyWordAdapter keywordExampleAdapter;


    private DialogBuilder<DialogBuilder<?>> titleExampleDialog;
    private DialogBuilder<DialogBuilder<?>> keywordExampleDialog;
    private DialogBuilder<DialogBuilder<?>> keywordAddDialog;

    private String title;

    private StepWriteActivity activity;

    private static final String ARG_FROM = "from";
    private String fromType = "";
    private static final String ARG_BEAN = "bean";
    private DocumentInfoBean document;
    List<String> conditions = new ArrayList<>();

    private boolean registered = false;

    /**
     * 显示关键词添加弹窗
     */
    private void showKeywordAddDialog() {
        // The dialog and its listeners are built once and reused. The text field keeps its
        // contents between openings unless a keyword was added.
        if (keywordAddDialog == null) {
            (keywordAddDialog = new DialogBuilder<>(getActivity()))
                    .setLayout(R.layout.dialog_stepwrite_keyword_add_input)
                    .setGravity(Gravity.CENTER)
                    .setAnimStyle(-1)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            EditText keywordEditText = keywordAddDialog.findViewById(R.id.et_keyword);
            TextView cancelText = keywordAddDialog.findViewById(R.id.tv_cancel);
            TextView confirmText = keywordAddDialog.findViewById(R.id.tv_confirm);


            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keywordAddDialog != null && keywordAddDialog.isShowing()) {
                        keywordAddDialog.dismiss();
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
            });
            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String keyword = keywordEditText.getText().toString();
                    // Whitespace-only input is rejected, but an accepted keyword is stored
                    // untrimmed. So "a " and "a" count as different keywords in the duplicate
                    // check.
                    if (!StringUtil.isEmptyTrim(keyword)) {
                        if (!keywords.contains(keywordEditText.getText().toString())) {
                            keywords.add(keywordEditText.getText().toString());
                            keywordAdapter.notifyDataSetChanged();
                            keywordEditText.setText("");
                            keywordAddDialog.dismiss();

                        } else {
                            showToast("您输入的关键词已存在");
                        }
                    } else {
                        showToast("您输入的内容为空");
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        keywordAddDialog.show();
    }

    /**
     * Empties the shared keyword list. Expects keywordAdapter to have been created by
     * initKeywordList.
     */
    public static void clearKeywords() {
        keywords.clear();
        keywordAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定界面控件（标题输入框、关键词列表、各入口、下一步）。
     */
    private void bindViews(View view) {
        titleEditText = view.findViewById(R.id.et_title);
        keywordRecyclerView = view.findViewById(R.id.recyclerView);
        exampleTitleView = view.findViewById(R.id.tv_example_title);
        exampleKeywordView = view.findViewById(R.id.tv_example_keyword);
        keywordView = view.findViewById(R.id.tv_keyword);
        stepSummaryView = view.findViewById(R.id.tv_step_1_to_summary);

        exampleTitleView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        exampleKeywordView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        keywordView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        stepSummaryView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void showTitleExampleDialog() {
        // The dialog and titleAdapter are created on first open only. Until then titleAdapter is
        // null, which is why it is checked further down.
        if (titleExampleDialog == null) {
            (titleExampleDialog = new DialogBuilder<>(getActivity()))
                    .setLayout(R.layout.dialog_stepwrite_title_example_selection)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            ImageView closeView = titleExampleDialog.findViewById(R.id.iv_close);
            RecyclerView recyclerView = titleExampleDialog.findViewById(R.id.recyclerView);

            closeView.setOnClickListener(v -> {
                if (titleExampleDialog != null) {
                    titleExampleDialog.dismiss();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });

            titleAdapter = new SubTitleAdapter(getActivity());
            titleAdapter.setItems(document.subTitles);
            titleAdapter.setOnItemClickListener((v, view, position) -> {
                for (DocumentInfoBean.SubTitle subTitle : document.subTitles) {
                    // Compares by reference (==), so this relies on getItem returning the same
                    // objects held in document.subTitles. The tapped title toggles and every other
                    // title is deselected.
                    if (subTitle == titleAdapter.getItem(position)) {
                        if (subTitle.isSelected()) {
                            subTitle.setSelected(false);
                            titleEditText.setText("");
                            titleEditText.setHint("请输入稿件标题，或从示例中选取");
                        } else {
                            subTitle.setSelected(true);
                            titleEditText.setText(subTitle.getDictNameApp());
                        }
                    } else {
                        subTitle.setSelected(false);
                    }
                    if (titleExampleDialog != null) {
                        titleExampleDialog.dismiss();
                    }
                }
                titleAdapter.notifyDataSetChanged();

            });
            recyclerView.setAdapter(titleAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }

        // Runs before showing so the highlighted example matches whatever is currently typed in
        // the title field.
        syncTitleSelection();
        if (titleAdapter != null) {
            titleAdapter.notifyDataSetChanged();
        }
        titleExampleDialog.show();
    }

    private void showKeywordExampleDialog() {
        // Built once on first open. keywordExampleAdapter stays null until then, and the delete
        // handler in initKeywordList checks for that.
        if (keywordExampleDialog == null) {
            (keywordExampleDialog = new DialogBuilder<>(getActivity()))
                    .setLayout(R.layout.dialog_stepwrite_keyword_example_selection)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            ImageView closeView = keywordExampleDialog.findViewById(R.id.iv_close);
            TextView confirmText = keywordExampleDialog.findViewById(R.id.tv_confirm);
            RecyclerView recyclerView = keywordExampleDialog.findViewById(R.id.recyclerView);

            closeView.setOnClickListener(v -> {
                if (keywordExampleDialog != null) {
                    keywordExampleDialog.dismiss();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });

            keywordExampleAdapter = new SubKeyWordAdapter(getActivity());
            keywordExampleAdapter.setItems(document.subKeyWords);
            keywordExampleAdapter.setOnItemClickListener((v, view, position) -> {
                // Toggling here changes the shared SubKeyWord objects directly. Nothing reaches
                // keywords until confirm is tapped.
                DocumentInfoBean.SubKeyWord item = keywordExampleAdapter.getItem(position);
                if (item.isSelected()) {
                    item.setSelected(false);
                    keywords.toString();
                } else {
                    item.setSelected(true);
                    keywords.toString();
                }
                keywordExampleAdapter.notifyDataSetChanged();
            });
            recyclerView.setAdapter(keywordExampleAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            confirmText.setOnClickListener(v -> {
                if (keywordExampleAdapter != null) {
                    List<DocumentInfoBean.SubKeyWord> selectedItems = keywordExampleAdapter.getItems();
                    if (selectedItems == null) {
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Confirm replaces the whole keyword list with the selected examples. Keywords
                    // typed in through the add dialog are dropped unless they are also selected
                    // here. Duplicate names and null names are skipped.
                    keywords.clear();

                    for (DocumentInfoBean.SubKeyWord item : selectedItems) {
                        if (item.isSelected()) {
                            String keyword = item.getDictNameApp();
                            if (keyword != null && !keywords.contains(keyword)) {
                                keywords.add(keyword);
                            }
                        }
                    }


                }


                // 2️⃣ 刷新关键词列表
                refreshKeywordList();

                // 3️⃣ 关闭弹窗
                if (keywordExampleDialog != null && keywordExampleDialog.isShowing()) {
                    keywordExampleDialog.dismiss();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
        }

        keywordExampleDialog.show();


        if (document == null || document.subKeyWords == null || keywordExampleAdapter == null || keywordExampleAdapter.getItems() == null) {
            return;
        }

        // Each time the dialog opens, the checkmarks are reset from the current keywords. Toggles
        // that were never confirmed are undone. Example: keywords [A] with B ticked but not
        // confirmed reopens with only A ticked.
        Set<String> selectedSet = new HashSet<>(keywords);
        List<DocumentInfoBean.SubKeyWord> items = keywordExampleAdapter.getItems();
        for (DocumentInfoBean.SubKeyWord item : items) {
            String name = item.getDictNameApp();
            // 3. 判断名称是否在已选列表中
            boolean shouldBeSelected = selectedSet.contains(name);
            item.setSelected(shouldBeSelected);
        }
        keywordExampleAdapter.notifyDataSetChanged();
    }

    //关键词列表
    private void initKeywordList() {
        // Typing in the title keeps the example-title selection in step with the text.
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                syncTitleSelection();
            }
        });
        keywordAdapter = new KeywordAdapter(getActivity());
        keywordAdapter.setItems(keywords);
        // The item text is read and the matching example deselected before the entry is removed by
        // position. Reversing the order would look up the wrong item.
        keywordAdapter.setOnItemChildClickListener(R.id.iv_delete, (v, itemView, position) -> {
            for (DocumentInfoBean.SubKeyWord subKeyWord : document.subKeyWords) {
                if (subKeyWord.getDictNameApp().equals(keywordAdapter.getItem(position))) {
                    subKeyWord.setSelected(false);

                    if (keywordExampleAdapter != null) {
                        keywordExampleAdapter.notifyDataSetChanged();
                    }
                }
            }
            keywords.remove(position);
            keywordAdapter.notifyDataSetChanged();

        });
        keywordRecyclerView.setAdapter(keywordAdapter);
        // Four columns. LinearLayoutManager.VERTICAL has the same value used by
        // StaggeredGridLayoutManager for its orientation.
        keywordRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL));

    }

    private void refreshKeywordList() {
        keywordAdapter.notifyDataSetChanged();
    }

    /**
     * 同步标题输入框与推荐标题的选中状态（根据输入内容匹配示例标题）。
     */
    private void syncTitleSelection() {
        if (document == null || document.subTitles == null) {
            return;
        }

        // Matching is on the trimmed text and must be exact. Empty input selects no example.
        String current = titleEditText == null ? "" : titleEditText.getText().toString().trim();
        boolean hasMatch = false;

        for (DocumentInfoBean.SubTitle subTitle : document.subTitles) {
            boolean match = !TextUtils.isEmpty(current) && TextUtils.equals(current, subTitle.getDictNameApp());
            subTitle.setSelected(match);
            if (match) {
                hasMatch = true;
            }
        }

        if (!hasMatch) {
            for (DocumentInfoBean.SubTitle subTitle : document.subTitles) {
                subTitle.setSelected(false);
            }
        }
    }

    /**
     * 处理输入区域按钮点击：展示示例弹窗、新增关键词、跳转下一步生成摘要。
     */
    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_example_title: //标题例子
                showTitleExampleDialog();
                break;
            case R.id.tv_example_keyword: //关键词示例
                showKeywordExampleDialog();
                break;
            case R.id.tv_keyword:
                showKeywordAddDialog();
                break;
            case R.id.tv_step_1_to_summary:
                // When auto-login returns true the click stops here, and the user has to tap again
                // to continue.
                if (LoginManager.getInstance().tryAutoLogin(getActivity())) {
                    break;
                }
                if (!UserProfile.getInstance().isLoggedIn()) {
                    Utils.goLogin(getActivity());
                    return;
                }
                // Checks run in a fixed order: login, non-blank title, at least one keyword, then
                // the usage check in writeRequestHelp.
                if (TextUtils.isEmpty(titleEditText.getText().toString().trim())) {
                    showToast("请输入标题");
                    return;
                }
                if (keywords.isEmpty()) {
                    showToast("请输入或选择关键词");
                    return;
                }
                Utils.writeRequestHelp(requireContext(), 1, new ResultCodeListener() {
                    @Override
                    public void onSuccess(int code) {
                        // The list's toString is turned into a comma-separated string. For
                        // example, [law, contract] becomes "law, contract". Any brackets inside a
                        // keyword are stripped as well.
                        generateContent(titleEditText.getText().toString(), keywords.toString().replace("[", "").replace("]", ""));

                    }

                    @Override
                    public void onFailure(int code) {
                        // Only codes 3 and 5 give feedback. Any other failure code leaves the user
                        // with no message.
                        switch (code) {
                            case 3:
                                showToast(R.string.today_trial_procedure);
                                break;
                            case 5:
                                showToast(R.string.trial_procedure);
                                startActivity(new Intent(getActivity(), ChargeActivity.class));
                                break;
                        }

                    }
                });


                break;
        }
    }

    /**
     * Arguments are read back in onCreate. A bundle without a bean leads to document.title being
     * read on null there.
     */
    public static TypeFragment newInstance(DocumentInfoBean bean, String from) {
        TypeFragment fragment = new TypeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BEAN, bean);
        args.putString(ARG_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title parameter is the text typed by the user. this.title is the document title taken
     * from the arguments.
     */
    public void generateContent(String title, String trim) {
        if (!Utils.ensureLogin(requireActivity())) {
            return;

        }
        showProgressDialog("正在生成中...");
        // conditions is a reused field and is rebuilt on every call in the order: typed title,
        // document title, keywords.
        conditions.clear();
        conditions.add(title);
        conditions.add(this.title);
        conditions.add(trim);
        HashMap<String, Object> params = new HashMap<>();
        params.put("conditions", conditions);
        params.put("content", "");
        params.put("promptId", "223");
        ChatRequests.requestTextCheck(requireContext(), ApiPath.CHAT_API.getUrl(), "14033", params, new ListTextCallback() {
            @Override
            public void onList(String msg, List<String> illegalTexts) {
                dismissProgressDialog();
                showToast(msg);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();

                DataRsp responseBean = GsonUtils.jsonToBean(result, DataRsp.class);
                RefreshEvent refreshEvent = new RefreshEvent("refresh_summary");
                refreshEvent.setIndex(1);
                refreshEvent.setStepWriteSummary(responseBean.getData());
                refreshEvent.setStepWriteTitle(title);
                refreshEvent.setStepWriteKeyword(trim);
                refreshEvent.setStepWriteTopic(TypeFragment.this.title);
                refreshEvent.setCondition(conditions);
                // fromType defaults to "" in onCreate, so these equals calls are never made on
                // null. Only the listed values set a size of "100".
                if (fromType.equals("xdth") ||
                        fromType.equals("ldjh") ||
                        fromType.equals("gzhb") ||
                        fromType.equals("zlfx") ||
                        fromType.equals("ghjh") || fromType.equals("xgyj")) {
                    refreshEvent.setNumSize("100");
                }
                // The event is posted before switching pages, so it is already sent when
                // goToNextPage runs.
                RxBus.get().post("refresh", refreshEvent);
                activity.goToNextPage(0);
                if (!VipStatusChecker.getInstance().isVip()) {
                    VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                dismissProgressDialog();
                showToast(errorMsg);

            }

            @Override
            public void onFailed(String errorMsg, String errorCode) {
                dismissProgressDialog();
                showToast(errorMsg);

            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is a StepWriteActivity. generateContent later calls
        // goToNextPage on it.
        activity = ((StepWriteActivity) getActivity());
        // Must run after onCreateView, because it uses titleEditText and keywordRecyclerView,
        // which bindViews assigns.
        initKeywordList();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registered flag keeps RxBus registration and unregistration paired across onCreate
        // and onDestroy.
        if (!registered) {
            RxBus.get().register(this); // 确保只注册一次
            registered = true;
        }
        if (getArguments() != null) {
            document = (DocumentInfoBean) getArguments().getSerializable(ARG_BEAN);
            fromType = getArguments().getString(ARG_FROM, "");
            // Assumes the bundle always carries a non-null bean when arguments are present.
            title = document.title;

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

        // Because the list is static, this clears the keywords for any other TypeFragment instance
        // as well.
        clearKeywords();


    }






}
