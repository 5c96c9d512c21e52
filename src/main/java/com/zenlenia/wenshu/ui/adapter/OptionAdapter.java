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

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter {

    private List<TextBean> options = new ArrayList<>();
    //当前被选中的选项Index
    public int selectedIndex = -1;
    Context context;
    OnOptionSelectListener listener;

    public OptionAdapter(Context context){
        this.context = context;
    }

    public List<TextBean> getOptions(){
        return options;
    }
    @Override
    public int getCount() {
        // Only getCount tolerates a null list. getItem, getView and addOptions assume options is
        // non-null, so setOptions(null) breaks them.
        return options == null ? 0 : options.size();
    }

    @Override
    public TextBean getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_option,null);
            holder = new OptionViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.m_name_tv);
            holder.tipText = (TextView) convertView.findViewById(R.id.m_tip_tv);
            holder.icon = (ImageView) convertView.findViewById(R.id.m_pic_iv);
            convertView.setTag(holder);
        }else{
            holder = (OptionViewHolder) convertView.getTag();
        }
        TextBean option = options.get(position);
        holder.icon.setImageResource(option.imgId);
        holder.nameText.setText(option.title);
        holder.tipText.setText(option.text);
        return convertView;
    }

    static class OptionViewHolder{
        TextView nameText;
        TextView tipText;
        ImageView icon;
    }

    public void setOnOptionSelectListener(OnOptionSelectListener listener){
        this.listener = listener;
    }
   public  interface OnOptionSelectListener{
        void onOptionSelected(int pos, boolean isLongClick);
    }

    /**
     * Neither setter notifies. The caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setOptions(List<TextBean> options) {
        this.options = options;
    }

    public void addOptions(List<TextBean> options){
        // Appends in place to the stored list, which may be the caller's own list passed to
        // setOptions.
        this.options.addAll(options);
    }
}
