/*
 * Lists all stored locations, with favourites first and then by title, and makes rows act in one
 * of four modes chosen by the launch arguments. From Try Us, tapping a location's icon picks one
 * location and returns. From Classes or Programs, icons toggle several locations, and the Okay
 * menu item hands them to that screen's view model. Otherwise rows open details, icons call the
 * location, and heart icons update the profile's favourites on the server and in the local
 * database. The mode flags, the selection lists and the favourite ids are fields shared by the
 * adapter callbacks, the observers and the menu handler.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.ClassLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.LocationsListAdapter;
import com.selrovio.mobileapp.adapters.location.ProgramLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.TryUsLocationListAdapter;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.clubcapacity.ClubCapacityCounterModalFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.TryUsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationsListFragment extends BaseToolbarFragment<FragmentLocationsListBinding> {
	/**
	 * These flags are read once in initData, and at most one of them is meant to be true; when all
	 * three are false the plain locations mode applies.
	 */
	private boolean isFromTryUs;
	private boolean isFromPrograms;
	private boolean isFromClasses;
	/**
	 * Holds the favourite location ids of the selected profile, edited locally by heart taps and
	 * then sent to the server as a whole.
	 */
	private List<Integer> mFavoriteLocationIds = new ArrayList<>();
	private List<Location> mAllLocations;
	/**
	 * Holds the working multi-selection for Classes and Programs, which starts as a copy of the
	 * view model's chosen locations.
	 */
	private List<Location> mAddLocations = new ArrayList<>();
	private List<Location> mChosenLocations;
	private FavoritesViewModel mFavoritesViewModel;
	/**
	 * Remembers the profile whose favourites are shown, so that onResume can tell when another
	 * profile has been selected.
	 */
	private int mSelectedProfileUserId = 0;
	private LiveData<List<Integer>> mFavoriteLocationIdsLiveData = null;
	
	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Only the multi-select modes get the Okay item, since a Try Us pick returns at once and
		// the plain mode has nothing to confirm.
		if (isFromPrograms || isFromClasses) {
			inflater.inflate(R.menu.okay_menu, menu);
			ResourceUtil.colorMenuItem(menu, R.color.black);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menuOkay:
				if (isFromClasses) {
					// The activity-scoped view model outlives this fragment, so the chosen list is
					// still there when the classes search screen it pops back to reads it.
					ViewModelProviders.of(getBaseActivity())
						.get(ClassesViewModel.class)
						.setChosenLocations(mAddLocations);
					mActivity.popFrag(
						mActivity.mCurrentTab,
						ClassesSearchFragment.class.getName()
					);
				}
				else if (isFromPrograms) {
					ViewModelProviders.of(getBaseActivity())
						.get(ProgramsViewModel.class)
						.setChosenLocations(mAddLocations);
					// The Programs screen is also told that the new value comes from this chooser.
					ViewModelProviders.of(getBaseActivity())
						.get(ProgramsViewModel.class)
						.getIsFromLocationChoose()
						.setValue(true);
					mActivity.popFrag(
						mActivity.mCurrentTab,
						ProgramsSearchFragment.class.getName()
					);
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// A missing argument bundle or key leaves a flag false, which falls through to the plain
		// locations mode.
		if (getArguments() != null) {
			isFromTryUs = getArguments().getBoolean("KEY_REDIRECTED_FROM_TRY_US");
			isFromPrograms = getArguments().getBoolean("KEY_REDIRECTED_FROM_PROGRAMS");
			isFromClasses = getArguments().getBoolean("KEY_REDIRECTED_FROM_CLASSES");
		}
		
		if (isFromClasses) {
			ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity())
				.get(ClassesViewModel.class);
			if (classesViewModel.getChosenLocations().getValue() != null) {
				mChosenLocations = classesViewModel.getChosenLocations().getValue();
				// The earlier selection is copied into the working list, so pressing Okay without
				// changes keeps it, and taps do not edit the view model's list directly.
				mAddLocations.addAll(mChosenLocations);
			}
		}
		else if (isFromPrograms) {
			ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity())
				.get(ProgramsViewModel.class);
			if (programsViewModel.getChosenLocations().getValue() != null) {
				mChosenLocations = programsViewModel.getChosenLocations().getValue();
				mAddLocations.addAll(mChosenLocations);
			}
		}
	}
	
	@Override
	protected String getTitle() {
		// Try Us is checked first, so it wins if several flags are set: a single-pick title, then
		// a plural title for the multi-select modes, else the plain title.
		return isFromTryUs ?
			getString(R.string.select_location) :
			isFromPrograms || isFromClasses ?
				getString(R.string.select_locations) :
				getString(R.string.locations);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		mSelectedProfileUserId = AppAdapter.prefs().getSelectedProfileId();
		mBinding.scrLocationsList.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
		mBinding.scrLocationsList.setLayoutManager(linearLayoutManager);
		getFavoriteData();
	}
	
	private void getFavoriteData() {
		LiveData<List<Location>> liveDataAllLocations = AppAdapter
			.database().locationDao()
			.getAll();
		// The observer removes itself on the first emission, so the list is loaded once; later
		// favourite changes come through getFavoritesData instead.
		liveDataAllLocations.observe(this,allLocations -> {
			liveDataAllLocations.removeObservers(this);
			if (allLocations != null) {
				mAllLocations = allLocations;
				// Favourites are only looked up when the user is logged in and the feature is on;
				// otherwise the list is sorted with an empty id list, which gives a plain title
				// order.
				if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()){
					getFavoritesData(allLocations);
				} else {
					List<Location> locationList = new ArrayList<>();
					locationList.addAll(sortLocations(allLocations, new ArrayList<>()));
					setAdapter(locationList, null);
				}
			}
		});
	}
	
	/**
	 * A new adapter is built on every call, which happens again each time the favourite ids emit.
	 */
	private void setAdapter(List<Location> locationList, List<Integer> favoriteIdsList) {
		BaseLocationListAdapter baseLocationListAdapter;

		if (isFromClasses) {
			baseLocationListAdapter = new ClassLocationListAdapter(
				getBaseActivity(), locationList, getCallBack());
		} else if (isFromPrograms) {
			baseLocationListAdapter = new ProgramLocationListAdapter(
				getBaseActivity(), locationList, getCallBack());
		} else if (isFromTryUs) {
			baseLocationListAdapter = new TryUsLocationListAdapter(
				getBaseActivity(), locationList, getCallBack());
		} else {
			// The favourites view model is only fetched in this plain mode, and
			// sendFavoriteLocations relies on it.
			mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
			baseLocationListAdapter = new LocationsListAdapter(
				getBaseActivity(), locationList, getCallBack(), LocationsListAdapter.class.getName());
		}
		if (favoriteIdsList != null) {
			baseLocationListAdapter.setFavouriteLocationsIds(favoriteIdsList);
		}
		mBinding.scrLocationsList.setAdapter(baseLocationListAdapter);
	}
	
	private void getFavoritesData(List<Location> allLocations) {
		// An observer left from an earlier call (for example, for another profile) is removed
		// first, so only the current profile's ids drive the list.
		if (mFavoriteLocationIdsLiveData != null) {
			mFavoriteLocationIdsLiveData.removeObservers(this);
			mFavoriteLocationIds = new ArrayList<>();
		}
		mFavoriteLocationIdsLiveData = AppAdapter.database()
			.favoriteLocationDao()
			.getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId());
		
		mFavoriteLocationIdsLiveData
			.observe(this,favoriteIdsList -> {
				if (favoriteIdsList != null) {
					mFavoriteLocationIds = new ArrayList<>();
					mFavoriteLocationIds.addAll(favoriteIdsList);
					List<Location> locationList = new ArrayList<>();
					locationList.addAll(sortLocations(allLocations, favoriteIdsList));
					setAdapter(locationList, favoriteIdsList);
				}
			});
	}
	
	/**
	 * The list is sorted in place and the same list is returned. For example, with favourites [5]
	 * and locations A (id 3), B (id 5), C (id 1), the result is B, A, C: the favourite comes
	 * first, then the rest by title.
	 */
	private List<Location> sortLocations(List<Location> list, List<Integer> favoriteIdsList) {
		Collections.sort(list, (o1,o2) -> {
			boolean o1FavoriteStatus = favoriteIdsList.contains(o1.getId());
			boolean o2FavoriteStatus = favoriteIdsList.contains(o2.getId());
			if (o1FavoriteStatus == o2FavoriteStatus){
				return o1.getTitle().compareTo(o2.getTitle());
			} else {
				return o1FavoriteStatus ? -1 : 1;
			}
		});
		return list;
	}
	
	private BaseLocationListAdapter.Callback getCallBack() {
		return new BaseLocationListAdapter.Callback() {
			@Override
			public void onTouchRow(final Location location) {
				// Row taps only open the details screen in the plain mode, and the selection modes
				// ignore them.
				if (!isFromTryUs && !isFromPrograms && !isFromClasses) {
					int locationId = location.getId();
					Bundle bundle = new Bundle();
					bundle.putInt("KEY_LOCATION_ID", locationId);
					LocationDetailsFragment locationDetailsFragment = new LocationDetailsFragment();
					locationDetailsFragment.setArguments(bundle);
					mActivity.pushFragments(
						mActivity.mCurrentTab,
						locationDetailsFragment,
						true,
						true,
						"locationDetailsFragmentTag"
					);
				}
			}
			
			@Override
			public void onClickIcon(final Location location, ImageView imageView) {
				if (isFromTryUs) {
					// The single choice goes to the Try Us view model, and the fragment pops
					// straight back to that screen.
					ViewModelProviders.of(getBaseActivity())
						.get(TryUsViewModel.class)
						.setChosenLocation(location);
					mActivity.popFrag(mActivity.mCurrentTab, TryUsFragment.class.getName());

				}
				else if (isFromPrograms || isFromClasses) {
					if (mChosenLocations == null) {
						mChosenLocations = new ArrayList<>();
					}
					if (mAddLocations == null) {
						mAddLocations = new ArrayList<>();
					}
					// The icon's selected state records whether this row is in the working
					// selection: a tap on an unselected icon adds the location and draws the
					// active oval, and a tap on a selected icon removes it and greys the icon.
					if (!imageView.isSelected()) {
						mAddLocations.add(location);
						imageView.setBackground(
							AppAdapter.resources().getDrawable(R.drawable.locations_active_oval)
						);
						ResourceUtil.applyPrimaryColorTintToView(imageView);
						imageView.setSelected(true);
					}
					else if (imageView.isSelected()) {
						mAddLocations.remove(location);
						imageView.setBackground(
							AppAdapter.resources().getDrawable(R.drawable.locations_inactive_oval)
						);
						imageView.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.inactive)));
						imageView.setSelected(false);
					}
				}
				else {
					// A location with a phone number is logged and then goes through the
					// call-permission request, and one without falls back to its details screen.
					if (location.getPhone() != null) {
						AnalyticsUtil.logSimpleEvent(
							getActivity(), R.string.analytics_event_call_location);
						PermissionsUtil.requestCallPhonePermission(getActivity(), location.getPhone());
					}
					else {
						onTouchRow(location); // If phone is null then perform onTouchRow
					}
				}
			}
			
			@Override
			public void onClickText(final Location location, TextView valueTextView) {
				// Any row's text opens the club capacity modal, and the location passed in is not
				// used.
				mActivity.pushFragments(
					mActivity.mCurrentTab,
					new ClubCapacityCounterModalFragment(),
					true,
					true,
					ClubCapacityCounterModalFragment.class.getName()
				);
			}
			
			@Override
			public void onHeartIconClick(Location location, ImageView imageView, String className) {
				// Hearts are only handled when the tap came from the plain list adapter.
				if (className.equals(LocationsListAdapter.class.getName())) {
					if (mFavoriteLocationIds.contains(location.getId())) {
						// The id is boxed so that List.remove removes that value and not the
						// element at that index.
						mFavoriteLocationIds.remove(Integer.valueOf(location.getId()));
						sendFavoriteLocations(false);
					}
					else {
						mFavoriteLocationIds.add(location.getId());
						sendFavoriteLocations(true);
					}
				}
			}
			
		};
	}
	
	private void getAllLocations() {
		LiveData<List<Location>> liveDataAllLocations = AppAdapter
			.database().locationDao()
			.getAll();
		liveDataAllLocations.observe(this, locations -> {
			if (locations != null) {
				liveDataAllLocations.removeObservers(this);
				mAllLocations = locations;
				getFavoriteLocations();
			}
		});
	}
	
	private void getFavoriteLocations() {
		// The id list is replaced by the stored favourites of the selected profile, which drops
		// any local edits to it.
		mFavoriteLocationIds = new ArrayList<>();
		LiveData<List<FavoriteLocation>> liveData = AppAdapter
			.database().favoriteLocationDao()
			.getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId());
		liveData.observe(this, favoriteLocations -> {
			liveData.removeObservers(this);
			mFavoriteLocationIds.clear();
			if (favoriteLocations != null) {
				for (FavoriteLocation favoriteLocation : favoriteLocations) {
					mFavoriteLocationIds.add(favoriteLocation.getLocationId());
				}
			}
		});
	}
	
	private void sendFavoriteLocations(boolean isAddedToFavourites) {
		// Earlier observers of the shared result are removed first, so only one handler reacts to
		// this request.
		mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
		// The observer is attached before the request starts below, so it receives the LOADING,
		// SUCCESS and ERROR states of this request.
		mFavoritesViewModel.getSendFavoriteLocationsData().observe(this, resource -> {
			if (resource == null) return;
			switch (resource.status){
				case SUCCESS:
					if (mAllLocations != null) {
						hideToolbarProgress();
						List<FavoriteLocation> savedFavoriteLocations = new ArrayList<>();
						for (Location location : mAllLocations) {
							// Favourite rows are rebuilt from the full location list and the
							// current ids, so an id with no matching location is left out.
							if (mFavoriteLocationIds.contains(location.getId())) {
								FavoriteLocation favoriteLocation = new FavoriteLocation(
									location, AppAdapter.prefs().getSelectedProfileId());
								savedFavoriteLocations.add(favoriteLocation);
							}
						}
						mFavoritesViewModel.getFavoriteLocations().setValue(savedFavoriteLocations);
						AppAdapter
							.database()
							.favoriteLocationDao()
							.clearTable(AppAdapter.prefs().getSelectedProfileId());
						AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(savedFavoriteLocations);
						AppAdapter
							.database()
							.locationDao()
							.getAll()
							.removeObservers(getBaseActivity());
						// The result is reset to null, which the check above ignores, so a later
						// observer does not get this old success.
						mFavoritesViewModel.getSendFavoriteLocationsData().setValue(null);
						mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
						if (isAddedToFavourites) {
							setAsFavouriteDialog();
						}
						
					}
					break;
				case ERROR:
					hideToolbarProgress();
					Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
					mFavoritesViewModel.getSendFavoriteLocationsData().setValue(null);
					// After a failure, the ids are reloaded from the database, which undoes the
					// local heart toggle that failed to send.
					getFavoriteLocations();
					break;
				case LOADING:
					showToolbarProgress();
					break;
			}
		});
		mFavoritesViewModel.updateFavoriteLocations(
			AppAdapter.prefs().getToken(),
			AppAdapter.prefs().getSelectedProfileId(),
			mFavoriteLocationIds.toArray(new Integer[mFavoriteLocationIds.size()])
		);
	}
	
	private void setAsFavouriteDialog() {
		Bundle bundle = new Bundle();
		final LocationConfirmationDialogFragment locationConfirmationDialogFragment
			= new LocationConfirmationDialogFragment(mActivity.getCurrentVisibleFragment());
		
		locationConfirmationDialogFragment.setArguments(bundle);
		locationConfirmationDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
		FragmentManager fragmentManager = getChildFragmentManager();
		Fragment dialogFragment = fragmentManager.findFragmentByTag("SELECT_DURATION_DIALOG_TAG");
		// A new dialog is shown only when no dialog under this tag is visible, so quick repeated
		// adds do not stack dialogs.
		if (dialogFragment == null || !dialogFragment.isVisible()) {
			locationConfirmationDialogFragment.show(fragmentManager, "SELECT_DURATION_DIALOG_TAG");
			// Running the pending transaction at once creates the dialog, so getDialog() can
			// return it on the next line.
			fragmentManager.executePendingTransactions();
			if (locationConfirmationDialogFragment.getDialog() != null)
			locationConfirmationDialogFragment.getDialog().setOnDismissListener(dialog -> {
				locationConfirmationDialogFragment.dismiss();
			});
		}
	}
	
	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_locations_selection);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getToolbarBinding().textViewTitle.setText(getTitle());
		// If another profile was selected while this screen was hidden, the favourites are
		// reloaded for that profile.
		if (mSelectedProfileUserId != AppAdapter.prefs().getSelectedProfileId()) {
			mSelectedProfileUserId = AppAdapter.prefs().getSelectedProfileId();
			getFavoritesData(mAllLocations);
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_locations_list;
	}
}
