package com.selrovio.mobileapp.views.timeline;

/**
 * Told by a week picker adapter which day of the week (0–6) was tapped.
 */
public interface OnDateClickedListener {

    void onDateClicked(int index);
}
