/*
 * Shows classes taken before, held as the caller's list. Each row has the class name and a
 * date-and-time line built by getEventDate, and a tap hands the item to OnItemClickListener.
 * Stored dates are parsed from "yyyy-MM-dd" and reformatted in a short English form.
 */
package com.selrovio.mobileapp.adapters.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.databinding.ViewItemHomeReserveAgainBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * "Reserve again" row of the home screen: classes the member took before, with the date and time
 * they took them. A tap opens the class to book it again.
 */
public class ReserveAgainAdapter extends RecyclerView.Adapter<ReserveAgainAdapter.ViewHolder> {

    /**
     * Both formats are shared statics in English, so weekday and month names do not follow the
     * device language.
     */
    private static final SimpleDateFormat EVENT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private static final SimpleDateFormat SHOWN_DATE = new SimpleDateFormat("EEE, MMM d", Locale.ENGLISH);

    /**
     * The list is held, not copied, so changes show only after the caller notifies the adapter.
     */
    private final List<ReserveAgainData> mReserveAgainList;
    private final BaseActivity mContext;
    private final OnItemClickListener mListener;

    public ReserveAgainAdapter(List<ReserveAgainData> reserveAgainList, BaseActivity context, OnItemClickListener listener) {
        mReserveAgainList = reserveAgainList;
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewItemHomeReserveAgainBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mReserveAgainList.get(position));
    }

    @Override
    public int getItemCount() {
        return mReserveAgainList.size();
    }

    /**
     * "Mon, Mar 4 9:00 AM" from "2024-03-04" and "9:00 AM"; a date that does not parse is shown
     * as given.
     */
    private String getEventDate(ReserveAgainData data) {
        String date = data.getEventDate();
        // An empty date skips parsing, and the result then falls back to the time alone.
        if (!TextUtil.isEmpty(date)) {
            try {
                // A stored date such as "04/03/2024" throws ParseException and is kept as given.
                date = SHOWN_DATE.format(EVENT_DATE.parse(date));
            } catch (ParseException ignored) {
                // shown as given
            }
        }
        // There are three results: with no time, the date alone (which may be empty); with no
        // date, the time alone; with both, "date time".
        if (TextUtil.isEmpty(data.getEventTime())) {
            return date;
        }
        return TextUtil.isEmpty(date) ? data.getEventTime() : date + " " + data.getEventTime();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemHomeReserveAgainBinding mBinding;

        ViewHolder(ViewItemHomeReserveAgainBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(ReserveAgainData data) {
            mBinding.setClassName(data.getName());
            mBinding.setEventDate(getEventDate(data));
            // The event carries no location, so that line stays hidden.
            mBinding.setLocationName(null);
            mBinding.executePendingBindings();
            // Visibility is set after executePendingBindings, so the pending binding cannot
            // overwrite it.
            mBinding.textViewLocationName.setVisibility(View.GONE);

            mBinding.linearLayoutContainer.setOnClickListener(v -> mListener.onItemClicked(data));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(ReserveAgainData reserveAgainData);
    }
}
