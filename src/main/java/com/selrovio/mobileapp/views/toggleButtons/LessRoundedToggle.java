/*
 * Supplies BaseToggle with a 6 dp corner radius and a zero stroke width, the only two values it
 * overrides. Its constructors only pass their arguments up, so the rest of its behaviour is
 * BaseToggle's.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Toggle with slightly rounded corners, used as a segment of the single-select groups.
 */
public class LessRoundedToggle extends BaseToggle {

    public LessRoundedToggle(Context context) {
        super(context);
    }

    public LessRoundedToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LessRoundedToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float getCornerRadiusDp() {
        return 6f;
    }

    @Override
    float getStrokeWidthDp() {
        return 0f;
    }
}
