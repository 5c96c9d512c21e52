package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.adapter.rv.ListAdapter;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

public class UserEvaluationAdapter extends ListAdapter<TextBean> {
    /**
     * The -1 default never reaches a holder. Both constructors overwrite it before any row is
     * created.
     */
    private int layoutResId = -1;

    public UserEvaluationAdapter(@androidx.annotation.NonNull Context context) {
        super(context);
        this.layoutResId = R.layout.item_user_evaluation;
    }
    public UserEvaluationAdapter(@androidx.annotation.NonNull Context context,int layoutResId) {
        super(context);
        this.layoutResId =layoutResId;
    }

    @androidx.annotation.NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends ItemViewHolder {
        /**
         * Field initializers run after the super constructor call, so these lookups use the layout
         * passed there. A custom layout must contain title_tv, text_tv and head_iv.
         */
        private final TextView titleView = (TextView) findViewById(R.id.title_tv);
        private final TextView textView = (TextView) findViewById(R.id.text_tv);
        private final ImageView headIcon = (ImageView) findViewById(R.id.head_iv);

        private ViewHolder() {
            super(UserEvaluationAdapter.this.layoutResId);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            textView.setText(item.text);
            headIcon.setImageResource(item.imgId);
        }
    }
}
