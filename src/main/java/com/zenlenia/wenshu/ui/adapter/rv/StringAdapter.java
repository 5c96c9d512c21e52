package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;

public class StringAdapter extends ListAdapter<String>{

    private int layoutResId = R.layout.item_text;

    public StringAdapter(Context context) {
        super(context);
    }

    public StringAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringViewHolder();
    }

    private final class StringViewHolder extends ItemViewHolder {
        private final TextView contentView;
        private StringViewHolder() {
            super(layoutResId);
            contentView = findViewById(R.id.content_tv);
        }

        @Override
        public void bind(int position) {
            contentView.setText(getItem(position));
        }
    }
}
