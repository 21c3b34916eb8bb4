/*
 * Drives drag-to-reorder, and optional swipe-to-dismiss, for a RecyclerView through
 * ItemTouchHelper. getMovementFlags takes the directions from the constructor flags or, when a
 * flag is null, from the layout manager. onMove and onSwiped turn gestures into
 * ItemTouchHelperAdapter calls with adapter positions. onSelectedChanged and clearView tell a
 * holder that implements ItemTouchHelperViewHolder when it is picked up and when it is released.
 */
package com.selrovio.mobileapp.tools;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;

/**
 * Reordering of a list or grid by long-press drag, handed to the adapter. Null flags take the
 * defaults: drag in every direction of a grid (up and down in a list), no swipe.
 */
public class EditItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    /**
     * Integer rather than int, so that null can mean "use the default".
     */
    private final Integer mDragFlags;
    private final Integer mSwipeFlags;

    public EditItemTouchHelperCallback(ItemTouchHelperAdapter adapter, Integer dragFlags, Integer swipeFlags) {
        mAdapter = adapter;
        mDragFlags = dragFlags;
        mSwipeFlags = swipeFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe is on only for non-zero flags: null and 0 both turn it off.
        return mSwipeFlags != null && mSwipeFlags != 0;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (mDragFlags != null) {
            dragFlags = mDragFlags;
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // A grid can move an item sideways to a neighbouring cell, so all four directions are
            // allowed.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // With no swipe flags given, the item has no swipe directions.
        int swipeFlags = mSwipeFlags != null ? mSwipeFlags : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items of different view types, such as a header and an item, never trade places;
        // returning false leaves both where they are.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter both moves its data and decides, through its return value, whether
        // ItemTouchHelper treats the move as done.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When the state goes back to idle, the holder is null and nothing is selected, so only an
        // active drag or swipe notifies the holder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the view's drag translation first; after that the holder restores
        // its own look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
