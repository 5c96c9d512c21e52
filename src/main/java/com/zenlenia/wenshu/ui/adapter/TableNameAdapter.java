/*
 * Shows a fixed array of option strings as pill-shaped cells and highlights the one at
 * selectedPosition. The owner reads and writes selectedPosition directly, then has to refresh the
 * view, because getView reads the field only while binding.
 */
package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Options of one choice field in a grid. selectedPosition is the highlighted option; it starts
 * on the first, which is the field's starting value.
 */
public class TableNameAdapter extends BaseAdapter {

    Context context;
    String[] items;
    /**
     * Any value outside 0 to count minus 1 highlights no cell. Nothing here checks the range.
     */
    public int selectedPosition = 0;

    public TableNameAdapter(Context context) {
        this.context = context;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_table, parent, false);
            nameView = (TextView) convertView.findViewById(R.id.m_name_tv);
            // The tag holds the TextView itself, since it is the only view a cell needs.
            convertView.setTag(nameView);
        } else {
            nameView = (TextView) convertView.getTag();
        }
        nameView.setText(items[position]);
        // Both branches set the background and the colour, so a recycled cell never keeps the
        // highlight of the option it showed before.
        if (position == selectedPosition) {
            nameView.setBackgroundResource(R.drawable.stroke_cf4439_r17);
            nameView.setTextColor(Color.parseColor("#F7343A"));
        } else {
            nameView.setBackgroundResource(R.drawable.stroke_ccc_r17);
            nameView.setTextColor(context.getResources().getColor(R.color.second_color));
        }
        return convertView;
    }
}
