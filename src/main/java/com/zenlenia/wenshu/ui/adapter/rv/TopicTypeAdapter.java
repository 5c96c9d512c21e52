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
import java.util.regex.Pattern;
import logging.Logger2;

public class TopicTypeAdapter extends ListAdapter<HomeTopicTypeBean.Result> {

    /**
     * This is a full copy of the last setItems data. filter rebuilds the shown list from it, so
     * narrowing the search never loses entries.
     */
    private List<HomeTopicTypeBean.Result> items2 = new ArrayList<>();

    public TopicTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder();
    }

    @Override
    public void setItems(@Nullable List<HomeTopicTypeBean.Result> data) {
        super.setItems(data);
        items2.clear();
        if (data != null) {
            items2.addAll(data);
        }
    }

    public void filter(String text) {
        if (!StringUtil.isEmpty(text)) {
            // Backslashes are removed before matching. For example, "a\b" searches for "ab".
            text = text.replaceAll("\\\\", "");
        }
        // The displayed list is emptied and refilled in place, then the whole list is redrawn.
        getItems().clear();
        // The text is quoted, so "." or "*" match literally, and "(?i)" ignores case. An empty
        // text matches every item.
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(text));
        for (int i = 0; i < items2.size(); i++) {
            if (pattern.matcher(items2.get(i).getName()).find()) {
                getItems().add(items2.get(i));
            }
        }
        notifyDataSetChanged();
    }

    private final class TopicViewHolder extends ItemViewHolder {
        private final TextView titleView;
        private final ImageView iconView;

        private TopicViewHolder() {
            super(R.layout.item_offlcal_docu_sample_list);
            titleView = findViewById(R.id.tv_title);
            iconView = findViewById(R.id.iv_icon);
        }

        @Override
        public void bind(int position) {
            Logger2.log("OfficialDocuSampleRVAdapter---" + position);
            HomeTopicTypeBean.Result item = getItem(position);
            titleView.setText(item.getName());
            ImageRequestBuilder.of(TopicTypeAdapter.this.getContext()).reset()
                    .model(item.getImg())
                    .into(iconView);

        }
    }
}
