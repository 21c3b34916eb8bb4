/*
 * Shows a list of locations in RecyclerView rows built from one data-bound item layout, and
 * forwards each row's taps to a Callback supplied by the owner. The adapter keeps the shown
 * locations and the favourite location ids in lists it holds; setData or setLocations refills them
 * and redraws the list, and each bind reads both. Whether the heart icon shows depends on login
 * state, the favourites preference and the comingFrom tag. Rows in a list tagged with the
 * LocationsListAdapter class name always show an outlined or filled heart, while other lists show
 * a filled heart only on favourites. Subclasses reuse the bind through super.onBindViewHolder and
 * then change the row.
 */
package com.selrovio.mobileapp.adapters.location;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseLocationListAdapter extends RecyclerView.Adapter<BaseLocationListAdapter.LocationViewHolder> {

    /**
     * Receives every row tap; the lambdas set in bind call it with the bound location.
     */
    private final Callback mCallback;

    final FragmentActivity mActivity;
    final List<Location> mLocations;
    /**
     * Tag passed on to onHeartIconClick and compared with the LocationsListAdapter class name in
     * bind; it stays "other" unless the four-argument constructor sets it.
     */
    private String comingFrom = "other";

    /**
     * Ids of favourite locations; bind treats a row as a favourite when this list contains the
     * location's id. It starts empty.
     */
    private final List<Integer> mFavouriteLocationsIds;

    /**
     * The list is stored as given, not copied, so setLocations later clears and refills the
     * caller's own list.
     */
    BaseLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        mLocations = locations;
        mCallback = callback;
        mActivity = activity;
        mFavouriteLocationsIds = new ArrayList<>();
    }

    BaseLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback, String from) {
        mLocations = locations;
        mCallback = callback;
        mActivity = activity;
        comingFrom = from;
        mFavouriteLocationsIds = new ArrayList<>();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        LocationsRecyclerViewItemBinding itemBinding =
                LocationsRecyclerViewItemBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        return new LocationViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int position) {
        // Binding is left to the holder so subclasses can call this and then adjust the row.
        viewHolder.bind(mLocations.get(position));
    }

    /**
     * Replaces the contents and redraws every row, because no per-item change information is kept.
     */
    public void setLocations(List<Location> locations) {
        mLocations.clear();
        mLocations.addAll(locations);

        notifyDataSetChanged();
    }

    /**
     * Favourite ids are replaced before setLocations runs, so the redraw it triggers already sees
     * the new ids.
     */
    public void setData(List<Location> locations, List<Integer> favouriteLocationsIds) {
        mFavouriteLocationsIds.clear();
        mFavouriteLocationsIds.addAll(favouriteLocationsIds);
        setLocations(locations);
    }

    /**
     * Appends without clearing or notifying; rows show the added ids only when they are next
     * bound.
     */
    public void setFavouriteLocationsIds(List<Integer> favouriteLocationsIds) {
        mFavouriteLocationsIds.addAll(favouriteLocationsIds);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int index) {
        return index;
    }

    /**
     * Picks the filled or outlined heart and tints it with the heart colour either way.
     */
    private void updateHeartIcon(LocationsRecyclerViewItemBinding binding, boolean isFavourite) {
        Drawable drawable;
        if (isFavourite) drawable = ResourceUtil.getDrawable(R.drawable.heart_filled);
        else drawable = ResourceUtil.getDrawable(R.drawable.heart_unfilled);
        binding.imageViewSmallStar.setImageDrawable(drawable);
        binding.imageViewSmallStar.setColorFilter(AppAdapter.resources().getColor(R.color.heart_fill));
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        private final LocationsRecyclerViewItemBinding mItemBinding;

        public LocationViewHolder(LocationsRecyclerViewItemBinding itemBinding) {
            super(itemBinding.getRoot());
            mItemBinding = itemBinding;
        }

        /**
         * Fills one row with the data-binding variable, text limits, image, heart and tap
         * listeners, then flushes the binding.
         */
        public void bind(Location location) {
            mItemBinding.setLocation(location);
            initAutoSizeTextViews();

            List<LocationImage> images = location.getImages();

            // Only the first image is shown; a null or empty list loads the placeholder drawable
            // instead.
            if (images != null && !images.isEmpty()) {
                GlideApp.with(mActivity).load(images.get(0).getSrc()).fitCenter().centerCrop()
                        .placeholder(R.drawable.image_placeholder).into(mItemBinding.locationsListRowImage);
            } else {
                GlideApp.with(mActivity).load(R.drawable.image_placeholder)
                        .fitCenter().centerCrop().into(mItemBinding.locationsListRowImage);
            }

            // VISIBLE when the location's id is among the favourite ids, GONE otherwise; with ids
            // [3, 8], a location with id 8 gets VISIBLE.
            int favouriteVisibility;
            favouriteVisibility = mFavouriteLocationsIds != null && mFavouriteLocationsIds.contains(location.getId()) ?
                    View.VISIBLE : View.GONE;
            // Hearts appear only for a logged-in user with favourites enabled; otherwise the heart
            // is hidden.
            if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
                // In a list tagged with the LocationsListAdapter class name, the heart is always
                // shown, filled for favourites and outlined for the rest. The title gets 27 dp of
                // right padding to leave room for it.
                if (comingFrom.equals(LocationsListAdapter.class.getName().toString())) {
                    mItemBinding.imageViewSmallStar.setVisibility(View.VISIBLE);
                    if (favouriteVisibility == View.VISIBLE)
                        updateHeartIcon(mItemBinding, true);
                    else
                        updateHeartIcon(mItemBinding, false);

                    mItemBinding.titleContainer.setPadding(0, 0, ViewsUtil.convertDpToPx((BaseActivity) mActivity, 27), 0);
                } else {
                    // In any other list, only favourites show the heart, and only those rows get
                    // the 27 dp title padding.
                    mItemBinding.imageViewSmallStar.setColorFilter(AppAdapter.resources().getColor(R.color.heart_fill));
                    mItemBinding.imageViewSmallStar.setVisibility(favouriteVisibility);
                    if (favouriteVisibility == View.VISIBLE)
                        mItemBinding.titleContainer.setPadding(0, 0, ViewsUtil.convertDpToPx((BaseActivity) mActivity, 27), 0);
                }
            } else {
                mItemBinding.imageViewSmallStar.setVisibility(View.GONE);
            }

            // Swiping is turned off here; FavoriteLocationListAdapter turns it back on after this
            // bind.
            mItemBinding.swipeLayout.setSwipeEnabled(false);
            mItemBinding.linearLayoutItemContainer.setOnClickListener(view -> mCallback.onTouchRow(location));
            mItemBinding.locationsListRowIcon.setOnClickListener(view -> mCallback.onClickIcon(location, (ImageView) view));
            mItemBinding.locationsIcon.setOnClickListener(view -> mCallback.onClickIcon(location, (ImageView) view));
            mItemBinding.ivPhone.setOnClickListener(view -> mCallback.onClickIcon(location, (ImageView) view));
            mItemBinding.viewClubCapacity.setOnClickListener(v -> mCallback.onClickText(location, (TextView) v));
            // The comingFrom tag is passed on so the handler can tell which list the tap came
            // from.
            mItemBinding.imageViewSmallStar.setOnClickListener(view -> mCallback.onHeartIconClick(location, (ImageView) view, comingFrom));

            // Applies the binding at once, so the row is drawn with this location's values rather
            // than waiting for the next frame.
            mItemBinding.executePendingBindings();
        }

        /**
         * Titles and both address lines are limited to one line ending in an ellipsis.
         */
        private void initAutoSizeTextViews() {
            mItemBinding.locationsListRowTitle.setMaxLines(1);
            mItemBinding.locationsListRowTitle.setEllipsize(TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowTitle.setHorizontallyScrolling(false);
            mItemBinding.locationsListRowTitle.setSingleLine();

            mItemBinding.locationsListRowAddress1.setMaxLines(1);
            mItemBinding.locationsListRowAddress1.setEllipsize(TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowAddress1.setSingleLine();

            mItemBinding.locationsListRowAddress2.setMaxLines(1);
            mItemBinding.locationsListRowAddress2.setEllipsize(TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowAddress2.setSingleLine();
        }

        /**
         * Lets subclasses change the row's views after the base bind.
         */
        public LocationsRecyclerViewItemBinding getItemBinding() {
            return mItemBinding;
        }
    }

    /**
     * Implemented by the screen that owns the list; each method receives the location of the
     * tapped row.
     */
    public interface Callback {

        void onTouchRow(Location location);
        void onClickIcon(Location location, ImageView view);
        void onClickText(Location location, TextView view);
        void onHeartIconClick(Location location, ImageView view, String comingFrom);

    }
}
