package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Document list with a case-insensitive title filter and a per-row collect toggle that needs
 * login.
 */
public class DocumentAdapter2 extends ListAdapter<DocumentInfoBean> {
    private int layoutId = R.layout.item_sub_document_list;
    /**
     * The full unfiltered list; getItems() holds only what is currently shown.
     */
    List<DocumentInfoBean> documents = new ArrayList<>();

    public DocumentAdapter2(Context context) {
        super(context);
    }

    /**
     * The layout must hold the same view ids as item_sub_document_list.
     */
    public DocumentAdapter2(Context context, int layoutID) {
        super(context);
        layoutId = layoutID;
    }

    private void requireLogin(Runnable action) {
        WritingCollectUtils.ensureLogin(getContext(), action);
    }

    /**
     * The shown items are rebuilt from documents on each call, so filters do not narrow each
     * other. An empty filter restores every document.
     */
    public void filter(String filter) {
        getItems().clear();
        if (StringUtil.isEmpty(filter)) {
            getItems().addAll(documents);
            notifyDataSetChanged();
            return;
        }
        // Pattern.quote makes the filter literal, so "." or "(" match themselves, and (?i) ignores
        // case: "rep" matches "Weekly Report".
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(filter));
        for (int i = 0; i < documents.size(); i++) {
            // An untitled document never matches a non-empty filter.
            if (documents.get(i).title == null) {
                continue;
            }
            if (pattern.matcher(documents.get(i).title).find()) {
                getItems().add(documents.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setItems(@Nullable List<DocumentInfoBean> items) {
        // A copy is kept in documents so later filter calls start from the full list. A null list
        // empties it.
        super.setItems(items);
        documents.clear();
        if (items != null) {
            documents.addAll(items);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentViewHolder();
    }

    private final class DocumentViewHolder extends ItemViewHolder {
        private final TextView titleView;
        private final TextView descView;
        private final TextView tagView;
        private final ImageView collectButton;

        private DocumentViewHolder() {
            super(layoutId);
            titleView = findViewById(R.id.tv_title);
            descView = findViewById(R.id.tv_content);
            tagView = findViewById(R.id.tv_first);
            collectButton = findViewById(R.id.m_collect_iv);
        }

        @Override
        public void bind(int position) {
            DocumentInfoBean bean = getItem(position);
            titleView.setText(bean.title);
            descView.setText(bean.desc);

            if (bean.desc.equals("阶段性工作总结汇报")) {
                titleView.setText("工作汇报");
            }

            final DocumentInfoBean collectBean = bean;
            boolean collected = WritingCollectUtils.isCollected(bean);
            collectButton.setImageResource(collected ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect_unchecked);
            collectButton.setOnClickListener(view -> {
                // The toggle runs only once login is ensured. notifyDataSetChanged then redraws
                // every collect icon.
                requireLogin(() -> {
                    WritingCollectUtils.toggleCollect(collectBean);
                    notifyDataSetChanged();
                });
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
            });

            // Tag backgrounds cycle by position: rows 0, 3, 6 use bg0, rows 1, 4, 7 use bg1, and
            // rows 2, 5, 8 use bg2.
            if (position % 3 == 0) {
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg0);
            } else if (position % 3 == 1) {
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg1);
            } else if (position % 3 == 2) {
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg2);
            }
            // The tag shows the first character of the title, or nothing when untitled.
            tagView.setText(StringUtil.isEmpty(bean.title) ? "" : bean.title.substring(0, 1));
        }
    }
}
