/*
 * Lists a profile's favorite clubs (locations), sorted by title, with an empty flag on the
 * binding. Data reaches the list in two hops. The database query for the profile writes each
 * non-null result into favoriteLocations on the activity-scoped FavoritesViewModel, and the list
 * observes parseFavoriteLocations from that view model. FavoriteClubsSelectFragment writes to the
 * same view-model LiveData when it runs in the same activity, so its saves also reach this list.
 * Row taps open location details, icon taps start a call when the location has a phone, and text
 * taps show a capacity counter dialog.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.FavoriteLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteClubsListFragment extends BaseFragment<FragmentFavoriteClubsListBinding> {

    private FavoriteLocationListAdapter mAdapter;
    private List<Location> mFavoriteLocations;
    private FavoritesViewModel mFavoritesViewModel;
    /**
     * Read in initViews to choose the profile: the auth data's profile id when true, otherwise the
     * selected profile id. It must be set before initViews runs.
     */
    private boolean isFromMainMenu;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Scoped to the activity so that this list and the select screen share one favorites
        // LiveData.
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        mFavoriteLocations = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_clubs_list;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.recyclerViewClubsList.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewClubsList.setLayoutManager(lm);
        mAdapter = new FavoriteLocationListAdapter(getBaseActivity(), mFavoriteLocations, new BaseLocationListAdapter.Callback() {
            @Override
            public void onTouchRow(Location location) {
                Bundle bundle = new Bundle();
                // The tapped location's id goes to the details fragment as an argument under
                // KEY_LOCATION_ID.
                bundle.putInt("KEY_LOCATION_ID", location.getId());
                replaceFragment(LocationDetailsFragment.class.getName(), bundle, true);
            }

            @Override
            public void onClickIcon(Location location, ImageView heart) {
                // A location without a phone falls back to the same navigation as a row tap.
                if (location.getPhone() != null) {
                    PermissionsUtil.requestCallPhonePermission(getActivity(), location.getPhone());
                } else {
                    onTouchRow(location);
                }
            }

            @Override
            public void onClickText(Location location, TextView textView) {
                // The dialog is created with no arguments about the tapped location and is shown
                // with a null tag.
                ClubCapacityCounterModalDialogFragment clubCapacityCounterModalDialogFragment = new ClubCapacityCounterModalDialogFragment();
                clubCapacityCounterModalDialogFragment.show(getFragmentManager(), null);
            }

            /**
             * Non-use.
             */
            @Override
            public void onHeartIconClick(Location location, ImageView heartImageView, String actionTag) {

            }


        });

        if (mFavoritesViewModel.getFavoriteLocations().getValue() != null) {
            mFavoritesViewModel.parseFavoriteLocations();
        }
        mBinding.recyclerViewClubsList.setAdapter(mAdapter);

        // Drops earlier observers from this fragment before observing again, so a rebuilt view
        // does not sort and set the list twice.
        mFavoritesViewModel.parseFavoriteLocations().removeObservers(this);
        mFavoritesViewModel.parseFavoriteLocations().observe(this, locations -> {
            // Null and empty results both count as empty; in those cases the adapter is left
            // unchanged.
            mBinding.setIsEmpty(locations == null || locations.isEmpty());
            mBinding.executePendingBindings();
            if(locations != null && !locations.isEmpty() && mAdapter != null) {
                // Sorts the delivered list in place using String.compareTo, which is
                // case-sensitive. For example, "Zeta" sorts before "alpha" because uppercase
                // letters come first.
                Collections.sort(locations, (l1, l2) -> l1.getTitle().compareTo(l2.getTitle()));
                mAdapter.setLocations(locations);
            }
        });

        int selectProfId;
        if(isFromMainMenu){
            selectProfId = AppAdapter.prefs().getAuthData().getProfileId();
        }else{
            selectProfId= AppAdapter.prefs().getSelectedProfileId();
        }

        // Null results are skipped, so the view model keeps its last favorites. Each non-null
        // result flows on to the observer above through the view model.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocations(selectProfId).observe(this, favoriteLocations -> {
            if (favoriteLocations != null) {
                mFavoritesViewModel.getFavoriteLocations().setValue(favoriteLocations);
            }
        });
    }

    public void setFromMainMenu(boolean isFromMainMenu){
        this.isFromMainMenu = isFromMainMenu;
    }
}
