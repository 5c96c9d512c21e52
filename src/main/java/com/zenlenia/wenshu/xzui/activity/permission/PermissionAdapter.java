package com.zenlenia.wenshu.xzui.activity.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {
    List<String> tips;
    List<String> names;
    Context context;

    public PermissionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count follows tips. names must be set and be at least as long before rows are
        // drawn.
        return tips == null ? 0 : tips.size();
    }

    @Override
    public Object getItem(int i) {
        return tips.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_permission, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.m_permission_tv);
            holder.tipView = (TextView) convertView.findViewById(R.id.m_tip_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each row shows the permission name with a "使用说明:" suffix, then its tip.
        holder.nameView.setText(names.get(i) + "使用说明:");
        holder.tipView.setText(tips.get(i));
        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        TextView tipView;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
