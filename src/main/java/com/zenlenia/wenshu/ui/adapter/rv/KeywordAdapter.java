package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;

/**
 * Each row shows one keyword string, on one of three background styles chosen by row position.
 */
public class KeywordAdapter extends ListAdapter<String> {

    public KeywordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeywordViewHolder();
    }

    private final class KeywordViewHolder extends ItemViewHolder {

        private final TextView keywordText;
        private final ImageView deleteIcon;
        private final RelativeLayout itemBackground;

        KeywordViewHolder() {
            super(R.layout.item_my_keyword_list);
            keywordText = (TextView) findViewById(R.id.tv_keyword);
            deleteIcon = (ImageView) findViewById(R.id.iv_delete);
            itemBackground = (RelativeLayout) findViewById(R.id.rl_bg);
        }

        @Override
        public void bind(int position) {
            keywordText.setText(getItem(position));

            // 根据位置设置不同的背景
            int bgPosition = position % 3;
            // Backgrounds repeat every three rows: positions 0, 3, 6 use bg1, 1, 4, 7 use bg2, and
            // 2, 5, 8 use bg3. Each branch sets a background, so a recycled row never keeps its
            // old one.
            if (bgPosition == 0) {
                itemBackground.setBackgroundResource(R.drawable.rect_keyword_6_bg1);
            } else if (bgPosition == 1) {
                itemBackground.setBackgroundResource(R.drawable.rect_keyword_6_bg2);
            } else {
                itemBackground.setBackgroundResource(R.drawable.rect_keyword_6_bg3);
            }
        }
    }
}
