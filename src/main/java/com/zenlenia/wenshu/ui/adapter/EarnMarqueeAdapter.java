package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.EarnInfo;

import java.util.List;

public class EarnMarqueeAdapter extends XMarqueeViewAdapter<EarnInfo> {
    private Context context;

    public EarnMarqueeAdapter(List<EarnInfo> items , Context context) {
        super(items);
        this.context = context;
    }

    /**
     * Binds the item at position in wwdwS999sWDs into a view made by wDdsSS. head goes to
     * setImageResource, so it must be a drawable resource id.
     */
    @Override
    public void onBindView(final View parent, final View view, final int position) {
        ImageView head_iv = (ImageView) view.findViewById(R.id.m_head_iv);
        TextView name_tv = (TextView) view.findViewById(R.id.m_name_tv);
        TextView time_tv = (TextView) view.findViewById(R.id.m_time_tv);
        TextView notice_tv = (TextView) view.findViewById(R.id.m_notice_tv);
        head_iv.setImageResource(mDatas.get(position).head);
        name_tv.setText(mDatas.get(position).name);
        notice_tv.setText(mDatas.get(position).notice);
        time_tv.setText(mDatas.get(position).time);
    }

    /**
     * With a null root, the layout_ attributes on the item layout's own root are ignored.
     */
    @Override
    public View onCreateView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }
}
