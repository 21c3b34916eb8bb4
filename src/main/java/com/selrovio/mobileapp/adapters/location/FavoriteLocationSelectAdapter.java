package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/**
 * Picker that marks locations already saved as favourites for the selected profile.
 */
public class FavoriteLocationSelectAdapter extends BaseLocationListAdapter {

    public FavoriteLocationSelectAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        showViewsForSelection(viewHolder, position);

        // Listeners this activity added earlier are removed first, so each bind leaves one
        // listener rather than piling them up.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).removeObservers(mActivity);

        AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).observe(mActivity, favoriteLocations -> {
            // It only ever sets selected to true; a row that is not a favourite keeps whatever
            // state it had.
            if (favoriteLocations != null && !favoriteLocations.isEmpty()) {
                for (FavoriteLocation favoriteLocation : favoriteLocations) {
                    if (favoriteLocation.getLocationId() == mLocations.get(position).getId()) {
                        viewHolder.getItemBinding().locationsListRowIcon.setSelected(true);
                        break;
                    }
                }
            }
        });
    }

    private void showViewsForSelection(LocationViewHolder viewHolder, int position) {
        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();

        binding.locationsListRowIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));

        binding.locationsListRowImage.setVisibility(View.GONE);
        binding.locationsListRowDivider.setVisibility(View.VISIBLE);

        // Odd positions (1, 3, 5 …) get the grey background, giving striped rows.
        if (position % 2 != 0)
            binding.linearLayoutItemContainer.setBackgroundColor(AppAdapter.resources().getColor(R.color.gray_background));
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public int getItemViewType(int index) {
        return index;
    }

}
