package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DocumentDownloadAdapter extends ListAdapter<String> {

    /**
     * Unfiltered copy of the rows. filter() always searches this copy, so widening a query brings
     * earlier rows back.
     */
    private List<String> allItems = new ArrayList<>();


    public DocumentDownloadAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentDownloadViewHolder();
    }

    @Override
    public void setItems(@Nullable List<String> items) {
        super.setItems(items);
        allItems.clear();
        if (items != null)
            allItems.addAll(items);
    }

    /**
     * Keeps rows that contain s anywhere, ignoring case, after backslashes are dropped. For
     * example, "rep" keeps both "Report.doc" and "prep".
     */
    public void filter(String s) {
        if (!StringUtil.isEmpty(s)) {
            s = s.replaceAll("\\\\", "");
        }
        // Clears the visible list in place. This is only sound because allItems is a separate list
        // that setItems fills.
        getItems().clear();
        // Pattern.quote makes characters such as . or * match literally.
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(s));
        for (int i = 0; i < allItems.size(); i++) {
            String content = allItems.get(i);
            if (pattern.matcher(content).find()) { // 大小写不敏感
                getItems().add(allItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    private final class DocumentDownloadViewHolder extends ItemViewHolder {
        private final TextView nameView;

        private DocumentDownloadViewHolder() {
            super(R.layout.item_docu_down_preview_list);
            nameView = findViewById(R.id.tv_name);
        }

        @Override
        public void bind(int position) {
            nameView.setText(getItem(position));
        }
    }
}
