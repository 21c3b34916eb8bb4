/*
 * Shows one card per eligible time slot, and all cards share the location, duration and children
 * names held by the adapter. setData copies the names and slots into the adapter's own lists, so
 * later changes to the caller's lists do not show. updateData stores new values the same way and
 * then redraws every card. A tap on the card or its button sends the shared values, plus the slot
 * and its start time, to OnItemClickListener.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ViewScheduleChildcareItemBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Childcare drop-off times of the chosen day: each card shows the time, the location and the
 * children being booked, with a sign-up button. A tap on the card or the button hands the slot,
 * with the filter's location, duration and children, to the listener.
 */
public class ChildCareListAdapter extends RecyclerView.Adapter<ChildCareListAdapter.ViewHolder> {

    private final Context mContext;
    private final OnItemClickListener mListener;
    /**
     * Shared by every card; null hides the location line on all of them.
     */
    private Location mLocation;
    /**
     * Passed to the listener unchanged; a null duration given to updateData is stored as 0.
     */
    private int mDuration;
    /**
     * The adapter's own copy, cleared and refilled by setData. It is never null, so a null input
     * gives an empty names line.
     */
    private final List<String> mChildrenNames = new ArrayList<>();
    private final List<EligibleRoomsAndTimeSlots> mSlots = new ArrayList<>();

    public ChildCareListAdapter(Context context, Location location, int duration, List<String> childrenNames,
                                List<EligibleRoomsAndTimeSlots> slots, OnItemClickListener listener) {
        mContext = context;
        mListener = listener;
        // Uses setData so the constructor and updateData fill the fields the same way. No notify
        // is needed here, since nothing can observe the adapter before it is built.
        setData(location, duration, childrenNames, slots);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewScheduleChildcareItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mSlots.get(position));
    }

    @Override
    public int getItemCount() {
        return mSlots.size();
    }

    public void updateData(Location location, Integer duration, List<String> childrenNames,
                           List<EligibleRoomsAndTimeSlots> slots) {
        // A null duration becomes 0, e.g. updateData(location, null, names, slots) later hands 0
        // to the listener.
        setData(location, duration != null ? duration : 0, childrenNames, slots);
        // Redraws every card, since the location and names shown on each may have changed along
        // with the slots.
        notifyDataSetChanged();
    }

    private void setData(Location location, int duration, List<String> childrenNames,
                         List<EligibleRoomsAndTimeSlots> slots) {
        mLocation = location;
        mDuration = duration;
        mChildrenNames.clear();
        if (childrenNames != null) {
            mChildrenNames.addAll(childrenNames);
        }
        mSlots.clear();
        // A null slot list leaves the adapter with no rows rather than failing.
        if (slots != null) {
            mSlots.addAll(slots);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewScheduleChildcareItemBinding mBinding;

        ViewHolder(ViewScheduleChildcareItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(EligibleRoomsAndTimeSlots slot) {
            mBinding.tvStartTime.setText(slot.getStartTime());
            mBinding.textViewClassName.setText(mContext.getString(R.string.childcare));
            mBinding.tvChildCareLocation.setText(mLocation != null ? mLocation.getTitle() : null);
            mBinding.tvChildCareLocation.setVisibility(mLocation != null ? View.VISIBLE : View.GONE);
            // Joins names with ", ", e.g. ["Mia", "Leo"] gives "Mia, Leo"; with no names the line
            // is empty.
            mBinding.tvChildName.setText(TextUtils.join(", ", mChildrenNames));
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.btnCta.setText(R.string.sign_single);
            mBinding.btnCta.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

            // One handler serves both the card and the button. The lambda reads mLocation,
            // mDuration and the names when tapped, not at bind time. It hands over a copy of the
            // names, so changes the listener makes do not reach the adapter's list.
            View.OnClickListener click = v -> mListener.onItemClicked(mLocation, slot.getStartTime(), mDuration,
                    new ArrayList<>(mChildrenNames), slot);
            mBinding.cardView.setOnClickListener(click);
            mBinding.btnCta.setOnClickListener(click);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(Location location, String time, int duration, List<String> childrens,
                           EligibleRoomsAndTimeSlots roomSlot);
    }
}
