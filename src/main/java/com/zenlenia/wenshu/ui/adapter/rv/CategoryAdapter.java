package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * 分类列表适配器
 */
public class CategoryAdapter extends ListAdapter<TextBean> {

    public CategoryAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder();
    }

    /**
     * Each holder inflates item_material_category and binds a single title view.
     */
    private final class CategoryViewHolder extends ItemViewHolder {
        private final TextView titleView;

        private CategoryViewHolder() {
            super(R.layout.item_material_category);
            titleView = findViewById(R.id.tv_title);
        }

        @Override
        public void bind(int position) {
            TextBean bean = getItem(position);

            // id 为 -1 的项显示为收藏样式
            if (bean.id == -1) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_gwxz_collect_bottom, 0);
                titleView.setCompoundDrawablePadding(dpToPx(4));
                titleView.setText(bean.title);
                titleView.setTextColor(Color.parseColor("#333333"));
                titleView.setBackgroundResource(R.drawable.rect_template_navigate_unselected_fff);
                return;
            }
            // 普通分类样式
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            titleView.setText(bean.title);
            // A selected item gets white text on the selected background; otherwise it gets
            // #333333 on the unselected one.
            titleView.setTextColor(bean.selected ? Color.WHITE : Color.parseColor("#333333"));
            titleView.setBackgroundResource(bean.selected
                    ? R.drawable.rect_template_navigate_selected
                    : R.drawable.rect_template_navigate_unselected);
        }

        /**
         * This rounds to the nearest pixel rather than truncating. For example, 4 dp at density
         * 2.625 gives 10.5 + 0.5 = 11, where truncation alone would give 10.
         */
        private int dpToPx(int dp) {
            float density = getContext().getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        }
    }

}
