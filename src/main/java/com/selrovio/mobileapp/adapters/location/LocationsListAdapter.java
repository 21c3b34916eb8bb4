package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/**
 * The browsing list of the Locations screen: photo, address, a phone icon that calls the club,
 * the favourite heart and, when the club shows it, the capacity link.
 */
public class LocationsListAdapter extends BaseLocationListAdapter {

    public LocationsListAdapter(FragmentActivity activity, List<Location> locations, Callback callback, String from) {
        super(activity, locations, callback, from);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();
        Location location = mLocations.get(position);

        binding.locationsListRowIcon.setVisibility(View.VISIBLE);
        binding.locationsListRowIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.phone_loc, R.color.colorPrimary));
        // The icon is shown as selected only when the location has a phone number.
        binding.locationsListRowIcon.setSelected(location.getPhone() != null);
        binding.locationsIcon.setVisibility(View.GONE);
        binding.ivPhone.setVisibility(View.GONE);
        binding.locationsListRowDivider.setVisibility(View.VISIBLE);

        boolean showCapacity = AppAdapter.prefs().isCapacityCounter();
        binding.setShouldShowCapacityCounter(showCapacity);
        binding.setIsFromLocationsIcon(false);
        binding.viewClubCapacity.setText(R.string.view_club_capacity);
        binding.viewClubCapacity.setVisibility(showCapacity ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }
}
