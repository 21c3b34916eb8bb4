/*
 * Gives BaseToggle a zero corner radius and a zero stroke width, the only two values it overrides.
 * Its three constructors forward their arguments unchanged to BaseToggle's matching ones.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Square-cornered toggle, used as a segment of the single-select groups.
 */
public class RectangleToggle extends BaseToggle {

    public RectangleToggle(Context context) {
        super(context);
    }

    public RectangleToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float getCornerRadiusDp() {
        return 0f;
    }

    @Override
    float getStrokeWidthDp() {
        return 0f;
    }
}
