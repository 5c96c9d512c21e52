package com.zenlenia.wenshu.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.CompareInfos;
import com.zenlenia.wenshu.utils.Utils;

import java.util.List;

/**
 * Rows that pair a word with its match rate.
 */
public class CompareListAdapter extends BaseAdapter {

    Context context;
    List<CompareInfos> items;

    public CompareListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final CompareViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_compare, null);
            holder = new CompareViewHolder();
            holder.wordView = (TextView) convertView.findViewById(R.id.m_txt_tv);
            holder.rateView = (TextView) convertView.findViewById(R.id.m_rate_tv);
            convertView.setTag(holder);
        } else {
            holder = (CompareViewHolder) convertView.getTag();
        }

        holder.wordView.setText(items.get(position).word);
        // score is treated as a fraction and multiplied by 100 before formatting with "0.##" (at
        // most two decimals). For example, 0.5 is shown as "50%".
        holder.rateView.setText(Utils.setFormat("0.##",items.get(position).score * 100 + "") + "%");

        return convertView;
    }

    /**
     * This does not refresh the list; call notifyDataSetChanged after setting items.
     */
    public void setItems(List<CompareInfos> items) {
        this.items = items;
    }

    static class CompareViewHolder {
        TextView wordView;
        TextView rateView;
    }
}
