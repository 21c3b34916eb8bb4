// Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview), whose API form used here
// the registry does not serve.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the decorators of one day ask for. The calendar collects it for each shown day and then
 * applies it to the day's cell: the spans cover the whole day number, the selection drawable is
 * drawn behind the number while the day is selected, and a disabled day cannot be picked.
 */
public final class DayViewFacade {

    private final List<Object> spans = new ArrayList<>();
    private Drawable selectionDrawable;
    private boolean daysDisabled;

    DayViewFacade() {
    }

    /**
     * A text span (for example a style, size, colour or line background span) for the day number.
     */
    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }

    /**
     * Replaces the calendar's selection circle for this day. The last decorator to call it wins.
     */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    List<Object> getSpans() {
        return spans;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }

    boolean isDaysDisabled() {
        return daysDisabled;
    }
}
