package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用：文书写作、工作场景
 */
public class DocumentAdapter3 extends BaseListAdapter<TextBean> {

    /**
     * items is the unfiltered copy that filter works from. The maps and sortList are all looked up
     * by TextBean.title.
     */
    private List<TextBean> items = new ArrayList<>();
    private List<SortInfo> sortList = new ArrayList<>();
    private final Map<String, DocumentInfoBean> documentMap = new HashMap<>();
    private Map<String, WritingCollectBean> collectMap = null;

    public DocumentAdapter3(@NonNull Context context) {
        super(context);
    }

    /**
     * A "document" source toggles through its documentInfo. Any other source toggles its sortInfo,
     * using sourceType as the collect type.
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
     * A null bean counts as not collected. The sourceType split is the same one toggleCollect
     * uses.
     */
    private boolean isCollected(WritingCollectBean bean) {
        if (bean == null) return false;
        if ("document".equals(bean.sourceType)) {
            return WritingCollectUtils.isCollected(bean.documentInfo);
        }
        return WritingCollectUtils.isCollected(bean.sortInfo, bean.sourceType);
    }

    private void requireLogin(Runnable action) {
        WritingCollectUtils.ensureLogin(getContext(), action);
    }

    /**
     * Returns the first entry whose title equals the given title, so later duplicates are never
     * used. Empty or null titles return null without scanning.
     */
    private SortInfo findSortInfo(String title) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        for (int i = 0; i < sortList.size(); i++) {
            SortInfo info = sortList.get(i);
            if (info != null && TextUtils.equals(title, info.title)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Clears first, so passing null removes all document lookups.
     */
    public void setDocumentMap(@Nullable Map<String, DocumentInfoBean> map) {
        documentMap.clear();
        if (map != null) {
            documentMap.putAll(map);
        }
    }

    public void setSortList(@Nullable List<SortInfo> data) {
        sortList.clear();
        if (data != null) {
            sortList.addAll(data);
        }
    }

    /**
     * super.setData runs first. items then gets its own copy for filter, and null leaves it empty.
     */
    @Override
    public void setData(@Nullable List<TextBean> data) {
        super.setData(data);
        items.clear();
        if (data != null) items.addAll(data);
    }

    /**
     * Unlike the other filters, this match is case sensitive. Rows with an empty title are always
     * dropped, even when the query is empty. Backslashes are stripped before quoting.
     */
    public void filter(String queryText) {
        if (!StringUtil.isEmpty(queryText)) {
            String query = queryText.replaceAll("\\\\","");
            queryText = query;
        }

        getData().clear();
        Pattern pattern = Pattern.compile(Pattern.quote(queryText));
        for (int i = 0; i < items.size(); i++) {
            if(!StringUtil.isEmpty(items.get(i).title)) {
                TextBean name = items.get(i);
                Matcher matcher = pattern.matcher(name.title);
                if (matcher.find()) {
                    getData().add(name);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Takes a copy, so later changes to the caller's map do not change the icons. Null disables
     * the collectMap branch in bind.
     */
    public void setCollectMap(@Nullable Map<String, WritingCollectBean> map) {
        if (map == null) {
            this.collectMap = null;
        } else {
            this.collectMap = new HashMap<>(map);
        }
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentViewHolder(R.layout.item_sub_document_list);
    }

    private class DocumentViewHolder extends BaseRecyclerAdapter.BaseItemViewHolder {

        private TextView titleView = (TextView) findViewById(R.id.tv_title);
        private TextView contentView = (TextView) findViewById(R.id.tv_content);
        private TextView tagView = (TextView) findViewById(R.id.tv_first);
        private ImageView collectIcon = (ImageView) findViewById(R.id.m_collect_iv);

        public DocumentViewHolder(@LayoutRes int layoutId) {
            super(layoutId);
        }
        /**
         * The toggle is passed to ensureLogin rather than run directly, so every collect click
         * goes through the login check.
         */
        private void onWritingCollectClick(WritingCollectBean collectBean, View view){
            requireLogin(() -> toggleWritingCollect(collectBean));
        }

        /**
         * Redraws every row, because each icon state is read from WritingCollectUtils at bind
         * time.
         */
        private void toggleWritingCollect(WritingCollectBean collectBean){
            toggleCollect(collectBean);
            notifyDataSetChanged();
        }
        private void onDocumentCollectClick(DocumentInfoBean documentInfoBean, View view){
            requireLogin(() -> toggleDocumentCollect(documentInfoBean));
        }

        private void toggleDocumentCollect(DocumentInfoBean documentInfoBean){
            WritingCollectUtils.toggleCollect(documentInfoBean);
            notifyDataSetChanged();
        }

        private void onSortCollectClick(SortInfo sortInfo, View view) {
            requireLogin(() -> toggleSortCollect(sortInfo));
        }

        private void toggleSortCollect(SortInfo sortInfo) {
            // Sort items are always toggled and read with the type "work_place". bind must use the
            // same string or the icon will not reflect the toggle.
            WritingCollectUtils.toggleCollect(sortInfo, "work_place");
            notifyDataSetChanged();
        }

        @Override
        public void bind(int position) {
            TextBean data =  getItem(position);
            titleView.setText(data.title);
            contentView.setText(data.content);
            // A collectMap entry takes priority. sortList is checked only when there is none, and
            // documentMap only when sortList has no match either.
            WritingCollectBean collectBean =
                    collectMap != null ? collectMap.get(data.title) : null;

            int startIcon = R.mipmap.ic_collect_checked;
            if (collectBean != null) {
                // Every branch sets visibility explicitly, because a recycled holder may have been
                // hidden by the GONE branch.
                collectIcon.setVisibility(View.VISIBLE);
                boolean isCollect = isCollected(collectBean);
                collectIcon.setImageResource(isCollect ? startIcon : R.mipmap.ic_collect_unchecked);
                WritingCollectBean finalCollectBean = collectBean;
                collectIcon.setOnClickListener(view -> onWritingCollectClick(finalCollectBean, view));
            } else {
                SortInfo sortInfo= findSortInfo(data.title);
                DocumentInfoBean documentInfoBean = documentMap.get(data.title);

                if (sortInfo != null) {
                    collectIcon.setVisibility(View.VISIBLE);
                    boolean isCollect = WritingCollectUtils.isCollected(sortInfo, "work_place");
                    collectIcon.setImageResource(isCollect ? startIcon : R.mipmap.ic_collect_unchecked);
                    collectIcon.setOnClickListener(view -> onSortCollectClick(sortInfo, view));
                } else if (documentInfoBean != null) {
                    collectIcon.setVisibility(View.VISIBLE);
                    boolean isCollect = WritingCollectUtils.isCollected(documentInfoBean);
                    collectIcon.setImageResource(isCollect ? startIcon : R.mipmap.ic_collect_unchecked);
                    DocumentInfoBean finalDocumentInfo = documentInfoBean;
                    collectIcon.setOnClickListener(view -> onDocumentCollectClick(finalDocumentInfo, view));
                } else {
                    collectIcon.setVisibility(View.GONE);
                }
            }

            // Cycles three tag backgrounds by position. For example, position 4 gives 4 % 3 = 1,
            // so it uses icon_docu_bg1.
            int i = position % 3;
            if (i == 0){
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg0);
            }else if (i == 1){
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg1);
            }else if (i == 2){
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg2);
            }
            // An empty or null title leaves the tag blank, because substring(0,1) throws on an empty string.
            tagView.setText(TextUtils.isEmpty(data.title) ? "" : data.title.substring(0,1));
        }
    }
}
