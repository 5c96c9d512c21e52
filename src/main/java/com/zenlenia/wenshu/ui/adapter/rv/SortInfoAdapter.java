package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortInfoAdapter extends ListAdapter<SortInfo> {
    List<SortInfo> allItems = new ArrayList<>();
    private String sourceType = "sort";

    public SortInfoAdapter(@NonNull Context context) {
        super(context);
    }

    private void checkLoginThen(Runnable action) {
        WritingCollectUtils.ensureLogin(getContext(), action);
    }

    public void filterByTitle(String query) {
        if(!StringUtil.isEmpty(query)){
            query = query.replaceAll("\\\\","");
        }
        getItems().clear();
        // 按字面文本匹配，避免查询内容被当作正则
        Pattern p = Pattern.compile("" + Pattern.quote(query));
        for (int i = 0; i < allItems.size(); i++) {
            Matcher m = p.matcher(allItems.get(i).title);
            boolean b = m.find();
            if (b) {
                getItems().add(allItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public void setSourceType(String type) {
        this.sourceType = type;
    }

    @Override
    public void setItems(@Nullable List<SortInfo> list) {
        super.setItems(list);
        allItems.clear();
        if (list != null) {
            allItems.addAll(list);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortInfoViewHolder(R.layout.item_sub_document_list);
    }

    private class SortInfoViewHolder extends ItemViewHolder {
        TextView titleView;
        TextView contentView;
        TextView firstCharView;
        ImageView collectIcon;

        public SortInfoViewHolder(int layoutId) {
            super(layoutId);
            titleView = findViewById(R.id.tv_title);
            contentView = findViewById(R.id.tv_content);
            firstCharView = findViewById(R.id.tv_first);
            collectIcon = findViewById(R.id.m_collect_iv);
        }

        @Override
        public void bind(int position) {
            SortInfo item = getItem(position);
            titleView.setText(item.title);
            contentView.setText(item.content);

            collectIcon.setImageResource(WritingCollectUtils.isCollected(item, sourceType)
                    ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect_unchecked);
            collectIcon.setOnClickListener(v -> {
                checkLoginThen(() -> {
                    WritingCollectUtils.toggleCollect(item, sourceType);
                    notifyDataSetChanged();
                });
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });

            // 首字背景按位置轮换三种
            if (position % 3 == 0) {
                firstCharView.setBackgroundResource(R.mipmap.icon_docu_bg0);
            } else if (position % 3 == 1) {
                firstCharView.setBackgroundResource(R.mipmap.icon_docu_bg1);
            } else if (position % 3 == 2) {
                firstCharView.setBackgroundResource(R.mipmap.icon_docu_bg2);
            }
            firstCharView.setText(StringUtil.isEmpty(item.title) ? "" : item.title.substring(0, 1));
        }
    }
}
