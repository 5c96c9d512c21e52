package com.zenlenia.wenshu.xzui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.AgentCatalogRepository;
import com.zenlenia.wenshu.network.requests.bean.AgentCataBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.rv.ChatAgentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 智能体列表页 */
public class ChatAgentListActivity extends BaseActivity {

    private LinearLayout tabContainer;
    private RecyclerView agentList;
    private EditText searchInput;
    private ChatAgentAdapter agentAdapter;

    private int selectedIndex = 0;
    private boolean categoriesLoaded = false;
    private List<AgentCataBean> categories = new ArrayList<>();
    private List<TextBean> agents = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_agent_list;
    }

    @Override
    protected void initView() {
        setPageTitle("智能体");
        View rootView = findViewById(R.id.m_root_ll);
        if (rootView != null) {
            rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.chat_agent_page_bg));
        }
        View titleLayout = findViewById(R.id.title_layout);
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        View lineView = findViewById(R.id.partline);
        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }

        tabContainer = findViewById(R.id.tab_container);
        agentList = findViewById(R.id.rv_chat_agents);
        searchInput = findViewById(R.id.et_search);
        TextView searchBtn = findViewById(R.id.tv_search);

        agentAdapter = new ChatAgentAdapter(this);
        agentAdapter.setOnItemClickListener((view, itemView, position) -> {
            TextBean item = agentAdapter.getItem(position);
            openAgentChat(item);
        });

        agentList.setLayoutManager(new LinearLayoutManager(this));
        agentList.setAdapter(agentAdapter);

        searchBtn.setOnClickListener(v -> {
            performSearch();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        // Returns true for every editor action, so the keyboard action is always consumed here.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            performSearch();
            return true;
        });

        // Flag is cleared before the first selectCategory(0) so that call only styles tabs and
        // fetches nothing; fetching waits for the categories to arrive.
        categoriesLoaded = false;
        // With no categories yet this clears and hides the tab row.
        renderTabs();
        selectCategory(0);
        loadCategories();
    }

    /**
     * 打开智能体对应的聊天页
     */
    private void openAgentChat(TextBean item) {
        // Does nothing unless login is confirmed and an item exists.
        if (!Utils.ensureLogin(this) || item == null) {
            return;
        }
        Intent intent = new Intent(ChatAgentListActivity.this, ChatNewActivity.class);
        // The keys "TITLE" and "TEXT" must match what ChatNewActivity reads; it reads "TEXT" back
        // as a Parcelable TextBean.
        intent.putExtra("TITLE", item.title);
        intent.putExtra("TEXT", item);
        startActivity(intent);
    }

    /**
     * 根据搜索框内容决定是本地筛选还是远程搜索
     */
    private void performSearch() {
        if (searchInput == null) {
            return;
        }
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
        // An empty or whitespace-only box leaves search mode and shows the last category list
        // again without refetching it.
        String keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            tabContainer.setVisibility(View.VISIBLE);
            agentAdapter.setItems(agents);
            return;
        }
        // Tabs are hidden while search results are shown, because the results are not tied to any
        // category.
        tabContainer.setVisibility(View.GONE);
        searchAgents(keyword);
    }

    private void renderTabs() {
        tabContainer.removeAllViews();
        if (categories == null || categories.isEmpty()) {
            tabContainer.setVisibility(View.GONE);
            return;
        }
        tabContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < categories.size(); i++) {
            final int index = i;
            LinearLayout tab = createTabView(categories.get(i).name);
            // Each listener keeps its own copy of the loop index, so tab i always selects category
            // i.
            tab.setOnClickListener(v -> {
                selectCategory(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 根据搜索关键字查询智能体
     */
    private void searchAgents(String keyword) {
        Map<String, Object> searchMap = new HashMap<>();
        // Wraps the keyword as a contains pattern, e.g. "法律" becomes "%法律%".
        searchMap.put("name", "%" + keyword + "%");
        new AgentCatalogRepository(this).fetchAgents(null, searchMap, new AgentCatalogRepository.TextCallback() {
            @Override
            public void onTextsLoaded(List<TextBean> agentList) {
                // Search results only go to the adapter and never replace agents, so clearing the
                // search brings back the category list.
                agentAdapter.setItems(agentList != null ? agentList : new ArrayList<>());
            }

            @Override
            public void onFailed(String message) {
                // A failed search empties the list and shows the server message, or a fallback
                // text when there is none.
                agentAdapter.setItems(new ArrayList<>());
                Toast.makeText(ChatAgentListActivity.this,
                        TextUtils.isEmpty(message) ? "暂无相关智能体" : message,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private LinearLayout createTabView(String name) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so the tab itself is returned; it is added to the row
        // on the next line.
        LinearLayout tabView = (LinearLayout) inflater.inflate(R.layout.item_chat_agent_tab, tabContainer, false);
        ((TextView) tabView.findViewById(R.id.tv_tab_name)).setText(name);
        tabContainer.addView(tabView);
        return tabView;
    }

    /**
     * 获取智能体分类
     */
    private void loadCategories() {
        new AgentCatalogRepository(this).fetchCatalogs(new AgentCatalogRepository.CatalogCallback() {
            @Override
            public void onCatalogsLoaded(List<AgentCataBean> cataList) {
                // Must be set before selectCategory(0) below, or the first tab's agents would
                // never be fetched.
                categoriesLoaded = true;
                categories = new ArrayList<>();
                categories.addAll(cataList);
                renderTabs();
                selectCategory(0);
            }

            @Override
            public void onFailed(String message) {
                //获取智能体分类失败
            }
        });
    }

    /**
     * 根据分类Id获取对应的智能体
     */
    private void loadAgents(String typeId, int targetIndex) {
        new AgentCatalogRepository(this).fetchAgentsByCata(typeId, new AgentCatalogRepository.TextCallback() {
            @Override
            public void onTextsLoaded(List<TextBean> agentList) {
                // Drops responses for a category the user has since left. A later tap back on the
                // same index can still accept an older response.
                if (selectedIndex == targetIndex) {
                    // Keeps a copy of the list, so the adapter and later searches do not share the
                    // callback's list.
                    agents = agentList != null ? new ArrayList<>(agentList) : new ArrayList<>();
                    agentAdapter.setItems(agents);
                    if (searchInput != null) {
                        // Clears any pending search text so the box agrees with the category list
                        // now shown.
                        searchInput.setText("");
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                if (selectedIndex == targetIndex) {
                    //获取智能体数据失败
                    agents = new ArrayList<>();
                    agentAdapter.setItems(agents);
                    Toast.makeText(ChatAgentListActivity.this,
                            TextUtils.isEmpty(message) ? "暂无相关智能体" : message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void selectCategory(int index) {
        selectedIndex = index;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            LinearLayout tabView = (LinearLayout) tabContainer.getChildAt(i);
            TextView tvTabName = tabView.findViewById(R.id.tv_tab_name);
            View indicator = tabView.findViewById(R.id.tab_indicator);
            // Only the tab at index is highlighted. An index with no tab leaves every tab
            // unhighlighted.
            boolean active = i == index;
            tvTabName.setTextColor(active
                    ? ContextCompat.getColor(this, R.color.chat_agent_search_btn)
                    : ContextCompat.getColor(this, R.color.second_color));
            tvTabName.setTypeface(android.graphics.Typeface.create(tvTabName.getTypeface(),
                    active ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL));
            indicator.setBackgroundColor(active
                    ? ContextCompat.getColor(this, R.color.chat_agent_search_btn)
                    : ContextCompat.getColor(this, R.color.transparent));
        }
        // Fetches agents only after categories have loaded and only for an index that exists. An
        // empty category list therefore fetches nothing.
        if (categoriesLoaded && index < categories.size()) {
            loadAgents(categories.get(index).id, index);
        }
    }
}
