package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Shows TextBean rows by title. allItems keeps the full set so filter can rebuild the visible
 * list, and each row's collect icon is resolved by title from collectMap, sortInfos or
 * documentMap.
 */
public class DocumentListAdapter extends ListAdapter<TextBean> {

    /**
     * Unfiltered copy of what setItems received; getItems() holds only the rows currently shown.
     */
    private List<TextBean> allItems = new ArrayList<>();

    private List<SortInfo> sortInfos = new ArrayList<>();

    /**
     * Copies the entries, so later changes to the caller's list do not reach this adapter; null
     * clears it. No redraw is triggered here.
     */
    public void setSortInfos(@Nullable List<SortInfo> data) {
        this.sortInfos.clear();
        if (data != null) {
            this.sortInfos.addAll(data);
        }
    }

    /**
     * Case-insensitive literal substring match on title. For example, "report" matches "Annual
     * REPORT draft". An empty filter restores every row; while a filter is active, rows with an
     * empty title are never shown.
     */
    public void filter(String filter) {
        getItems().clear();
        if (StringUtil.isEmpty(filter)) {
            getItems().addAll(allItems);
            notifyDataSetChanged();
            return;
        }

        // 构造正则表达式
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(filter));

        for (int i = 0; i < allItems.size(); i++) {
            if (StringUtil.isEmpty(allItems.get(i).title)) {
                continue;
            }

            TextBean textBean = allItems.get(i);
            if (pattern.matcher(textBean.title).find()) {
                getItems().add(textBean);
            }
        }

        notifyDataSetChanged();
    }

    public DocumentListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentHolder(R.layout.item_sub_document_list);
    }

    private class DocumentHolder extends ItemViewHolder {

        private TextView titleView = findViewById(R.id.tv_title);
        private TextView contentView = findViewById(R.id.tv_content);
        private TextView firstView = findViewById(R.id.tv_first);
        private ImageView collectIcon = findViewById(R.id.m_collect_iv);

        public DocumentHolder(int id) {
            super(id);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            contentView.setText(item.content);

            // collectMap 模式：按 item.title 取预先包装好的 WritingCollectBean
            WritingCollectBean collectBean = (collectMap != null) ? collectMap.get(item.title) : null;
            // Every branch sets the icon's visibility because holders are recycled, so an icon
            // from a previous row must not stay visible.
            if (collectBean != null) {
                collectIcon.setVisibility(View.VISIBLE);
                collectIcon.setImageResource(isCollected(collectBean) ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect_unchecked);
                collectIcon.setOnClickListener(v -> {
                    // The toggle and redraw run only inside the login callback, while the click is
                    // tracked at once whatever the login outcome.
                    ensureLogin(() -> {
                        toggleCollect(collectBean);
                        notifyDataSetChanged();
                    });
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // 默认模式：按 item.title 在 sortInfos / documentMap 中查找
                SortInfo si = findSortInfo(item.title);
                DocumentInfoBean di = documentMap.get(item.title);
                // When a title is in both sortInfos and documentMap, sortInfos wins.
                if (si != null) {
                    collectIcon.setVisibility(View.VISIBLE);
                    collectIcon.setImageResource(WritingCollectUtils.isCollected(si, "work_place") ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect_unchecked);
                    collectIcon.setOnClickListener(v -> {
                        ensureLogin(() -> {
                            WritingCollectUtils.toggleCollect(si, "work_place");
                            notifyDataSetChanged();
                        });
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    });
                } else if (di != null) {
                    collectIcon.setVisibility(View.VISIBLE);
                    collectIcon.setImageResource(WritingCollectUtils.isCollected(di) ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect_unchecked);
                    collectIcon.setOnClickListener(v -> {
                        ensureLogin(() -> {
                            WritingCollectUtils.toggleCollect(di);
                            notifyDataSetChanged();
                        });
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    collectIcon.setVisibility(View.GONE);
                }
            }

            // Backgrounds cycle by position: rows 0, 3, 6 use bg0, rows 1, 4 use bg1, rows 2, 5
            // use bg2.
            switch (position % 3) {
                case 0:
                    firstView.setBackgroundResource(R.mipmap.icon_docu_bg0);
                    break;
                case 1:
                    firstView.setBackgroundResource(R.mipmap.icon_docu_bg1);
                    break;
                case 2:
                    firstView.setBackgroundResource(R.mipmap.icon_docu_bg2);
                    break;
            }
            firstView.setText(TextUtils.isEmpty(item.title) ? "" : item.title.substring(0, 1));
        }
    }

    /**
     * A "document" source toggles through documentInfo; any other sourceType is passed on with
     * sortInfo as its tag. A null bean does nothing.
     */
    private void toggleCollect(WritingCollectBean bean) {
        if (bean == null) return;
        if ("document".equals(bean.sourceType)) {
            WritingCollectUtils.toggleCollect(bean.documentInfo);
        } else {
            WritingCollectUtils.toggleCollect(bean.sortInfo, bean.sourceType);
        }
    }

    /**
     * Follows the same branching as toggleCollect, so the icon state and the toggle read the same
     * source. A null bean counts as not collected.
     */
    private boolean isCollected(WritingCollectBean bean) {
        if (bean == null) return false;
        if ("document".equals(bean.sourceType)) {
            return WritingCollectUtils.isCollected(bean.documentInfo);
        } else {
            return WritingCollectUtils.isCollected(bean.sortInfo, bean.sourceType);
        }
    }

    private void ensureLogin(Runnable onCollected) {
        WritingCollectUtils.ensureLogin(getContext(), onCollected);
    }

    /**
     * Linear scan where the first SortInfo with an equal title wins and null entries are skipped.
     * A null or empty name returns null.
     */
    private SortInfo findSortInfo(String name) {
        if (TextUtils.isEmpty(name)) return null;
        for (int i = 0; i < sortInfos.size(); i++) {
            SortInfo info = sortInfos.get(i);
            if (info != null && TextUtils.equals(name, info.title)) {
                return info;
            }
        }
        return null;
    }

    private final Map<String, DocumentInfoBean> documentMap = new HashMap<>();

    /**
     * Copies the entries, keyed by title; null clears the map.
     */
    public void setDocumentMap(@Nullable Map<String, DocumentInfoBean> data) {
        documentMap.clear();
        if (data != null) documentMap.putAll(data);
    }

    private Map<String, WritingCollectBean> collectMap = null;

    /**
     * Null turns the collectMap mode off, so bind falls back to sortInfos and documentMap. An
     * empty map behaves the same, because every lookup misses.
     */
    public void setCollectMap(@Nullable Map<String, WritingCollectBean> data) {
        if (data == null) {
            collectMap = null;
        } else {
            collectMap = new HashMap<>(data);
        }
    }

    /**
     * allItems is its own copy, so clearing getItems() in filter cannot lose rows.
     */
    @Override
    public void setItems(@Nullable List<TextBean> data) {
        super.setItems(data);
        allItems.clear();
        if (data != null) {
            allItems.addAll(data);
        }
    }


}
