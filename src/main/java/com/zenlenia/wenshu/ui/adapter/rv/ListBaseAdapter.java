package com.zenlenia.wenshu.ui.adapter.rv;

import action.ViewAttachable;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

/**
 * Base adapter whose holders are inner classes, so they read this adapter's context, listeners and
 * position offset. Holders wire click handling only in their constructor, so listeners must be set
 * before the adapter is attached.
 */
public abstract class ListBaseAdapter<VH extends ListBaseAdapter<?>.ItemViewHolder> extends RecyclerView.Adapter<VH> implements ViewAttachable {
    private final Context context;
    private RecyclerView recyclerView;

    /**
     * The position offset to keep the position of data.
     */
    private int offset = 0;
    @Nullable
    private SparseArray<OnItemChildClickListener> childClickListeners;
    @Nullable
    private SparseArray<OnItemChildLongClickListener> childLongClickListeners;

    /**
     * A null context always throws here; getContext never returns null.
     */
    public ListBaseAdapter(Context context) {
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException("are you ok?");
        }
    }

    /**
     * Changing listeners after attachment would leave existing holders wired to the old set, so
     * every setter calls this first.
     */
    private void assertNotAttached() {
        if (recyclerView != null) {
            throw new IllegalStateException("are you ok?");
        }
    }

    /**
     * Override to supply another manager. Returning null leaves the RecyclerView without one.
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // An existing layout manager is kept. One is created only when none is set.
        if (this.recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(context);
            if (layoutManager != null) {
                this.recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Clearing this makes getRecyclerView return null and allows the listener setters again.
        this.recyclerView = null;
    }

    /**
     * Final, so subclasses bind through ItemViewHolder.bind and the offset is always recorded
     * first.
     */
    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // The offset is the gap between the bound position and the holder's adapter position. For
        // example, bound at 5 with adapter position 4 gives 1, so layout position 4 later maps to
        // 5. One field serves all holders and keeps the last bind's value.
        offset = position - holder.getAdapterPosition();
        holder.bind(position);
    }

    /**
     * Gets the context where this adapter is working with.
     *
     * @return The context.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Gets the {@link RecyclerView} where this adapter is working with.
     *
     * @return The RecyclerView or null if the adapter is not attached or detached.
     */
    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * Sets the callback for the elements clicking events.
     *
     * @param listener The callback, or null to remove the current listener.
     * @throws IllegalStateException if the adapter is attached.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        assertNotAttached();
        this.itemClickListener = listener;
    }

    /**
     * Sets the callback for the elements long-clicking events.
     *
     * @param listener The callback, or null to remove the current listener.
     * @throws IllegalStateException if the adapter is attached.
     */
    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        assertNotAttached();
        this.itemLongClickListener = listener;
    }

    /**
     * Sets the callback for the elements clicking events.
     *
     * @param id       The clickable view's identifier.
     * @param listener The callback.
     * @throws IllegalStateException if the adapter is attached.
     */
    public void setOnItemChildClickListener(@IdRes int id, @Nullable OnItemChildClickListener listener) {
        assertNotAttached();
        // The array is created lazily; when no child listener was ever set, holders skip the child
        // lookup.
        if (this.childClickListeners == null) {
            this.childClickListeners = new SparseArray<>();
        }
        // Storing a null listener still registers the id. That view then gets the holder as its
        // click listener, but onClick finds no callback for it.
        this.childClickListeners.put(id, listener);
    }

    /**
     * Sets the callback for the elements long-clicking events.
     *
     * @param id       The clickable view's identifier.
     * @param listener The callback.
     * @throws IllegalStateException if the adapter is attached.
     */
    public void setOnItemChildLongClickListener(@IdRes int id, @Nullable OnItemChildLongClickListener listener) {
        assertNotAttached();
        if (this.childLongClickListeners == null) {
            this.childLongClickListeners = new SparseArray<>();
        }
        this.childLongClickListeners.put(id, listener);
    }

    /**
     * Each holder makes itself the click and long-click listener of the item view and of every
     * child id in the listener arrays. Ids missing from the layout are skipped.
     */
    public abstract class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public ItemViewHolder(View itemView) {

            super(itemView);
            if (itemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (itemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); ++i) {
                    View view = findViewById(childClickListeners.keyAt(i));
                    if (view != null) {
                        view.setOnClickListener(this);
                    }
                }
            }
            if (childLongClickListeners != null) {
                for (int i = 0; i < childLongClickListeners.size(); ++i) {
                    View view = findViewById(childLongClickListeners.keyAt(i));
                    if (view != null) {
                        view.setOnLongClickListener(this);
                    }
                }
            }

        }

        public ItemViewHolder(@LayoutRes int id) {
            // The attached RecyclerView supplies layout params, and attachToRoot is false because
            // RecyclerView adds the view itself.
            this(LayoutInflater.from(getContext()).inflate(id, recyclerView, false));
        }

        public abstract void bind(int position);

        protected final int getAdjustedPosition() {
            return getLayoutPosition() + offset;
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View v) {
            // Positions outside 0 to getItemCount() - 1 are ignored, such as a row removed while
            // its click was pending. The click is still tracked.
            int i = getAdjustedPosition();
            if (i < 0 || i >= getItemCount()) {
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // The item view takes precedence; child listeners are consulted only for other views.
            if (v == getItemView()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(recyclerView, v, i);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (childClickListeners != null) {
                OnItemChildClickListener listener = childClickListeners.get(v.getId());
                if (listener != null) {
                    listener.onItemChildClick(recyclerView, v, i);
                }
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
        }

        @Override
        public boolean onLongClick(View v) {
            int i = getAdjustedPosition();
            if (i < 0 || i >= getItemCount()) {
                // Returning false leaves the long press unconsumed, so normal handling of the view
                // continues.
                return false;
            }
            if (v == getItemView()) {
                if (itemLongClickListener != null) {
                    return itemLongClickListener.onItemLongClick(recyclerView, v, i);
                }
                return false;
            }
            if (childLongClickListeners != null) {
                OnItemChildLongClickListener listener = childLongClickListeners.get(v.getId());
                if (listener != null) {
                    return listener.onItemChildLongClick(recyclerView, v, i);
                }
            }
            return false;
        }

        public final View getItemView() {
            return itemView;
        }

    }

    /*For Click Listener Starting*/
    @Nullable
    private OnItemClickListener itemClickListener;
    @Nullable
    private OnItemLongClickListener itemLongClickListener;

    public interface OnItemClickListener {
        /**
         * An ItemView has been clicked.
         *
         * @param parent The RecyclerView.
         * @param item   The view that was clicked.
         * @param pos    int : The position of the item in the adapter.
         */
        void onItemClick(RecyclerView parent, View item, int pos);
    }

    public interface OnItemLongClickListener {
        /**
         * Some ItemView has been long-clicked.
         *
         * @param parent The RecyclerView.
         * @param item   The view that was long-clicked.
         * @param pos    int : The position of the item in the adapter.
         */
        boolean onItemLongClick(RecyclerView parent, View item, int pos);
    }

    public interface OnItemChildClickListener {
        /**
         * A child view of an item has been clicked.
         *
         * @param parent  The RecyclerView.
         * @param view The view that was clicked.
         * @param pos     int : The position of the item in the adapter.
         */
        void onItemChildClick(RecyclerView parent, View view, int pos);
    }

    public interface OnItemChildLongClickListener {
        /**
         * A child view of an item has been long-clicked.
         *
         * @param parent  The RecyclerView.
         * @param view The view that was long-clicked.
         * @param pos     int : The position of the item in the adapter.
         */
        boolean onItemChildLongClick(RecyclerView parent, View view, int pos);
    }
    /*For Click Listener Ending*/

}
