/*
 * Lets the user reorder list or grid items by long-press dragging and remove list items by swiping
 * sideways, passing each gesture to the supplied adapter as a move or a dismiss. While a swipe is
 * in progress the row fades in proportion to how far it has travelled, and while a drag is active
 * the row is drawn at half opacity. clearView restores full opacity when the gesture ends, and
 * view holders that implement ItemTouchHelperViewHolder are told when they are selected and when
 * they are released.
 */
package com.landario.iphomeiot.main.tabhome.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_FULL = 1.0f;

    /**
     * Receives the moves and dismissals; every change to the list's data goes through it.
     */
    private final ItemTouchHelperAdapter adapter;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A grid allows dragging in all four directions but no swipe; any other layout allows
        // vertical drag plus horizontal swipe.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 상하좌우 드래그 가능함
            final int multiDrag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(multiDrag, 0);
        } else {
            // 상하 드래그만 가능함
            final int singleDrag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

            // 좌우 스와이프만 가능함
            final int swipe = ItemTouchHelper.START | ItemTouchHelper.END;

            return makeMovementFlags(singleDrag, swipe);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Refusing the move keeps an item from being dropped among items of a different view type.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Restores opacity on the dragged view after the swap; onChildDraw sets it back to half
        // while the drag is still active.
        source.itemView.setAlpha(ALPHA_FULL);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The fade is linear in the horizontal offset; for a 400 px wide row swiped 100 px,
            // alpha is 1 - 100/400 = 0.75.
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The swipe branch does not call super, so the row's horizontal movement has to be
            // applied here.
            viewHolder.itemView.setTranslationX(dX);

        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (isCurrentlyActive) {
                viewHolder.itemView.setAlpha(0.5f);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the fading from swipe or drag, so a recycled view never keeps a partial alpha.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state arrives when a gesture ends, and that is handled in clearView rather than
        // here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }
}
