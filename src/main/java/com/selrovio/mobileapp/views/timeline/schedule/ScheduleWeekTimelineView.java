/*
 * Shows a horizontally paged strip of upcoming days, from the current moment to the Saturday about
 * eight years ahead, treated as seven days per item. init builds the day list, gives it to
 * ScheduleWeekScrollPickerAdapter and attaches a one-span horizontal grid with a snap helper. When
 * a scroll settles or a day is clicked, updateData maps the first fully visible item and the
 * adapter's weekday offset to a date and reports it to OnDateSelectedListener. selectDate scrolls
 * to the item holding a given date. mSelectedPosition is saved in a Bundle and restored only while
 * a preference flag is set.
 */
package com.selrovio.mobileapp.views.timeline.schedule;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleWeekScrollPickerAdapter;
import com.selrovio.mobileapp.databinding.ScheduleViewWeekTimeLineBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;
import com.selrovio.mobileapp.views.timeline.TimelineGridLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * View for customized scroll date picker
 */

public class ScheduleWeekTimelineView extends RelativeLayout implements OnDateClickedListener {
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    private static final String BASE_STATE = "BASE_STATE";
    private static final String LAST_POSITION = "LAST_POSITION";
    /**
     * One Date per day starting today. Because it does not start on a Sunday, offset 0 of each
     * group of seven is today's weekday; if today is Wednesday, offsets run Wednesday to Tuesday.
     */
    private final ArrayList<Date> mListDays = new ArrayList<>();
    private ScheduleViewWeekTimeLineBinding mBinding;
    private ScheduleWeekScrollPickerAdapter mAdapter;
    private OnDateSelectedListener mListener;
    /**
     * Holds one of two forms: an absolute index into mListDays (set by updateData) or a 0–6 offset
     * (set by selectDate). -1 means nothing is selected yet.
     */
    private int mSelectedPosition = -1;
    private int mDaysTextColor = R.color.sub_title;
    private int mDateTextColor = R.color.textColor;
    private int mBackgroundColor = R.color.colorPrimary;

    public ScheduleWeekTimelineView(Context context) {
        super(context);
        init(context, null);
    }

