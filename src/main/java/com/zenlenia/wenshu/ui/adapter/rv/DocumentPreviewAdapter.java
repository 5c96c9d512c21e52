package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

public class DocumentPreviewAdapter extends ListAdapter<TextBean> {

    public DocumentPreviewAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentPreviewViewHolder();
    }

    private final class DocumentPreviewViewHolder extends ItemViewHolder {
        private final ImageView previewView;
        private final TextView titleView;

        private DocumentPreviewViewHolder() {
            super(R.layout.item_material_template_preview);
            previewView = findViewById(R.id.iv_preview);
            titleView = findViewById(R.id.tv_title);
        }

        @Override
        public void bind(int position) {
            TextBean bean = getItem(position);
            // Every title gets a .doc suffix. String concatenation turns a null title into
            // "null.doc".
            titleView.setText(bean.title + ".doc");
            String url;
            // The first entry of imgs wins; imgUrl is used only when imgs is null or empty.
            if (bean.imgs != null && !bean.imgs.isEmpty()) {
                url = bean.imgs.get(0);
            } else {
                url = bean.imgUrl;
            }


            // The load runs on every bind, so a recycled row does not keep the previous row's
            // preview.
            ImageRequestBuilder.of(getContext()).reset().model(url).into(previewView);
        }
    }
}
