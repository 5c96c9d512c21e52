package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Agent list whose layout can be swapped. Any layout used must contain iv_icon and tv_title, while
 * tv_desc is optional.
 */
public class ChatAgentAdapter extends ListAdapter<TextBean> {

    private final int layoutResId;

    public ChatAgentAdapter(Context context) {
        this(context, R.layout.item_home_chat_agent);
    }

    public ChatAgentAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatAgentViewHolder(layoutResId);
    }

    private final class ChatAgentViewHolder extends ItemViewHolder {

        private final ImageView iconView;
        private final TextView titleView;
        private final TextView descView;

        private ChatAgentViewHolder(int layoutResId) {
            super(layoutResId);
            iconView = findViewById(R.id.iv_icon);
            titleView = findViewById(R.id.tv_title);
            descView = findViewById(R.id.tv_desc);
        }

        @Override
        public void bind(int position) {
            TextBean item = ChatAgentAdapter.this.getItem(position);
            titleView.setText(item.title);

            // Layouts without tv_desc skip the description. firstContent is shown when non-empty,
            // otherwise text.
            if (descView != null) {
                String desc = item.firstContent;
                if (TextUtils.isEmpty(desc)) {
                    desc = item.text;
                }
                descView.setText(desc);
            }

            // Icon priority is a non-blank imgUrl, then a nonzero imgId, then the default icon. A
            // URL made only of spaces counts as blank.
            if (item.imgUrl != null && !item.imgUrl.trim().isEmpty()) {
                Glide.with(ChatAgentAdapter.this.getContext())
                        .load(item.imgUrl)
                        .error(R.mipmap.icon_dhxz_gwxzzs)
                        .into(iconView);
            } else if (item.imgId != 0) {
                iconView.setImageResource(item.imgId);
            } else {
                iconView.setImageResource(R.mipmap.icon_more_znt);
            }
        }

    }

}
