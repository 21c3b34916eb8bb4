/*
 * Builds the schedule tab's week strip by passing its arguments to WeekScrollPickerAdapter and
 * adds no behaviour of its own.
 */
package com.selrovio.mobileapp.adapters.schedule;

import android.content.Context;
import android.widget.TextView;

import com.selrovio.mobileapp.adapters.WeekScrollPickerAdapter;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;

import java.util.Date;
import java.util.List;

/**
 * Week strip of the schedule tab. It works like WeekScrollPickerAdapter, without event dots.
 */
public class ScheduleWeekScrollPickerAdapter extends WeekScrollPickerAdapter {

    public ScheduleWeekScrollPickerAdapter(Context context, List<Date> listDays, int daysTextColor, int dateTextColor,
                                           int backgroundColor, OnDateClickedListener listener, TextView tvMonth) {
        // Every argument goes through unchanged and in the same order; only the base class's last
        // parameter is fixed to null.
        super(context, listDays, daysTextColor, dateTextColor, backgroundColor, listener, tvMonth, null);
    }
}
