package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Bills;

import java.util.List;

/**
 * Lists bill history rows. The list stays null until setBills is called, and getCount reports 0
 * until then.
 */
public class BillAdapter extends BaseAdapter {

    Context context;
    List<Bills.HistoryBean> bills;

    public BillAdapter(Context context){
        this.context = context;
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
        BillViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bill, null);

            viewHolder = new BillViewHolder();

            viewHolder.descView = convertView.findViewById(R.id.desc);
            viewHolder.tradeView = convertView.findViewById(R.id.trade);
            viewHolder.coinsView = convertView.findViewById(R.id.coins);
            viewHolder.typeView = convertView.findViewById(R.id.type_tv);
            viewHolder.tipView = convertView.findViewById(R.id.m_tip_tv);
            viewHolder.descView = convertView.findViewById(R.id.desc);
            viewHolder.descView = convertView.findViewById(R.id.desc);
            viewHolder.descView = convertView.findViewById(R.id.desc);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BillViewHolder) convertView.getTag();
        }

        // type must be a decimal integer string, or parseInt throws NumberFormatException.
        int type = Integer.parseInt(bills.get(position).getType());

        // Case 15 hides coinsView, so a recycled row must have it made visible again before every
        // bind.
        viewHolder.coinsView.setVisibility(View.VISIBLE);

        switch (type) {
            // Types not listed show the fee as given. Cases 12 to 14 and 18 append 元, so a fee of
            // "30" shows as "30元".
            default:
                viewHolder.coinsView.setText(bills.get(position).getFee());
                viewHolder.typeView.setText("客服更新");
                break;
            // Types 12, 13 and 14 all show the same invoice label and style.
            case 12:
            case 13:
            case 14:
                viewHolder.coinsView.setText(bills.get(position).getFee() + "元");
                viewHolder.typeView.setText("开发票");
                viewHolder.typeView.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.typeView.setBackgroundResource(R.drawable.rect_theme_7);
                break;
            case 15:
                viewHolder.coinsView.setVisibility(View.GONE);
                viewHolder.typeView.setText("会员导出");
                break;
            case 18:
                viewHolder.coinsView.setText(bills.get(position).getFee() + "元");
                viewHolder.typeView.setText("真人配音");
                break;
        }

        viewHolder.descView.setText(bills.get(position).getDescription());

        // Shows two lines: "流水号:" followed by the trade number, then the time.
        viewHolder.tradeView.setText("流水号:" + bills.get(position).getTradeno() + "\n" + bills.get(position).getTime());

        return convertView;
    }


    /**
     * Does not refresh the list view, so call notifyDataSetChanged() after replacing the list.
     */
    public void setBills(List<Bills.HistoryBean> bills) {
        this.bills = bills;
    }

    static class BillViewHolder {
        TextView descView;
        TextView tradeView;
        TextView coinsView;
        TextView typeView;
        TextView tipView;
    }
}
