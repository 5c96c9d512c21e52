package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Bills;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.List;

/**
 * Lists invited users from bill history beans. It shows nothing until setBills is called.
 */
public class InvitedAdapter extends RecyclerView.Adapter<InvitedAdapter.InvitedViewHolder> {

    Context context;
    List<Bills.HistoryBean> bills;

    public InvitedAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public InvitedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row keeps the layout params set in its
        // XML.
        return new InvitedViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_invited, parent, false));
    }

    @Override
    public int getItemCount() {
        return bills == null ? 0 : bills.size();
    }

    /**
     * Does not refresh the list view, so call notifyDataSetChanged() after replacing the list.
     */
    public void setBills(List<Bills.HistoryBean> bills){
        this.bills = bills;
    }

    @Override
    public void onBindViewHolder(@NonNull InvitedViewHolder holder, final int position) {
        Bills.HistoryBean bean = bills.get(position);
        // Names that StringUtil.isEmpty rejects show "未知" instead of a blank field.
        if(!StringUtil.isEmpty(bean.getName())){
            holder.nameView.setText(bean.getName());
        }else
            holder.nameView.setText("未知");

        holder.timeView.setText(bean.getTime());
        holder.idView.setText(bean.getUserid());
    }

    class InvitedViewHolder extends RecyclerView.ViewHolder {

        private final TextView idView , nameView , timeView ;

        public InvitedViewHolder(View view){
            super(view);

            idView = view.findViewById(R.id.id_tv);
            nameView = view.findViewById(R.id.name_tv);
            timeView = view.findViewById(R.id.time_tv);
        }
    }
}
