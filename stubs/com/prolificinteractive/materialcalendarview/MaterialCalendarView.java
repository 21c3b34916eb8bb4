// Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview), whose API form used here
// the registry does not serve.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a header with the month title between a previous and a next arrow, a row of
 * weekday names, and up to six weeks of day cells, Sunday first. The user taps a day to select it
 * (one day at a time) and moves between months with the arrows, within the minimum and maximum
 * dates of {@link #state()}. Decorators change how single days look or disable them.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Days of the previous and next month are left blank.
     */
    public static final int SHOW_NONE = 0;

    /**
     * The default: days of the previous and next month are shown, disabled.
     */
    private static final int SHOW_OTHER_MONTHS = 1;

    private static final int WEEKS = 6;
    private static final int DAYS_PER_WEEK = 7;
    private static final int CELL_HEIGHT_DP = 44;
    private static final int HEADER_HEIGHT_DP = 48;
    private static final float DISABLED_ARROW_ALPHA = 0.3f;
    private static final int DEFAULT_SELECTION_COLOR = 0xFF808080;

    private final TextView titleView;
    private final TextView previousView;
    private final TextView nextView;
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
    private final DayView[] dayViews = new DayView[WEEKS * DAYS_PER_WEEK];
    private final CalendarDay[] shownDays = new CalendarDay[WEEKS * DAYS_PER_WEEK];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final State state = new State();

    private YearMonth currentMonth = YearMonth.now();
    private CalendarDay selectedDay;
    private LocalDate minimumDate;
    private LocalDate maximumDate;
    private int showOtherDates = SHOW_OTHER_MONTHS;
    private Drawable defaultSelection;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousView = newArrow(context, "\u2039");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nextView = newArrow(context, "\u203A");
        header.addView(previousView, new LayoutParams(dp(HEADER_HEIGHT_DP), dp(HEADER_HEIGHT_DP)));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(nextView, new LayoutParams(dp(HEADER_HEIGHT_DP), dp(HEADER_HEIGHT_DP)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        previousView.setOnClickListener(v -> {
            if (v.isEnabled()) {
                showMonth(currentMonth.minusMonths(1));
            }
        });
        nextView.setOnClickListener(v -> {
            if (v.isEnabled()) {
                showMonth(currentMonth.plusMonths(1));
            }
        });

        LinearLayout weekdays = new LinearLayout(context);
        weekdays.setOrientation(HORIZONTAL);
        DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;
        for (int column = 0; column < DAYS_PER_WEEK; column++) {
            TextView weekday = new TextView(context);
            weekday.setGravity(Gravity.CENTER);
            weekday.setText(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekdays.addView(weekday, new LayoutParams(0, dp(CELL_HEIGHT_DP), 1));
            dayOfWeek = dayOfWeek.plus(1);
        }
        addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int column = 0; column < DAYS_PER_WEEK; column++) {
                final int index = week * DAYS_PER_WEEK + column;
                DayView dayView = new DayView(context);
                dayView.setOnClickListener(v -> onDayClicked(index));
                dayViews[index] = dayView;
                row.addView(dayView, new LayoutParams(0, dp(CELL_HEIGHT_DP), 1));
            }
            weekRows[week] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        setSelectionColor(DEFAULT_SELECTION_COLOR);
    }

    /**
     * {@link #SHOW_NONE} leaves the days of the neighbouring months blank.
     */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        refresh();
    }

    /**
     * Selects the day (null clears the selection) and shows its month. The date listener is not
     * told.
     */
    public void setSelectedDate(LocalDate date) {
        selectedDay = CalendarDay.from(date);
        if (date != null && !YearMonth.from(date).equals(currentMonth)) {
            showMonth(YearMonth.from(date));
        } else {
            refresh();
        }
    }

    /**
     * The colour (ARGB) of the circle behind the selected day, where no decorator gives its own
     * selection drawable.
     */
    public void setSelectionColor(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        defaultSelection = circle;
        refresh();
    }

    /**
     * The text appearance (a style resource, 0 for none) and then the text colours of the day
     * numbers. The colours follow the cell's states: checked for the selected day, disabled for a
     * day that cannot be picked.
     */
    public void setDateTextAppearance(int resourceId, ColorStateList colors) {
        for (DayView dayView : dayViews) {
            if (resourceId != 0) {
                TextViewCompat.setTextAppearance(dayView, resourceId);
            }
            if (colors != null) {
                dayView.setTextColor(colors);
            }
        }
    }

    public State state() {
        return state;
    }

    public void addDecorators(DayViewDecorator... decorators) {
        Collections.addAll(this.decorators, decorators);
        invalidateDecorators();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    /**
     * Asks every decorator again about every shown day, after a decorator's data changed.
     */
    public void invalidateDecorators() {
        refresh();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    /**
     * The calendar's settings that are changed together through {@link #edit()}.
     */
    public class State {

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /**
     * Starts from the current settings; {@link #commit()} applies them to the calendar.
     */
    public class StateBuilder {

        private LocalDate minimum = minimumDate;
        private LocalDate maximum = maximumDate;

        /**
         * The first day that can be shown and picked; null for no limit.
         */
        public StateBuilder setMinimumDate(LocalDate date) {
            minimum = date;
            return this;
        }

        /**
         * The last day that can be shown and picked; null for no limit.
         */
        public StateBuilder setMaximumDate(LocalDate date) {
            maximum = date;
            return this;
        }

        /**
         * Applies the limits. A shown month outside them moves to the nearest allowed month.
         */
        public void commit() {
            minimumDate = minimum;
            maximumDate = maximum;
            YearMonth month = currentMonth;
            if (minimumDate != null && month.isBefore(YearMonth.from(minimumDate))) {
                month = YearMonth.from(minimumDate);
            }
            if (maximumDate != null && month.isAfter(YearMonth.from(maximumDate))) {
                month = YearMonth.from(maximumDate);
            }
            showMonth(month);
        }
    }

    private TextView newArrow(Context context, String arrow) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        view.setText(arrow);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the month, and tells the month listener when it differs from the one shown before.
     */
    private void showMonth(YearMonth month) {
        boolean changed = !month.equals(currentMonth);
        currentMonth = month;
        refresh();
        if (changed && onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, CalendarDay.from(month.atDay(1)));
        }
    }

    private void onDayClicked(int index) {
        CalendarDay day = shownDays[index];
        if (day == null || !dayViews[index].isEnabled()) {
            return;
        }
        selectedDay = day;
        refresh();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, day, true);
        }
    }

    /**
     * Binds the title, the arrows and every cell of the shown month.
     */
    private void refresh() {
        titleView.setText(currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        setArrowEnabled(previousView, minimumDate == null || YearMonth.from(minimumDate).isBefore(currentMonth));
        setArrowEnabled(nextView, maximumDate == null || YearMonth.from(maximumDate).isAfter(currentMonth));

        LocalDate first = currentMonth.atDay(1);
        // Sunday is the first column: DayOfWeek values run from Monday 1 to Sunday 7.
        int leadingDays = first.getDayOfWeek().getValue() % DAYS_PER_WEEK;
        int weeks = (leadingDays + currentMonth.lengthOfMonth() + DAYS_PER_WEEK - 1) / DAYS_PER_WEEK;
        LocalDate date = first.minusDays(leadingDays);
        for (int week = 0; week < WEEKS; week++) {
            weekRows[week].setVisibility(week < weeks ? View.VISIBLE : View.GONE);
            for (int column = 0; column < DAYS_PER_WEEK; column++) {
                int index = week * DAYS_PER_WEEK + column;
                bindDay(index, date, week < weeks);
                date = date.plusDays(1);
            }
        }
    }

    private void bindDay(int index, LocalDate date, boolean rowShown) {
        DayView dayView = dayViews[index];
        boolean inMonth = YearMonth.from(date).equals(currentMonth);
        if (!rowShown || (!inMonth && showOtherDates == SHOW_NONE)) {
            shownDays[index] = null;
            dayView.setText(null);
            dayView.setChecked(false);
            dayView.setEnabled(false);
            dayView.setSelection(null);
            dayView.setVisibility(View.INVISIBLE);
            return;
        }
        CalendarDay day = CalendarDay.from(date);
        shownDays[index] = day;

        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
        for (Object span : facade.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dayView.setText(text);
        dayView.setEnabled(inMonth && isInRange(date) && !facade.isDaysDisabled());
        dayView.setChecked(day.equals(selectedDay));
        dayView.setSelection(facade.getSelectionDrawable() != null ? facade.getSelectionDrawable() : defaultSelection);
        dayView.setVisibility(View.VISIBLE);
    }

    private boolean isInRange(LocalDate date) {
        return (minimumDate == null || !date.isBefore(minimumDate))
                && (maximumDate == null || !date.isAfter(maximumDate));
    }

    private void setArrowEnabled(TextView arrow, boolean enabled) {
        arrow.setEnabled(enabled);
        arrow.setAlpha(enabled ? 1f : DISABLED_ARROW_ALPHA);
    }

    /**
     * A day cell: the day number, checked while the day is selected. The selection drawable is
     * drawn behind the number in the largest centred square, only while checked.
     */
    private static final class DayView extends CheckedTextView {

        private Drawable selection;

        DayView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        void setSelection(Drawable selection) {
            this.selection = selection;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (selection != null && isChecked()) {
                int size = Math.min(getWidth(), getHeight());
                int left = (getWidth() - size) / 2;
                int top = (getHeight() - size) / 2;
                selection.setState(getDrawableState());
                selection.setBounds(left, top, left + size, top + size);
                selection.draw(canvas);
            }
            super.onDraw(canvas);
        }
    }
}
