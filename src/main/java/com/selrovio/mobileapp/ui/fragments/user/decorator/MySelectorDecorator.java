package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.selrovio.mobileapp.R;

import androidx.core.content.ContextCompat;

/**
 * Marks the selected day, on every day of the calendar, with a circle outlined in the primary
 * color and filled with 10% of it. The selected day's number is drawn in the primary color itself
 * (the screen's date text colours), so a solid fill would hide it.
 */
public class MySelectorDecorator implements DayViewDecorator {

    private final GradientDrawable drawable;

    public MySelectorDecorator(Context context) {
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ColorStateList.valueOf(color).withAlpha(26)); // 10% of 255 = 26
        drawable.setStroke(context.getResources().getDimensionPixelSize(R.dimen.dp_1), color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }
}
