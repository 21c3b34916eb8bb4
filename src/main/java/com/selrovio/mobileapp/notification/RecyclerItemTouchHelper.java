/*
 * Turns swipes on notification rows into listener calls while sliding only the row's foreground
 * view. ItemTouchHelper calls onSelectedChanged, onChildDraw, onChildDrawOver and clearView during
 * a gesture. Each of them finds the sliding view through foreground and passes it to the default
 * UI util, which moves that view by dX and dY and leaves the background still. When a swipe
 * finishes, onSwiped passes the direction and the row's adapter position to the listener, which
 * decides what happens to the row.
 */
package com.selrovio.mobileapp.notification;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Swipe of a notification row: only the row's foreground (id view_foreground) slides, uncovering
 * the background behind it; the finished swipe goes to the listener with the row's position.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private final RecyclerItemTouchHelperListener mListener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        mListener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Every drag target counts as accepted, but no item data is moved here.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the gesture ends and the state goes back to
        // idle; without this check foreground would dereference null.
        if (viewHolder != null) {
            getDefaultUIUtil().onSelected(foreground(viewHolder));
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        getDefaultUIUtil().clearView(foreground(viewHolder));
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDraw(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (mListener != null) {
            // The position is read at the moment of the swipe and can be RecyclerView.NO_POSITION
            // (-1) while the adapter has pending updates. With no listener, nothing reacts to the
            // finished swipe.
            mListener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
        }
    }

    /**
     * The row's sliding part; the whole row when it has no view_foreground.
     */
    private static View foreground(RecyclerView.ViewHolder viewHolder) {
        // findViewById searches the whole row, including itemView itself.
        View foreground = viewHolder.itemView.findViewById(R.id.view_foreground);
        return foreground != null ? foreground : viewHolder.itemView;
    }

    public interface RecyclerItemTouchHelperListener {

        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
