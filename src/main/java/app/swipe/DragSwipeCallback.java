package app.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.chad.library.adapter.base.module.BaseDraggableModule;

import androidx.annotation.NonNull;

/**
 * ItemTouchHelper callback that hands drag and swipe events to the provider. Four view types are
 * kept out of every step.
 */
public class DragSwipeCallback extends ItemTouchHelper.Callback {
    private float moveThreshold = 0.1F;
    private float swipeThreshold = 0.7f;
    // 上下左右均可拖拽
    private int dragFlags = 15;
    // 向END方向滑动
    private int swipeFlags = 32;
    private BaseDraggableModule callback;

    public DragSwipeCallback(BaseDraggableModule provider) {
        this.callback = provider;
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public void setSwipeFlags(int swipeFlags) {
        this.swipeFlags = swipeFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Without a provider this reports false.
        if (callback != null) {
            return callback.isDragOnLongPressEnabled();
        }
        return false;
    }

    /**
     * 是否是不能拖拽和滑动的类型
     *
     * @param viewHolder ViewHolder
     * @return 是否是不能拖拽和滑动的类型
     */
    private boolean isSpecialItem(@NonNull RecyclerView.ViewHolder viewHolder) {
        int itemType = viewHolder.getItemViewType();
        // Items of these view types get zero flags and no provider callbacks.
        return itemType == 268435729
                || itemType == 268436002
                || itemType == 268436275
                || itemType == 268436821;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return callback != null && callback.isSwipeEnabled() && !callback.hasToggleView();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //特殊item不支持拖动和滑动
        if (isSpecialItem(viewHolder)) {
            // Zero for both drag and swipe, so these holders never start either action.
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        } else {
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * Items may only swap with items of the same view type.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        //允许来源和要移动到的位置是同 一type的Item相互拖拽
        if (source.getItemViewType() == target.getItemViewType()) {
            return true;
        }
        return false;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (callback != null) {
            callback.onItemDragMoving(viewHolder, target);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 拖拽状态(2)和滑动状态(1)
        if (actionState == 2 && !isSpecialItem(viewHolder)) {
            if (callback != null && !isSpecialItem(viewHolder)) {
                callback.onItemDragStart(viewHolder);
            }
            // The tag tells clearView to fire the drag-end callback once the gesture ends. The
            // swiping tag below works the same way for swipe-end.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == 1 && !isSpecialItem(viewHolder)) {
            if (callback != null) {
                callback.onItemSwipeStart(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (!isSpecialItem(viewHolder)) {
            if (callback != null) {
                callback.onItemSwiped(viewHolder);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // The null check comes first because casting an absent tag to boolean would throw.
        // Resetting the tag to false keeps a recycled view from firing the end callback again.
        if (!isSpecialItem(viewHolder)) {
            //拖拽状态结束
            if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null
                    && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
                if (callback != null) {
                    callback.onItemDragEnd(viewHolder);
                }
                viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
            }

            //滑动状态结束
            if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null
                    && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
                if (callback != null) {
                    callback.onItemSwipeClear(viewHolder);
                }
                viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
            }
        }
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        //滑动状态下由回调绘制
        if (actionState == 1 && !isSpecialItem(viewHolder)) {
            View itemView = viewHolder.itemView;
            // Only the strip uncovered by the swipe is clipped, and the origin moves to its corner
            // so the provider draws from (0,0). E.g. with right 1080 and dX -200, the clip is 880
            // to 1080 and the origin is at 880. restore then undoes both for later drawing.
            c.save();
            if (dX > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dX, itemView.getTop());
            }
            if (callback != null) {
                callback.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive);
            }
            c.restore();
        }
    }
}
