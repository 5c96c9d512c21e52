/*
 * Shows a list of picture urls: each row loads its url with Glide and checks it against the
 * selection stored as JSON under "EXTRACT_PIC_SELECT". The selection is read again on every bind,
 * so after the stored value changes, a refresh of the rows is enough to redraw the marks.
 */
package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.adapter.rv.ListAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ListBaseAdapter;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;

import java.util.List;

/**
 * Extracted pictures in a grid. A picture is marked when its url is in the saved selection
 * "EXTRACT_PIC_SELECT", which the screen updates on each tap.
 */
public class ExtractCopyPicAdapter extends ListAdapter<String> {

    public ExtractCopyPicAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; every row gets the same picture holder.
        return new PicViewHolder();
    }

    private final class PicViewHolder extends ItemViewHolder {
        private final ImageView picView;
        private final ImageView selectView;

        private PicViewHolder() {
            super(R.layout.adapter_extract_copy_pics);
            picView = findViewById(R.id.m_pic_iv);
            selectView = findViewById(R.id.m_select_iv);
        }

        @Override
        public void bind(int position) {
            // Reaches the outer adapter's list through the qualified this, since the holder is an
            // inner class.
            String url = ExtractCopyPicAdapter.this.getItem(position);
            Glide.with(ExtractCopyPicAdapter.this.getContext())
                    .load(url)
                    .into(picView);
            // The default "[]" makes a missing selection parse to an empty list, and a null parse
            // result also counts as nothing selected.
            List<String> selected = GsonUtils.jsonToList((String) SPUtils.get("EXTRACT_PIC_SELECT", "[]"), String.class);
            selectView.setImageResource(selected != null && selected.contains(url)
                    ? R.mipmap.icon_choose : R.mipmap.icon_unchoose);
        }
    }
}
