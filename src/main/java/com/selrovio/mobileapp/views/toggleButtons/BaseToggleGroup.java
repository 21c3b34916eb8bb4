/*
 * Lays toggles out in a horizontal row and registers each added BaseToggle with the group as its
 * listener, clearing that on removal, so clicks and check changes reach the subclass. Each child
 * gets zero width and weight 1, so the row's width is split equally, plus half the subclass's
 * spacing on each side.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of toggles sharing the width equally. The subclasses decide what a click does and report
 * the changes of their toggles.
 */
abstract class BaseToggleGroup extends LinearLayout implements BaseToggle.OnToggleChangeListener {

    BaseToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Space between two toggles, in dp.
     */
    abstract float getToggleSpacingDp();

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BaseToggle) {
            ((BaseToggle) child).setGroupListener(this);
        }
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        params.width = 0;
        params.weight = 1;
        // Example: 8 dp at xhdpi is 16 px, so each side gets 8 px and neighbours sit 16 px apart.
        // An odd pixel count loses one pixel to the integer halving.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getToggleSpacingDp(), getResources().getDisplayMetrics()));
        params.setMargins(spacing / 2, 0, spacing / 2, 0);
        child.setLayoutParams(params);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof BaseToggle) {
            ((BaseToggle) child).setGroupListener(null);
        }
    }

    BaseToggle findToggleById(int id) {
        View view = findViewById(id);
        // findViewById also matches the group itself and nested views, so the parent check keeps
        // only direct toggle children.
        return view instanceof BaseToggle && view.getParent() == this ? (BaseToggle) view : null;
    }
}
