package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.sSs999wD_2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.R.ViewIds;
import com.zenlenia.wenshu.network.requests.bean.EarnInfo;

import java.util.List;

public class EarnMarqueeAdapter extends sSs999wD_2<EarnInfo> {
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
    public void Ddw66dw999sDs(final View parent, final View view, final int position) {
        ImageView head_iv = (ImageView) view.findViewById(ViewIds.m_head_iv);
        TextView name_tv = (TextView) view.findViewById(ViewIds.m_name_tv);
        TextView time_tv = (TextView) view.findViewById(ViewIds.m_time_tv);
        TextView notice_tv = (TextView) view.findViewById(ViewIds.m_notice_tv);
        head_iv.setImageResource(wwdwS999sWDs.get(position).head);
        name_tv.setText(wwdwS999sWDs.get(position).name);
        notice_tv.setText(wwdwS999sWDs.get(position).notice);
        time_tv.setText(wwdwS999sWDs.get(position).time);
    }

    /**
     * With a null root, the layout_ attributes on the item layout's own root are ignored.
     */
    @Override
    public View wDdsSS(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }
}
