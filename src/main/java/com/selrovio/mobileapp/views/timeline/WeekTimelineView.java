/*
 * Shows a horizontally paged strip of weeks built from a fixed list of days, running from the
 * first Sunday about four years back to the Saturday about four years ahead. init builds the day
 * list and hands it, with the colors and month label, to WeekScrollPickerAdapter. It also attaches
 * a one-span horizontal grid with a snap helper. After a scroll settles or a day is clicked,
 * updateData turns the visible item and the adapter's day offset into a date and sends it to
 * OnDateSelectedListener. selectDate works the other way, scrolling to a given date.
 * mSelectedPosition is saved in a Bundle, and a preference flag gates its restore.
 */
package com.selrovio.mobileapp.views.timeline;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.WeekScrollPickerAdapter;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * View for customized scroll date picker
 */

public class WeekTimelineView extends RelativeLayout implements OnDateClickedListener {
    private Fragment mFragment;
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    private static final String BASE_STATE = "BASE_STATE";
    private static final String LAST_POSITION = "LAST_POSITION";
    /**
     * One Date per calendar day, in order. Index i is treated as item i / 7 and weekday offset i %
     * 7. Because the list begins on a Sunday, index 23 is item 3, offset 2 (Tuesday).
     */
    private final ArrayList<Date> mListDays = new ArrayList<>();
    private ViewWeekTimeLineBinding mBinding;
    private WeekScrollPickerAdapter mAdapter;
    private OnDateSelectedListener mListener;
    /**
     * Holds one of two forms: an absolute index into mListDays (set by updateData) or a 0–6
     * weekday offset (set by selectDate). -1 means nothing is selected yet.
     */
    private int mSelectedPosition = -1;
    private int mDaysTextColor = R.color.sub_title;
    private int mDateTextColor = R.color.textColor;
    private int mBackgroundColor = R.color.colorPrimary;
    private onDateClickedListener mClickedListner;
    /**
     * Caller tag passed to setListener; onDateClicked compares it with "UserActivityFragment" to
     * choose how a click is reported.
     */
    private String isFrom;

    public WeekTimelineView(Context context) {
        super(context);
        init(context, null);
    }

    public WeekTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WeekTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_week_time_line, this, true);
        // The context must be a StartActivity; any other context makes this cast throw
        // ClassCastException.
        mFragment = ((StartActivity) context).getCurrentVisibleFragment();
        if (attrs != null) {
            // timelineTextColor supplies both text colors and timelineBackgroundColor the background.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeekTimelineView);
            mDaysTextColor = a.getColor(R.styleable.WeekTimelineView_timelineTextColor, ResourceUtil.getColor(R.color.sub_title));
            mDateTextColor = a.getColor(R.styleable.WeekTimelineView_timelineTextColor, ResourceUtil.getColor(R.color.textColor));
            mBackgroundColor = a.getColor(R.styleable.WeekTimelineView_timelineBackgroundColor, ResourceUtil.getColor(R.color.colorPrimary));
            a.recycle();
        }

        // Range starts on the first Sunday four years back
        Calendar calendar = Calendar.getInstance();
        calendar.roll(Calendar.YEAR, -4);
        // Steps only forward, so the start falls on or after the date four years ago.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, 1);
        }

        Date start = calendar.getTime();

        // Adding eight to the earlier minus four leaves the end four years ahead.
        // Sunday-to-Saturday inclusive makes the day count a whole number of weeks.
        calendar.roll(Calendar.YEAR, 8);
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, 1);
        }
        Date end = calendar.getTime();

        // The end date is included. Every entry keeps the time of day from Calendar.getInstance(),
        // which isDatesDaysEquals ignores.
        while (!start.after(end)) {
            mListDays.add(start);
            calendar.setTime(start);
            calendar.add(Calendar.DATE, 1);
            start = calendar.getTime();
        }

        mAdapter = new WeekScrollPickerAdapter(getContext(), mListDays, mDaysTextColor, mDateTextColor, mBackgroundColor, this, mBinding.tvMonth,mFragment);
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
                    updateData(mAdapter.getSelectedDatePosition(), true);
                }
            }
        });
    }

    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    private void updateData(int dayInWeek, boolean isFromUser) {
        GridLayoutManager manager = (GridLayoutManager) mBinding.datePickerScrollDayRecyclerView.getLayoutManager();
        if (manager != null) {
            // For example, first fully visible item 3 with offset 2 gives index 23. If no item is
            // fully visible the manager returns -1, giving -7 plus the offset; that is negative,
            // so the check below skips it.
            mSelectedPosition = manager.findFirstCompletelyVisibleItemPosition() * 7 + dayInWeek;
            if (mListener != null && mSelectedPosition > -1) {
                if (isFromUser) {
                    mListener.onViewScrolledByUser();

                }
                Date date = mListDays.get(mSelectedPosition);
                mListener.onDateSelected(date);
            }
        }
    }

    public void selectDate(Date date) {
        final int position = getPositionOfWeek(date);
        // Posted so the scroll runs after the pending layout pass, while the adapter selection and
        // listener call below happen at once.
        mBinding.datePickerScrollDayRecyclerView.post(() -> scrollToPosition(position));
        mSelectedPosition = getDayPositionInWeek(date);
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
     * Linear scan over roughly 2,900 days that returns the first matching index, or -1 when the
     * date is outside the range.
     */
    private int getDatePosition(Date date) {
        for (int i = 0; i < mListDays.size(); i++) {
            if (isDatesDaysEquals(date, mListDays.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private int getPositionOfWeek(Date date) {
        int position = getDatePosition(date);
        return position == -1 ? -1 : position / 7;
    }

    private int getDayPositionInWeek(Date date) {
        return getDatePosition(date) % 7;
    }

    private boolean isDatesDaysEquals(Date date1, Date date2) {
        // Compares day, month and year in the default time zone, so two Dates on the same day at
        // different times count as equal.
        return DATE_FORMAT.format(date1).equals(DATE_FORMAT.format(date2));
    }


    public void setListener(OnDateSelectedListener mListener, String isForm) {
        isFrom = isForm;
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
                // % 7 turns either form of mSelectedPosition into a weekday offset; for example,
                // 23 becomes 2.
                mAdapter.setSelectedDatePosition(mSelectedPosition % 7);
            }
            superSavedState = bundle.getParcelable(BASE_STATE);
        }
        super.onRestoreInstanceState(superSavedState);
    }

    @Override
    public void onDateClicked(int index) {
        // For the user activity screen, the click listener is notified first and
        // onViewScrolledByUser is skipped. Every other caller gets it.
        if (isFrom.equals("UserActivityFragment")) {
            mClickedListner.onDateClicked();
            updateData(index,false);
        } else {
            updateData(index,true);
        }
    }

    public void setMonthView(Date date) {

        mAdapter.setMonthView(date);
    }

    public Date getFirstPosDate() {
        // Returns the first date of the adapter's current week data, or null when the adapter has
        // none.
        return mAdapter.getCurrentWeekDateData() != null ? mAdapter.getCurrentWeekDateData().get(0) : null;
    }

    public void setClickedListener(onDateClickedListener listner) {
        mClickedListner = listner;
    }

    public int getCurrentWeekPos() {
        return mAdapter.currPos;
    }


    public interface onDateClickedListener {
        void onDateClicked();
    }

}
