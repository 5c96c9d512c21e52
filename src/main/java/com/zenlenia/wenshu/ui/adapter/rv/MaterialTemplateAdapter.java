package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Material template list. Each row shows a title and one preview image.
 */
public class MaterialTemplateAdapter extends ListAdapter<TextBean> {

    public MaterialTemplateAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaterialViewHolder();
    }

    private final class MaterialViewHolder extends ItemViewHolder {

        private final ImageView previewView;
        private final TextView titleView;

        private MaterialViewHolder() {
            super(R.layout.item_home_material_template);
            previewView = findViewById(R.id.iv_preview);
            titleView = findViewById(R.id.tv_title);
        }

        @Override
        public void bind(int position) {
            TextBean item = MaterialTemplateAdapter.this.getItem(position);
            titleView.setText(item.title);
            String preview;
            // The first image takes priority over sample. An empty list falls back to sample, the
            // same as null.
            if (item.imgs != null && !item.imgs.isEmpty()) {
                preview = item.imgs.get(0);
            } else {
                preview = item.sample;
            }
            // With no preview the placeholder is set directly and no load starts. Because it
            // replaces the drawable, a recycled row does not keep the previous item's image.
            if (preview == null || preview.isEmpty()) {
                previewView.setImageResource(R.mipmap.image_home_more_gwmb);
                return;
            }
            ImageRequestBuilder.of(MaterialTemplateAdapter.this.getContext())
                    .setShapeOptions(0, R.mipmap.image_home_more_gwmb, "")
                    .model(preview)
                    .into(previewView);
        }

    }

}
