/*
 * Binds the rows of the Try Us location picker on top of the base row binding. It hides the photo,
 * phone and capacity views and shows a round pick mark. Only rows whose id equals that of the
 * single location held by TryUsViewModel show as picked; that location is read at each bind.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.viewmodel.TryUsViewModel;

import java.util.List;

/**
 * Location picker of the Try Us form: one location is picked by its round mark, and the
 * location already chosen in TryUsViewModel shows picked.
 */
public class TryUsLocationListAdapter extends BaseLocationListAdapter {

    public TryUsLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();
        // When this is null, no row shows as picked.
        Location chosen = ViewModelProviders.of(mActivity).get(TryUsViewModel.class).getChosenLocation().getValue();

        binding.locationsListRowImage.setVisibility(View.GONE);
        binding.locationsListRowIcon.setVisibility(View.GONE);
        binding.ivPhone.setVisibility(View.GONE);
        binding.viewClubCapacity.setVisibility(View.GONE);
        binding.locationsListRowDivider.setVisibility(View.VISIBLE);
        binding.locationsIcon.setVisibility(View.VISIBLE);
        // Comparing ids lets a Location object from elsewhere still mark the matching row.
        LocationPickerIcons.showOval(binding.locationsIcon, chosen != null && chosen.getId() == mLocations.get(position).getId());

        binding.setIsFromLocationsIcon(true);
        binding.executePendingBindings();
    }
}
