package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.OriginalExtraInfo;

/**
 * Chip list of rewrite options; each row's look follows OriginalExtraInfo.isSelect().
 */
public class RewriteFunctionAdapter extends ListAdapter<OriginalExtraInfo> {

    public RewriteFunctionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RewriteFunctionViewHolder();
    }

    private final class RewriteFunctionViewHolder extends ItemViewHolder {
        private final TextView textView;

        private RewriteFunctionViewHolder() {
            super(R.layout.item_rewrite_function_list);
            textView = findViewById(R.id.tv_content);
        }

        @Override
        public void bind(int position) {
            OriginalExtraInfo bean = getItem(position);
            // Both branches set the text color and the background, so a recycled view never keeps
            // the other state's look.
            if (bean.isSelect()) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.rect_gradient_6);
            } else {
                textView.setTextColor(getResources().getColor(R.color.title_color));
                textView.setBackgroundResource(R.drawable.rect_eff5ff_6);
            }
            textView.setText(bean.getExtraText());
        }
    }
}
