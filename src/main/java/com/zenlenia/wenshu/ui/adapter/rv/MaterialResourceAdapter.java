package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Rows show a title and a bundled icon. Items must carry a drawable id in imgId, not a URL.
 */
public class MaterialResourceAdapter extends ListAdapter<TextBean> {
    public MaterialResourceAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaterialViewHolder();
    }

    private final class MaterialViewHolder extends ItemViewHolder {
        private final ImageView icon;
        private final TextView title;

        private MaterialViewHolder() {
            super(R.layout.item_home_material_resource);
            icon = (ImageView) findViewById(R.id.iv_icon);
            title = (TextView) findViewById(R.id.tv_title);
        }

        @Override
        public void bind(int position) {
            TextBean item = MaterialResourceAdapter.this.getItem(position);
            title.setText(item.title);
            // imgId is used as a drawable resource id.
            icon.setImageResource(item.imgId);
        }
    }

}
