/*
 * Compares each calendar day with today's date and styles the match with a bold span and a
 * foreground span in the primary color, which is resolved once when the decorator is built.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.selrovio.mobileapp.R;

/**
 * Shows today's date in bold text in the primary color.
 */
public class currentDateDeco implements DayViewDecorator {

    private final int color;

    public currentDateDeco(Context context) {
        color = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is read again on every call, so a re-run of the decorators after midnight moves
        // the style to the new day without building a new decorator.
        return day.equals(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(color));
    }
}
