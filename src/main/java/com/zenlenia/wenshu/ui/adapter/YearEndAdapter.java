package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;

import java.util.ArrayList;
import java.util.List;

public class YearEndAdapter extends BaseAdapter {


    /**
     * Stays null until setItems. getCount reports 0 until then, but getItem and getView would fail
     * if called.
     */
    List<SortInfo> items ;
    List<SortInfo> itemsCopy = new ArrayList<>();
    Context context;

    public YearEndAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YearEndViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_year_end,null);
            holder = new YearEndViewHolder();
            holder.sortLayout = (LinearLayout) convertView.findViewById(R.id.m_sort_ll);
            holder.titleText = (TextView) convertView.findViewById(R.id.m_title_tv);
            holder.contentText = (TextView) convertView.findViewById(R.id.m_content_tv);
            convertView.setTag(holder);
        }else{
            holder = (YearEndViewHolder) convertView.getTag();
        }
        holder.titleText.setText(items.get(position).title);
        holder.contentText.setText(items.get(position).content);
        return convertView;
    }

    static class YearEndViewHolder{
        LinearLayout sortLayout;
        TextView titleText;
        TextView contentText;
    }


    /**
     * Requires a non-null list, since addAll on null throws. items keeps the caller's reference,
     * while itemsCopy holds a separate snapshot taken at this call.
     */
    public void setItems(List<SortInfo> items) {
        this.items = items;
        // Cleared first so repeated calls replace the snapshot instead of appending.
        itemsCopy.clear();
        itemsCopy.addAll(items);
    }
}
