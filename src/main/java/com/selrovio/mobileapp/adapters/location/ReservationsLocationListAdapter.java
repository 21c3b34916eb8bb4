/*
 * Binds the rows of the reservation search's location picker on top of the base row binding. The
 * photo, row icon and phone are hidden, and a round pick mark shows whether the location is among
 * ReservationsViewModel's chosen locations. The capacity link follows the club's capacity counter
 * setting. The chosen state is looked up at bind time, so the screen must rebind rows to show a
 * changed choice.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.util.List;

/**
 * Location picker of the reservation search: each row carries a round pick mark, shown picked
 * for the locations chosen in ReservationsViewModel, and the capacity link when the club shows
 * it.
 */
public class ReservationsLocationListAdapter extends BaseLocationListAdapter {

    public ReservationsLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();

        binding.locationsListRowImage.setVisibility(View.GONE);
        binding.locationsListRowIcon.setVisibility(View.GONE);
        binding.ivPhone.setVisibility(View.GONE);
        binding.locationsListRowDivider.setVisibility(View.VISIBLE);
        binding.locationsIcon.setVisibility(View.VISIBLE);
        LocationPickerIcons.showOval(binding.locationsIcon, isChosen(mLocations.get(position).getId()));

        // The same preference drives both the binding's capacity variable and the link's
        // visibility, so the two always match within a row.
        boolean showCapacity = AppAdapter.prefs().isCapacityCounter();
        binding.setShouldShowCapacityCounter(showCapacity);
        binding.viewClubCapacity.setText(R.string.view_club_capacity);
        binding.viewClubCapacity.setVisibility(showCapacity ? View.VISIBLE : View.GONE);
        binding.setIsFromLocationsIcon(true);
        binding.executePendingBindings();
    }

    /**
     * Compares ids because the chosen list holds ReservationLocation objects while the rows hold
     * Location objects. A null chosen list, or one without the id, gives false.
     */
    private boolean isChosen(int locationId) {
        List<ReservationLocation> chosen = ViewModelProviders.of(mActivity).get(ReservationsViewModel.class)
                .getChosenLocations().getValue();
        if (chosen != null) {
            for (ReservationLocation location : chosen) {
                if (location.getId() == locationId) {
                    return true;
                }
            }
        }
        return false;
    }
}
