package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.OriginalExtraInfo;

/**
 * 重写功能按钮列表适配器
 */
public class RewriteFunctionAdapter extends BaseListAdapter<OriginalExtraInfo> {

    /**
     * Rows start empty until setData supplies the OriginalExtraInfo list.
     */
    public RewriteFunctionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RewriteFunctionViewHolder();
    }

    private final class RewriteFunctionViewHolder extends BaseItemViewHolder {

        private final TextView contentView;

        private RewriteFunctionViewHolder() {
            super(R.layout.item_rewrite_function_list);
            contentView = findViewById(R.id.tv_content);
        }

        /**
         * Both branches set colour and background, because a recycled row would otherwise keep the
         * previous item's selected look.
         */
        @Override
        public void bind(int position) {
            OriginalExtraInfo data = getItem(position);
            if (data.isSelect()){
                contentView.setTextColor(getResources().getColor(R.color.white));
                contentView.setBackgroundResource(R.drawable.rect_gradient_6);
            }else{
                contentView.setTextColor(getResources().getColor(R.color.title_color));
                contentView.setBackgroundResource(R.drawable.rect_eff5ff_6);
            }
            contentView.setText(data.getExtraText());
        }
    }
}
