package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * sourceList holds every category received, while getData() holds only the rows that pass the
 * current filter.
 */
public class SortWorkAdapter extends BaseQuickAdapter<SortInfo, SortWorkAdapter.SortHolder> {

    public SortWorkAdapter() {
        super(R.layout.item_sort_work);
    }

    List<SortInfo> sourceList = new ArrayList<>();

    /**
     * Calls super first, then keeps a separate copy so filter can restore rows after clearing
     * getData(). A null list leaves sourceList empty.
     */
    @Override
    public void setNewInstance(@Nullable List<SortInfo> list) {
        super.setNewInstance(list);
        sourceList.clear();
        if (list != null) {
            sourceList.addAll(list);
        }
    }

    static class SortHolder extends BaseViewHolder {

        private final TextView titleView;
        private final TextView descView;
        private final ImageView iconView;

        public SortHolder(@NonNull View view) {
            super(view);
            titleView = findView(R.id.title_tv);
            descView = findView(R.id.desc_tv);
            iconView = findView(R.id.iv);
        }
    }

    @Override
    protected void convert(@NonNull SortHolder holder, SortInfo item) {
        holder.titleView.setText(item.title);
        holder.descView.setText(item.content);
        // The icon model is looked up in Utils.getWorkSortMap() by promptId; ic_create_zhi shows
        // while it loads.
        ImageRequestBuilder.of(getContext())
                .placeholder(R.mipmap.ic_create_zhi)
                .model(Utils.getWorkSortMap().get(item.promptId))
                .into(holder.iconView);
    }

    /**
     * Case-insensitive literal match on title after backslashes are removed. For example, typing
     * "a\b" searches for "ab". An empty filter matches every row.
     */
    public void filter(String filter) {
        if (!StringUtil.isEmpty(filter)) {
            // The regex "\\\\" matches a single literal backslash.
            filter = filter.replaceAll("\\\\", "");
        }
        getData().clear();
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(filter));
        for (int i = 0; i < sourceList.size(); i++) {
            if (pattern.matcher(sourceList.get(i).title).find()) {
                getData().add(sourceList.get(i));
            }
        }
        notifyDataSetChanged();
    }
}
