package com.zenlenia.wenshu.xzui.fragment;

import action.DialogLifecycle;
import action.ItemStateListener;
import action.ToastAction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.DataManager;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.AgentCatalogRepository;
import com.zenlenia.wenshu.network.requests.ChatRequestManager2;
import com.zenlenia.wenshu.network.requests.bean.ChatAgentData;
import com.zenlenia.wenshu.network.requests.bean.FavoriteRecords;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;
import com.zenlenia.wenshu.network.requests.bean.ModelBean;
import com.zenlenia.wenshu.network.requests.bean.StreamInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.UserRights;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.SlideRecyclerView;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.ChatAgentListActivity;
import com.zenlenia.wenshu.xzui.activity.home.ChatNewActivity;
import com.zenlenia.wenshu.ui.adapter.rv.ChatAgentAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ChatExpressionAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ChatStreamAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ListBaseAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ModeTagAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ModelAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.StreamChunkBuffer;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.xzui.popup.ItemMenuPopup;

import app.callback.QuestionListener;
import app.callback.ItemClickListener;
import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Chat page used either as a tab or standalone. It streams assistant replies into a placeholder
 * item and keeps history and conversation id per user, mode and agent.
 */
public class ChatFragmentNew extends BaseFragment implements DialogLifecycle, ItemStateListener, ToastAction {

    public static final String TAB_MODE = "tab";
    public static final String STANDALONE_MODE = "standalone";

    private static final String EXTRA_MODE = "EXTRA_MODE";
    private static final String EXTRA_SHOW_RECOMMEND = "EXTRA_SHOW_RECOMMEND";
    private static final String ASSISTANT_TITLE = "公文写作助手";
    private static final String[] COMMON_AGENT_TITLES = {"政绩观文稿", "活动新闻稿", "领导讲话稿", "会议纪要"};

    private RelativeLayout topBarLayout;
    private ImageView backView;
    private TextView topTitleView;
    private TextView rightView;
    private LinearLayout agentHeadLayout;
    private ImageView agentHeadIcon;
    private TextView agentHeadHiView;
    private TextView firstContentView;
    private LinearLayout recommendLayout;
    private RecyclerView recommendRecyclerView;
    private NestedScrollView scrollView;
    private SlideRecyclerView chatRecyclerView;
    private EditText inputEditText;
    private TextView sendView;
    private LinearLayout modelLayout;
    private TextView modelNameView;
    private ImageView modelIconView;
    private TextView newChatView;
    private LinearLayout expLayout;
    private TextView expTitleView;
    private RecyclerView expRecyclerView;
    private RecyclerView modelListRecyclerView;

    private String pageTitle;
    private String systemPrompt;
    private List<TextBean> defaultAgents;
    private TextBean currentAgent;
    private String mode = STANDALONE_MODE;
    private boolean showRecommend;
    private ChatAgentAdapter recommendAdapter;

    private ModelBean selectedModel;
    private List<TextBean> agentCache;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> modelDialog;
    private ModelAdapter modelSelectAdapter;

    private final HashMap<String, String> requestParams = new HashMap<>();
    private String conversationId;
    private boolean visibleToUser = false;
    String pendingTip;
    private final List<ModelBean> modelList = new ArrayList<>();

    List<StreamInfo> chatList = new ArrayList<>();
    List<StreamInfo> historyList = new ArrayList<>();
    ChatStreamAdapter chatAdapter;
    volatile boolean generating = false;
    private StreamInfo loadingInfo;
    private boolean atBottom = true;
    /**
     * Number of recent messages used to seed the request context.
     */
    private final int recentCount = 20;
    /**
     * Above this many items, no request is sent and a reset is offered.
     */
    private final int maxRecordCount = 500;
    String savedJson = null;

    private boolean busRegistered = false;

    public ChatFragmentNew() {
    }

    /**
     * Standalone pages never show recommendations.
     */
    public static ChatFragmentNew createStandalone(String title, TextBean currentAgent) {
        return newInstance(title, currentAgent, STANDALONE_MODE, false);
    }

