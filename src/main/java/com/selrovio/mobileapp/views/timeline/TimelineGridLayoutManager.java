package com.selrovio.mobileapp.views.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager for the week strips: in a horizontal strip every item (one week) takes the
 * whole width of the list, so a snap shows exactly one week.
 */
public class TimelineGridLayoutManager extends GridLayoutManager {

    public TimelineGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        applyPageSize(lp);
        return super.checkLayoutParams(lp);
    }

    /**
     * Gives the attached weeks the list's current size again, for instance after the list was
     * scrolled before its first layout.
     */
    public void updateChilds() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && applyPageSize((RecyclerView.LayoutParams) child.getLayoutParams())) {
                child.requestLayout();
            }
        }
    }

    /**
     * Returns true when the width was changed. Until the list is laid out its width is 0 and the
     * item's own width is kept. A vertical list keeps its items' sizes.
     */
    private boolean applyPageSize(ViewGroup.LayoutParams lp) {
        if (getOrientation() == HORIZONTAL) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0 && lp.width != width) {
                lp.width = width;
                return true;
            }
        }
        return false;
    }
}
