package com.zenlenia.wenshu.ui.adapter.rv;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import logging.Logger2;

public class SortAdapter extends ListAdapter<SortInfo> {
    /**
     * Unfiltered copy of the last setItems data, which filter draws from.
     */
    List<SortInfo> items4 = new ArrayList<>();

    public SortAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortViewHolder(R.layout.adapter_sort);
    }

    @Override
    public void setItems(@Nullable List<SortInfo> data) {
        super.setItems(data);
        items4.clear();
        if (data != null) {
            items4.addAll(data);
        }
    }

    /**
     * Matches titles literally and ignoring case, after removing backslashes. An empty text shows
     * every item again.
     */
    public void filter(String text) {
        if (!StringUtil.isEmpty(text)) {
            text = text.replaceAll("\\\\", "");
        }
        getItems().clear();
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(text));
        for (int i = 0; i < items4.size(); i++) {
            if (pattern.matcher(items4.get(i).title).find()) {
                getItems().add(items4.get(i));
            }
        }
        notifyDataSetChanged();
    }

    private class SortViewHolder extends ItemViewHolder {

        final ImageView picImage;
        final TextView picText;
        final ImageView collectImage;
        final TextView sortText;
        final TextView tipText;

        public SortViewHolder(int layoutId) {
            super(layoutId);
            picImage = findViewById(R.id.m_pic_iv);
            picText = findViewById(R.id.pic_tv);
            collectImage = findViewById(R.id.collect_iv);
            sortText = findViewById(R.id.m_sort_tv);
            tipText = findViewById(R.id.m_tip_tv);
        }

        @Override
        public void bind(int position) {
            SortInfo sortInfo = getItem(position);
            // An unknown promptId falls back to the default head icon and is logged instead of
            // failing.
            Integer value = Utils.getCreateSortMap().get(sortInfo.promptId);
            if (value == null) {
                Logger2.log("promptId对应ic异常：：：" + sortInfo.promptId);
                value = R.mipmap.icon_head;
            }
            picImage.setImageResource(value);
            collectImage.setOnClickListener(v -> {
                // When the context is not an Activity, null is passed to ensureLogin.
                Activity activity = (SortAdapter.this.getContext() instanceof Activity) ? ((Activity) SortAdapter.this.getContext()) : null;
                boolean interceptorSuccess = Utils.ensureLogin(activity);
                // Without a login the click is still tracked, but the collection stays unchanged.
                if (!interceptorSuccess) {
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Collections are stored as a JSON list under COLLECT_DATA, and "[]" means none
                // yet. contains and remove depend on SortInfo equality.
                List<SortInfo> collectData = GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
                if (collectData.contains(sortInfo)) {
                    collectData.remove(sortInfo);
                } else {
                    collectData.add(sortInfo);
                }
                // notifyDataSetChanged only schedules the rebind. The rebind runs after this
                // handler returns, once the new list has been stored.
                SortAdapter.this.notifyDataSetChanged();
                SPUtils.put("COLLECT_DATA", GsonUtils.beanToJson(collectData));
                // Listeners on the "refresh" tag reload the collection for COLLECT_DATA.
                RxBus.get().post("refresh", new RefreshEvent("COLLECT_DATA"));
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            // Each bind parses the stored list again, so the icon matches collection changes made
            // on other screens.
            if (GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class).contains(sortInfo)) {
                collectImage.setImageResource(R.mipmap.ic_collect_checked);
            } else {
                collectImage.setImageResource(R.mipmap.ic_collect_unchecked);
            }
            sortText.setText(sortInfo.title);
            tipText.setText(sortInfo.content);
        }
    }
}
