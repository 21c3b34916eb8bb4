// Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview), whose API form used here
// the registry does not serve.
package com.prolificinteractive.materialcalendarview;

/**
 * Told when the user picks a day.
 */
public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
