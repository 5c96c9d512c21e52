package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.BindParams;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.BillsActivity;
import com.zenlenia.wenshu.xzui.activity.mine.UserInfoActivity;
import com.zenlenia.wenshu.xzui.activity.personal.HistoryActivity;

import java.util.HashMap;
import java.util.List;

/**
 * The number of rows follows titles. When rows can expand, menuItems gives each row's details at
 * the same index, so it must have at least as many entries as titles.
 */
public class PersonalMenuAdapter extends BaseAdapter {

    Context context;

    /**
     * Maps a row position to whether the row is open. Opening a row clears the map, so at most one
     * row is open at a time.
     */
    HashMap<Integer, Boolean> expanded = new HashMap<>();

    List<BindParams> menuItems;

    /**
     * With type 1 only the titles are shown: details stay hidden and no expand listener is set.
     */
    int type;

    String titles[];

    public PersonalMenuAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        if (titles == null)
            return 0;
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final PersonalViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_personal, null);

            holder = new PersonalViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.m_name_tv);

            holder.arrowView = (ImageView) convertView.findViewById(R.id.m_arrow_iv);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.m_info_ll);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.layout);
            holder.objectiveView = (TextView) convertView.findViewById(R.id.m_objective_tv);
            holder.sceneView = (TextView) convertView.findViewById(R.id.m_scene_tv);
            holder.collectNumView = (TextView) convertView.findViewById(R.id.m_collect_num_tv);
            holder.lookView = (TextView) convertView.findViewById(R.id.m_look_tv);

            convertView.setTag(holder);
        } else {
            holder = (PersonalViewHolder) convertView.getTag();
        }

        holder.nameView.setText(titles[position]);


        if (type == 1) {
            holder.detailLayout.setVisibility(View.GONE);
        } else {
            // The null check is required because a row that has never been tapped has no entry,
            // and unboxing null would throw.
            if (expanded.get(position) != null && expanded.get(position)) {
                holder.detailLayout.setVisibility(View.VISIBLE);
                holder.arrowView.setImageResource(R.mipmap.icon_arrow_down_gray);

                holder.objectiveView.setText(menuItems.get(position).openId);
                holder.sceneView.setText(menuItems.get(position).sex);

                // authUnionId is compared with equals on itself, so it must not be null. The
                // "peiyin" and "consume" rows hide the count line, and every other row shows
                // authName there.
                if (menuItems.get(position).authUnionId.equals("peiyin") || menuItems.get(position).authUnionId.equals("consume")) {
                    holder.collectNumView.setVisibility(View.GONE);
                } else {
                    holder.collectNumView.setVisibility(View.VISIBLE);
                    holder.collectNumView.setText(menuItems.get(position).authName);
                }

                // Where the link leads depends on authUnionId. An id that matches none of the
                // branches only records the click and opens nothing.
                holder.lookView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuItems.get(position).authUnionId.equals("userinfo_phone") || menuItems.get(position).authUnionId.equals("userinfo_third")) {
                            //用户信息
                            Intent intent = new Intent();
                            intent.setClass(context, UserInfoActivity.class);
                            context.startActivity(intent);
                        } else if (menuItems.get(position).authUnionId.equals("peiyin")) {
                            Intent intent = new Intent();
                            intent.setClass(context, HomeActivity.class);
                            intent.putExtra("index", 0);
                            context.startActivity(intent);
                        } else if (menuItems.get(position).authUnionId.equals("consume")) {
                            //消费记录
                            Intent intent = new Intent();
                            intent.setClass(context, BillsActivity.class);
                            context.startActivity(intent);
                        } else if (menuItems.get(position).authUnionId.equals("history")) {
                            Intent intent = new Intent();
                            intent.setClass(context, HistoryActivity.class);
                            // The history screen receives this item's photo value under the extra
                            // "key".
                            intent.putExtra("key", menuItems.get(position).photo);
                            context.startActivity(intent);
                        }
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });

            } else {
                holder.detailLayout.setVisibility(View.GONE);
                holder.arrowView.setImageResource(R.mipmap.icon_arrow_right_gray);
            }

            // A tap closes the row if it is open. Otherwise it closes any other open row and opens
            // this one, then refreshes so every row redraws its arrow and details.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expanded.get(position) != null && expanded.get(position)) {
                        expanded.put(position, false);
                    } else {
                        expanded.clear();
                        expanded.put(position, true);
                    }
                    notifyDataSetChanged();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        return convertView;
    }

    /**
     * This does not refresh the list; call notifyDataSetChanged after setting menuItems or titles.
     */
    public void setMenuItems(List<BindParams> menuItems) {
        this.menuItems = menuItems;
    }

    static class PersonalViewHolder {
        TextView nameView;
        LinearLayout infoLayout;

        LinearLayout detailLayout;
        TextView objectiveView;
        TextView sceneView;
        TextView collectNumView;
        TextView lookView;

        ImageView arrowView;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
