/*
 * Lists the eligible durations as rows labelled in minutes and lets the user pick one. The chosen
 * value is held in a single field, and every row whose value equals it shows a tick. A click
 * overwrites that field, tells the callback and redraws all rows, so the tick follows the latest
 * choice.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.databinding.ViewDurationListScheduleBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectDurationFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class ScheduleSelectDurationAdapter extends RecyclerView.Adapter<ScheduleSelectDurationAdapter.ViewHolder> {
    private final FragmentActivity mBaseActivity;
    private final ScheduleChildcareSelectDurationFragment mFragment;
    ChildcareFilterEligibleDuration mEligibleDurationData;
    private final Callback mCallback;
    /**
     * Holds a duration value, not a row position; each bind compares its row's value with it.
     */
    private int mSelectedDuration;

    public ScheduleSelectDurationAdapter(int selectedDuration, ChildcareFilterEligibleDuration duration,
                                         FragmentActivity baseActivity, ScheduleChildcareSelectDurationFragment fragment, Callback callback) {
        this.mSelectedDuration = selectedDuration;
        this.mEligibleDurationData = duration;
        this.mBaseActivity = baseActivity;
        this.mFragment = fragment;
        this.mCallback = callback;
    }

    @Override
    public ScheduleSelectDurationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int pViewType) {
        ViewDurationListScheduleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mBaseActivity), R.layout.view_duration_list_schedule, parent, false);
        return new ScheduleSelectDurationAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScheduleSelectDurationAdapter.ViewHolder holder, int position) {

        // The tint is applied on every bind, whether or not the tick ends up visible.
        ResourceUtil.applyPrimaryColorTintToImage(holder.itemView.ivTick);

        if (mEligibleDurationData.getDurations().get(position) == mSelectedDuration) {
            holder.itemView.ivTick.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.ivTick.setVisibility(View.GONE);
        }
        // A duration of 30 is shown as "30 Min".
        holder.itemView.tvDurationName.setText(String.valueOf(mEligibleDurationData.getDurations().get(position) + " Min"));
        // A click stores the row's value and passes that value, not the position, to
        // DurationChosen. It then redraws all rows so the tick moves.
        holder.itemView.clDuration.setOnClickListener(v -> {
            mSelectedDuration = mEligibleDurationData.getDurations().get(position);
            mCallback.DurationChosen(mEligibleDurationData.getDurations().get(position));
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return mEligibleDurationData.getDurations().size();
    }

    @Override
    public long getItemId(int pId) {
        return pId;
    }

    @Override
    public int getItemViewType(int pPosition) {
        // Each position gets its own view type, so holders are never shared between rows.
        return pPosition;
    }

    public interface Callback {
        void DurationChosen(int durationId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDurationListScheduleBinding itemView;

        ViewHolder(ViewDurationListScheduleBinding binding) {
            super(binding.getRoot());
            itemView = binding;
        }
    }


}
