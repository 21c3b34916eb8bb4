package com.selrovio.mobileapp.utils.Interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row, for example from its drag handle.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
