package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a nullable list that also carries a page number, a last-page flag and a free tag;
 * the item count always equals the data count.
 */
public abstract class ListAdapter<T>
        extends ListBaseAdapter<ListBaseAdapter<?>.ItemViewHolder> {

    /** 数据集合 */
    private List<T> items;

    /** 对象标记 */
    private Object tag;

    /** 是否为最后一页 */
    private boolean lastPage;

    /** 当前页码 */
    private int number = 1;

    public ListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    /**
     * 空实现的 item view holder
     */
    public final class SimpleViewHolder extends ListBaseAdapter<ListBaseAdapter<?>.ItemViewHolder>.ItemViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }

        public SimpleViewHolder(@LayoutRes int id) {
            super(id);
        }

        @Override
        public void bind(int position) {}
    }

    /**
     * 获取指定位置数据
     */
    public T getItem(@IntRange(from = 0) int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * 获取数据总数
     */
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 获取数据集合
     */
    @Nullable
    public List<T> getItems() {
        return items;
    }

    /**
     * 设置数据集合
     */
    public void setItems(@Nullable List<T> data) {
        items = data;
        notifyDataSetChanged();
    }

    /**
     * 判断一个数据对象是否存在并且显示在 RecyclerView 中
     */
    public boolean containsItem(T item) {
        // A null item or a null list gives false rather than a lookup.
        return items != null && item != null && items.contains(item);
    }

    /**
     * 判断指定索引的数据是否存在并且显示在 RecyclerView 中
     */
    public boolean containsPosition(@IntRange(from = 0) int position) {
        return items != null && position < items.size() && containsItem(getItem(position));
    }

    /**
     * 添加数据到底部
     */
    public void addItem(@NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        insertItem(items.size(), item);
    }

    /**
     * 插入一条数据
     */
    public void insertItem(@IntRange(from = 0) int position, @NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // A position at or past the end appends and reports the real index. For example, size 3
        // and position 10 inserts at 3 and notifies 3.
        if (position < items.size()) {
            items.add(position, item);
        } else {
            items.add(item);
            position = items.size() - 1;
        }
        notifyItemInserted(position);
    }

    /**
     * 移除一个数据
     */
    public void remove(@NonNull T item) {
        int position = items.indexOf(item);
        if (position != -1) {
            removeAt(position);
        }
    }

    /**
     * 移除一个数据，根据索引
     */
    public void removeAt(@IntRange(from = 0) int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 设置指定索引位置的数据
     */
    public void setItem(@IntRange(from = 0) int position, @NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * 清空全部数据
     */
    public void clearItems() {
        // Nothing to clear means no refresh is sent.
        if (items == null || items.size() == 0) {
            return;
        }
        items.clear();
        // 做全局更新，而不是刷新一条
        notifyDataSetChanged();
    }

    /**
     * 设置一个标记，作用和 View.setTag(Object) 是一样的
     */
    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }

    /**
     * 获取一个标记，作用和 View.getTag() 是一样的
     */
    @Nullable
    public Object getTag() {
        return tag;
    }

    /**
     * 设置是否为最后一页
     */
    public void setLastPage(boolean last) {
        this.lastPage = last;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    /**
     * 设置当前页码
     */
    public void setNumber(@IntRange(from = 0) int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * 追加数据集合
     */
    public void appendItems(List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // An empty current list is replaced by the given list itself, so later appends also grow
        // the caller's list.
        if (items == null || items.size() == 0) {
            setItems(data);
            return;
        }
        items.addAll(data);
        // The start is computed after addAll. For example, 3 old items plus 2 new gives size 5,
        // start 3 and count 2.
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }
}
