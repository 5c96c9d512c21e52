package com.zenlenia.wenshu.ui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ArticleTypeBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import logging.Logger2;

public class ArticleTypeAdapter extends ListAdapter<ArticleTypeBean> {

    private int layoutId = R.layout.item_article_type;
    /**
     * Index of the highlighted row; previousIndex is the last one notified, so a change redraws
     * only two rows.
     */
    private int selectedIndex = 0;
    private int previousIndex = 0;

    public ArticleTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleTypeHolder();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int pos) {
        this.selectedIndex = pos;
        // Redraw the old row, then the new one, and remember the new one for the next change.
        // Choosing the same index refreshes that row twice.
        notifyItemChanged(previousIndex);
        notifyItemChanged(previousIndex = pos);
    }

    public ArticleTypeAdapter(Context context, int id) {
        super(context);
        this.layoutId = id;
    }

    private final class ArticleTypeHolder extends ItemViewHolder {

        private final TextView contentView;
        private final ImageView iconView;
        private final LinearLayout itemLayout;

        private ArticleTypeHolder() {
            // Uses the layout chosen at construction; a custom layout must still contain
            // content_tv, iv and item_ll or binding fails.
            super(layoutId);
            contentView = findViewById(R.id.content_tv);
            iconView = findViewById(R.id.iv);
            itemLayout = findViewById(R.id.item_ll);
        }


        @Override
        public void bind(int position) {

            ArticleTypeBean articleTypeBean = getItem(position);
            Logger2.log(GsonUtils.beanToJson(articleTypeBean));
            contentView.setText(articleTypeBean.getContent());
            // Selection drives the layout's selected state, the text colour and which icon URL
            // loads; both states pass the same local drawable to the loader.
            if (position == selectedIndex) {
                itemLayout.setSelected(true);
                contentView.setTextColor(getColor(R.color.white));
                ImageRequestBuilder.of(getContext()).setShapeOptions(R.mipmap.ic_article_type_1, R.mipmap.ic_article_type_1, "").model(articleTypeBean.getSelectIcon()).into(iconView);
            } else {
                itemLayout.setSelected(false);
                contentView.setTextColor(getColor(R.color.title_color));
                ImageRequestBuilder.of(getContext()).setShapeOptions(R.mipmap.ic_article_type_1, R.mipmap.ic_article_type_1, "").model(articleTypeBean.getUnSelectIcon()).into(iconView);
            }
        }
    }
}
