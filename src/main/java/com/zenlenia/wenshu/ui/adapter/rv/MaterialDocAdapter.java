package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Single view type: each item shows a title and a local drawable resource.
 */
public class MaterialDocAdapter extends ListAdapter<TextBean> {

    public MaterialDocAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one layout exists, so viewType is ignored.
        return new MaterialDocHolder();
    }

    private final class MaterialDocHolder extends ItemViewHolder {

        private final ImageView iconView;
        private final TextView titleView;

        private MaterialDocHolder() {
            super(R.layout.item_home_material_doc);
            iconView = findViewById(R.id.iv_icon);
            titleView = findViewById(R.id.tv_title);
        }


        @Override
        public void bind(int position) {
            TextBean textBean = getItem(position);
            titleView.setText(textBean.title);
            iconView.setImageResource(textBean.imgId);
        }
    }

}
