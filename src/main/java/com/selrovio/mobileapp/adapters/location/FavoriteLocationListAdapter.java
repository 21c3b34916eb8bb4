/*
 * Shows the user's favourite locations, with a phone icon and a swipe-out delete button on each
 * row. Deleting removes the row at once and then sends the remaining location ids to
 * FavoritesViewModel. When that request reports a result, the remaining list is written back to
 * the view model and to the local database for the selected profile.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteLocationListAdapter extends BaseLocationListAdapter {

    public FavoriteLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    /**
     * Runs the base bind first and then overrides parts of its row for the favourites list.
     */
    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {

        super.onBindViewHolder(viewHolder, position);

        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();
        binding.locationsListRowIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.phone_loc, R.color.black));
        // The phone icon is selected only when the location has a phone number.
        binding.locationsListRowIcon.setSelected(mLocations.get(position).getPhone() != null);

        binding.locationsListRowImage.setVisibility(View.GONE);
        binding.locationsListRowDivider.setVisibility(View.VISIBLE);

        // The heart is shown on every row here, whatever the base bind decided.
        binding.imageViewSmallStar.setVisibility(View.VISIBLE);
        binding.swipeLayout.setSwipeEnabled(true);
        binding.relativeLayoutDeleteContainer.setOnClickListener(view -> {
            // Bound positions go stale after a removal, so use the holder's current one
            int adapterPosition = viewHolder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                removeItem(adapterPosition);
            }
        });
    }

    /**
     * The row leaves the list and the screen before the server is told.
     */
    private void removeItem(int position) {
        mLocations.remove(position);
        notifyItemRemoved(position);
        updateFavorites();
    }

    /**
     * The observer is attached before the request is sent, so its result is not missed. It acts on
     * the first non-null result whose status is not LOADING and then removes itself, so each
     * deletion handles one result.
     */
    private void updateFavorites() {
        ViewModelProviders.of(mActivity).get(FavoritesViewModel.class).getSendFavoriteLocationsData().observe(mActivity, resource -> {
            if (resource != null && resource.status != Status.LOADING) {

                ViewModelProviders.of(mActivity).get(FavoritesViewModel.class).getSendFavoriteLocationsData().removeObservers(mActivity);

                // Rebuilt from the locations still in the list, each tied to the selected profile.
                List<FavoriteLocation> favoriteLocations = new ArrayList<>();
                for (Location location : mLocations) {
                    favoriteLocations.add(new FavoriteLocation(location, AppAdapter.prefs().getSelectedProfileId()));
                }

                ViewModelProviders.of(mActivity).get(FavoritesViewModel.class).getFavoriteLocations().setValue(favoriteLocations);

                // The profile's stored favourites are cleared and then saved again, so the table
                // ends up holding the list built above.
                AppAdapter.database().favoriteLocationDao().clearTable(AppAdapter.prefs().getSelectedProfileId());
                AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(favoriteLocations);
            }

        });
        ViewModelProviders.of(mActivity).get(FavoritesViewModel.class).updateFavoriteLocations(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), getLocationIds());
    }

    /**
     * Collects the ids of the listed locations in order; for example, ids 4 and 9 give {4, 9}.
     * With no list, the array is empty.
     */
    private Integer[] getLocationIds() {
        List<Integer> locationIds = new ArrayList<>();
        if (mLocations != null) {
            for (Location location : mLocations) {
                locationIds.add(location.getId());
            }
        }
        return locationIds.toArray(new Integer[locationIds.size()]);
    }
}
