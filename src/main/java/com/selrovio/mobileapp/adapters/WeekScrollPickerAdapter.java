/*
 * Lays a flat list of dates out as weekly rows for a scrolling date strip: item n covers list
 * entries 7n to 7n+6, and each holder builds its fourteen cells once in code, then refills them in
 * bind. The selection is a single weekday index shared by every week, so a tap redraws all rows
 * and reports only that index to OnDateClickedListener. setMonthView records which week holds a
 * given date, and getCurrentWeekDateData returns that week's seven dates. Event dots come from the
 * family events table, queried again on each bind and matched as "yyyy-MM-dd" strings.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityFragment;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Week strip of the date pickers: each item is one week (seven consecutive days of the list),
 * showing the weekday names over the day numbers. The selected weekday is circled in every week,
 * and tapping a day selects that weekday and tells the listener its index (0–6). On the family
 * schedule the days that hold a saved upcoming event get a dot.
 */
public class WeekScrollPickerAdapter extends RecyclerView.Adapter<WeekScrollPickerAdapter.ViewHolder> {

    /**
     * Cells per row, and also the stride that turns a week position into a list index and back.
     */
    private static final int DAYS_IN_WEEK = 7;
    /**
     * The formatters are shared statics with the English locale, so weekday and month names do not
     * follow the device language. EVENT_DATE_FORMAT is also the key used to match list dates
     * against stored event dates.
     */
    private static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat("EEE", Locale.ENGLISH);
    private static final SimpleDateFormat DAY_OF_MONTH_FORMAT = new SimpleDateFormat("d", Locale.ENGLISH);
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat EVENT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    protected final Context mContext;
    private final List<Date> mListDays;
    private final int mDaysTextColor;
    private final int mDateTextColor;
    private final int mBackgroundColor;
    private final OnDateClickedListener mListener;
    private final TextView mTvMonth;
    private final Fragment mFragment;

    /**
     * Weekday (0–6) circled in every week.
     */
    private int mSelectedDatePosition = 0;

    /**
     * The week of the date last shown through setMonthView, and its seven dates; null until then.
     */
    public int currPos = 0;
    private List<Date> mCurrentWeekDateData;

    /**
     * The day list is held, not copied. The item count and every bind read it, so changes to it
     * show only after the caller notifies the adapter. tvMonth and listener may be null, and both
     * are checked before use.
     */
    public WeekScrollPickerAdapter(Context context, List<Date> listDays, int daysTextColor, int dateTextColor,
                                   int backgroundColor, OnDateClickedListener listener, TextView tvMonth,
                                   Fragment fragment) {
        mContext = context;
        mListDays = listDays;
        mDaysTextColor = daysTextColor;
        mDateTextColor = dateTextColor;
        mBackgroundColor = backgroundColor;
        mListener = listener;
        mTvMonth = tvMonth;
        mFragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewWeekTimeLineItemBinding binding = ViewWeekTimeLineItemBinding.inflate(
                LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding.timeLineDayOfWeekContainer, binding.timeLineDayOfMonthContainer);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Event dates are rebuilt for every bound week, so the dots match the table as it is at
        // bind time.
        holder.bind(position, getEventDates());
    }

    @Override
    public int getItemCount() {
        // Integer division: 28 and 30 dates both give 4 weeks. Dates past the last full week get
        // no item, which keeps bind's highest index, 7n+6, inside the list.
        return mListDays.size() / DAYS_IN_WEEK;
    }

    public int getSelectedDatePosition() {
        return mSelectedDatePosition;
    }

    public void setSelectedDatePosition(int selectedDatePosition) {
        // Every row is redrawn, not one item, because the circle sits in the same column of every
        // week.
        mSelectedDatePosition = selectedDatePosition;
        notifyDataSetChanged();
    }

    /**
     * Shows the date's month and year, and makes the date's week the current week.
     */
    public void setMonthView(Date date) {
        // A null date leaves the month label and the current week as they were.
        if (date == null) {
            return;
        }
        if (mTvMonth != null) {
            mTvMonth.setText(MONTH_FORMAT.format(date));
        }
        // Matching on the formatted day ignores the time of day. If the date is the list's tenth
        // entry (i = 9), currPos becomes 1 and the week is entries 7 to 13. If no list date
        // matches, the label still changes, but currPos and the week data keep their earlier
        // values.
        String day = EVENT_DATE_FORMAT.format(date);
        for (int i = 0; i < mListDays.size(); i++) {
            if (EVENT_DATE_FORMAT.format(mListDays.get(i)).equals(day)) {
                currPos = i / DAYS_IN_WEEK;
                int start = currPos * DAYS_IN_WEEK;
                // The week is copied, so later changes to the day list do not alter what
                // getCurrentWeekDateData returns.
                mCurrentWeekDateData = new ArrayList<>(mListDays.subList(start, start + DAYS_IN_WEEK));
                return;
            }
        }
    }

