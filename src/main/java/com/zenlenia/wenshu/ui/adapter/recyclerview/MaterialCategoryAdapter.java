package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.adapter.rv.ListAdapter;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Category tabs. An entry with id -1 is drawn as a fixed entry with a trailing icon, not as a
 * selectable title.
 */
public class MaterialCategoryAdapter extends ListAdapter<TextBean> {
    public MaterialCategoryAdapter(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {


        return new CategoryViewHolder();
    }

    private final class CategoryViewHolder extends ItemViewHolder {
        private final TextView titleView = (TextView) findViewById(R.id.tv_title);

        private CategoryViewHolder() {
            super(R.layout.item_material_category);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            // Both branches set the drawables because holders are recycled. Without the clear, a
            // normal row reused from the -1 row would keep its icon.
            if (item.id == -1) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_gwxz_collect_bottom, 0);
                titleView.setCompoundDrawablePadding(dpToPx(4));
                titleView.setBackgroundResource(R.drawable.rect_template_navigate_unselected_fff);
                titleView.setText(item.title);
                titleView.setTextColor(Color.parseColor("#333333"));
                return;
            }else{
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            titleView.setText(item.title);
            titleView.setTextColor(item.selected ?
                    Color.WHITE : Color.parseColor("#333333"));
            titleView.setBackgroundResource(item.selected ?
                    R.drawable.rect_template_navigate_selected : R.drawable.rect_template_navigate_unselected);
        }


        /**
         * Rounds to the nearest pixel. For example, 4 dp at density 2.75 gives 11.0 + 0.5, which
         * truncates to 11.
         */
        private int dpToPx(int dp) {
            float density = MaterialCategoryAdapter.this.getContext().getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        }
    }
}
