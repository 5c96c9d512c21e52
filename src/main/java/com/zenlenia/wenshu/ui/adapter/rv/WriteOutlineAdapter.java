package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;

public class WriteOutlineAdapter extends ListAdapter<String> {

    public WriteOutlineAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OutlineViewHolder();
    }

    /**
     * One row per outline heading. Each item is the heading string itself.
     */
    private final class OutlineViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView deleteIcon;

        private OutlineViewHolder() {
            super(R.layout.item_step_write_outline_list);
            titleView = findViewById(R.id.tv_title);
            deleteIcon = findViewById(R.id.iv_delete);
        }

        @Override
        public void bind(int position) {
            // bind() only sets the title text. deleteIcon gets no click handler here, so tapping
            // it does nothing unless a handler is attached elsewhere.
            String title = WriteOutlineAdapter.this.getItem(position);
            titleView.setText(title);
        }

    }

}
