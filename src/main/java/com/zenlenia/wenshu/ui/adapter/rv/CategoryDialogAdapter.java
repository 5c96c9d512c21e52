package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * 功能描述：分类弹窗的适配器
 */
public class CategoryDialogAdapter extends ListAdapter<TextBean> {
    public CategoryDialogAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryDialogViewHolder();
    }

    /**
     * Holder for one category cell: rl_title carries the background and tv_title the text.
     */
    private final class CategoryDialogViewHolder extends ItemViewHolder {
        private final TextView titleView;
        private final RelativeLayout titleLayout;

        private CategoryDialogViewHolder() {
            super(R.layout.item_category_dialog);
            titleView = findViewById(R.id.tv_title);
            titleLayout = findViewById(R.id.rl_title);
        }

        @Override
        public void bind(int position) {
            TextBean bean = getItem(position);
            titleView.setText(bean.title);
            // Selection comes from each bean's own flag, so callers update selected on the beans
            // and refresh. Both branches reset the background and the color for recycled rows.
            if (bean.selected) {
                titleLayout.setBackgroundResource(R.mipmap.bg_sucai_fw_select);
                titleView.setTextColor(Color.parseColor("#E22525"));
            } else {
                titleLayout.setBackgroundResource(R.drawable.rect_gray_10);
                titleView.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
