package com.zenlenia.wenshu.ui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row holds a TextBean and, optionally, a paired bean in mTextBean that fills the second
 * column.
 */
public class TextSelectAdapter2 extends ListAdapter<TextBean> {
    /**
     * 0 means single select. Any other value toggles items independently.
     */
    private int selectMode = 0;

    public TextSelectAdapter2(Context context) {
        super(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void toggleItem(int position, int model) {
        if (model == 2)
            getItems().get(position).mTextBean.toggleSelected();
        else
            getItems().get(position).toggleSelected();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectSingle(int position, int model) {
        int size = getItems().size();
        for (int i = 0; i < size; i++) {
            TextBean item = getItems().get(i);
            item.selected = false;
            if (item.mTextBean != null) item.mTextBean.selected = false;
        }
        if (model == 2)
            getItems().get(position).mTextBean.selected = true;
        else
            getItems().get(position).selected = true;
        notifyDataSetChanged();
    }

    public void select(int position, int model) {
        if (selectMode == 0) {
            selectSingle(position, model);
        } else {
            toggleItem(position, model);
        }
    }

    /**
     * Scans rows in order, left column before right. In single mode it returns at the first match,
     * so the list holds at most one bean.
     */
    public List<TextBean> getSelectedItems() {
        List<TextBean> data = new ArrayList<>();
        int size = getItems().size();
        for (int i = 0; i < size; i++) {
            TextBean item = getItems().get(i);
            if (item.selected) {
                data.add(item);
                if (selectMode == 0) return data;
            }
            if (item.mTextBean != null && item.mTextBean.selected) {
                data.add(item.mTextBean);
                if (selectMode == 0) return data;
            }
        }
        return data;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        // Existing selections are kept. After switching to mode 0 with several selected,
        // getSelectedItems returns only the first.
        this.selectMode = selectMode;
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoubleSelectViewHolder();
    }

    /**
     * Joins the selected titles with "、", for example A and B give "A、B". With nothing selected it
     * returns "".
     */
    public String getSelectedTitles() {
        StringBuilder str = new StringBuilder();
        List<TextBean> data = getSelectedItems();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            TextBean item = data.get(i);
            str.append(item.title).append("、");
        }
        // 去掉末尾的分隔符
        if (str.length() > 0) {
            // The separator is one char, so removing the last char drops the trailing "、".
            str.deleteCharAt(str.length() - 1);
        }
        return str.toString();
    }

    private final class DoubleSelectViewHolder extends ItemViewHolder {
        private final TextView contentText;
        private final TextView contentText2;
        private final ImageView icon;

        private final ImageView icon2;

        private DoubleSelectViewHolder() {
            super(R.layout.item_text_select_double);
            contentText = (TextView) findViewById(R.id.content_tv);
            contentText2 = (TextView) findViewById(R.id.content_tv2);
            icon = (ImageView) findViewById(R.id.iv);
            icon2 = (ImageView) findViewById(R.id.iv2);
        }

        @Override
        public void bind(int position) {
            TextBean item = TextSelectAdapter2.this.getItem(position);
            contentText.setText(item.title);
            icon.setSelected(item.selected);
            // Views are reused, so the second column's visibility must be set in both branches.
            if (item.mTextBean != null) {
                contentText2.setVisibility(View.VISIBLE);
                icon2.setVisibility(View.VISIBLE);
                contentText2.setText(item.mTextBean.title);
                // Only the second column gets an image from imgId. The first icon only reflects
                // the selected state.
                icon2.setImageResource(item.mTextBean.imgId);
                icon2.setSelected(item.mTextBean.selected);
            } else {
                contentText2.setVisibility(View.GONE);
                icon2.setVisibility(View.GONE);
            }

        }
    }
}
