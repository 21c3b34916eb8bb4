/*
 * Shows a horizontally paged day picker that covers every day from today to a Saturday about eight
 * years ahead. init builds the day list and hands it to the adapter, which treats each adapter
 * item as a block of seven days. A snap scroll coming to rest, or a day click reported by the
 * adapter, passes an offset within the week to updateData; updateData turns it into an index in
 * the day list and notifies the listener. selectDate does the reverse: it finds a date's index,
 * scrolls to its week and marks the offset in the adapter.
 */
package com.selrovio.mobileapp.views.timeline.schedule.childcare;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleWeekScrollPickerChildCareAdapter;
import com.selrovio.mobileapp.databinding.ScheduleChildcareWeekTimeLineBinding;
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

public class ChildCareTimeLineView  extends RelativeLayout implements OnDateClickedListener {
    private static final String BASE_STATE;
    private static final String LAST_POSITION;
    private static final SimpleDateFormat DATE_FORMAT;
    private static final SimpleDateFormat MONTH_FORMAT;
    private ScheduleWeekScrollPickerChildCareAdapter mAdapter;
    private OnDateSelectedListener mListener;
    /**
     * One Date per calendar day, in order; indexes here are what updateData and getDatePosition
     * share with the adapter's weeks.
     */
    private final ArrayList<Date> mListDays = new ArrayList();
    private int mDaysTextColor;
    private int mDateTextColor;
    private int mBackgroundColor;
    private ScheduleChildcareWeekTimeLineBinding mBinding;
    /**
     * -1 means nothing is selected. updateData stores an index into mListDays here, while
     * selectDate stores only the offset within the week.
     */
    private int mSelectedPosition;
    static {
        BASE_STATE = "BASE_STATE";
        LAST_POSITION = "LAST_POSITION";
        DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
        MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    }

    public ChildCareTimeLineView(Context context) {
        super(context);
        this.mSelectedPosition = -1;
        // These defaults stay in place when the view is built without attributes, as the
        // one-argument constructor does.
        this.mDaysTextColor = R.color.sub_title;
        this.mDateTextColor = R.color.textColor;
        this.mBackgroundColor = R.color.colorPrimary;
        this.init(context, null);
    }

