package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenlenia.wenshu.R;

import java.util.List;

/**
 * Each item is an image source string that Glide loads into one preview image per row.
 */
public class WordPreviewAdapter extends ListAdapter<String> {
    public WordPreviewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PreviewViewHolder();
    }

    @Override
    public void setItems(@Nullable List<String> data) {
        // Only delegates to the parent; the list handling is unchanged.
        super.setItems(data);
    }

    private final class PreviewViewHolder extends ItemViewHolder {
        private final ImageView image;

        private PreviewViewHolder() {
            super(R.layout.item_word_preview);
            image = (ImageView) findViewById(R.id.iv);
        }

        @Override
        public void bind(int position) {
            // The string is handed to Glide as is, so any source Glide accepts works here.
            String item = WordPreviewAdapter.this.getItem(position);
            Glide.with(WordPreviewAdapter.this.getContext())
                    .load(item)
                    .into(image);
        }
    }
}
