package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Bills;

import java.util.List;
import app.callback.ItemClickListener;

/**
 * Lists subscriptions using the bill history bean. Taps on feed_tv are passed to an
 * ItemsAdapter.OnItemsClickListener.
 */
public class SubscribeAdapter extends BaseAdapter {

    Context context;
    public List<Bills.HistoryBean> bills;
    private ItemClickListener listener;

    public SubscribeAdapter(Context mContext){
        this.context = mContext;
    }

    public void setItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public Object getItem(int position) {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubscribeViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_subscribe, null);

            viewHolder = new SubscribeViewHolder();

            viewHolder.descView = convertView.findViewById(R.id.desc);
            viewHolder.tradeView = convertView.findViewById(R.id.trade);
            viewHolder.typeView = convertView.findViewById(R.id.type_tv);
            viewHolder.feedView = convertView.findViewById(R.id.feed_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SubscribeViewHolder) convertView.getTag();
        }

        // Joins title and fee with three spaces, so title "A" and fee "30" show as "A   30元".
        viewHolder.descView.setText(bills.get(position).getTitle()+"   "+bills.get(position).getFee()+"元");

        viewHolder.tradeView.setText(bills.get(position).getTime());

        // Only status "1" counts as active. Every other value shows as expired.
        if(bills.get(position).getStatus().equals("1"))
        viewHolder.typeView.setText("订阅中");
        else
            viewHolder.typeView.setText("已失效");

        // The listener is replaced on every bind, so a recycled row reports its current position
        // instead of the one it was created for.
        viewHolder.feedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, the tap is still tracked but nothing else happens.
                if(listener != null){
                    listener.onItemsClick(position);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        return convertView;
    }

    /**
     * Does not refresh the list view, so call notifyDataSetChanged() afterwards.
     */
    public void setBills(List<Bills.HistoryBean> bills) {
        this.bills = bills;
    }

    static class SubscribeViewHolder {
        TextView descView;
        TextView tradeView;
        TextView coinsView;
        TextView typeView;
        TextView feedView;
    }
}
