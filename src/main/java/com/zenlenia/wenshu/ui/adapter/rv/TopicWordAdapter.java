package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TopicWordBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * allArticles keeps every article from setItems; getItems() holds only the rows that pass filter.
 */
public class TopicWordAdapter extends ListAdapter<TopicWordBean.Articles> {

    private List<TopicWordBean.Articles> allArticles = new ArrayList<>();

    public TopicWordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicWordHolder();
    }

    private final class TopicWordHolder extends ItemViewHolder {

        private final TextView titleView = (TextView) findViewById(R.id.tv_title);
        private final TextView descView = (TextView) findViewById(R.id.tv_desc);
        private final ImageView iconView = (ImageView) findViewById(R.id.item_icon);

        private TopicWordHolder() {
            super(R.layout.item_topic_word_list);
        }

        @Override
        public void bind(int position) {
            TopicWordBean.Articles item = getItem(position);
            titleView.setText(item.getTitle());
            // The suffix and icon depend only on whether pdfurl is empty: empty gives ".doc" with
            // the Word icon, otherwise ".pdf". For example, "Plan" with a pdfurl shows "Plan.pdf".
            if (StringUtil.isEmpty(item.getPdfurl())) {
                titleView.setText(item.getTitle() + ".doc");
                iconView.setImageResource(R.mipmap.ic_add_word);
            } else {
                titleView.setText(item.getTitle() + ".pdf");
                iconView.setImageResource(R.mipmap.ic_add_pdf);
            }
            // The description shows the bare title without the suffix.
            descView.setText(item.getTitle());
        }
    }

    /**
     * A separate copy, so clearing getItems() in filter cannot lose articles.
     */
    @Override
    public void setItems(@Nullable List<TopicWordBean.Articles> data) {
        super.setItems(data);
        allArticles.clear();
        if (data != null) {
            allArticles.addAll(data);
        }
    }

    /**
     * Matching uses getTitle() without the suffix, so typing "pdf" does not match by file type.
     * Backslashes are removed first, and an empty filter shows all.
     */
    public void filter(String filter) {
        if (!StringUtil.isEmpty(filter)) {
            filter = filter.replaceAll("\\\\", "");
        }
        getItems().clear();
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(filter));
        for (int i = 0; i < allArticles.size(); i++) {
            TopicWordBean.Articles source = allArticles.get(i);
            if (pattern.matcher(source.getTitle()).find()) {
                getItems().add(allArticles.get(i));
            }
        }
        notifyDataSetChanged();
    }
}