    public List<Date> getCurrentWeekDateData() {
        return mCurrentWeekDateData;
    }

    /**
     * Days ("yyyy-MM-dd") holding a saved family event; empty outside the family schedule.
     */
    private Set<String> getEventDates() {
        Set<String> dates = new HashSet<>();
        // Dots appear only when the owning fragment is the family schedule; other screens get an
        // empty set and no database read.
        if (mFragment instanceof UserActivityFragment) {
            List<FamilyUpcomingEvent> events = AppAdapter.database().familyUpcomingEventsDao().getAllFamilyUpcomingEvents();
            if (events != null) {
                for (FamilyUpcomingEvent event : events) {
                    if (event.getDate() != null) {
                        dates.add(event.getDate());
                    }
                }
            }
        }
        return dates;
    }

    private int dpToPx(int dp) {
        // The result is rounded; for example, 36 dp at a density of 2.0 gives 72 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Index i holds the cell for the i-th day of whichever week the holder is bound to.
         */
        private final TextView[] mDayNames = new TextView[DAYS_IN_WEEK];
        private final TextView[] mDayNumbers = new TextView[DAYS_IN_WEEK];

        /**
         * Fills the two rows with seven equal cells each.
         */
        public ViewHolder(View itemView, LinearLayout dayOfWeekContainer, LinearLayout dayOfMonthContainer) {
            super(itemView);
            dayOfWeekContainer.setOrientation(LinearLayout.HORIZONTAL);
            dayOfMonthContainer.setOrientation(LinearLayout.HORIZONTAL);
            // Clearing both rows removes anything the inflated layout put there, so each row holds
            // exactly the seven cells added below.
            dayOfWeekContainer.removeAllViews();
            dayOfMonthContainer.removeAllViews();

            // A fixed square size keeps the selected circle round instead of stretched to the
            // text.
            int size = dpToPx(36);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                // This copy of i is captured by the click lambdas, which report the column (0 to
                // 6), not a list index.
                final int index = i;

                TextView name = new TextView(mContext);
                name.setGravity(Gravity.CENTER);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                name.setTextColor(mDaysTextColor);
                // A width of 0 with weight 1 splits the row into seven equal columns, whatever the
                // text length.
                dayOfWeekContainer.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                mDayNames[i] = name;

                FrameLayout cell = new FrameLayout(mContext);
                TextView number = new TextView(mContext);
                number.setGravity(Gravity.CENTER);
                number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                cell.addView(number, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                dayOfMonthContainer.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                mDayNumbers[i] = number;

                cell.setOnClickListener(v -> onDayClicked(index));
                // The name and the number of a day select the same weekday.
                name.setOnClickListener(v -> onDayClicked(index));
            }
        }

        void bind(int weekPosition, Set<String> eventDates) {
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                // For example, week 2 and cell 3 read list entry 17.
                Date date = mListDays.get(weekPosition * DAYS_IN_WEEK + i);
                mDayNames[i].setText(DAY_OF_WEEK_FORMAT.format(date));

                TextView number = mDayNumbers[i];
                number.setText(DAY_OF_MONTH_FORMAT.format(date));
                // Today is bold, checked against the device clock on each bind.
                number.setTypeface(null, DateUtils.isToday(date.getTime()) ? Typeface.BOLD : Typeface.NORMAL);

                // The same column is selected in every week, since the index is a weekday only.
                boolean isSelected = i == mSelectedDatePosition;
                if (isSelected) {
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(mBackgroundColor);
                    number.setBackground(circle);
                    number.setTextColor(Color.WHITE);
                } else {
                    // Background and colour are reset explicitly because a recycled holder may
                    // still carry the circle from another week.
                    number.setBackground(null);
                    number.setTextColor(mDateTextColor);
                }

                if (eventDates.contains(EVENT_DATE_FORMAT.format(date))) {
                    GradientDrawable dot = new GradientDrawable();
                    dot.setShape(GradientDrawable.OVAL);
                    // The dot is white on the selected circle so that it contrasts with the fill;
                    // elsewhere it takes the circle's colour.
                    dot.setColor(isSelected ? Color.WHITE : mBackgroundColor);
                    dot.setSize(dpToPx(4), dpToPx(4));
                    // The dot sits under the number as a bottom compound drawable, and setSize
                    // gives it 4 dp intrinsic bounds.
                    number.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot);
                } else {
                    // Recycled holders may carry a dot from another week, so it is cleared here.
                    number.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }

        private void onDayClicked(int index) {
            // The selection is stored and the strip redrawn before the listener runs, so a
            // listener that reads getSelectedDatePosition sees the new index.
            setSelectedDatePosition(index);
            if (mListener != null) {
                mListener.onDateClicked(index);
            }
        }
    }
}
