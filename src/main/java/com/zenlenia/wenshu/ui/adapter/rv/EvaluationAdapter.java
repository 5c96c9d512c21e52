package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * 用户评价
 */
public class EvaluationAdapter extends ListAdapter<TextBean> {

    /**
     * This is not final because the second constructor overrides it. Holders read it when they are
     * created.
     */
    private int layoutId;
    public EvaluationAdapter(@NonNull Context context) {
        super(context);
        layoutId = R.layout.item_user_evaluation;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvaluationViewHolder();
    }

    /**
     * Binds the same fields with a different layout, which must still contain title_tv, text_tv
     * and head_iv.
     */
    public EvaluationAdapter(@NonNull Context context,int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    private final class EvaluationViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final TextView textView;
        private final ImageView headImage;

        private EvaluationViewHolder() {
            super(layoutId);
            titleView = findViewById(R.id.title_tv);
            textView = findViewById(R.id.text_tv);
            headImage=findViewById(R.id.head_iv);
        }

        @Override
        public void bind(int position) {

            TextBean bean = getItem(position);
            titleView.setText(bean.title);
            textView.setText(bean.text);
            headImage.setImageResource(bean.imgId);
        }
    }
}
