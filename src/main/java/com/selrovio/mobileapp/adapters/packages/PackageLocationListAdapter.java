/*
 * Shows a checkbox list of locations where the entry with id 0 is an exclusive option that stands
 * in for all other choices. The caller's selection list is kept and changed in place on every
 * click, and the view model gets that list at construction and after each click. Picking id 0
 * clears other picks, picking another location drops id 0, and unchecking the last regular
 * location restores id 0, so the selection is never empty after a click. The row at position 0 of
 * the location list is treated as the id-0 entry.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBinding;
import com.selrovio.mobileapp.databinding.ItemLocationBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

import java.util.List;

public class PackageLocationListAdapter extends RecyclerView.Adapter<PackageLocationListAdapter.LocationViewHolder> {


    private final Fragment mActivity;
    private final List<Location> mLocations;
    private FragmentPackageListFilterBinding mFragmentPackageListFilterBinding;
    private PackageLocationListViewModel mPackageLocationVM;
    private List<Location> mSelectedLocationList;

    public PackageLocationListAdapter(Fragment activity, List<Location> locations, PackageLocationListViewModel packageLocationVM, List<Location> selectedLocationList) {
        mActivity = activity;
        mLocations = locations;
        mPackageLocationVM = packageLocationVM;
        mSelectedLocationList = selectedLocationList;
        // Gives the view model the starting selection before any row is bound.
        mPackageLocationVM.setSelectedLocations(selectedLocationList);
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(
                ItemLocationBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        // The lambda below captures this location, and the listener is replaced on every bind, so
        // a recycled holder never acts on an earlier location.
        Location location = mLocations.get(position);
        holder.bind(location);
        holder.mItemLocationBinding.cbLocation.setOnClickListener(v -> {
            // The box has already toggled by the time this runs, so true means it was just
            // checked.
            if (((AppCompatCheckBox) v).isChecked()) {
                location.setIsChecked(true);
                ((AppCompatCheckBox) holder.mItemLocationBinding.cbLocation).setChecked(true);
                // Picking id 0 leaves it as the only selected entry, then resets every row's flag
                // and redraws the whole list.
                if (location.getId() == 0) {
                    mSelectedLocationList.clear();
                    mSelectedLocationList.add(location);
                    clearSelectedLocations();
                } else {
                    // Whether the location is already present depends on how Location defines
                    // equality; the check keeps the same entry from being added twice.
                    if (!mSelectedLocationList.contains(location)) {
                        mSelectedLocationList.add(location);
                        notifyItemChanged(position);
                        // Example: [id 0] plus location 7 gives [id 0, 7]. Index 0 holds id 0, so
                        // it is removed, giving [7], and row 0 is redrawn unchecked.
                        if (mSelectedLocationList.get(0).getId() == 0) {
                            mSelectedLocationList.get(0).setIsChecked(false);
                            mSelectedLocationList.remove(0);
                            mLocations.get(0).setIsChecked(false);
                            notifyItemChanged(0);
                        }
                    }
                }
            } else {
                // Id 0 cannot be unchecked by tapping it: the box is set back on, and it only
                // clears when another location is chosen.
                if (location.getId() == 0) {
                    ((AppCompatCheckBox) holder.mItemLocationBinding.cbLocation).setChecked(true);
                    location.setIsChecked(true);
                } else {
                    ((AppCompatCheckBox) holder.mItemLocationBinding.cbLocation).setChecked(false);
                    // Example: [7] and the user unchecks 7. Id 0 is appended to give [7, id 0],
                    // and the removal below leaves [id 0].
                    if (mSelectedLocationList.size() == 1) {
                        mLocations.get(0).setIsChecked(true);
                        notifyItemChanged(0);
                        ((AppCompatCheckBox) holder.mItemLocationBinding.cbLocation).setChecked(true);
                        mSelectedLocationList.add(mLocations.get(0));
                    }
                    // Removes by id after id 0 may have been appended, so the list is never empty
                    // in between.
                    removeSelectedLocation(location);
                }
                // The rebind redraws this row from the selection list, so its final box state
                // follows that list.
                notifyItemChanged(position);
            }
            // Sent after every click whichever branch ran, so the view model always holds the
            // latest selection.
            mPackageLocationVM.setSelectedLocations(mSelectedLocationList);
        });
        // Lets the item layout's binding expressions read the shared view model.
        holder.mItemLocationBinding.setPackageLocationListVM(mPackageLocationVM);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        private ItemLocationBinding mItemLocationBinding;

        LocationViewHolder(ItemLocationBinding itemLocationBinding) {
            super(itemLocationBinding.getRoot());
            this.mItemLocationBinding = itemLocationBinding;
        }

        /**
         * The title is bold only for id 0. The box is checked when an entry in the selection list
         * has the same id, and the item's flag is set on a match but never cleared here. An empty
         * selection skips the loop and leaves the recycled box state unchanged.
         */
        public void bind(Location location) {    //check is checked
            mItemLocationBinding.cbLocation.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

            if (location.getId() == 0) {
                mItemLocationBinding.tvLocation.setTypeface(null, Typeface.BOLD);
            } else {
                mItemLocationBinding.tvLocation.setTypeface(null, Typeface.NORMAL);
            }
            mItemLocationBinding.tvLocation.setText(location.getTitle());
            // The box is unchecked on each non-match and checked on the first match, which ends
            // the loop, so it finishes checked only when a match exists.
            for (Location location1 : mSelectedLocationList) {
                if (location1.getId() == location.getId()) {
                    location.setIsChecked(true);
                    mItemLocationBinding.cbLocation.setChecked(true);
                    break;
                } else {
                    mItemLocationBinding.cbLocation.setChecked(false);
                }
            }
            // Applies the binding at once so the reused row shows this location before it is
            // drawn.
            mItemLocationBinding.executePendingBindings();
        }


    }

    /**
     * Sets the flag only on the id-0 entry and clears it on all the others, then redraws every row
     * because any of them may have changed.
     */
    private void clearSelectedLocations() {
        for (Location location : mLocations) {
            if (location.getId() == 0) {
                location.setIsChecked(true);
            } else {
                location.setIsChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag on the row at position 0 and redraws only that row.
     */
    private void unCheckAllSelectionOption() {
        mLocations.get(0).setIsChecked(false);
        notifyItemChanged(0);
    }

    /**
     * Finds the first selected entry with a matching id, clears the flag on the location passed
     * in, and removes it. The loop stops at once so the shifted index is not used again. A null
     * selection list does nothing.
     */
    private void removeSelectedLocation(Location location) {
        if (mSelectedLocationList != null) {
            for (int i = 0; i < mSelectedLocationList.size(); i++) {
                if (mSelectedLocationList.get(i).getId() == location.getId()) {
                    location.setIsChecked(false);
                    mSelectedLocationList.remove(i);
                    break;
                }
            }
        }
    }
}
