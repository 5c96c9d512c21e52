package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;

/**
 * One row per outline string. Only the title text is bound per item.
 */
public class StepOutlineAdapter extends BaseListAdapter<String> {

    public StepOutlineAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepOutlineViewHolder();
    }

    private final class StepOutlineViewHolder extends BaseItemViewHolder {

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
