/*
 * A ListView adapter over BindParams that shows authPassword as the text and authType as the time
 * of each row. setItems only stores the list and does not notify, so callers follow it with
 * notifyDataSetChanged for the list to redraw.
 */
package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.BindParams;

import java.util.List;

/**
 * Entries of one collected-information list: the recorded value (authPassword) and its time
 * (authType).
 */
public class HistoryAdapter extends BaseAdapter {

    Context context;
    List<BindParams> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BindParams> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A list not yet set counts as empty, so the ListView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects setItems to have been called; positions come from getCount, so they stay inside
        // the list.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HistoryViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout params from the row's XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_history, null);
            holder = new HistoryViewHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.m_content_tv);
            holder.timeView = (TextView) convertView.findViewById(R.id.m_time_tv);
            // The holder goes into the tag so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }
        BindParams item = items.get(position);
        holder.contentView.setText(item.authPassword);
        holder.timeView.setText(item.authType);
        return convertView;
    }

    static class HistoryViewHolder {
        TextView contentView;
        TextView timeView;
    }
}
