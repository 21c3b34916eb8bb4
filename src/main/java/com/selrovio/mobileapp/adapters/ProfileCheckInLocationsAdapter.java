/*
 * Shows check-in locations in a RecyclerView, each row bound through data binding with a tinted
 * check icon whose selected state reflects membership in the list passed to setData. A tap flips
 * that icon at once and reports the row's position to an AdapterView listener, which keeps the
 * selected list itself; the next bind re-reads that list.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.databinding.ViewItemProfileCheckInLocationBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Location filter of the profile's check-in history: each location with a check box showing
 * whether it is in the selected list. A tap flips the box and tells the listener the position;
 * the listener keeps the selected list.
 */
public class ProfileCheckInLocationsAdapter extends RecyclerView.Adapter<ProfileCheckInLocationsAdapter.ViewHolder> {

    private final Context mContext;
    private final AdapterView.OnItemClickListener mOnClickListener;
    /**
     * Starts empty so getItemCount is zero before setData is called.
     */
    private List<CheckInLocation> mData = new ArrayList<>();
    /**
     * Null until setData; while it is null no row is shown checked.
     */
    private List<CheckInLocation> mSelected;

    public ProfileCheckInLocationsAdapter(Context context, AdapterView.OnItemClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_item_profile_check_in_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    /**
     * Both lists are held, not copied: the listener's changes to selected show on the next bind.
     */
    public void setData(List<CheckInLocation> data, List<CheckInLocation> selected) {
        // Null data is replaced by a new empty list so getItemCount and binding still work.
        mData = data != null ? data : new ArrayList<>();
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemProfileCheckInLocationBinding mBinding;

        ViewHolder(ViewItemProfileCheckInLocationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(CheckInLocation checkInLocation) {
            mBinding.setCheckInLocation(checkInLocation);
            mBinding.executePendingBindings();
            // The tint is applied on every bind, with a stroke size read from the dp_2 dimension.
            ResourceUtil.applyPrimaryColorToCheckBoxes(mBinding.imageViewCheckIcon,
                    mContext.getResources().getDimensionPixelSize(R.dimen.dp_2));
            // contains compares with CheckInLocation's equals method, so the row is checked only
            // when an equal object is in the selected list.
            mBinding.imageViewCheckIcon.setSelected(mSelected != null && mSelected.contains(checkInLocation));

            mBinding.relativeLayoutContainer.setOnClickListener(v -> {
                // The position is read at tap time because the bound position may be stale after
                // inserts or removals; NO_POSITION means the item is leaving the list, so the tap
                // is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the icon changes here; the next bind sets it again from mSelected, so the
                // state lasts only if the listener updated that list.
                mBinding.imageViewCheckIcon.setSelected(!mBinding.imageViewCheckIcon.isSelected());
                // The parent AdapterView is passed as null; the id comes from
                // RecyclerView.Adapter.getItemId, which is RecyclerView.NO_ID since this adapter
                // does not override it.
                mOnClickListener.onItemClick(null, v, position, ProfileCheckInLocationsAdapter.this.getItemId(position));
            });
        }
    }
}