    public ChildCareTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mSelectedPosition = -1;
        this.mDaysTextColor = R.color.sub_title;
        this.mDateTextColor = R.color.textColor;
        this.mBackgroundColor = R.color.colorPrimary;
        this.init(context, attrs);
    }

    public ChildCareTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mSelectedPosition = -1;
        this.mDaysTextColor = R.color.sub_title;
        this.mDateTextColor = R.color.textColor;
        this.mBackgroundColor = R.color.colorPrimary;
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.schedule_childcare_week_time_line, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeekTimelineView);
            // Both text colors read the same attribute, so a value set in XML colors both days and
            // dates; only their fallbacks differ.
            this.mDaysTextColor = typedArray.getColor(R.styleable.WeekTimelineView_timelineTextColor, ResourceUtil.getColor(R.color.week_view_day));
            this.mDateTextColor = typedArray.getColor(R.styleable.WeekTimelineView_timelineTextColor, ResourceUtil.getColor(R.color.textColor));
            this.mBackgroundColor = typedArray.getColor(R.styleable.WeekTimelineView_timelineBackgroundColor, ResourceUtil.getColor(R.color.colorPrimary));
            typedArray.recycle();
        }

        // Collect every day from today up to the Saturday eight years ahead
        Calendar start = Calendar.getInstance();
        // The calendar is never cleared to midnight, so every Date in the list carries the current
        // time of day, endDate included.
        Date startDate = start.getTime();
        // roll() adds 8 years without carrying into larger fields and keeps the current time of
        // day.
        start.roll(Calendar.YEAR, 8);

        // This steps one day at a time until the list can end on a Saturday.
        while(start.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            start.add(Calendar.DATE, 1);
        }

        Date endDate;
        // The loop adds each day, then moves the calendar forward one day from it, and stops only
        // once startDate passes endDate, so the final Saturday is included.
        for(endDate = start.getTime(); !startDate.after(endDate); startDate = start.getTime()) {
            this.mListDays.add(startDate);
            start.setTime(startDate);
            start.add(Calendar.DATE, 1);
        }

        // Passing this lets the adapter report clicks through onDateClicked; the month TextView
        // goes to the adapter, which setMonthView also reaches.
        this.mAdapter = new ScheduleWeekScrollPickerChildCareAdapter(this.getContext(), this.mListDays, this.mDaysTextColor, this.mDateTextColor, this.mBackgroundColor, this,mBinding.tvChildCareMonth);
        this.mBinding.datePickerScrollDayRecyclerViewChild.setAdapter(this.mAdapter);
        // One span with horizontal orientation places one adapter item per column, and the
        // PagerSnapHelper below snaps to a single item per swipe.
        this.mBinding.datePickerScrollDayRecyclerViewChild.setLayoutManager(new TimelineGridLayoutManager(this.getContext(), 1, RecyclerView.HORIZONTAL, false));
        this.mBinding.datePickerScrollDayRecyclerViewChild.setVisibility(VISIBLE);
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(this.mBinding.datePickerScrollDayRecyclerViewChild);
        this.mBinding.datePickerScrollDayRecyclerViewChild.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Idle is the state after the snap completes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ChildCareTimeLineView.this.updateData(ChildCareTimeLineView.this.mAdapter.getSelectedDatePosition());
                }

            }
        });
    }

    public void notifyAdapter() {
        this.mAdapter.notifyDataSetChanged();
    }

    private void updateData(int position) {
        // The layout manager can be null before init has set it, so nothing is reported in that
        // case.
        GridLayoutManager llm = (GridLayoutManager)this.mBinding.datePickerScrollDayRecyclerViewChild.getLayoutManager();
        if (llm != null) {
            // For example, with week item 3 fully visible and offset 2, the index is 7 * 3 + 2 =
            // 23. If no item is fully visible, the call returns -1, giving a negative index that
            // the check below filters out.
            this.mSelectedPosition = 7 * llm.findFirstCompletelyVisibleItemPosition() + position;
            if (this.mListener != null && this.mSelectedPosition > -1) {
                this.mListener.onViewScrolledByUser();
                Date date = this.mListDays.get(this.mSelectedPosition);
                this.mListener.onDateSelected(date);
            }

        }
    }

    /**
     * For a date at index 23, the week is 23 / 7 = 3 and the offset is 23 % 7 = 2. Dates not in
     * the list are ignored.
     */
    public void selectDate(final Date date) {
        final int datePosition = this.getDatePosition(date);
        if (datePosition == -1) {
            return;
        }
        final int weekPosition = datePosition / 7;

        // Posting the scroll defers it until the RecyclerView has a chance to lay out, so it also
        // works when called right after construction.
        this.mBinding.datePickerScrollDayRecyclerViewChild.post(() -> {
            this.scrollToPosition(weekPosition);
        });
        this.mSelectedPosition = datePosition % 7;
        this.mAdapter.setSelectedDatePosition(this.mSelectedPosition);
        // Unlike updateData, this path does not call onViewScrolledByUser, which lets the listener
        // tell programmatic selection apart from user scrolling.
        if (this.mListener != null) {
            this.mListener.onDateSelected(date);
        }

    }

    /**
     * The second post runs updateChilds only after the scroll has been laid out. The cast relies
     * on init having installed a TimelineGridLayoutManager.
     */
    private void scrollToPosition(int position) {
        if (position != -1) {
            this.mBinding.datePickerScrollDayRecyclerViewChild.scrollToPosition(position);
            this.mBinding.datePickerScrollDayRecyclerViewChild.post(() -> {
                GridLayoutManager llm = (GridLayoutManager)this.mBinding.datePickerScrollDayRecyclerViewChild.getLayoutManager();
                if (llm != null) {
                    ((TimelineGridLayoutManager)llm).updateChilds();
                }

            });
        }
    }

    /**
     * Linear scan that returns the first index holding the same calendar day, or -1 when none
     * matches.
     */
    private int getDatePosition(Date date) {
        int i = 0;

        int position;
        while(true) {
            if (i >= this.mListDays.size()) {
                position = -1;
                break;
            }

            if (this.isDatesDaysEquals(date, this.mListDays.get(i))) {
                position = i;
                break;
            }

            ++i;
        }

        return position;
    }

    /**
     * Formatting both dates as day, month and year ignores the time of day, so a Date with any
     * clock time matches its list entry.
     */
    private boolean isDatesDaysEquals(Date date1, Date date2) {
        return DATE_FORMAT.format(date1).equals(DATE_FORMAT.format(date2));
    }

    public void setListener(OnDateSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Wraps the superclass state in a Bundle next to the selected position and sets a preference
     * flag that onRestoreInstanceState checks.
     */
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BASE_STATE, super.onSaveInstanceState());
        AppAdapter.prefs().setNeedToUploadLastPositionInCalendar(true);
        bundle.putInt(LAST_POSITION, this.mSelectedPosition);
        return bundle;
    }

    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            // The saved position is applied only while the preference flag is set; otherwise the
            // current value is kept.
            if (AppAdapter.prefs().getNeedToUploadLastPositionInCalendar()) {
                this.mSelectedPosition = bundle.getInt(LAST_POSITION, -1);
            }

            Timber.e("onRestoreInstanceState: " + this.mSelectedPosition);
            if (this.mAdapter != null && this.mSelectedPosition != -1) {
                // The adapter takes only the offset within the week, so the stored value is
                // reduced modulo 7.
                this.mAdapter.setSelectedDatePosition(this.mSelectedPosition % 7);
            }

            // The superclass must get back the state it produced, not the wrapping Bundle; a state
            // that is not a Bundle goes through unchanged.
            state = bundle.getParcelable(BASE_STATE);
        }

        super.onRestoreInstanceState(state);
    }

    /**
     * Called by the adapter with the tapped day's offset within its week.
     */
    public void onDateClicked(int position) {
        this.updateData(position);
    }

    public void setMonthView(Date date) {
        this.mAdapter.setMonthView(date);
    }
}
