/*
 * Each child added gets zero width and weight 1, so the horizontal LinearLayout pass splits the
 * width equally among them; onMeasure then measures every visible child again at its measured
 * width in both directions, and makes the row as tall as the largest side plus its vertical
 * padding.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of buttons sharing the width equally, each as tall as it is wide.
 */
public class SquareMultipleButtons extends LinearLayout {

    public SquareMultipleButtons(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SquareMultipleButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public SquareMultipleButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        params.width = 0;
        params.weight = 1;
        child.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass decides each child's share of the width. For example, 300 px with three
        // children and no padding gives 100 px sides, so the row is 100 px tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int side = child.getMeasuredWidth();
            child.measure(MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY));
            height = Math.max(height, side);
        }
        setMeasuredDimension(getMeasuredWidth(), height + getPaddingTop() + getPaddingBottom());
    }
}
