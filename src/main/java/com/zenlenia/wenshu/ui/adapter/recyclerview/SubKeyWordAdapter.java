package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;

public class SubKeyWordAdapter extends BaseListAdapter<DocumentInfoBean.SubKeyWord> {

    public SubKeyWordAdapter(Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public BaseRecyclerAdapter<?>.BaseItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Rows show the dictionary name, with a check icon only while the item is selected.
     */
    private final class ViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.BaseItemViewHolder>.BaseItemViewHolder {
        private final TextView titleView = (TextView) findViewById(R.id.tv_title);
        private final ImageView selectIcon = (ImageView) findViewById(R.id.iv_select);

        private ViewHolder() {
            super(R.layout.item_step_write_title_example_list);
        }

        @Override
        public void bind(int position) {
            titleView.setText(getItem(position).getDictNameApp());
            // Both branches are needed because holders are recycled. GONE also removes the icon's
            // space from the row.
            if (getItem(position).isSelected()) {
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                selectIcon.setVisibility(View.GONE);
            }
        }
    }
}
