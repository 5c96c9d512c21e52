package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.adapter.rv.ListAdapter;

/**
 * One row per outline string. Only the title text is bound per item.
 */
public class StepOutlineAdapter extends ListAdapter<String> {

    public StepOutlineAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepOutlineViewHolder();
    }

    private final class StepOutlineViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView deleteIcon;

        private StepOutlineViewHolder() {
            super(R.layout.item_step_write_outline_list);
            titleView = findViewById(R.id.tv_title);
            deleteIcon = findViewById(R.id.iv_delete);
        }

        @Override
        public void bind(int position) {
            String data = getItem(position);
            titleView.setText(data);
        }
    }
}
