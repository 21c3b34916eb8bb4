/*
 * Feeds a spinner of months, formatting each as an English month name and year, and keeps two
 * dates beside the list: the one marked by the latest tap and the one last confirmed. Row taps
 * change only the mark and trigger a redraw; getSelected and nothingSelected settle the mark and
 * also redraw, and getView colours whichever row matches the current mark or confirmed date.
 */
package com.selrovio.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewItemDateDropDownSpinnerBinding;
import com.selrovio.mobileapp.databinding.ViewItemDateSpinnerBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Months of the statement month picker. A tap marks a month; getSelected confirms the marked
 * month and returns it, nothingSelected drops the mark and returns the month confirmed before
 * (null while none is).
 */
public class DatesSpinnerAdapter extends BaseAdapter {

    /**
     * Shared by every instance; the English locale keeps month names the same whatever the device
     * language is.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

    private final BaseActivity mActivity;
    private final List<Date> mDates = new ArrayList<>();
    private Date mMarkedDate;
    private Date mConfirmedDate;

    public DatesSpinnerAdapter(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Copies the given months, so later changes to the caller's list do not show here, and null
     * clears the list; the marked and confirmed dates are kept even if they are no longer among
     * the months.
     */
    public void setData(List<Date> dates) {
        mDates.clear();
        if (dates != null) {
            mDates.addAll(dates);
        }
        notifyDataSetChanged();
    }

    public Date getSelected() {
        // Without a mark the earlier confirmed date stays, so two calls in a row return the same
        // month.
        if (mMarkedDate != null) {
            mConfirmedDate = mMarkedDate;
        }
        mMarkedDate = null;
        // Redraws so the highlight falls back to the confirmed month now that the mark is gone.
        notifyDataSetChanged();
        return mConfirmedDate;
    }

    public Date nothingSelected() {
        mMarkedDate = null;
        notifyDataSetChanged();
        return mConfirmedDate;
    }

    @Override
    public int getCount() {
        return mDates.size();
    }

    @Override
    public Date getItem(int position) {
        return mDates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when setData changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewItemDateSpinnerBinding binding;
        // The binding is stored in the row's tag under R.id.textViewDate, so a recycled view
        // reuses it without inflating again.
        if (convertView == null) {
            binding = ViewItemDateSpinnerBinding.inflate(LayoutInflater.from(mActivity), parent, false);
            binding.getRoot().setTag(R.id.textViewDate, binding);
        } else {
            binding = (ViewItemDateSpinnerBinding) convertView.getTag(R.id.textViewDate);
        }

        Date date = getItem(position);
        binding.setDate(DATE_FORMAT.format(date));
        binding.executePendingBindings();

        // The marked month, or else the confirmed one, shows in the primary colour.
        Date shown = mMarkedDate != null ? mMarkedDate : mConfirmedDate;
        // Date.equals compares the exact instant in milliseconds, so a row matches only an
        // identical time value; when neither date is set, shown is null and no row is highlighted.
        boolean isMarked = date.equals(shown);
        binding.textViewDate.setTextColor(ResourceUtil.getColor(isMarked ? R.color.colorPrimary : R.color.textColor));
        // The listener is set again on every bind so it captures this row's date rather than the
        // one the recycled view first showed.
        binding.getRoot().setOnClickListener(v -> {
            mMarkedDate = date;
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewItemDateDropDownSpinnerBinding binding;
        if (convertView == null) {
            binding = ViewItemDateDropDownSpinnerBinding.inflate(LayoutInflater.from(mActivity), parent, false);
            binding.getRoot().setTag(R.id.textViewDate, binding);
        } else {
            binding = (ViewItemDateDropDownSpinnerBinding) convertView.getTag(R.id.textViewDate);
        }
        // Drop-down rows show the month text only, without the highlight or the tap listener.
        binding.setDate(DATE_FORMAT.format(getItem(position)));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
