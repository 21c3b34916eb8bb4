/*
 * Gives BaseToggle a 100 dp corner radius and a 1 dp stroke, the only values it overrides. The 1
 * dp stroke sets it apart from the two segment toggles, which use none.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pill-shaped toggle, used for the multi-select choices.
 */
public class RoundedToggle extends BaseToggle {

    public RoundedToggle(Context context) {
        super(context);
    }

    public RoundedToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float getCornerRadiusDp() {
        return 100f;
    }

    @Override
    float getStrokeWidthDp() {
        return 1f;
    }
}
