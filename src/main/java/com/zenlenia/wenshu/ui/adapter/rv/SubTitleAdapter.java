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
 * Shows subtitle options. The tick mark mirrors each item's isSelected flag.
 */
public class SubTitleAdapter extends ListAdapter<DocumentInfoBean.SubTitle> {

    public SubTitleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubTitleViewHolder();
    }


    private final class SubTitleViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView selectView;

        private SubTitleViewHolder() {
            super(R.layout.item_step_write_title_example_list);
            titleView = findViewById(R.id.tv_title);
            selectView = findViewById(R.id.iv_select);
        }

        @Override
        public void bind(int position) {
            titleView.setText(getItem(position).getDictNameApp());
            // Both branches set visibility, so a recycled row never shows another row's tick. GONE
            // also drops the tick's space.
            if (getItem(position).isSelected()){
                selectView.setVisibility(View.VISIBLE);
            }else {
                selectView.setVisibility(View.GONE);
            }
        }

    }
}
