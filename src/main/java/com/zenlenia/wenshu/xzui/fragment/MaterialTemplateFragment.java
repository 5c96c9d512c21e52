package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.utils.DailyCacheHelper;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.ui.adapter.rv.CategoryAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentPreviewAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.CategoryDialogAdapter;

import app.callback.ErrorResultCallback;
import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MaterialTemplateFragment extends Fragment {
  private static final String templateCacheKey = "off_docu_template";
  private static final String templateDateKey = "off_docu_template_date";

  private final List<TextBean> categories = new ArrayList<>();
  private final List<TextBean> standardTemplates = new ArrayList<>();
  private final List<TextBean> officialTemplates = new ArrayList<>();

  private RecyclerView categoryRecycler;
  private RecyclerView templateRecycler;
  private View emptyContainer;
  private ImageView moreCategoryIcon;
  private CategoryAdapter categoryAdapter;
  private DocumentPreviewAdapter templateAdapter;

  private int selectedCategory = 0;
  private String searchKeyword = "";
  private boolean busRegistered;

  private void bindViews(View root) {
    categoryRecycler = root.findViewById(R.id.categoryRecyclerView);
    templateRecycler = root.findViewById(R.id.templateRecyclerView);
    emptyContainer = root.findViewById(R.id.emptyContainer);
    moreCategoryIcon = root.findViewById(R.id.more_category_iv);
  }

  /**
   * Lists are cleared only after a parse that yields data, so a bad or empty payload keeps the
   * templates already shown and returns false.
   */
  private boolean applyTemplateJson(String rawJson) {
    OfficialDocumentTempBean documentTempBean = GsonUtils.jsonToBean(rawJson, OfficialDocumentTempBean.class);
    if (documentTempBean != null && documentTempBean.getData() != null) {
      officialTemplates.clear();
      standardTemplates.clear();
      for (OfficialDocumentTempBean.Data data : documentTempBean.getData()) {
        if (data == null) {
          continue;
        }
        // Each id must be a decimal integer string, or parseInt throws.
        TextBean textBean = new TextBean(data.getTitle(), Integer.parseInt(data.getId()), data.getIcon(), data.getSample(), data.getImgs());
        // Type "1" goes to the official list; any other type, including null, goes to the standard
        // list.
        if (Objects.equals(data.getType(), "1")) {
          officialTemplates.add(textBean);
        } else {
          standardTemplates.add(textBean);
        }
      }
      filterTemplates();
      return true;
    }
    return false;
  }

  private void showCategoryDialog() {
    BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
    LinearLayout container = new LinearLayout(requireContext());
    container.setOrientation(LinearLayout.VERTICAL);
    container.setBackgroundResource(R.drawable.rect_white_r18_0);
    container.setPadding(dp(14), dp(22), dp(14), dp(18));
    TextView title = new TextView(requireContext());
    title.setText("选择模板");
    title.setTextColor(0xFF333333);
    title.setTextSize(20);
    title.setTypeface(null, Typeface.BOLD);
    container.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    RecyclerView recyclerView = new RecyclerView(requireContext());
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    recyclerParams.topMargin = dp(18);
    List<TextBean> dialogItems = new ArrayList<>();
    for (int i = 0; i < categories.size(); i++) {
      TextBean source = categories.get(i);
      TextBean item = new TextBean(source.title, source.id);
      item.selected = i == selectedCategory;
      dialogItems.add(item);
    }
    CategoryDialogAdapter adapter = new CategoryDialogAdapter(requireContext());
    adapter.setItems(dialogItems);
    // Positions match indexes in categories because dialogItems is built in the same order.
    adapter.setOnItemClickListener((view, holder, position) -> {
      selectedCategory = position;
      dialog.dismiss();
      refreshCategories();
      filterTemplates();
    });
    recyclerView.setAdapter(adapter);
    container.addView(recyclerView, recyclerParams);
    dialog.setContentView(container);
    // Clears the sheet's own background so the rounded white container shows.
    dialog.setOnShowListener(dialogInterface -> {
      View sheet = dialog.findViewById(R.id.design_bottom_sheet);
      if (sheet != null) {
        sheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
      }
    });
    dialog.show();
  }

  // Uses the cached templates and only requests again when there is no valid cache or it is stale.
  private void loadTemplates() {
    String cached = DailyCacheHelper.read(templateCacheKey);
    if (cached.length() > 0 && applyTemplateJson(cached)) {
      if (!DailyCacheHelper.shouldRequestToday(templateCacheKey, templateDateKey)) {
        return;
      }
    }
    requestTemplates();
  }

  private void requestTemplates() {
    HashMap<String, String> map = new HashMap<>();
    map.put("type", "v2");
    ChatApiRequests.fetchResource(getActivity(), "11213", new Gson().toJson(map), new ErrorResultCallback() {
      @Override
      public void onFailed(String message) {
        Logger2.log(message);
      }

      @Override
      public void onSuccess(String rawJson) {
        // Only a response that parses is cached, so a broken reply never replaces a good cached
        // copy.
        if (applyTemplateJson(rawJson)) {
          DailyCacheHelper.saveToday(templateCacheKey, templateDateKey, rawJson);
        }
      }
    });
  }

  /**
   * Builds fresh copies so the selected flag is never set on the entries in categories.
   */
  private void refreshCategories() {
    List<TextBean> items = new ArrayList<>();
    for (int i = 0; i < categories.size(); i++) {
      TextBean source = categories.get(i);
      TextBean item = new TextBean(source.title, source.id);
      item.selected = i == selectedCategory;
      items.add(item);
    }
    categoryAdapter.setItems(items);
    // Copied into a local for the lambda. The scroll is posted so it runs after the new items are
    // laid out.
    int position = selectedCategory;
    categoryRecycler.post(() -> categoryRecycler.smoothScrollToPosition(position));
    updateCategoryVisibility();
  }

  private void updateCategoryVisibility() {
    if (categoryRecycler != null) {
      categoryRecycler.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
    }
  }

  private boolean containsKeyword(String title, String keyword) {
    // This is a case-sensitive substring match, and an empty title or keyword never matches.
    return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(keyword) && title.contains(keyword);
  }

  /**
   * Needs templateAdapter and moreCategoryIcon, so it must run only after setupRecyclerViews. With
   * no keyword, index 0 shows the official list and any other index shows the standard list. With
   * a keyword, both lists are searched and the category row is hidden.
   */
  private void filterTemplates() {
    updateCategoryVisibility();
    List<TextBean> sourceItems = new ArrayList<>();
    if (TextUtils.isEmpty(searchKeyword)) {
      sourceItems.addAll(selectedCategory == 0 ? officialTemplates : standardTemplates);
    } else {
      sourceItems.addAll(officialTemplates);
      sourceItems.addAll(standardTemplates);
    }
    List<TextBean> filteredItems = new ArrayList<>();
    for (TextBean item : sourceItems) {
      if (TextUtils.isEmpty(searchKeyword) || containsKeyword(item.title, searchKeyword)) {
        filteredItems.add(item);
      }
    }
    templateAdapter.setItems(filteredItems);
    // The more-categories icon appears only when at least three templates match.
    if (filteredItems.size()<3){
      moreCategoryIcon.setVisibility(View.GONE);
    }else {
      moreCategoryIcon.setVisibility(View.VISIBLE);
    }
    updateEmptyState(filteredItems.isEmpty());
  }

  /**
   * Rounds to the nearest pixel, for example 14 dp at density 2.75 gives 38.5 + 0.5, which becomes
   * 39.
   */
  private int dp(int value) {
    return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
  }

  private void unregisterBus() {
    if (busRegistered) {
      RxBus.get().unregister(this);
      busRegistered = false;
    }
  }

  /**
   * The flag stops a second registration. onCreateView registers and onDestroyView unregisters, so
   * a recreated view registers again.
   */
  private void registerBus() {
    if (!busRegistered) {
      RxBus.get().register(this);
      busRegistered = true;
    }
  }

  public static MaterialTemplateFragment newInstance(String param1, String param2) {
    return new MaterialTemplateFragment();
  }

  private void setupRecyclerViews() {
    // Category positions 0 and 1 are the indexes filterTemplates relies on.
    categories.clear();
    categories.add(new TextBean("法定公文报告", 0));
    categories.add(new TextBean("规范公文模板", 1));
    categoryAdapter = new CategoryAdapter(requireContext());
    categoryRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
    categoryAdapter.setOnItemClickListener((view, holder, position) -> {
      TextBean item = categoryAdapter.getItem(position);
      if (item == null) {
        return;
      }
      // Items with id -1 are ignored and leave the selection unchanged.
      if (item.id == -1) {
        return;
      }
      selectedCategory = position;
      refreshCategories();
      filterTemplates();
    });
    categoryRecycler.setAdapter(categoryAdapter);
    moreCategoryIcon.setOnClickListener(v -> {
      showCategoryDialog();
      GravityEngineAutoTrackHelper.trackViewOnClick(v);
    });
    templateAdapter = new DocumentPreviewAdapter(requireContext());
    templateRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    templateAdapter.setOnItemClickListener((view, holder, position) -> {
      TextBean item = templateAdapter.getItem(position);
      Intent intent = new Intent(getActivity(), WordDetailListActivity.class);
      intent.putExtra("title", item.title);
      intent.putStringArrayListExtra("list", item.imgs == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(item.imgs));
      intent.putExtra("url", item.sample);
      // When the login check fails, the built intent is dropped and nothing is started.
      if (!Utils.ensureLogin(requireActivity())) {
        return;
      }
      startActivity(intent);
    });
    templateRecycler.setAdapter(templateAdapter);
    // Must follow the adapter setup above, since it calls categoryAdapter.
    refreshCategories();
  }

  private void updateEmptyState(boolean empty) {
    if (emptyContainer != null && templateRecycler != null) {
      emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
      templateRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so the adapters that applyTemplateJson relies on already exist.
    loadTemplates();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_material_template2, container, false);
    registerBus();
    // Views must be bound before setupRecyclerViews uses them.
    bindViews(root);
    setupRecyclerViews();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unregisterBus();
  }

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

  @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
  public void onRefresh(RefreshEvent eventMsg) {
    // Only "material_search" events change the keyword. A null id clears the search, and the trim
    // means a blank keyword restores the category view.
    if ("material_search".equals(eventMsg.type)) {
      searchKeyword = eventMsg.getId() == null ? "" : eventMsg.getId().trim();
      filterTemplates();
    }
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
