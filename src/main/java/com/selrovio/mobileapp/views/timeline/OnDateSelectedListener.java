package com.selrovio.mobileapp.views.timeline;

import java.util.Date;

/**
 * Told by the week timeline views which day is chosen, and when the user moved the strip.
 */
public interface OnDateSelectedListener {

    void onDateSelected(Date date);

    void onViewScrolledByUser();
}
