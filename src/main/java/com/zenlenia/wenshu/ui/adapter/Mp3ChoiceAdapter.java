/*
 * A ListView adapter over picked files that shows each file's name and size text, picks a type
 * icon from the name's ending and marks the single row at selectedPosition. selectedPosition is
 * public and setSelectedPosition does not redraw, so callers notify the adapter after changing it;
 * setItems leaves the mark as it is, so it then falls on whatever row holds that position.
 */
package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;

import java.util.List;

/**
 * Local files to pick one from: name, size, a type icon and the chosen mark on selectedPosition
 * (-1 means none).
 */
public class Mp3ChoiceAdapter extends BaseAdapter {

    Context context;
    List<Mp3Info> items;
    public int selectedPosition = -1;

    public Mp3ChoiceAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Mp3Info> items) {
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A list not yet set counts as empty.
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
        final ChoiceViewHolder holder;
        if (convertView == null) {
            // Row lookups run once per inflated row; later binds reuse them through the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_txt_word, null);
            holder = new ChoiceViewHolder();
            holder.choiceIcon = (ImageView) convertView.findViewById(R.id.m_choice_iv);
            holder.nameView = (TextView) convertView.findViewById(R.id.m_name_tv);
            holder.sizeView = (TextView) convertView.findViewById(R.id.m_size_tv);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.pic);
            // Storing the holder in the tag lets recycled rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ChoiceViewHolder) convertView.getTag();
        }

        Mp3Info item = items.get(position);
        holder.nameView.setText(item.getFileName());
        holder.sizeView.setText(item.getFileSize());
        // Lower-cased first so endings match in any case: "Report.PDF" gets the pdf icon; a null
        // name becomes "" and takes the doc icon.
        String name = item.getFileName() == null ? "" : item.getFileName().toLowerCase();
        if (name.endsWith(".pdf")) {
            holder.typeIcon.setImageResource(R.mipmap.icon_rs_type_pdf);
        } else if (name.endsWith(".txt")) {
            holder.typeIcon.setImageResource(R.mipmap.icon_rs_type_txt);
        } else {
            holder.typeIcon.setImageResource(R.mipmap.icon_rs_type_doc);
        }
        // Set on every bind so a recycled row drops a mark left from its old position.
        holder.choiceIcon.setImageResource(position == selectedPosition ? R.mipmap.icon_choose : R.mipmap.icon_unchoose);
        return convertView;
    }

    static class ChoiceViewHolder {
        ImageView choiceIcon;
        TextView nameView;
        TextView sizeView;
        ImageView typeIcon;
    }
}
