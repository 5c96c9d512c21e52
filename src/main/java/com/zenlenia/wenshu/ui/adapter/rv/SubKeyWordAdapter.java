package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;

/**
 * Each row shows getDictNameApp() and a check mark when isSelected(). Selection lives on the item
 * itself, so a change needs a notify before it shows.
 */
public class SubKeyWordAdapter extends ListAdapter<DocumentInfoBean.SubKeyWord> {

    public SubKeyWordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubKeyWordHolder();
    }

    private final class SubKeyWordHolder extends ItemViewHolder {

        private final TextView titleView = (TextView) findViewById(R.id.tv_title);
        private final ImageView selectIcon = (ImageView) findViewById(R.id.iv_select);


        private SubKeyWordHolder() {
            super(R.layout.item_step_write_title_example_list);
        }

        @Override
        public void bind(int position) {
            titleView.setText(getItem(position).getDictNameApp());
            // Both branches set visibility so a recycled holder never keeps a stale check mark.
            if (getItem(position).isSelected()) {
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                selectIcon.setVisibility(View.GONE);
            }
        }
    }
}
