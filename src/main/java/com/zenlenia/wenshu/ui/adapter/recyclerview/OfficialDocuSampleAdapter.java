package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.baseutils.image.ImageLoader;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.HomeTopicTypeBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger2;

/**
 * Keeps a private full copy in items so that filter can rebuild the shown list from it after
 * earlier filters narrowed getData().
 */
public class OfficialDocuSampleAdapter extends BaseListAdapter<HomeTopicTypeBean.Result> {

    private List<HomeTopicTypeBean.Result> items = new ArrayList<>();

    public OfficialDocuSampleAdapter(Context context) {
        super(context);
    }

    /**
     * super.setData runs first. items is then refilled from the same list, and a null list leaves
     * items empty.
     */
    @Override
    public void setData(@Nullable List<HomeTopicTypeBean.Result> data) {
        super.setData(data);
        items.clear();
        if (data != null) items.addAll(data);
    }

    /**
     * Rebuilds getData() from items, keeping names that contain the query anywhere. The match
     * ignores case and drops backslashes first, so "a\b" searches "ab". An empty query matches
     * every item.
     */
    public void filter(String queryText) {
        if (!StringUtil.isEmpty(queryText)) {
            String query = queryText.replaceAll("\\\\","");
            queryText = query;
        }

        getData().clear();
        // 创建不区分大小写的正则表达式
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(queryText)));
        for (int i = 0; i < items.size(); i++) {
            Matcher matcher = pattern.matcher(items.get(i).getName());
            if (matcher.find()) {
                getData().add(items.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfficialDocuSampleViewHolder();
    }

    private final class OfficialDocuSampleViewHolder extends BaseItemViewHolder   {

        private final TextView titleView;
        private final ImageView iconView;

        private OfficialDocuSampleViewHolder() {
            super(R.layout.item_offlcal_docu_sample_list);
            titleView = findViewById(R.id.tv_title);
            iconView = findViewById(R.id.iv_icon);
        }

        @Override
        public void bind(int position) {
            // Logs on every bind, which includes each scroll that rebinds a row.
            Logger2.log("OfficialDocuSampleRVAdapter---"+position);
            HomeTopicTypeBean.Result data = getItem(position);
            titleView.setText(data.getName());

            ImageLoader.with(getContext())
                    .newRequest()
                    .load(data.getImg())
                    .into(iconView);

        }

    }
}
