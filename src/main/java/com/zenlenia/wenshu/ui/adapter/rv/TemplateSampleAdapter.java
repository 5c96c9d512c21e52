package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.MaterialTemplateBean;

/**
 * Lists template samples, one item_document_list row per sample.
 */
public class TemplateSampleAdapter extends ListAdapter<MaterialTemplateBean.MaterialTemplateData.TemplateSample> {

    public TemplateSampleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TemplateSampleViewHolder();
    }

    private final class TemplateSampleViewHolder extends ItemViewHolder {

        private final TextView titleView;

        private TemplateSampleViewHolder() {
            super(R.layout.item_document_list);
            titleView = findViewById(R.id.tv_title);
        }

        @Override
        public void bind(int position) {
            MaterialTemplateBean.MaterialTemplateData.TemplateSample item = getItem(position);
            // Only the type name is bound. The title view shows nothing else from the sample.
            titleView.setText(item.getTypeName());
        }
    }
}
