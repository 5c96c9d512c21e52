package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.HomeTopicTypeBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HotTopicAdapter extends ListAdapter<HomeTopicTypeBean.Result> {


    public HotTopicAdapter(Context context) {
        super(context);
    }

    /**
     * Full unfiltered copy. filter() always works from this, so a narrow search can be widened
     * again.
     */
    private List<HomeTopicTypeBean.Result> allItems = new ArrayList<>();

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotTopicViewHolder();
    }

    /**
     * Keeps allItems in step with the shown list. A null list leaves it empty.
     */
    @Override
    public void setItems(@Nullable List<HomeTopicTypeBean.Result> items) {
        super.setItems(items);
        this.allItems.clear();
        if (items != null) {
            this.allItems.addAll(items);
        }
    }

    /**
     * Rebuilds the visible list from allItems, keeping items whose name contains the text,
     * ignoring case. An empty text keeps every item.
     */
    public void filter(String text){
        if (!StringUtil.isEmpty(text)) {
            // Backslashes are dropped before matching, so "a\b" searches for "ab".
            text = text.replaceAll("\\\\", "");
        }
        getItems().clear();
        // Pattern.quote makes regex characters literal, so "c++" matches the plain text "C++".
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(text));
        for (int i = 0; i < allItems.size(); i++) {
            Matcher matcher = pattern.matcher(allItems.get(i).getName());
            if (matcher.find()) {
                getItems().add(allItems.get(i));
            }
        }
        // Any number of rows may appear or vanish, so the whole list is redrawn.
        notifyDataSetChanged();

    }

    private final class HotTopicViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView iconView;

        private HotTopicViewHolder() {
            super(R.layout.item_hot_topics_list);
            titleView = findViewById(R.id.tv_title);
            iconView = findViewById(R.id.iv_icon);
        }

        @Override
        public void bind(int position) {
            HomeTopicTypeBean.Result item = HotTopicAdapter.this.getItem(position);
            titleView.setText(item.getName());
            ImageRequestBuilder.of(HotTopicAdapter.this.getContext()).reset().model(item.getImg()).into(iconView);
        }
    }
}
