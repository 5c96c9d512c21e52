package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;

/**
 * Each item is the text shown in one row.
 */
public class CollectRecordAdapter extends ListAdapter<String> {
    public CollectRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectRecordViewHolder();
    }

    private final class CollectRecordViewHolder extends ItemViewHolder {
        private final TextView content;
        private final ImageView collect;
        private final ImageView edit;

        private CollectRecordViewHolder() {
            super(R.layout.item_collect_record);
            content = (TextView) findViewById(R.id.tv_content);
            collect = (ImageView) findViewById(R.id.iv_collect);
            edit = (ImageView) findViewById(R.id.iv_edit);
        }

        @Override
        public void bind(int position) {
            // Only the text is bound. The collect and edit icons keep their layout state.
            content.setText(CollectRecordAdapter.this.getItem(position));
        }
    }

}
