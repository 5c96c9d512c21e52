package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;

/**
 * Shows a plain list of strings. Each row's text is the string itself, and nothing else in the row
 * is bound per item.
 */
public class CollectRecordAdapter extends BaseListAdapter<String> {

    public CollectRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectRecordViewHolder();
    }

    private final class CollectRecordViewHolder extends BaseItemViewHolder {

        private final TextView contentView;
        private final ImageView collectIcon;
        private final ImageView editIcon;

        private CollectRecordViewHolder() {
            super(R.layout.item_collect_record);
            contentView = findViewById(R.id.tv_content);
            collectIcon = findViewById(R.id.iv_collect);
            editIcon = findViewById(R.id.iv_edit);
        }

        /**
         * Only the text changes per row. The icons looked up in the constructor keep whatever
         * state the layout gives them.
         */
        @Override
        public void bind(int position) {
            String data = getItem(position);
            contentView.setText(data);
        }
    }
}
