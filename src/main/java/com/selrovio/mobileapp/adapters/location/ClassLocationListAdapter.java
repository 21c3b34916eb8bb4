/*
 * Reuses the base location rows. After the base bind, it hides the row's picture, icon, phone and
 * capacity views and shows a divider and the pick mark. The picked state comes from the chosen
 * locations in the activity-scoped ClassesViewModel, read on each bind, so a rebind after the
 * screen changes that list shows the new state.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

import java.util.List;

/**
 * Location picker of the class search: each row carries a round pick mark, shown picked for
 * the locations already chosen in ClassesViewModel. The screen flips the mark on a tap.
 */
public class ClassLocationListAdapter extends BaseLocationListAdapter {

    public ClassLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();
        // ViewModelProviders.of(activity) returns the activity's shared instance, the same one the
        // screen updates.
        List<Location> chosen = ViewModelProviders.of(mActivity).get(ClassesViewModel.class).getChosenLocations().getValue();

        binding.locationsListRowImage.setVisibility(View.GONE);
        binding.locationsListRowIcon.setVisibility(View.GONE);
        binding.ivPhone.setVisibility(View.GONE);
        binding.viewClubCapacity.setVisibility(View.GONE);
        binding.locationsListRowDivider.setVisibility(View.VISIBLE);
        binding.locationsIcon.setVisibility(View.VISIBLE);
        // The mark is shown as picked when containsId finds this row's location id in the chosen
        // list.
        LocationPickerIcons.showOval(binding.locationsIcon, LocationPickerIcons.containsId(chosen, mLocations.get(position).getId()));

        binding.setIsFromLocationsIcon(true);
        // The pending binding is applied now, so the row is complete when it is drawn.
        binding.executePendingBindings();
    }
}
