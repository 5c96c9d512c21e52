package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.List;

/**
 * Shows TextBean rows with an icon, a title and an optional text line below them.
 */
public class TextBeanAdapter extends BaseAdapter {

    Context context;

    public TextBeanAdapter(Context context) {
        this.context = context;
    }

    private List<TextBean> textBeans;


    @Override
    public int getCount() {
        // Returns 0 until setTextBeans is called, so the adapter can be attached before any data
        // arrives.
        if (textBeans == null)
            return 0;
        return textBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return textBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final TextBeanViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_type, null);
            holder = new TextBeanViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.m_pic_iv);
            holder.textView = (TextView) convertView.findViewById(R.id.m_tip_tv);
            holder.titleView = (TextView) convertView.findViewById(R.id.m_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (TextBeanViewHolder) convertView.getTag();
        }

        // Every view is rewritten on each bind, because a recycled row still shows the item it was
        // last bound to.
        final TextBean bean = textBeans.get(position);
        holder.titleView.setText(bean.title);
        holder.iconView.setImageResource(bean.imgId);
        // An empty text hides the line with GONE rather than INVISIBLE, so the row gets shorter
        // instead of keeping a blank gap.
        if (StringUtil.isEmpty(bean.text)) {
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
        } else {
            holder.textView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(bean.text);
        }

        return convertView;
    }

    /**
     * This does not refresh the list; call notifyDataSetChanged after replacing the data.
     */
    public void setTextBeans(List<TextBean> textBeans) {
        this.textBeans = textBeans;
    }

    static class TextBeanViewHolder {
        TextView titleView;
        TextView textView;
        ImageView iconView;
    }
}