    /**
     * The argument keys "TITLE" and "TEXT" must match those read in initViews.
     */
    public static ChatFragmentNew newInstance(String title, TextBean currentAgent, String mode, boolean showRecommend) {
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putParcelable("TEXT", currentAgent);
        args.putString(EXTRA_MODE, mode);
        args.putBoolean(EXTRA_SHOW_RECOMMEND, showRecommend);
        ChatFragmentNew fragment = new ChatFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chat_new, null);
        bindViews(root);
        // The flag keeps registration to once per instance even when the view is recreated.
        // onDestroy unregisters.
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;
        }
        // Runs before initViews so that restoreChatHistory only ever reads keys in the current
        // layout.
        clearStaleChatData();
        initViews();
        return root;
    }

    private void bindViews(View root) {
        topBarLayout = root.findViewById(R.id.top_bar_ll);
        backView = root.findViewById(R.id.top_back_iv);
        topTitleView = root.findViewById(R.id.top_title_tv);
        rightView = root.findViewById(R.id.top_right_tv);
        agentHeadLayout = root.findViewById(R.id.agent_head_ll);
        agentHeadIcon = root.findViewById(R.id.agent_head_icon_iv);
        agentHeadHiView = root.findViewById(R.id.agent_head_hi_tv);
        firstContentView = root.findViewById(R.id.agent_first_content_tv);
        recommendLayout = root.findViewById(R.id.recommend_ll);
        recommendRecyclerView = root.findViewById(R.id.recommend_rv);
        scrollView = root.findViewById(R.id.nested_scrollview);
        chatRecyclerView = root.findViewById(R.id.recycler_view);
        inputEditText = root.findViewById(R.id.m_input_et);
        sendView = root.findViewById(R.id.m_send_iv);
        modelLayout = root.findViewById(R.id.m_model_ll);
        modelIconView = root.findViewById(R.id.m_model_iv);
        modelNameView = root.findViewById(R.id.m_model_tv);
        modelListRecyclerView = root.findViewById(R.id.rvModList);
        newChatView = root.findViewById(R.id.m_new_chat_tv);
        expLayout = root.findViewById(R.id.chat_exp_ll);
        expRecyclerView = root.findViewById(R.id.chat_exp_rv);
        expTitleView = root.findViewById(R.id.exp_title_tv);
        expTitleView.setOnClickListener(this::handleClick);
        sendView.setOnClickListener(this::handleClick);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageTitle = bundle.getString("TITLE");
            currentAgent = bundle.getParcelable("TEXT");
            mode = bundle.getString(EXTRA_MODE, STANDALONE_MODE);
            showRecommend = bundle.getBoolean(EXTRA_SHOW_RECOMMEND, false);
        }
        // Keeps getAgentKey from falling back to an empty title.
        if (StringUtil.isEmpty(pageTitle)) {
            pageTitle = "chat";
        }

        systemPrompt = currentAgent != null ? currentAgent.system : null;

        setupToolbar();
        configureChrome(true, true, true);
        bindAgentHeader();

        chatAdapter = new ChatStreamAdapter(requireContext());
        chatAdapter.setChatListener(new QuestionListener() {
            @Override
            public void onClose() {
                // History is saved on close only while no reply is being generated.
                if (!generating) {
                    saveHistory(GsonUtils.beanToJson(chatAdapter.getItems()));
                }
            }
        });
        chatAdapter.setItems(chatList);
        chatAdapter.setOnItemChildClickListener(R.id.del_tv, new ListBaseAdapter.OnItemChildClickListener() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onItemChildClick(RecyclerView rv, View childView, int position) {
                if (isBusy()) {
                    showToast("生成中，暂不可删除");
                    return;
                }
                StreamInfo streamInfo = chatAdapter.getItem(position);
                deleteMessage(streamInfo);
            }
        });
        chatAdapter.setOnItemLongClickListener(new ListBaseAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView rv, View itemView, int position) {
                if (isBusy()) {
                    showToast("生成中，暂不可操作");
                    return false;
                }
                showItemMenu(itemView, position);
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(layoutManager);
        chatRecyclerView.setAdapter(chatAdapter);

        // Remember whether the page is scrolled close to the bottom
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Distance is content height minus viewport height minus scrollY, in pixels. For
            // example 3000 - 2000 - 950 = 50, which counts as at the bottom.
            View child = v.getChildAt(0);
            int distanceToBottom = child.getHeight() - v.getHeight() - scrollY;
            atBottom = distanceToBottom <= 100;
        });

        updateSendButton();
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        loadModelList();
        refreshPage();
    }

    private void setupToolbar() {
        // Tab mode hides the back button and uses the fixed assistant title. Standalone mode uses
        // the agent title or "智能体".
        boolean tabMode = TAB_MODE.equals(mode);
        float density = getResources().getDisplayMetrics().density;
        if (tabMode) {
            backView.setVisibility(View.GONE);
            newChatView.setVisibility(View.VISIBLE);
            topTitleView.setText(ASSISTANT_TITLE);
            rightView.setText("公文智能体");
            rightView.setTextColor(0xFFFFFFFF);
            rightView.setBackgroundResource(R.drawable.bg_top_right_btn);
            rightView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_dh_robot_hardware, 0, 0, 0);
            rightView.setCompoundDrawablePadding((int) (2 * density));
            rightView.setOnClickListener((view) -> {
                if (isBusy()) {
                    showToast("生成中，暂不可操作");
                    return;
                }
                startActivity(new Intent(requireContext(), ChatAgentListActivity.class));
            });
            return;
        }

        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener((view) -> requireActivity().onBackPressed());
        topTitleView.setText(currentAgent != null && !TextUtils.isEmpty(currentAgent.title) ? currentAgent.title : "智能体");
        newChatView.setVisibility(View.VISIBLE);
        rightView.setText("公文智能体");
        rightView.setTextColor(0xFFFFFFFF);
        rightView.setBackgroundResource(R.drawable.bg_top_right_btn);
        rightView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_dh_robot_hardware, 0, 0, 0);
        rightView.setCompoundDrawablePadding((int) (2 * density));
        rightView.setOnClickListener((view) -> {
            if (isBusy()) {
                showToast("生成中，暂不可操作");
                return;
            }
            startActivity(new Intent(requireContext(), ChatAgentListActivity.class));
        });
    }

    private void bindAgentHeader() {
        if (currentAgent == null) {
            agentHeadLayout.setVisibility(View.GONE);
            return;
        }

        agentHeadLayout.setVisibility(View.VISIBLE);
        String title = TextUtils.isEmpty(currentAgent.title) ? "" : currentAgent.title;
        // The colour span covers only the agent title that follows "Hi，我是". An empty title gives a
        // zero-length span.
        SpannableStringBuilder hi = new SpannableStringBuilder("Hi，我是");
        int start = hi.length();
        hi.append(title);
        hi.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.chat_agent_search_btn)), start, hi.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agentHeadHiView.setText(hi);

        String txt = currentAgent.firstContent;
        // Falls back to the agent's text when no first content is set.
        txt = TextUtils.isEmpty(txt) ? currentAgent.text : txt;
        firstContentView.setText(txt);
        inputEditText.setHint("输入你想要咨询的公文问题...");
    }

    private void loadRecommendAgents() {
        if (defaultAgents != null && !defaultAgents.isEmpty()) {
            showRecommendList(new ArrayList<>(defaultAgents));
            return;
        }

        // Each title is fetched separately; the list is shown once all lookups have answered
        TextBean[] gatheredAgents = new TextBean[COMMON_AGENT_TITLES.length];
        int[] completeCount = {0};
        for (int i = 0; i < COMMON_AGENT_TITLES.length; i++) {
            int index = i;
            fetchAgentByTitle(COMMON_AGENT_TITLES[i], agent -> {
                // Null entries are skipped later by showRecommendList.
                gatheredAgents[index] = agent == null ? findAgentByTitle(ChatAgentData.getAllAgents(), COMMON_AGENT_TITLES[index]) : agent;
                completeCount[0]++;
                if (completeCount[0] == COMMON_AGENT_TITLES.length) {
                    List<TextBean> resultList = new ArrayList<>();
                    for (TextBean textBean : gatheredAgents) {
                        resultList.add(textBean);
                    }
                    defaultAgents = resultList;
                    showRecommendList(resultList);
                }
            });
        }
    }

    private void showRecommendList(List<TextBean> recommendList) {
        List<TextBean> list = recommendList != null ? recommendList : new ArrayList<>();
        List<TextBean> showList = new ArrayList<>();
        for (TextBean item : list) {
            if (item == null) {
                continue;
            }
            // Items with their own image keep it. Others get an icon by their position in
            // showList, cycling through four, so the fifth item reuses the first icon.
            if (!TextUtils.isEmpty(item.imgUrl) || item.imgId != 0) {
                showList.add(item);
                continue;
            }
            // This writes into the shared TextBean, so items cached in defaultAgents keep their
            // icon on later passes.
            item.imgId = getRecommendIcon(showList.size());
            showList.add(item);
        }

        if (showList.isEmpty()) {
            recommendLayout.setVisibility(View.GONE);
            return;
        }

        recommendAdapter = new ChatAgentAdapter(requireContext(), R.layout.item_recommend_agent);
        recommendAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (isBusy()) {
                showToast("生成中，暂不可操作");
                return;
            }
            TextBean textBean = recommendAdapter.getItem(position);
            openChatActivity(textBean);
        });
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setItems(showList);
        recommendLayout.setVisibility(View.VISIBLE);
    }

    private int getRecommendIcon(int position) {
        int[] icons = new int[]{R.mipmap.icon_dh_agent_doc, R.mipmap.icon_dh_agent_edit,
                R.mipmap.icon_dh_agent_gift, R.mipmap.icon_dh_agent_book};
        return icons[position % icons.length];
    }

    private void openChatActivity(TextBean textBean) {
        if (textBean == null) {
            return;
        }
        Intent intent = new Intent(requireContext(), ChatNewActivity.class);
        intent.putExtra("TITLE", textBean.title);
        intent.putExtra("TEXT", textBean);
        startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshPage() {
        updateQuestionList();
        // In tab mode with no agent, loading recommendations and restoring history waits until
        // refreshAgentUi has an agent, because the history and conversation keys depend on the
        // agent.
        if (TAB_MODE.equals(mode) && currentAgent == null) {
            loadDefaultAgent();
            return;
        }
        if (showRecommend) {
            loadRecommendAgents();
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        restoreChatHistory();
    }

    private void loadDefaultAgent() {
        fetchAgentByTitle(ASSISTANT_TITLE, agent -> {
            if (agent != null) {
                currentAgent = agent;
                refreshAgentUi();
                return;
            }
            loadAgentsFallback();
        });
    }

    private void fetchAgentByTitle(String title, AgentCallback callback) {
        AgentCatalogRepository repository = new AgentCatalogRepository(requireContext());
        // Guards the callback so it fires at most once, even if the repository reports both
        // success and failure or reports twice.
        boolean[] done = new boolean[]{false};
        repository.searchAgentsByKeyword(title, new AgentCatalogRepository.TextCallback() {
            @Override
            public void onTextsLoaded(List<TextBean> texts) {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                TextBean agent = findAgentByTitle(texts, title);
                // When no title matches exactly, the first search result is used.
                if (agent == null && texts != null && !texts.isEmpty()) {
                    agent = texts.get(0);
                }
                callback.onResult(agent);
            }

            @Override
            public void onFailed(String msg) {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                callback.onResult(null);
            }
        });
    }

    private TextBean findAgentByTitle(List<TextBean> texts, String overTitle) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        for (TextBean textBean : texts) {
            if (textBean != null && overTitle.equals(textBean.title)) {
                return textBean;
            }
        }
        return null;
    }

    private void refreshAgentUi() {
        if (currentAgent != null) {
            systemPrompt = currentAgent.system;
            if (topTitleView != null && !TextUtils.isEmpty(currentAgent.title)) {
                topTitleView.setText(currentAgent.title);
            }
            bindAgentHeader();
            updateQuestionList();
        } else {
            agentHeadLayout.setVisibility(View.GONE);
            expLayout.setVisibility(View.GONE);
        }

        if (showRecommend) {
            loadRecommendAgents();
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        restoreChatHistory();
    }

    private void loadAgentsFallback() {
        AgentCatalogRepository repository = new AgentCatalogRepository(requireContext());
        repository.fetchAgentsByCata(null, new AgentCatalogRepository.TextCallback() {
            @Override
            public void onTextsLoaded(List<TextBean> texts) {
                if (texts == null || texts.isEmpty()) {
                    useDefaultAgent();
                    return;
                }
                agentCache = texts;
                TextBean defaultAgent = pickDefaultAgent(texts);
                // getDefaultAgent may also return null. refreshAgentUi then hides the header and
                // suggestions.
                currentAgent = defaultAgent == null ? getDefaultAgent() : defaultAgent;
                refreshAgentUi();
            }

            @Override
            public void onFailed(String msg) {
                useDefaultAgent();
            }
        });
    }

    private void useDefaultAgent() {
        currentAgent = getDefaultAgent();
        refreshAgentUi();
    }

    /**
     * The order is an exact title in the fetched list, then a title containing ASSISTANT_TITLE,
     * then an exact title in the built-in agents, then the first fetched item.
     */
    private TextBean pickDefaultAgent(List<TextBean> texts) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        for (TextBean textBean : texts) {
            if (textBean != null && ASSISTANT_TITLE.equals(textBean.title)) {
                return textBean;
            }
        }
        for (TextBean textBean : texts) {
            if (textBean != null && textBean.title != null && textBean.title.contains(ASSISTANT_TITLE)) {
                return textBean;
            }
        }
        for (TextBean textBean : ChatAgentData.getAllAgents()) {
            if (textBean != null && ASSISTANT_TITLE.equals(textBean.title)) {
                return textBean;
            }
        }
        return texts.get(0);
    }

    private TextBean getDefaultAgent() {
        return findAgentByTitle(ChatAgentData.getAllAgents(), ASSISTANT_TITLE);
    }

    private void updateQuestionList() {
        List<String> questionList = currentAgent != null ? currentAgent.questionList : null;
        if (questionList == null || questionList.isEmpty()) {
            expLayout.setVisibility(View.GONE);
            return;
        }

        expLayout.setVisibility(View.VISIBLE);
        expTitleView.setText("试试这样问");

        ChatExpressionAdapter expressionAdapter = new ChatExpressionAdapter(R.layout.item_chat_exp_dh);
        // Tapping a suggested question sends it as-is, with the same login and busy checks as
        // typed input.
        expressionAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean item = expressionAdapter.getItem(position);
            sendUserMessage(item.content);
        });

        List<TextBean> data = new ArrayList<>();
        for (String question : questionList) {
            TextBean textBean = new TextBean();
            textBean.content = question;
            data.add(textBean);
        }
        expressionAdapter.setList(data);
        expRecyclerView.setAdapter(expressionAdapter);
        expRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        expRecyclerView.setNestedScrollingEnabled(false);
    }

    private ModeTagAdapter modelTagAdapter;

    private void loadModelList() {
        modelTagAdapter = new ModeTagAdapter();
        modelListRecyclerView.setAdapter(modelTagAdapter);
        modelTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tag clicks are ignored until a model with modes is selected.
            if (selectedModel == null || selectedModel.getMode() == null) {
                return;
            }
            modelTagAdapter.toggleSelected(position);
        });

        DataManager.getInstance().loadPlateModels(new ResultCallback<List<ModelBean>>() {
            @Override
            public void onSuccess(List<ModelBean> response) {
                modelList.clear();
                // A model is hidden when its plate name contains any trimmed entry. An entry that
                // is blank after trimming matches every name.
                List<String> hideModeList = AppConfigManager.getInstance().getHideModelList();
                for (ModelBean bean : response) {
                    boolean hideModel = false;
                    for (String hideMode : hideModeList) {
                        if (bean.getPlateName() != null && bean.getPlateName().contains(hideMode.trim())) {
                            hideModel = true;
                            break;
                        }
                    }
                    if (!hideModel) {
                        modelList.add(bean);
                    }
                }
                // The first visible model becomes the selection. On failure the list stays empty
                // and showModelPicker does nothing.
                if (!modelList.isEmpty()) {
                    selectedModel = modelList.get(0);
                    updateModelView();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });

        modelLayout.setOnClickListener((view) -> handleClick(view));
        newChatView.setOnClickListener((view) -> handleClick(view));
    }

    private void updateModelView() {
        if (selectedModel == null) {
            return;
        }

        RequestManager requestManager = Glide.with(getContext());
        // These two plate names use bundled icons. Any other model loads its icon URL.
        if ("文书岛-公文专精版".equals(selectedModel.getPlateName())) {
            requestManager.load(R.mipmap.icon_model_gwzj).into(modelIconView);
        } else if ("文书岛-通用标准版".equals(selectedModel.getPlateName())) {
            requestManager.load(R.mipmap.icon_model_tybz).into(modelIconView);
        } else {
            requestManager.load(selectedModel.getIconUrl()).into(modelIconView);
        }
        modelNameView.setText(selectedModel.getPlateName());

        ArrayList<ModelBean> modes = selectedModel.getMode();
        if (modes == null) {
            modes = new ArrayList<>();
        }
        modelTagAdapter.setNewData(modes);
    }

    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.m_send_iv) {
            String content = inputEditText.getText().toString().trim();
            if (!StringUtil.isEmpty(content)) {
                sendUserMessage(content);
            }
            return;
        }

        if (id == R.id.m_model_ll) {
            showModelPicker();
            return;
        }

        if (id == R.id.m_new_chat_tv) {
            if (isBusy()) {
                showToast("生成中，暂不可清空对话");
                return;
            }
            if (LoginManager.getInstance().tryAutoLogin(getActivity())) {
                return;
            }
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(getActivity());
                return;
            }
            confirmClearChat();
        }
    }

    private void showModelPicker() {
        if (modelList.isEmpty()) {
            return;
        }
        // The dialog is built once and reused. Later opens only refresh the adapter.
        if (modelDialog == null) {
            modelDialog = new CommonDialog.DialogBuilder<>(getActivity())
                    .setLayout(R.layout.dialog_select_model)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true);

            RecyclerView rvModels = (RecyclerView) modelDialog.findViewById(R.id.m_model_rv);
            modelSelectAdapter = new ModelAdapter();
            modelSelectAdapter.setNewData(modelList);
            modelSelectAdapter.setOnItemClickListener((adapter, view, position) -> modelSelectAdapter.setSelectedPosition(position));
            modelSelectAdapter.setOnModelSelectedListener((position) -> modelSelectAdapter.setSelectedPosition(position));
            rvModels.setAdapter(modelSelectAdapter);
            rvModels.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            rvModels.setItemAnimator(null);

            modelDialog.setOnClickListener(R.id.iv_close, (dialog, view) -> dialog.dismiss());
            // The selection is only applied on "sure_tv". Closing keeps the previous model.
            modelDialog.setOnClickListener(R.id.sure_tv, (dialog, view) -> {
                ModelBean currentSelected = modelSelectAdapter.getSelectedModel();
                if (currentSelected != null) {
                    selectedModel = currentSelected;
                    updateModelView();
                }
                dismissModelDialog();
            });
        } else {
            modelSelectAdapter.notifyDataSetChanged();
        }

        // Each open moves the highlight back to the model currently in use.
        int index = modelList.indexOf(selectedModel);
        if (index >= 0) {
            modelSelectAdapter.setSelectedPosition(index);
        }
        modelDialog.show();
    }

    private void dismissModelDialog() {
        if (modelDialog != null) {
            modelDialog.dismiss();
        }
    }

    private void updateSendButton() {
        // Whitespace-only input still enables the button, but the send handler trims it and sends
        // nothing.
        if (inputEditText.getText() != null && inputEditText.getText().length() > 0) {
            sendView.setBackgroundResource(R.drawable.bg_send_btn);
            sendView.setEnabled(true);
        } else {
            sendView.setBackgroundResource(R.drawable.bg_send_btn_disable);
            sendView.setEnabled(false);
        }
    }

    /**
     * Besides an open request, the chat counts as busy while the adapter reports typing or
     * hasUnknownRole. Delete, menus, agent switching and clearing are all refused while busy.
     */
    private boolean isBusy() {
        return generating || (chatAdapter != null && (chatAdapter.isTyping() || chatAdapter.hasUnknownRole()));
    }

    private void confirmClearChat() {
        if (getActivity() == null || isDetached()) {
            return;
        }
        new ConfirmDialog(requireContext())
                .setMessage("确定要清空当前对话吗？此操作不可恢复。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", 0, 0, view -> resetChat())
                .show();
    }

    private void sendUserMessage(String content) {
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }
        // A second tap within 2000 ms is rejected with the same message as an ongoing generation.
        if (Utils.isFastDoubleClick(2000) || isBusy()) {
            showToast("生成中，请稍后");
            return;
        }
        // When tryAutoLogin returns true, the send is dropped and the user must send again.
        if (LoginManager.getInstance().tryAutoLogin(requireActivity())) {
            return;
        }
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(requireActivity());
            return;
        }

        StreamInfo userInfo = new StreamInfo("user");
        userInfo.setContent(content);
        // The current time in milliseconds serves as this message's conversation id.
        userInfo.setConversationId(String.valueOf(System.currentTimeMillis()));

        // The limit applies to the serialized message, role and id fields included, not just to
        // the typed text.
        if (GsonUtils.beanToJson(userInfo).length() > 2000) {
            showToast("请精简提问内容后重试");
            return;
        }

        chatList.add(userInfo);
        chatAdapter.notifyItemInserted(chatList.size() - 1);
        // loadingInfo is compared by identity in isLoadingCurrent and marks which request is
        // current.
        loadingInfo = new StreamInfo("load");
        chatList.add(loadingInfo);
        chatAdapter.notifyItemInserted(chatList.size() - 1);
        scrollToBottom();
        sendChatRequest(userInfo, loadingInfo);
    }

    private void sendChatRequest(StreamInfo userInfo, StreamInfo placeholderInfo) {
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }
        // With more than 500 items no request is sent. If the tip is shown, the placeholder is
        // removed whichever button is chosen, and "确定" also clears the whole chat.
        if (chatAdapter.getItems() != null && chatAdapter.getItems().size() > maxRecordCount) {
            if (!isAdded() || !isResumed()) {
                return;
            }
            Utils.showTip(requireActivity(), "聊天记录过多，建议清空重置？", "取消", "确定", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        resetChat();
                    }
                    StreamInfoListUtil.remove(chatAdapter.getItems(), placeholderInfo);
                    chatAdapter.notifyDataSetChanged();
                }
            });
            return;
        }

        // On the first request, seed the context with the most recent messages
        if (chatAdapter.getItems() != null && historyList.isEmpty()) {
            if (chatAdapter.getItems().size() > recentCount) {
                for (int i = recentCount; i > 0; i--) {
                    historyList.add(chatAdapter.getItem(chatAdapter.getItems().size() - i));
                }
            } else {
                historyList.addAll(chatAdapter.getItems());
            }
        }

        StreamInfoListUtil.remove(historyList, placeholderInfo);
        // The user message was inserted just before the placeholder, so once the placeholder is
        // removed it is normally already last and is not added twice.
        if (!userInfo.equals(historyList.get(historyList.size() - 1))) {
            historyList.add(userInfo);
        }

        final String sendContent = userInfo.getContent();
        chatAdapter.resetTyping();
        inputEditText.setText("");
        hideKeyboard(inputEditText);
        generating = true;

        StreamInfo streamInfo = new StreamInfo("assistant");
        StreamInfo finalStreamInfo = new StreamInfo("assistant");
        final boolean[] closed = {false};

        ChatRequestManager2 chatRequestManager = new ChatRequestManager2(requireContext());
        chatRequestManager.startAgentChat(getActivity(), conversationId, sendContent, systemPrompt, requestParams, new AgentStreamCallback(this, placeholderInfo, streamInfo, finalStreamInfo, closed));
    }

    /**
     * Chunks from a request whose placeholder is no longer loadingInfo are dropped, so a newer
     * send makes any late chunks from an older one harmless.
     */
    final void handleStreamData(JSONObject jSONObject, StreamInfo streamInfo, StreamInfo streamInfo2, StreamInfo placeholderInfo) {
        if (!isAdded() || !isLoadingCurrent(placeholderInfo)) {
            return;
        }
        String cId = jSONObject.optString("conversationId");
        if (!TextUtils.isEmpty(cId)) {
            conversationId = cId;
            streamInfo.setConversationId(cId);
            saveConversationId(cId);
        }
        String result = jSONObject.optString("content");
        if (!TextUtils.isEmpty(result) && !StreamChunkBuffer.isTerminator(result)) {
            // On the first chunk only, the placeholder is swapped for a bubble holding the first
            // character, and the rest is queued for typing after 50 ms. Quota is used once per
            // reply, and only after the swap succeeds.
            if (streamInfo.getContent() == null) {
                streamInfo.setContent(result.substring(0, 1));
                if (!StreamInfoListUtil.replace(chatAdapter.getItems(), placeholderInfo, streamInfo)) {
                    // The placeholder has left the list, for example through deletion or clearing,
                    // so the reply is abandoned before any quota is used.
                    return;
                }
                new UserRights(requireActivity()).refreshUserInfo(1);
                // Adds the assistant turn to the request context with a single-space body.
                streamInfo2.setContent(" ");
                historyList.add(streamInfo2);
                postDelayed(() -> {
                    if (!isAdded() || !isLoadingCurrent(placeholderInfo)) {
                        return;
                    }
                    int index = StreamInfoListUtil.indexOf(chatAdapter.getItems(), streamInfo);
                    if (index >= 0) {
                        chatAdapter.notifyItemChanged(index);
                        chatAdapter.enqueueText(result.substring(1), index);
                    }
                }, 50L);
                return;
            }
            postDelayed(() -> {
                if (!isAdded() || !isLoadingCurrent(placeholderInfo)) {
                    return;
                }
                int index = StreamInfoListUtil.indexOf(chatAdapter.getItems(), streamInfo);
                if (index >= 0) {
                    chatAdapter.enqueueText(result, index);
                }
            }, 50L);
        }
    }

    private String trimHistoryForSize() {
        String json = GsonUtils.beanToJson(historyList);
        if (historyList.size() > 0 && json.length() >= 2000) {
            historyList.remove(0);
            json = trimHistoryForSize();
        }
        if (historyList.size() % 2 == 0) {
            historyList.remove(0);
            return trimHistoryForSize();
        }
        return json;
    }

    /**
     * Throws JSONException when "message" is absent. The same first-character swap is used as for
     * streamed content, with the rest typed out after 50 ms.
     */
    final void handleStreamMessage(JSONObject jSONObject, StreamInfo streamInfo, StreamInfo placeholderInfo) throws JSONException {
        if (!isAdded() || !isLoadingCurrent(placeholderInfo)) {
            return;
        }
        chatAdapter.release();
        String result = jSONObject.getString("message");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        streamInfo.setContent(result.substring(0, 1));
        if (!StreamInfoListUtil.replace(chatAdapter.getItems(), placeholderInfo, streamInfo)) {
            return;
        }
        postDelayed(() -> {
            if (!isAdded() || !isLoadingCurrent(placeholderInfo)) {
                return;
            }
            int index = StreamInfoListUtil.indexOf(chatAdapter.getItems(), streamInfo);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
                chatAdapter.enqueueText(result.substring(1), index);
            }
        }, 50L);
    }

    /**
     * Gated only on the placeholder still being current, not on isAdded. generating is cleared
     * even when the adapter is gone.
     */
    final void onStreamFinished(StreamInfo streamInfo, String result, StreamInfo placeholderInfo) {
        if (!isLoadingCurrent(placeholderInfo)) {
            return;
        }
        generating = false;
        if (chatAdapter == null) {
            return;
        }
        chatAdapter.setSending(false);
        chatAdapter.release();
        List<StreamInfo> streamList = chatAdapter.getItems();
        int index = StreamInfoListUtil.indexOf(streamList, placeholderInfo);
        // An empty final result removes the placeholder without leaving an assistant bubble or
        // saving.
        if (TextUtils.isEmpty(result)) {
            if (index >= 0) {
                streamList.remove(index);
                chatAdapter.notifyItemRemoved(index);
            }
            return;
        }
        streamInfo.setContent(result);
        int index2 = StreamInfoListUtil.replaceWithFallback(streamList, placeholderInfo, streamInfo, streamInfo);
        if (index2 >= 0) {
            chatAdapter.notifyItemChanged(index2);
            StreamInfoListUtil.remove(historyList, placeholderInfo);
            saveHistory(GsonUtils.beanToJson(streamList));
        }
    }

    /**
     * Nothing is persisted unless a user is logged in and has a user code, so history is kept per
     * user, mode and agent.
     */
    final void saveHistory(String historyJson) {
        if (!canPersistHistory()) {
            return;
        }
        SPUtils.put("chat_data", getHistoryKey(), historyJson);
    }

    final boolean canShowTip() {
        return isAdded() && isResumed() && visibleToUser;
    }

    final boolean isLoadingCurrent(StreamInfo placeholderInfo) {
        return placeholderInfo != null && placeholderInfo == loadingInfo;
    }

    final void scrollToBottom() {
        if (chatRecyclerView == null) {
            return;
        }
        // Posted so the jump happens after the inserted items are laid out. The list jumps first,
        // then the outer NestedScrollView scrolls to its end.
        chatRecyclerView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerView.getLayoutManager();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            int lastPosition = chatAdapter.getItemCount() - 1;
            if (lastVisiblePosition != lastPosition) {
                chatRecyclerView.scrollToPosition(lastPosition);
            }
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        });
    }

    /**
     * The cleared conversation id is saved as "", so restoreChatHistory starts a new conversation.
     */
    public void resetChat() {
        conversationId = null;
        saveConversationId("");
        generating = false;
        if (chatAdapter != null) {
            chatAdapter.release();
            chatAdapter.setSending(false);
        }
        clearHistory();
        refreshPage();
    }

    /**
     * Writes the empty list "[]", which restoreChatHistory treats as no history.
     */
    private void clearHistory() {
        chatAdapter.getItems().clear();
        historyList.clear();
        chatAdapter.notifyDataSetChanged();
        saveHistory(GsonUtils.beanToJson(chatAdapter.getItems()));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void deleteMessage(StreamInfo streamInfo) {
        if (streamInfo == null || chatAdapter == null) {
            return;
        }
        List<StreamInfo> streamList = chatAdapter.getItems();
        int index = StreamInfoListUtil.indexOf(streamList, streamInfo);
        if (index < 0) {
            return;
        }
        // Typing is stopped before removal so queued text is not written into a shifted position.
        chatAdapter.release();
        StreamInfoListUtil.remove(historyList, streamInfo);
        streamList.remove(index);
        chatAdapter.notifyDataSetChanged();
        SPUtils.put("chat_data", getHistoryKey(), GsonUtils.beanToJson(streamList));
    }

    private void restoreChatHistory() {
        String cId = (String) SPUtils.get("chat_data", getConversationKey(), "");
        // A stored empty id leaves conversationId unchanged, which is how resetChat's saved ""
        // takes effect.
        if (!TextUtils.isEmpty(cId)) {
            conversationId = cId;
        }

        savedJson = (String) SPUtils.get("chat_data", getHistoryKey(), "[]");
        // "[]" is both the default value and what clearHistory writes.
        if ("[]".equals(savedJson)) {
            return;
        }
        // A saved history without any user message is discarded
        if (!savedJson.contains("\"role\":\"user\"")) {
            saveHistory("[]");
            return;
        }
        chatList.clear();
        chatList.addAll(GsonUtils.jsonToList(savedJson, StreamInfo.class));
        chatAdapter.notifyDataSetChanged();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToBottom();
            }
        }, 200L);
    }

    private boolean canPersistHistory() {
        return UserProfile.getInstance().isLoggedIn() && !TextUtils.isEmpty(getUserId());
    }

    private String getUserId() {
        if (UserProfile.getInstance().isLoggedIn()) {
            String userId = UserProfile.getInstance().getEffectiveUserCode();
            return TextUtils.isEmpty(userId) ? "" : userId;
        }
        return "";
    }

    private void saveConversationId(String cId) {
        if (!canPersistHistory()) {
            return;
        }
        SPUtils.put("chat_data", getConversationKey(), cId);
    }

    private String getConversationKey() {
        return "conv_" + getUserId() + "_" + mode + "_" + getAgentKey();
    }

    private String getHistoryKey() {
        return "history_" + getUserId() + "_" + mode + "_" + getAgentKey();
    }

    /**
     * A non-zero id wins, then the agent title, then pageTitle, then "chat". For example, id 12
     * gives "agent_12" and the history key "history_u1_tab_agent_12". Changing this makes
     * previously saved chats unreachable.
     */
    private String getAgentKey() {
        if (currentAgent != null && currentAgent.id != 0) {
            return "agent_" + currentAgent.id;
        }
        String key = currentAgent != null && !TextUtils.isEmpty(currentAgent.title) ? currentAgent.title : pageTitle;
        return "title_" + (TextUtils.isEmpty(key) ? "chat" : key);
    }

    /**
     * Fills the input with "crop_txt" and puts the cursor at the end.
     */
    private void loadCropText() {
        String text = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(text)) {
            inputEditText.setText(text);
        }
        int position = inputEditText.getText().toString().length();
        if (position < 0) {
            position = 0;
        }
        inputEditText.setSelection(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshChatItems(StreamInfo streamInfo) {
        if (chatAdapter != null) {
            if (loadingInfo != null) {
                chatAdapter.remove(loadingInfo);
            }
            chatAdapter.addItem(streamInfo);
            chatAdapter.notifyDataSetChanged();
        }
    }

    private void showItemMenu(View root, int position) {
        StreamInfo streamInfo = chatAdapter.getItem(position);
        if (streamInfo == null) {
            return;
        }
        String conversationId = streamInfo.getConversationId();
        // A message without a conversation id skips the lookup and is shown as not favorited.
        if (TextUtils.isEmpty(conversationId)) {
            showItemPopup(root, streamInfo, false);
            return;
        }

        // The favorite lookup is asynchronous, and the popup is shown from the main executor once
        // it answers. A failed lookup shows the item as not favorited.
        ListenableFuture<Boolean> future = AppDatabase.getFavoriteRecordsDao().exists2(conversationId, streamInfo.getMsgId());
        future.addListener(() -> {
            boolean exists = false;
            try {
                exists = future.get();
            } catch (Exception ignored) {
            }
            boolean finalExists = exists;
            post(() -> showItemPopup(root, streamInfo, finalExists));
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void showItemPopup(View root, StreamInfo streamInfo, boolean isFavorite) {
        new ItemMenuPopup.Builder(requireContext())
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.del_tv, (dialog, view) -> {
                    deleteMessage(streamInfo);
                    dialog.dismiss();
                    showToast("删除成功");
                })
                .setOnClickListener(R.id.copy_tv, (dialog, view) -> {
                    ClipboardHelper.getInstance(getActivity()).copyWithPermission(getActivity(), streamInfo.getContent());
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.del_all_tv, (dialog, view) -> {
                    clearHistory();
                    dialog.dismiss();
                    showToast("清空成功");
                })
                .setOnClickListener(R.id.collect_tv, (dialog, view) -> {
                    if (streamInfo != null && !TextUtils.isEmpty(streamInfo.getConversationId())) {
                        if (isFavorite) {
                            ListenableFuture<Long> favoriteId = AppDatabase.getFavoriteRecordsDao().findRecordId(streamInfo.getConversationId(), streamInfo.getMsgId());
                            // Runs on its own executor, so the blocking get() calls below stay off
                            // the main thread. History rows tied to the favorite are removed
                            // before the favorite itself.
                            favoriteId.addListener(() -> {
                                long favoriteIdValue = 0;
                                try {
                                    favoriteIdValue = favoriteId.get();
                                } catch (Exception ignored) {
                                }
                                long finalFavoriteId = favoriteIdValue;
                                Runnable deleteHistoryTask = () -> {
                                    if (finalFavoriteId > 0) {
                                        AppDatabase.getHistoryRecordsDao().deleteByFavoriteId((int) finalFavoriteId);
                                    }
                                };
                                if (finalFavoriteId > 0) {
                                    deleteHistoryTask.run();
                                    AppDatabase.getFavoriteRecordsDao().deleteByConversationAndMsg(streamInfo.getConversationId(), streamInfo.getMsgId());
                                } else {
                                    // Fall back to records saved by conversation only
                                    try {
                                        long legacyId = AppDatabase.getFavoriteRecordsDao().findRecordIdByConversation(streamInfo.getConversationId()).get();
                                        if (legacyId > 0) {
                                            AppDatabase.getHistoryRecordsDao().deleteByFavoriteId((int) legacyId);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    AppDatabase.getFavoriteRecordsDao().deleteByConversation(streamInfo.getConversationId());
                                }
                                // The toast is shown only while the page is resumed and visible,
                                // and it is posted to the UI thread.
                                if (canShowTip()) {
                                    requireActivity().runOnUiThread(() -> showToast("已取消收藏"));
                                }
                            }, Executors.newSingleThreadExecutor());
                        } else {
                            FavoriteRecords favoriteRecords = new FavoriteRecords();
                            favoriteRecords.record = streamInfo.getContent();
                            favoriteRecords.conversationId = streamInfo.getConversationId();
                            favoriteRecords.msgId = streamInfo.getMsgId();
                            ListenableFuture<Long> favoriteId = AppDatabase.getFavoriteRecordsDao().insert(favoriteRecords);
                            favoriteId.addListener(() -> {
                                try {
                                    long savedFavoriteId = favoriteId.get();
                                    HistoryRecords historyRecords = new HistoryRecords();
                                    historyRecords.record = streamInfo.getContent();
                                    // The generated favorite id is narrowed to int to link the
                                    // history row. Failures are ignored.
                                    historyRecords.favoriteId = (int) savedFavoriteId;
                                    AppDatabase.getHistoryRecordsDao().insert(historyRecords);
                                } catch (Exception ignored) {
                                }
                            }, Executors.newSingleThreadExecutor());
                            // Shown right away, before the insert has finished.
                            showToast("已收藏至我的创作中");
                        }
                        dialog.dismiss();
                        return;
                    }
                    dialog.dismiss();
                    showToast("该记录无法收藏");
                })
                .setItemText(R.id.collect_tv, isFavorite ? "取消收藏" : "收藏")
                .setGravity(Gravity.BOTTOM)
                .showAsDropDown(root.findViewById(R.id.head_iv));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is taken from the user-visible hint, so a tab page that is resumed but not
        // selected shows no tip.
        visibleToUser = getUserVisibleHint();
        showPendingTip();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            showPendingTip();
        }
    }

    /**
     * pendingTip is cleared before showing, so each tip appears once, and only while added,
     * resumed and visible.
     */
    private void showPendingTip() {
        if (!canShowTip() || pendingTip == null) {
            return;
        }
        String tip = pendingTip;
        pendingTip = null;
        Utils.showTip(requireActivity(), tip, "取消", "知道了", null);
    }

    @Override
    public void onDestroyView() {
        topBarLayout = null;
        backView = null;
        topTitleView = null;
        rightView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        chatAdapter.release();
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }
    }

    /**
     * Delivered on the main thread. "login" reloads the history for the newly logged-in user.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String type = refreshEvent.type;
        if ("SCROLL_BOTTOM".equals(type)) {
            scrollToBottomIfNeeded();
            return;
        }
        if ("camera_sysc".equals(type)) {
            loadCropText();
            return;
        }
        if ("login".equals(type)) {
            resetConversation();
        }
    }

    /**
     * Only follows new content when the user was already within 100 px of the bottom.
     */
    public void scrollToBottomIfNeeded() {
        if (atBottom) {
            scrollToBottom();
        }
    }

    // Removes chat keys stored in the older three-part "prefix_user_agent" layout
    private void clearStaleChatData() {
        try {
            SharedPreferences sp = WsdApplication.appContext.getSharedPreferences("chat_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            boolean changed = false;
            for (String key : sp.getAll().keySet()) {
                if (key != null && (key.startsWith("conv_") || key.startsWith("history_"))) {
                    String[] parts = key.split("_");
                    if (parts.length == 3) {
                        editor.remove(key);
                        changed = true;
                    }
                }
            }
            if (changed) {
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops everything in memory, then reloads whatever is stored under the current user's keys.
     */
    private void resetConversation() {
        conversationId = null;
        chatList.clear();
        historyList.clear();
        if (chatAdapter != null) {
            chatAdapter.getItems().clear();
            chatAdapter.notifyDataSetChanged();
        }
        savedJson = "[]";
        restoreChatHistory();
        scrollToBottom();
    }

    private interface AgentCallback {
        void onResult(TextBean agent);
    }
}
