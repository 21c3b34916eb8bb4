/*
 * Lists locations with one tick, keyed by the location id held in the adapter rather than by row
 * position. onBindViewHolder hands each row's location and index to ViewHolder.bind, which reads
 * mSelectedLocationId and mLocations from the adapter. A tap first writes the new id, then rebinds
 * every row, and only then calls the callback.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ScheduleChildcareSelectLocationFDAdapterBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/**
 * Single-choice location list of the childcare filter. The chosen location shows a tick; a tap
 * moves the tick and tells the callback the location and its id.
 */
public class ScheduleChildcareSelectLocationFDAdapter extends RecyclerView.Adapter<ScheduleChildcareSelectLocationFDAdapter.ViewHolder> {

    /**
     * Compared with Location.getId() on every bind, so an id that matches no location leaves every
     * tick hidden. It changes only on a tap, which keeps the choice when rows are rebound after
     * scrolling.
     */
    private int mSelectedLocationId;
    private final List<Location> mLocations;
    private final Context mContext;
    private final Fragment mFragment;
    private final Callback mCallback;

    public ScheduleChildcareSelectLocationFDAdapter(int selectedLocationId, List<Location> locations, Context context,
                                                    Fragment fragment, Callback callback) {
        mSelectedLocationId = selectedLocationId;
        mLocations = locations;
        mContext = context;
        mFragment = fragment;
        mCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScheduleChildcareSelectLocationFDAdapterBinding.inflate(
                LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mLocations.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never called for it.
        return mLocations != null ? mLocations.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ScheduleChildcareSelectLocationFDAdapterBinding mBinding;

        ViewHolder(ScheduleChildcareSelectLocationFDAdapterBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(Location location, int position) {
            mBinding.tvLocationName.setText(location.getTitle());
            // INVISIBLE rather than GONE, so the tick keeps its space in the row layout whether
            // the row is chosen or not.
            mBinding.ivTick.setVisibility(location.getId() == mSelectedLocationId ? View.VISIBLE : View.INVISIBLE);
            ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivTick);
            // No divider under the last row: with 3 locations, positions 0 and 1 show the line and
            // position 2 hides it.
            mBinding.viewLine.setVisibility(position == mLocations.size() - 1 ? View.GONE : View.VISIBLE);
            mBinding.clLocation.setOnClickListener(v -> {
                // Ignored once the dialog is gone, so a late tap reports nothing.
                if (!mFragment.isAdded()) {
                    return;
                }
                mSelectedLocationId = location.getId();
                // Every row is rebound, since the old tick may sit on any row and only the id of
                // the new choice is kept.
                notifyDataSetChanged();
                // Called after the tick has moved, with the id given beside the location it came
                // from.
                mCallback.LocationChosen(location.getId(), location);
            });
        }
    }

    public interface Callback {
        void LocationChosen(int locationId, Location locationToSelect);
    }
}
