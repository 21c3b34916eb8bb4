/*
 * Shows one location's detail screen. It picks the location whose id comes in the
 * "KEY_LOCATION_ID" argument from the locally stored location list, then fills an image slider,
 * navigation links, work hours, contact rows and a description. When the app has more than one
 * location, a user is signed in and favorites are enabled, a star menu item toggles the location
 * in the selected profile's favorites. The id list mLocationIds is loaded from the local favorites
 * table and edited before the request is sent through the activity-scoped FavoritesViewModel. On
 * success the result is written back to the view model and the table; on error the edit is undone.
 * The navigation links replace the current tab's screens with program, class, reservation, package
 * or try-us screens tied to this location.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.LocationDetailsContactsAdapter;
import com.selrovio.mobileapp.adapters.location.LocationDetailsImagePagerAdapter;
import com.selrovio.mobileapp.adapters.location.LocationDetailsLinksAdapter;
import com.selrovio.mobileapp.adapters.location.LocationDetailsWorkhoursAdapter;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.data.location.LocationWorktime;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.databinding.FragmentLocationDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.activity.LocationPhotoActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.IntentUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.TryUsViewModel;

import java.util.ArrayList;
import java.util.List;

public class LocationDetailsFragment extends BaseToolbarFragment<FragmentLocationDetailsBinding> {

    /**
     * Full location list from the latest emission of locationDao().getAll(). It is null until the
     * first non-null list arrives, and the favorite success handler returns early while it is
     * null.
     */
    private List<Location> mLocations;
    /**
     * Location whose id matches the argument. It stays null when the argument is 0 or no id
     * matches, and every later step that shows details is skipped in that case.
     */
    private Location mLocation;
    /**
     * Editable ids of the profile's favorite locations. The whole list is sent as the new favorite
     * set, so it must hold every favorite, not only this location. getFavoriteLocations replaces
     * it with a fresh list each time it runs.
     */
    private List<Integer> mLocationIds;
    /**
     * Set only when the star menu is inflated. While it is null, updateStarIcon does nothing.
     */
    private Menu mMenu;
    /**
     * Flipped only when the server reports success, not at tap time, so the star never shows an
     * unconfirmed state.
     */
    private boolean mIsFavourite;
    private FavoritesViewModel mFavoritesViewModel;
    /**
     * Set on tap and cleared by both the SUCCESS and ERROR branches. LOADING leaves it set, so
     * taps stay ignored for the whole request.
     */
    private boolean isProcessing; //prevent double click for star

    @Override
    protected String getTitle() {
        // Empty until the location is resolved. onResume copies this value into the toolbar.
        return mLocation == null ? "" : mLocation.getTitle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The same three-part condition also gates favorite loading in getFavoriteData and
        // onResume, so the id list is only read where the star can exist.
        if (!AppAdapter.prefs().isSingleLocation() && AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
            inflater.inflate(R.menu.location_details_star_menu, menu);
            ResourceUtil.colorMenuItem(menu, R.color.heart_fill);
            // Keeping the menu lets the favorite loader change the icon later. Calling
            // updateStarIcon now shows whatever state is already known.
            mMenu = menu;
            updateStarIcon();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id list is edited before the request so the array sent is the full new set. For
        // example, with favorites [3, 7], adding location 5 sends [3, 7, 5], and removing 7 sends
        // [3].
        if (item.getItemId() == R.id.locationMenuStar) {
            if (!isProcessing) {
                // Disables every descendant of the container so links and contact rows cannot
                // start navigation mid-request.
                setAllViewsEnabled(false, mBinding.linearLayoutContainer);
                isProcessing = true;
                if (mIsFavourite) {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_unfavorite_location);
                    // The Integer cast selects List.remove(Object), so the id value is removed
                    // rather than the element at that index.
                    mLocationIds.remove((Integer) mLocation.getId());
                    sendFavoriteLocations(false);
                } else {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_location);
                    mLocationIds.add(mLocation.getId());
                    sendFavoriteLocations(true);
                }
            }
            // The tap is reported as handled even when it is ignored because a request is pending.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateStarIcon() {
        // Both states use the same tint; only the filled or unfilled shape changes.
        Drawable resIcon = mIsFavourite
                ? ResourceUtil.getDrawableWithTint(R.drawable.heart_filled, R.color.heart_fill)
                : ResourceUtil.getDrawableWithTint(R.drawable.heart_unfilled, R.color.heart_fill);
        // The icon always goes on the first item of the stored menu. Nothing happens when no menu
        // is stored or the menu is empty.
        if (mMenu != null && mMenu.size() != 0 && mMenu.getItem(0) != null) {
            mMenu.getItem(0).setIcon(resIcon);
        }
    }

    /**
     * Walks the subtree depth first, so nested children are changed too. The passed group itself
     * keeps its own enabled state.
     */
    private void setAllViewsEnabled(boolean enabled, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setAllViewsEnabled(enabled, (ViewGroup) child);
            }
        }
    }

    private void sendFavoriteLocations(boolean isSettingFavourite) {
        //drop observers left from a previous request
        mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
        // A null value is ignored. Both final branches reset the data to null, because LiveData
        // hands its current value to a new active observer; without the reset, the next request's
        // observer would first replay this old result.
        mFavoritesViewModel.getSendFavoriteLocationsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        //check if locations are loaded
                        if (mLocations == null) return;
                        // Example: a star that was unfilled becomes filled here, after the server
                        // has accepted the list.
                        mIsFavourite = !mIsFavourite;
                        updateStarIcon();
                        hideToolbarProgress();
                        // Only locations present in mLocations are kept. With ids [3, 9] and only
                        // location 3 loaded, just location 3 is published and stored.
                        List<FavoriteLocation> favorites = new ArrayList<>();
                        for (Location location : mLocations) {
                            if (mLocationIds.contains(location.getId())) {
                                favorites.add(new FavoriteLocation(location, AppAdapter.prefs().getSelectedProfileId()));
                            }
                        }
                        // Publishes the new favorites through the shared view model, then clears
                        // the profile's table and refills it, so the table mirrors the list just
                        // sent.
                        mFavoritesViewModel.getFavoriteLocations().setValue(favorites);
                        AppAdapter.database().favoriteLocationDao().clearTable(AppAdapter.prefs().getSelectedProfileId());
                        AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(favorites);
                        //stop observer
                        AppAdapter.database().locationDao().getAll().removeObservers(getBaseActivity());
                        //clear data
                        mFavoritesViewModel.getSendFavoriteLocationsData().setValue(null);
                        //return click ability
                        setAllViewsEnabled(true, mBinding.linearLayoutContainer);
                        //lock can be open
                        isProcessing = false;
                        // The confirmation dialog appears only after a successful add, never after
                        // a removal.
                        if (isSettingFavourite)
                            setAsFavouriteDialog();
                        break;
                    // Only shows progress. The lock and disabled views stay as they are until
                    // SUCCESS or ERROR arrives.
                    case LOADING:
                        showToolbarProgress();
                        break;
                    // Undoes the optimistic edit from the tap. mIsFavourite is untouched, so the
                    // star keeps its old state. For example, a failed add of 5 turns [3, 7, 5]
                    // back into [3, 7]. A failed removal of 3 from [3, 7] leaves [7, 3], the same
                    // ids in a different order.
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        //restore the local list to its state before the request
                        if (isSettingFavourite) {
                            mLocationIds.remove((Integer) mLocation.getId());
                        } else {
                            mLocationIds.add(mLocation.getId());
                        }
                        //clear data
                        mFavoritesViewModel.getSendFavoriteLocationsData().setValue(null);
                        //return click ability
                        setAllViewsEnabled(true, mBinding.linearLayoutContainer);
                        //lock can be open
                        isProcessing = false;
                        break;
                }
            }
        });
        // Starts the request with the stored token, the selected profile and the whole id list as
        // an array of exactly its size. The observer above must already be attached when this
        // runs.
        mFavoritesViewModel.updateFavoriteLocations(
                AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(),
                mLocationIds.toArray(new Integer[mLocationIds.size()])
        );
    }

    /**
     * Replaces the id list at once with an empty one, then reads the selected profile's favorites
     * from the local database a single time. The observer removes itself on the first value. If
     * the location is not resolved yet, the list stays empty and the star is left as it was.
     */
    private void getFavoriteLocations() {
        mLocationIds = new ArrayList<>();
        final LiveData<List<FavoriteLocation>> ld = AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId());
        ld.observe(this, favorites -> {
            ld.removeObservers(this);
            mLocationIds.clear();

            if (favorites == null || mLocation == null)
                return;

            for (FavoriteLocation favorite : favorites) {
                mLocationIds.add(favorite.getLocationId());
            }
            // Example: stored favorites [3, 7] on location 7 give a filled star; on location 5
            // they give an unfilled one.
            mIsFavourite = mLocationIds.contains(mLocation.getId());
            updateStarIcon();
        });
    }

    /**
     * Shows the confirmation dialog in the child fragment manager, unless a fragment with the same
     * tag is already visible.
     */
    private void setAsFavouriteDialog() {
        Bundle args = new Bundle();
        LocationConfirmationDialogFragment locationConfirmationFragment = new LocationConfirmationDialogFragment(mActivity.getCurrentVisibleFragment());
        locationConfirmationFragment.setArguments(args);
        locationConfirmationFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        Fragment prev = fm.findFragmentByTag("SELECT_DURATION_DIALOG_TAG");
        if (prev != null && prev.isVisible())
            return;

        locationConfirmationFragment.show(fm, "SELECT_DURATION_DIALOG_TAG");
        // Commits the show transaction now instead of later, so the check below can find the
        // dialog if it has been built, and the dismiss listener can be attached to it.
        fm.executePendingTransactions();
        if (locationConfirmationFragment.getDialog() != null) {
            locationConfirmationFragment.getDialog().setOnDismissListener(dialog -> locationConfirmationFragment.dismiss());
        }
    }

    @Override
    public void onDestroy() {
        // The view model belongs to the activity, so its data outlives this fragment. The received
        // favorites value is reset so it is not handed to the next observer.
        super.onDestroy();
        //remove setted value
        mFavoritesViewModel.getReceivedFavoriteLocationsData().setValue(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Taking the view model from the activity shares the favorites data with other screens in
        // the same activity.
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        getFavoriteData();
    }

    private void getFavoriteData() {
        // The observer is never removed here, so every later emission of the location table
        // repeats the whole setup: it re-resolves the location, reloads favorites and rebuilds the
        // adapters.
        AppAdapter.database().locationDao().getAll().observe(LocationDetailsFragment.this, locations -> {
            if (locations != null) {
                LocationDetailsFragment.this.mLocations = locations;

                // Requires arguments to be set. An id of 0 only stores the list and shows no
                // details.
                if (getArguments().getInt("KEY_LOCATION_ID") == 0) {
                    return;
                }

                // Linear search by id. When nothing matches, mLocation keeps the value it already
                // had, which is null on the first run.
                for (Location location : mLocations) {
                    if (getArguments().getInt("KEY_LOCATION_ID") == location.getId()) {
                        mLocation = location;
                        break;
                    }
                }

                // Favorites are loaded after mLocation is set, because the loader needs it to
                // decide the star state.
                if (!AppAdapter.prefs().isSingleLocation() && AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
                    getFavoriteLocations();
                }

                if (mLocation != null) {
                    if (getActivity() != null)
                        getActivity().setTitle(mLocation.getTitle());
                    initImageSlider(mLocation.getImages());
                    initPageLinks();
                    initWorkHours(mLocation.getWorktime());
                    initContacts(mLocation);
                    // With no description, the text view is hidden and the root takes the divider
                    // color.
                    if (mLocation.getDescription() == null) {
                        mBinding.scrLocationDetailsDescr.setVisibility(View.GONE);
                        mBinding.getRoot().setBackgroundColor(AppAdapter.resources().getColor(R.color.divider));
                    } else {
                        mBinding.scrLocationDetailsDescr.setText(mLocation.getDescription());
                        mBinding.scrLocationDetailsDescr.setVisibility(View.VISIBLE);

                    }
                    // Reads the location table synchronously. The capacity button is shown only
                    // when exactly one location exists and the capacity counter preference is on.
                    List<Location> allSync = AppAdapter.database().locationDao().getAllSync();
                    if(allSync != null && allSync.size() == 1) {
                        mBinding.viewClubCapacity.setText(getActivity().getResources().getString((R.string.view_club_capacity)));
                        mBinding.viewClubCapacity.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                        mBinding.viewClubCapacity.setClickable(true);
                        if(AppAdapter.prefs().isCapacityCounter()) {
                            mBinding.viewClubCapacity.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewClubCapacity.setVisibility(View.GONE);
                        }
                        mBinding.viewClubCapacity.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The preference is checked again at click time. If it has been
                                // turned off, the button hides itself. Otherwise the host is cast
                                // to StartActivity, which must be the hosting activity.
                                if(AppAdapter.prefs().isCapacityCounter()) {
                                    if(AppAdapter.prefs().isCapacityCounter()) {
                                        ((StartActivity)getActivity()).initCapacityCounter();
                                    }
                                } else {
                                    mBinding.viewClubCapacity.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        mBinding.viewClubCapacity.setVisibility(View.GONE);
                    }
                }
                // The dividers are shown for every non-null list, even when no location matched.
                mBinding.dividerLocationDetails.setVisibility(View.VISIBLE);
                mBinding.dividerGrid.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds up to three rows in the order address, phone, email, leaving out any that are absent.
     * A null phone or email becomes an empty string, which makes its builder return null. The
     * click listeners index the same items list the adapter holds, so positions line up.
     */
    private void initContacts(Location location) {
        final ArrayList<LocationContactsLink> items = new ArrayList<>();
        LocationContactsLink addressLinks = createAddressRow(location);
        if (addressLinks != null) {
            items.add(addressLinks);
        }
        LocationContactsLink phoneRows = createPhoneRow(location.getPhone() == null ? "" : location.getPhone());
        if (phoneRows != null) {
            items.add(phoneRows);
        }
        LocationContactsLink emailRow = createEmailRow(location.getEmail() == null ? "" : location.getEmail());
        if (emailRow != null) {
            items.add(emailRow);
        }

        LocationDetailsContactsAdapter contactAdapter = new LocationDetailsContactsAdapter(getActivity().getBaseContext(), items, mLocation.getDescription() != null);

        mBinding.scrLocationDetailsContacts.setAdapter(contactAdapter);

        mBinding.scrLocationDetailsContacts.setOnItemClickListener((parent, view, position, id) -> {
            if (items.get(position).getClick() != null) {
                items.get(position).getClick().run();
            }
        });
        // Reports the long press as handled only when the row has a long-click action.
        mBinding.scrLocationDetailsContacts.setOnItemLongClickListener((parent, view, position, id) -> {
            if (items.get(position).getLongClick() != null) {
                items.get(position).getLongClick().run();
                return true;
            } else
                return false;
        });
    }

    private void initWorkHours(List<LocationWorktime> worktimeHours) {
        // Work hours are shown only when the preference is on and the list is non-null and
        // non-empty. Otherwise the view is hidden.
        if (AppAdapter.prefs().isLocationHoursEnabled() && worktimeHours != null && !worktimeHours.isEmpty()) {
            mBinding.scrLocationDetailsWorkhours.setVisibility(View.VISIBLE);
            LocationDetailsWorkhoursAdapter workHoursAdapter = new LocationDetailsWorkhoursAdapter(getActivity().getBaseContext(), worktimeHours);

            mBinding.scrLocationDetailsWorkhours.setAdapter(workHoursAdapter);
        } else {
            mBinding.scrLocationDetailsWorkhours.setVisibility(View.GONE);
        }
    }

    private void initPageLinks() {
        final ArrayList<LocationDetailsLink> pageLinks = getPageLinks();
        LocationDetailsLinksAdapter pageLinksAdapter = new LocationDetailsLinksAdapter(getActivity().getBaseContext(), pageLinks);
        mBinding.scrLocationDetailsLinks.setAdapter(pageLinksAdapter);

        // Each tap runs the action of the link at that position in the list built by getPageLinks.
        mBinding.scrLocationDetailsLinks.setOnItemClickListener((parent, view, position, id) -> pageLinks.get(position).getAction().run());
    }

    /**
     * Keeps only non-null, non-empty image sources. For example, three images with one empty
     * source give two pages and a visible indicator. One page hides the indicator. No pages hide
     * both the slider and the indicator.
     */
    private void initImageSlider(List<LocationImage> locationImages) {
        ArrayList<String> images = new ArrayList<>();
        if (locationImages != null) {
            for (LocationImage locationImage : locationImages) {
                if (locationImage.getSrc() != null && locationImage.getSrc().length() > 0) {
                    images.add(locationImage.getSrc());
                }
            }
        }
        if (images.size() > 0) {
            LocationDetailsImagePagerAdapter adapter = new LocationDetailsImagePagerAdapter(images, this);
            mBinding.scrLocationDetailsSlider.setAdapter(adapter);
            mBinding.indicator.setViewPager(mBinding.scrLocationDetailsSlider);
            if (images.size() == 1) {
                mBinding.indicator.setVisibility(View.GONE);
            }
        } else {
            mBinding.scrLocationDetailsSlider.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Opens LocationPhotoActivity with the full url list and the index to start at.
     */
    public void showPhotoView(ArrayList<String> urls, int position) {
        final Intent intent = new Intent(getActivity().getBaseContext(), LocationPhotoActivity.class);
        intent.putExtra("EXTRA_URLS", urls);
        intent.putExtra("EXTRA_POSITION", position);
        startActivity(intent);
    }

    /**
     * TextUtil.isEmpty turns blank address lines into null. For example, lines "A" and "B" give
     * "A, B"; lines "A" and "" give "A". A tap opens the map with the full address and the
     * location, and a long press copies the address. Both actions log the same directions event.
     */
    private LocationContactsLink createAddressRow(Location location) {
        final String localAddress1 = TextUtil.isEmpty(location.getAddress1()) ? null : location.getAddress1();
        final String localAddress2 = TextUtil.isEmpty(location.getAddress2()) ? null : location.getAddress2();

        LocationContactsLink addressLinks = null;
        // An address row is created only when the first address line is non-empty. The second
        // line is appended when present.
        if (localAddress1 != null) {
            String address = localAddress1;
            if (localAddress2 != null && localAddress2.length() > 0) {
                address = address.concat(", " + localAddress2);
            }

            // Effectively final copy of the joined address, so the lambdas below can capture it.
            final String fullAddress = address;
            addressLinks = new LocationContactsLink(
                    address, R.drawable.location_detail_list,
                    () -> {
                        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_directions_to_location);
                        IntentUtil.goToMapView(getActivity(), fullAddress, location);
                    },
                    () -> {
                        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_directions_to_location);
                        IntentUtil.copyToClipboard(getActivity(), getString(R.string.location_details_address), fullAddress);
                    });
        }
        return addressLinks;
    }

    private LocationContactsLink createPhoneRow(String phone) {
        // An empty number yields no row. A tap goes through the call-permission request with the
        // number, and a long press copies it.
        if (phone.length() == 0) {
            return null;
        }

        return new LocationContactsLink(
                phone, R.drawable.phone_loc,
                () -> {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_call_location);
                    PermissionsUtil.requestCallPhonePermission(getActivity(), phone);
                },
                () -> {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_call_location);
                    IntentUtil.copyToClipboard(getActivity(), getString(R.string.location_details_phone), phone);
                });
    }

    private LocationContactsLink createEmailRow(String email) {
        // An empty address yields no row. A tap opens mail to the address, and a long press copies
        // it.
        if (email.length() == 0) {
            return null;
        }

        return new LocationContactsLink(
                email, R.drawable.mail_loc,
                () -> {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_email_location);
                    IntentUtil.openMail(getActivity(), email);
                },
                () -> {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_email_location);
                    IntentUtil.copyToClipboard(getActivity(), getString(R.string.location_details_email), email);
                });
    }

    /**
     * Builds the links in a fixed order: programs, classes, reservations, packages, try-us. Each
     * link is added only when its flag is on. The boolean argument is true exactly when some later
     * link in this order is also shown. For example, with only programs and packages on, programs
     * gets true and packages gets false. Try-us is last and always gets false.
     */
    private ArrayList<LocationDetailsLink> getPageLinks() {
        final ArrayList<LocationDetailsLink> links = new ArrayList<>();
        boolean locationClasses = AppAdapter.prefs().isClassesEnabled();
        boolean locationPackages = AppAdapter.prefs().isPackageEnabled();
        boolean locationPrograms = AppAdapter.prefs().isProgramsEnabled();
        ReservationFilter reservationFilter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        // Reservations need a signed-in user, the reservations preference, and a filter read
        // synchronously from the database that is non-null and has fields set.
        boolean locationReservations = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isReservationsEnabled() && reservationFilter != null && !reservationFilter.areFieldsNull();
        // Try-us requires a profile id of 0 and the try-us preference.
        boolean locationTryUs = AppAdapter.prefs().getProfileId() == 0 && AppAdapter.prefs().isTryUsEnabled();
        final String exploreMenuTitle = com.selrovio.mobileapp.data.MenuItem.EXPLORE.toString();
        if (locationPrograms) {
            final LocationDetailsLink locationLink = new LocationDetailsLink(
                    getString(
                            R.string.location_details_programs_title_dynamic,
                            AppAdapter.prefs().getProgramDisplayName()),
                    R.drawable.ic_programs,
                    R.color.locationDetailsPageLinkText,
                    R.color.white,
                    locationClasses || locationReservations || locationPackages || locationTryUs,
                    () -> {
                        // Sets this location as the only chosen location in ProgramsViewModel
                        // before the search screen is pushed. The bundle flag marks that the
                        // screen was opened from here. The tab is popped back to the dashboard
                        // before the new screen is pushed.
                        mActivity.clearTwinFragment(R.string.menu_programs, exploreMenuTitle);
                        ArrayList<Location> locations = new ArrayList<>();
                        locations.add(mLocation);
                        ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class).setChosenLocations(locations);
                        ((BaseFragmentActivity) getBaseActivity()).clearBackStack();

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("KEY_IS_FROM_LOCATION_DETAILS_SCREEN", true);

                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        ProgramsSearchFragment programsSearchFragment = new ProgramsSearchFragment();
                        programsSearchFragment.setArguments(bundle);
                        mActivity.pushFragments(mActivity.mCurrentTab, programsSearchFragment, true, true, "programSearchFragmentTag");
                    });
            links.add(locationLink);
        }

        if (locationClasses) {
            final LocationDetailsLink locationLink = new LocationDetailsLink(
                    getString(
                            R.string.location_details_group_ex_title_dynamic,
                            AppAdapter.prefs().getClassDisplayName()),
                    R.drawable.ic_classes,
                    R.color.locationDetailsPageLinkText,
                    R.color.white,
                    locationReservations || locationPackages || locationTryUs,
                    () -> {
                        // With a single location and an existing schedule screen, this only
                        // switches to the schedule tab and sets its tab value. Otherwise it clears
                        // the schedule tab, and after 300 ms on the main looper it pushes a fresh
                        // ScheduleFragment for this location.
                        final Fragment scheduleFragment = mActivity.getTopFragmentOnTab(com.selrovio.mobileapp.data.MenuItem.SCHEDULE.toString());
                        if (AppAdapter.prefs().isSingleLocation() && scheduleFragment != null) {
                            ((ScheduleFragment) scheduleFragment).setTabValue(AppAdapter.prefs().getClassDisplayName());
                            //open required tab
                            mActivity.tabsClickHandler(com.selrovio.mobileapp.data.MenuItem.SCHEDULE.getId());
                            //set correct menu item checked
                            mActivity.updateNavigationCheckedItem(com.selrovio.mobileapp.data.MenuItem.SCHEDULE.getId());
                        } else {
                            mActivity.clearTwinFragment(R.string.menu_classes, exploreMenuTitle);
                            mActivity.removeAllFrag(com.selrovio.mobileapp.data.MenuItem.SCHEDULE.toString());

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // The filter is reset before the chosen location is set, so the
                                // reset cannot wipe the location just chosen.
                                ViewModelProviders.of(getBaseActivity())
                                        .get(ScheduleClassesViewModel.class)
                                        .resetFilter();

                                List<Location> locations = new ArrayList<>();
                                locations.add(mLocation);
                                ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class).setChosenLocations(locations);

                                final Bundle bundle = new Bundle();
                                bundle.putInt("KEY_LOCATION_ID", mLocation.getId());
                                final ScheduleFragment fragment = new ScheduleFragment();
                                fragment.setArguments(bundle);

                                mActivity.pushFragments(com.selrovio.mobileapp.data.MenuItem.SCHEDULE.toString(), fragment, true, true, "scheduleFragmentTag");
                                mActivity.updateNavigationCheckedItem(com.selrovio.mobileapp.data.MenuItem.SCHEDULE.getId());

                            }, 300);
                        }
                    });
            links.add(locationLink);
        }

        if (locationReservations) {
            final LocationDetailsLink locationLink = new LocationDetailsLink(
                    getString(
                            R.string.location_details_booking_title_dynamic,
                            AppAdapter.prefs().getReservationsDisplayName()),
                    R.drawable.ic_reservation,
                    R.color.locationDetailsPageLinkText,
                    R.color.white,
                    locationPackages || locationTryUs,
                    () -> {
                        mActivity.clearTwinFragment(R.string.menu_reservation, exploreMenuTitle);
                        // Passes this location's id through ReservationsViewModel, marks the
                        // reservations menu item on StartActivity, then pops the tab to the
                        // dashboard and pushes the search screen.
                        ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class).getLocationIdRedirectedFrom().setValue(mLocation.getId());
                        ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
                        if (getActivity() != null)
                            ((StartActivity) getActivity()).selectSecondaryInvisibleMenuItem(com.selrovio.mobileapp.data.MenuItem.RESERVATIONS.getId());

                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsSearchFragment(), true, true, "reservationsSearchFragmentTag");
                    });
            links.add(locationLink);
        }

        if (locationPackages) {
            final LocationDetailsLink locationLink = new LocationDetailsLink(
                    getString(
                            R.string.location_details_packages_title_dynamic,
                            AppAdapter.prefs().getPackagesDisplayName()),
                    R.drawable.ic_packages,
                    R.color.locationDetailsPageLinkText,
                    R.color.white,
                    locationTryUs,
                    () -> {
                        ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
                        mActivity.clearTwinFragment(R.string.menu_packages, exploreMenuTitle);

                        Bundle bundle = new Bundle();
                        // The id is passed as a string, so 42 becomes "42", together with the
                        // location title.
                        bundle.putString("KEY_IS_FROM_LOCATION__ENTITY_ID", mLocation.getId() + "");
                        bundle.putString("KEY_IS_FROM_LOCATION__NAME", mLocation.getTitle());

                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        PackageListFragment packageSearchFragment = new PackageListFragment();
                        packageSearchFragment.setArguments(bundle);
                        mActivity.pushFragments(mActivity.mCurrentTab, packageSearchFragment, true, true, "packageListFragmentTag");
                    });
            links.add(locationLink);
        }

        if (locationTryUs) {
            final LocationDetailsLink tryUs = new LocationDetailsLink(getString(R.string.location_details_try_us_title),
                    R.drawable.like_location_details,
                    R.color.locationDetailsTryUsText,
                    R.color.locationDetailsTryUsBackground,
                    false,
                    () -> {
                        // Stores this location in TryUsViewModel. Unlike the other links, this one
                        // pushes onto the current tab without popping back to the dashboard.
                        ViewModelProviders.of(getBaseActivity()).get(TryUsViewModel.class).setDetailsLocation(mLocation);
                        ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
                        mActivity.pushFragments(mActivity.mCurrentTab, new TryUsFragment(), true, true, TryUsFragment.class.getName());
                    });
            links.add(tryUs);
        }

        return links;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_locations_details);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the toolbar title, which stays empty until the location is resolved. The
        // favorite ids are then re-read from the local table each time the screen resumes.
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (!AppAdapter.prefs().isSingleLocation() && AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
            getFavoriteLocations();
        }
    }
}
