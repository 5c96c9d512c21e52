package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Shows title as the type and content below it. A layout passed to the second constructor must
 * contain tv_type and tv_content.
 */
public class ExampleListAdapter extends ListAdapter<TextBean> {

    private int layoutId;

    public ExampleListAdapter(Context context) {
        super(context);
        layoutId = R.layout.item_create_example_list;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExampleHolder();
    }

    public ExampleListAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    private final class ExampleHolder extends ItemViewHolder {

        private final TextView typeView = (TextView) findViewById(R.id.tv_type);
        private final TextView contentView = (TextView) findViewById(R.id.tv_content);

        private ExampleHolder() {
            // Field initializers run only after super(layoutId) returns, so the findViewById calls
            // above come after the holder has been built with this layout.
            super(layoutId);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            typeView.setText(item.title);
            contentView.setText(item.content);
        }
    }
}
