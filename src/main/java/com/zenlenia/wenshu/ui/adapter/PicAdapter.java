/*
 * Shows a list of picture URLs in an AdapterView. getView inflates a row or reuses one, loads the
 * row's URL into it with Glide, and wires its close mark to the listener given to
 * setOnCallBackListener. setUrls keeps the caller's own list rather than a copy, so changes the
 * caller makes to that list show on the next bind.
 */
package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import app.callback.ItemClickListener;

import java.util.List;

/**
 * Picked feedback pictures. The close mark of a row reports its position to the callback.
 */
public class PicAdapter extends BaseAdapter {

    Context context;
    List<String> urls;
    ItemClickListener callBackListener;

    public PicAdapter(Context context) {
        this.context = context;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setOnCallBackListener(ItemClickListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public int getCount() {
        // Until setUrls is called the list is null, and the adapter reports no rows instead of
        // failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after a picture is removed the ids of the later rows
        // shift down by one.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is kept as the row's tag, so a recycled row skips the two findViewById
        // lookups.
        final PicViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pic, null);
            holder = new PicViewHolder();
            holder.picView = (ImageView) convertView.findViewById(R.id.m_pic_iv);
            holder.closeView = (ImageView) convertView.findViewById(R.id.m_close_iv);
            convertView.setTag(holder);
        } else {
            holder = (PicViewHolder) convertView.getTag();
        }

        Glide.with(context).load(urls.get(position)).into(holder.picView);
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position it shows now, not the one it was first built for.
        holder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before any listener is set is still tracked below; it is just not
                // reported.
                if (callBackListener != null) {
                    callBackListener.onItemsClick(position);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        return convertView;
    }

    /**
     * Holds the picture view and the close mark of one row.
     */
    static class PicViewHolder {
        ImageView picView;
        ImageView closeView;
    }
}
