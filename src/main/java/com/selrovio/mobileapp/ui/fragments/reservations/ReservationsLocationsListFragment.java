/*
 * Lets the user pick which locations a reservation search covers. Reservation locations from the
 * shared view model are matched by id to locally stored Location records, then shown with
 * favorites first and the rest by title. Tapping a row's icon adds it to or removes it from
 * mChosenLocations, starting from the selection restored in initData. Okay maps the choices back
 * to ReservationLocation objects by id, stores them in the view model and pops back to the search
 * screen.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.ReservationsLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.databinding.FragmentReservationsSelectListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReservationsLocationsListFragment extends BaseToolbarFragment<FragmentReservationsSelectListBinding> {

    private ReservationsViewModel mReservationsViewModel;
    private ReservationsLocationListAdapter mAdapter;
    /**
     * The rows on display. It is rebuilt on every reservation-locations emission.
     */
    private List<Location> mLocations;
    /**
     * The current selection. Icon taps edit it in place.
     */
    private List<Location> mChosenLocations;
    /**
     * The latest reservation locations from the view model. Okay uses them to map choices back.
     */
    private List<ReservationLocation> mReservationLocations;

    @Override
    protected String getTitle() {
        return getString(R.string.select_locations);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_select_list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuOkay) {
            List<ReservationLocation> chosenReservationLocation = new ArrayList<>();
            // The result follows the order of the selection. A chosen location that has no
            // matching reservation location is dropped.
            for (Location location : mChosenLocations) {
                for (ReservationLocation reservationLocation : mReservationLocations) {
                    if (location.getId() == reservationLocation.getId()) {
                        chosenReservationLocation.add(reservationLocation);
                        break;
                    }
                }
            }

            mReservationsViewModel.getChosenLocations().setValue(chosenReservationLocation);
            // Pops back to the search fragment by its tag.
            mActivity.popFrag(mActivity.mCurrentTab, ReservationsSearchFragment.class.getName());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mLocations = new ArrayList<>();
        // Runs after the view model is assigned, because it reads the view model's current
        // selection.
        mChosenLocations = getChosenLocations();
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // Each reservation location is matched by id to a stored Location, and ones with no
        // stored record are skipped.
        mReservationsViewModel.getReservationLocations().observe(this, reservationLocations -> {
            if (reservationLocations != null) {
                this.mReservationLocations = reservationLocations;
                mLocations.clear();
                // All stored locations are read synchronously on each emission, and the list is
                // rebuilt in reservation-location order before sorting.
                List<Location> allLocations = AppAdapter.database().locationDao().getAllSync();
                for (ReservationLocation reservationLocation : reservationLocations) {
                    for (Location location : allLocations) {
                        if (reservationLocation.getId() == location.getId()) {
                            mLocations.add(location);
                            break;
                        }
                    }
                }
                initAdapter();
            }
        });
    }

    private void initAdapter() {
        // Removing first keeps a new emission of reservation locations from adding a second
        // favorites observer.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId())
                .removeObservers(this);
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId())
                .observe(this, favorites -> {
            if (favorites != null) {
                sortLocations(mLocations, favorites);
                setAdapter(favorites);
            }
        });
    }

    private void sortLocations(List<Location> list, List<Integer> favorites) {
        // Favorites come first, and each group is ordered by title with String.compareTo, which is
        // case-sensitive. Example: with favorite ids {2} and locations 1 "Beta", 2 "Zeta", 3
        // "Alpha", the order is Zeta, Alpha, Beta.
        Collections.sort(list, (o1, o2) -> {
            boolean containsId1 = favorites.contains(o1.getId());
            boolean containsId2 = favorites.contains(o2.getId());

            if (containsId1 == containsId2) {
                return o1.getTitle().compareTo(o2.getTitle());
            } else {
                return containsId1 ? -1 : 1;
            }
        });
    }

    private void setAdapter(List<Integer> favorites) {

        // A new adapter is built on each favorites emission. It starts empty and is filled by
        // setData below.
        mAdapter = new ReservationsLocationListAdapter(getBaseActivity(), new ArrayList<>(), new BaseLocationListAdapter.Callback() {
            @Override
            public void onClickText(Location location, TextView textView) {
                // Tapping a row's text opens the capacity dialog, whichever location was tapped.
                ClubCapacityCounterModalDialogFragment dialog = new ClubCapacityCounterModalDialogFragment();
                dialog.show(getFragmentManager(), null);
            }

            @Override
            public void onClickIcon(Location location, ImageView imageView) {
                // Membership relies on Location.equals. A selected icon gets the active oval
                // tinted with the primary color, and an unselected one gets the inactive oval.
                if (!mChosenLocations.contains(location)) {
                    Drawable drawable = ResourceUtil.getDrawable(R.drawable.locations_active_oval);
                    mChosenLocations.add(location);
                    drawable.setTint(ResourceUtil.getColor(R.color.colorPrimary));
                    imageView.setBackground(drawable);
                } else {
                    mChosenLocations.remove(location);
                    imageView.setBackground(AppAdapter.resources().getDrawable(R.drawable.locations_inactive_oval));
                }
            }

            @Override
            public void onTouchRow(Location location) {

            }

            @Override
            public void onHeartIconClick(Location location, ImageView imageView, String imageViewTagOn) {

            }
        });
        // The adapter receives the sorted list and the favorite ids.
        mAdapter.setData(mLocations, favorites);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the view model's selection as stored Location records, ordered as in the database.
     * It is empty when the view model holds no selection.
     */
    private List<Location> getChosenLocations() {
        List<Location> chosenLocations = new ArrayList<>();
        List<Location> allLocations = AppAdapter.database().locationDao().getAllSync();
        List<ReservationLocation> selectedReservationLocation = mReservationsViewModel.getChosenLocations().getValue();
        if (selectedReservationLocation != null) {
            for (Location location : allLocations) {
                for (ReservationLocation reservationLocation : selectedReservationLocation) {
                    if (location.getId() == reservationLocation.getId()) {
                        chosenLocations.add(location);
                        break;
                    }
                }
            }
        }

        return chosenLocations;
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
