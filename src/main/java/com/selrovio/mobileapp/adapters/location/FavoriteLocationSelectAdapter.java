/*
 * Lets the user pick favourite locations by tapping rows, each showing a check mark in place of
 * the base list's image. A tap flips the row's check mark and reports the new state to a Callback
 * subclass with an add or remove tag. On each bind, the row's check mark is also set when the
 * selected profile's stored favourites contain the row's location. Odd rows get a gray background.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class FavoriteLocationSelectAdapter extends BaseLocationListAdapter {

    /**
     * The same object the base class keeps, held with its narrower type so that the three-argument
     * onTouchRow can be called.
     */
    private final Callback mSelectCallback;

    public FavoriteLocationSelectAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
        mSelectCallback = callback;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // Runs after the base bind so that its changes override the base row.
        showViewsForSelection(viewHolder, position);

        // A row tap flips the row's check mark and tells the screen whether it adds or removes.
        ImageView checkView = viewHolder.getItemBinding().locationsListRowIcon;
        viewHolder.getItemBinding().linearLayoutItemContainer.setOnClickListener(view -> {
            checkView.setSelected(!checkView.isSelected());
            mSelectCallback.onTouchRow(mLocations.get(position), checkView,
                    checkView.isSelected() ? Callback.ADD_FAVORITE_TAG : Callback.REMOVE_FAVORITE_TAG);
        });

        AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).removeObservers(mActivity);

        // Marks the row as checked if any stored favourite of the selected profile has this row's
        // location id. It only sets the mark; no row is unchecked here.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).observe(mActivity, favoriteLocations -> {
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

    /**
     * Replaces the row icon with a tinted check mark, hides the location image and shows the
     * divider.
     */
    private void showViewsForSelection(LocationViewHolder viewHolder, int position) {
        LocationsRecyclerViewItemBinding binding = viewHolder.getItemBinding();

        binding.locationsListRowIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));

        binding.locationsListRowImage.setVisibility(View.GONE);
        binding.locationsListRowDivider.setVisibility(View.VISIBLE);

        // Odd positions (1, 3, 5 and so on) get a gray background, which gives alternating row
        // colours.
        if (position % 2 != 0)
            binding.linearLayoutItemContainer.setBackgroundColor(AppAdapter.resources().getColor(R.color.gray_background));
    }

    /**
     * Same as the base: one view type per position, so a holder is reused only at its own
     * position.
     */
    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public int getItemViewType(int index) {
        return index;
    }

    /**
     * Told when a row is tapped, with the row's check mark and whether the tap adds the location
     * to the favourites or removes it. The base list's other taps do nothing here.
     */
    public abstract static class Callback implements BaseLocationListAdapter.Callback {

        /**
         * Passed to onTouchRow when the tap left the check mark selected.
         */
        public static final String ADD_FAVORITE_TAG = "add_favorite";
        /**
         * Passed when the tap cleared the check mark.
         */
        public static final String REMOVE_FAVORITE_TAG = "remove_favorite";

        public abstract void onTouchRow(Location location, ImageView heartView, String actionTag);

        @Override
        public void onTouchRow(Location location) {
        }

        @Override
        public void onClickIcon(Location location, ImageView view) {
        }

        @Override
        public void onClickText(Location location, TextView view) {
        }

        @Override
        public void onHeartIconClick(Location location, ImageView view, String comingFrom) {
        }
    }
}