    public ScheduleWeekTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScheduleWeekTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.schedule_view_week_time_line, this, true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeekTimelineView);
            // timelineTextColor supplies both text colors and timelineBackgroundColor the background.
            mDaysTextColor = a.getColor(R.styleable.WeekTimelineView_timelineTextColor, ResourceUtil.getColor(R.color.week_view_day));
            mDateTextColor = a.getColor(R.styleable.WeekTimelineView_timelineTextColor, ResourceUtil.getColor(R.color.textColor));
            mBackgroundColor = a.getColor(R.styleable.WeekTimelineView_timelineBackgroundColor, ResourceUtil.getColor(R.color.colorPrimary));
            a.recycle();
        }

        // Range starts today and ends on a Saturday eight years ahead
        Calendar calendar = Calendar.getInstance();
        // The first entry keeps the current time of day, and each later entry keeps it too because
        // each is one day after the one before.
        Date start = calendar.getTime();

        // Adds eight to the year field, then walks forward to the next Saturday, which becomes the
        // inclusive end.
        calendar.roll(Calendar.YEAR, 8);
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, 1);
        }
        Date end = calendar.getTime();

        // The end date is included, giving roughly 2,900 entries.
        while (!start.after(end)) {
            mListDays.add(start);
            calendar.setTime(start);
            calendar.add(Calendar.DATE, 1);
            start = calendar.getTime();
        }

        mAdapter = new ScheduleWeekScrollPickerAdapter(getContext(),  mListDays, mDaysTextColor, mDateTextColor, mBackgroundColor, this, mBinding.tvMonth);
        mBinding.datePickerScrollDayRecyclerView.setAdapter(mAdapter);
        mBinding.datePickerScrollDayRecyclerView.setLayoutManager(new TimelineGridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        mBinding.datePickerScrollDayRecyclerView.setVisibility(View.VISIBLE);

        // Makes a fling settle on one item, which the idle listener below then reads.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.datePickerScrollDayRecyclerView);

        mBinding.datePickerScrollDayRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reports only once scrolling stops, so frames in between send no dates.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateData(mAdapter.getSelectedDatePosition());
                }
            }
        });
    }

    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    private void updateData(int dayInWeek) {
        GridLayoutManager manager = (GridLayoutManager) mBinding.datePickerScrollDayRecyclerView.getLayoutManager();
        if (manager != null) {
            // For example, first fully visible item 10 with offset 4 gives index 74. A -1 from the
            // manager gives a negative index, which the check below skips.
            mSelectedPosition = manager.findFirstCompletelyVisibleItemPosition() * 7 + dayInWeek;
            if (mListener != null && mSelectedPosition > -1) {
                // Every report from here, whether a click or a settled scroll, is announced as
                // user-driven before the date is sent.
                mListener.onViewScrolledByUser();
                Date date = mListDays.get(mSelectedPosition);
                mListener.onDateSelected(date);
            }
        }
    }

    public void selectDate(Date date) {
        final int datePosition = getDatePosition(date);
        // A date before today or past the end leaves the scroll position, the selection and the
        // listener untouched.
        if (datePosition == -1) {
            return;
        }
        // For example, index 74 becomes item 10 and offset 4.
        final int position = datePosition / 7;
        // Posted so the scroll runs after the pending layout pass, while the selection and
        // listener call below happen at once.
        mBinding.datePickerScrollDayRecyclerView.post(() -> scrollToPosition(position));
        mSelectedPosition = datePosition % 7;
        mAdapter.setSelectedDatePosition(mSelectedPosition);
        if (mListener != null) {
            mListener.onDateSelected(date);
        }
    }

    private void scrollToPosition(int position) {
        if (position != -1) {
            mBinding.datePickerScrollDayRecyclerView.scrollToPosition(position);
            // The second post lets the scroll take effect before the layout manager refreshes its
            // children.
            mBinding.datePickerScrollDayRecyclerView.post(() -> {
                TimelineGridLayoutManager manager = (TimelineGridLayoutManager) mBinding.datePickerScrollDayRecyclerView.getLayoutManager();
                if (manager != null) {
                    manager.updateChilds();
                }
            });
        }
    }

    /**
     * Linear scan that returns the first index on the same calendar day, or -1.
     */
    private int getDatePosition(Date date) {
        for (int i = 0; i < mListDays.size(); i++) {
            if (isDatesDaysEquals(date, mListDays.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private boolean isDatesDaysEquals(Date date1, Date date2) {
        // Compares day, month and year in the default time zone and ignores the time of day.
        return DATE_FORMAT.format(date1).equals(DATE_FORMAT.format(date2));
    }


    public void setListener(OnDateSelectedListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BASE_STATE, super.onSaveInstanceState());
        // Sets a preference flag; onRestoreInstanceState reads LAST_POSITION only while this flag
        // is set.
        AppAdapter.prefs().setNeedToUploadLastPositionInCalendar(true);
        bundle.putInt(LAST_POSITION, mSelectedPosition);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superSavedState = state;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            if (AppAdapter.prefs().getNeedToUploadLastPositionInCalendar()) {
                mSelectedPosition = bundle.getInt(LAST_POSITION, -1);
            }

            Timber.e("onRestoreInstanceState: " + mSelectedPosition);
            if (mAdapter != null && mSelectedPosition != -1) {
                // % 7 turns either form of mSelectedPosition into an offset within the item; for
                // example, 74 becomes 4.
                mAdapter.setSelectedDatePosition(mSelectedPosition % 7);
            }
            superSavedState = bundle.getParcelable(BASE_STATE);
        }
        super.onRestoreInstanceState(superSavedState);
    }

    @Override
    public void onDateClicked(int index) {
        // index is used as the day offset within the first fully visible item.
        updateData(index);
    }

    public void setMonthView(Date date) {

        mAdapter.setMonthView(date);
    }

}
