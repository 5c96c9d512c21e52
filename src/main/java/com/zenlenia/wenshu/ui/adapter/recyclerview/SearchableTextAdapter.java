package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持搜索功能的文字适配器
 */
public class SearchableTextAdapter extends BaseListAdapter<TextBean> {
    private int layoutResId = R.layout.item_document_list;
    /**
     * Unfiltered copy of the last setData list. filter always starts from this copy, so an earlier
     * filter never narrows a later one.
     */
    private List<TextBean> allItems = new ArrayList<>();

    public SearchableTextAdapter(Context context) {
        super(context);
    }

    public SearchableTextAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @Override
    public void setData(@androidx.annotation.Nullable List<TextBean> list) {
        // A null list leaves allItems empty, so every later filter shows nothing.
        super.setData(list);
        allItems.clear();
        if (list != null) {
            allItems.addAll(list);
        }
    }

    /**
     * Rebuilds the shown list in place. A null or empty search shows no rows rather than all of
     * them. Otherwise it is a case-sensitive substring match, and items with an empty title never
     * match.
     */
    public void filter(String searchValue) {
        getData().clear();
        if (!StringUtil.isEmpty(searchValue)) {
            for (TextBean item : allItems) {
                if (!StringUtil.isEmpty(item.title) && item.title.contains(searchValue)) {
                    getData().add(item);
                }
            }
        }
        notifyDataSetChanged();
    }


    @androidx.annotation.NonNull
    @Override
    public BaseRecyclerAdapter<?>.BaseItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.BaseItemViewHolder>.BaseItemViewHolder {
        private final TextView titleView;

        private ViewHolder() {
            super(SearchableTextAdapter.this.layoutResId);
            titleView = (TextView) findViewById(R.id.tv_title);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);

        }
    }
}
