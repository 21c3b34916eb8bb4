// Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview), whose API form used here
// the registry does not serve.
package com.prolificinteractive.materialcalendarview;

/**
 * Changes how some days look. The calendar asks shouldDecorate for every day it shows and calls
 * decorate for those that answer true; it asks again on invalidateDecorators.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
