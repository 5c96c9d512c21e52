/*
 * Backs a ListView with a string array and highlights one row by index; neither setter notifies,
 * so callers follow setItems or setSelectedIndex with notifyDataSetChanged to redraw.
 */
package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Language names, one a row; the row at selectedIndex is drawn in theme_color.
 */
public class LanguageAdapter extends BaseAdapter {

    Context context;
    String[] items;
    /**
     * -1 matches no position, so nothing is highlighted until an index is set.
     */
    int selectedIndex = -1;

    public LanguageAdapter(Context context) {
        this.context = context;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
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
        TextView languageView;
        if (convertView == null) {
            // Inflated against the parent but not attached, so the list attaches it itself while
            // the XML layout params still apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_language, parent, false);
            languageView = (TextView) convertView.findViewById(R.id.m_language_tv);
            // The TextView itself is the tag, as each row has only this one view to update.
            convertView.setTag(languageView);
        } else {
            languageView = (TextView) convertView.getTag();
        }
        languageView.setText(items[position]);
        // Both colors are set on every bind, since a recycled row may still carry the highlight of
        // its old position.
        languageView.setTextColor(context.getResources().getColor(
                position == selectedIndex ? R.color.theme_color : R.color.title_color));
        return convertView;
    }
}
