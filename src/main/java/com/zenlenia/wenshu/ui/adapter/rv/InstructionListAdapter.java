package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;

/**
 * Rows of plain strings. A layout passed to the second constructor must contain tv_content and
 * iv_delete.
 */
public class InstructionListAdapter extends ListAdapter<String> {

    private int layoutId;

    public InstructionListAdapter(Context context) {
        super(context);
        layoutId = R.layout.adapter_collect_instruction;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InstructionHolder();
    }

    public InstructionListAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    private final class InstructionHolder extends ItemViewHolder {

        private final ImageView deleteIcon = (ImageView) findViewById(R.id.iv_delete);
        private final TextView contentView = (TextView) findViewById(R.id.tv_content);

        private InstructionHolder() {
            // Field initializers run only after super(layoutId) returns, so the lookups above
            // follow the holder's construction with layoutId.
            super(layoutId);
        }

        @Override
        public void bind(int position) {
            String item = getItem(position);
            contentView.setText(item);
        }
    }
}
