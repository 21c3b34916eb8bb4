/*
 * Binds the rows of the schedule tab's location filter on top of the base row binding. A square
 * check box replaces the photo and icons, and the capacity link follows the club's setting. The
 * checked state comes from ScheduleClassesViewModel's temporary chosen list, read at each bind, so
 * a row reflects that list only when it is bound again.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import java.util.List;

/**
 * Location filter of the schedule tab: each row carries a square check box, checked for the
 * locations staged in ScheduleClassesViewModel, and the capacity link when the club shows it.
 */
public class ScheduleLocationList extends BaseLocationListAdapter {

    public ScheduleLocationList(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();
        // The temporary list may be null; containsId treats that as nothing checked.
        List<Location> staged = ViewModelProviders.of(mActivity).get(ScheduleClassesViewModel.class)
                .getTempChosenLocations().getValue();

        binding.locationsListRowImage.setVisibility(View.GONE);
        binding.locationsListRowIcon.setVisibility(View.GONE);
        binding.ivPhone.setVisibility(View.GONE);
        // Unlike the other pickers, this list hides the row divider.
        binding.locationsListRowDivider.setVisibility(View.GONE);
        binding.locationsIcon.setVisibility(View.VISIBLE);
        // showSquare clears any background tint before drawing, so a recycled row that showed a
        // checked box does not keep the primary tint when unchecked.
        LocationPickerIcons.showSquare(binding.locationsIcon, LocationPickerIcons.containsId(staged, mLocations.get(position).getId()));

        boolean showCapacity = AppAdapter.prefs().isCapacityCounter();
        binding.setShouldShowCapacityCounter(showCapacity);
        binding.viewClubCapacity.setText(R.string.view_club_capacity);
        binding.viewClubCapacity.setVisibility(showCapacity ? View.VISIBLE : View.GONE);
        binding.setIsFromLocationsIcon(false);
        binding.executePendingBindings();
    }
}
