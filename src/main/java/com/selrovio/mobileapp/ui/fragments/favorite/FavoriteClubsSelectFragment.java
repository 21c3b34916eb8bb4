/*
 * Lets the user pick favorite clubs from all stored locations and save the choice for the selected
 * profile. initData seeds mSelectedLocations from the shared FavoritesViewModel's current
 * favorites. initViews lists every location sorted by title, and each row tap adds or removes an
 * id in that selection. The Okay menu item sends the selected ids through the view model and then
 * watches the send result. On success, the shared favorites LiveData and the profile's database
 * rows are both replaced with the selection, and the fragment pops itself off the back stack.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.FavoriteLocationSelectAdapter;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteClubsSelectFragment extends BaseToolbarFragment<FragmentLocationsListBinding> {

    private FavoritesViewModel mFavoritesViewModel;
    /**
     * Replaced by the database list in initViews. Until that list arrives it is empty, so
     * getCurrentFavoriteLocations returns nothing.
     */
    private List<Location> mAllLocations;

    /**
     * Location ids chosen as favorites, in the order they were added; the Okay item sends this
     * list.
     */
    List<Integer> mSelectedLocations;

    /**
     * Set to false while a save is loading so that row taps cannot change the selection
     * mid-request.
     */
    boolean isItemsClickable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locations_list;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.select_favorite);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuOkay) {

            mFavoritesViewModel.updateFavoriteLocations(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(), mSelectedLocations.toArray(new Integer[mSelectedLocations.size()]));

            // Removing earlier observers stops repeated Okay taps from stacking several handlers
            // on the same result LiveData.
            mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
            mFavoritesViewModel.getSendFavoriteLocationsData().observe(this, listResource -> {
                if(listResource != null) {
                    // Every status other than LOADING hides the progress indicator and turns taps
                    // back on, including failures.
                    if (listResource.status == Status.LOADING) {
                        showToolbarProgress();
                        isItemsClickable = false;
                    } else {
                        hideToolbarProgress();
                        isItemsClickable = true;
                    }
                    // A SUCCESS that carries null data leaves the screen open, with taps enabled
                    // again.
                    if (listResource.status == Status.SUCCESS && listResource.data != null) {
                        hideToolbarProgress();

                        // The view model is updated first so that the favorite lists observing it
                        // refresh. The profile's rows are then cleared before the new set is
                        // saved, so no deselected location remains stored.
                        mFavoritesViewModel.getFavoriteLocations().setValue(getCurrentFavoriteLocations());
                        AppAdapter.database().favoriteLocationDao().clearTable(AppAdapter.prefs().getSelectedProfileId());
                        AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(getCurrentFavoriteLocations());

                        // Detached before popping so that later emissions do not act on a fragment
                        // that has left the screen.
                        mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
                        getFragmentManager().popBackStack();
                    }
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Walks mAllLocations in its order, which is by title once loaded, and keeps the locations
     * whose id is selected. For example, locations [A(1), B(2), C(3)] with selection [3, 1] give
     * [A, C]. Selected ids that match no loaded location are dropped.
     */
    private List<FavoriteLocation> getCurrentFavoriteLocations() {
        List<FavoriteLocation> newFavoriteLocations = new ArrayList<>();
        for (Location location : mAllLocations) {
            if (mSelectedLocations.contains(location.getId())) {
                newFavoriteLocations.add(new FavoriteLocation(location, AppAdapter.prefs().getSelectedProfileId()));
            }
        }
        return newFavoriteLocations;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.scrLocationsList.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getBaseActivity());
        mBinding.scrLocationsList.setLayoutManager(lm);

        // Each emission builds a new adapter. mAllLocations points to the same list that is sorted
        // next, so the sort applies to both.
        AppAdapter.database().locationDao().getAll().observe(this, allLocations -> {
            if (allLocations != null) {
                mAllLocations = allLocations;

                Collections.sort(allLocations, (l1, l2) -> l1.getTitle().compareTo(l2.getTitle()));

                FavoriteLocationSelectAdapter adapter = new FavoriteLocationSelectAdapter(getBaseActivity(), allLocations, new FavoriteLocationSelectAdapter.Callback() {
                    @Override
                    public void onTouchRow(Location touchedLocation, ImageView heartView, String actionTag) {
                        // Taps are ignored while a save is in progress. The adapter's action tag
                        // decides whether the id is removed or added.
                        if(isItemsClickable) {
                            if (actionTag.equals(REMOVE_FAVORITE_TAG)) {

                                for (int i = 0; i < mSelectedLocations.size(); i++) {
                                    if (mSelectedLocations.get(i) == touchedLocation.getId()) {
                                        mSelectedLocations.remove(i);
                                    }
                                }

                            } else if (actionTag.equals(ADD_FAVORITE_TAG)) {

                                mSelectedLocations.add(touchedLocation.getId());

                            }
                        }
                    }
                });
                mBinding.scrLocationsList.setAdapter(adapter);
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Activity scope gives this screen the same favorites LiveData that the clubs list
        // observes.
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        mSelectedLocations = new ArrayList<>();
        mAllLocations = new ArrayList<>();

        //get all favorite locations
        mFavoritesViewModel.getFavoriteLocations().observe(this, favoriteLocations -> {
            // Each non-null emission replaces the whole selection, so taps made before a later
            // emission are discarded.
            if (favoriteLocations != null) {
                mSelectedLocations.clear();
                for (FavoriteLocation loc : favoriteLocations) {
                    mSelectedLocations.add(loc.getLocationId());
                }
            }
        });
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_favorite_clubs_select);
    }
}
