/*
 * Lets the user pick locations for the package list filters and returns the picks to the filters
 * screen on back. The view model loads the locations and keeps the selected ones; its
 * selected-locations data is merged into mSelectedLocations, which starts from the list passed in
 * the arguments. The adapter gets that same list and the view model. On back, the view model's
 * selection is handed to the fragment just below in the tab stack.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.databinding.FragmentLocationsBinding;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFiltersFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PackageLocationListFragment extends BaseToolbarFragment<FragmentLocationsBinding>
	implements OnBackPressed {
	private List<Location> mSelectedLocations = new ArrayList<>();
	private PackageLocationListViewModel mPackageLocationListViewModel;
	private FragmentLocationsBinding mFragmentLocationsBinding;
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The view model is made directly by the factory instead of a provider, so it belongs to
		// this fragment instance alone.
		mPackageLocationListViewModel = new ViewModelFactory(
			getBaseActivity(), this
		).create(PackageLocationListViewModel.class);
		// The arguments must be present here; only the parcelable inside them may be missing, in
		// which case the selection starts empty.
		LocationsList locations = getArguments().getParcelable("KEY_SELECTED_LOCATIONLIST");
		if (locations != null) {
			mSelectedLocations = locations.getLocations();
		}
		// Observed with this fragment as owner, so this observer stays until the fragment is
		// destroyed. New items are marked checked and added once; items already present are
		// skipped.
		mPackageLocationListViewModel.getSelectedLocations().observe(this,
			locationData -> {
				for (Location location : locationData) {
					if (mSelectedLocations.contains(location)) {
						continue;
					}
					location.setIsChecked(true);
					mSelectedLocations.add(location);
				}
			});
	}
	
	@Override
	protected String getTitle() {
		return getString(R.string.locations);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		mFragmentLocationsBinding = mBinding;
		mFragmentLocationsBinding.srcPackageLocationsList.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
		mFragmentLocationsBinding.srcPackageLocationsList.setLayoutManager(linearLayoutManager);
		mFragmentLocationsBinding.setLifecycleOwner(this);
		// Loading starts only after the list has its layout manager, so the adapter has somewhere
		// to be shown when it is set.
		mPackageLocationListViewModel.loadLocations();
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_locations_selection);
	}
	
	public void setAdapter(List<Location> locations) {
		
		// The adapter gets the same list object that the observer in initData adds to, so the
		// selections already made show as checked.
		PackageLocationListAdapter packageLocationListAdapter = new PackageLocationListAdapter(
			this, locations, mPackageLocationListViewModel, mSelectedLocations);
		mFragmentLocationsBinding.srcPackageLocationsList.setAdapter(packageLocationListAdapter);
		
	}
	
	@Override
	public void onBackPressed() {
		// The selection comes from the view model rather than mSelectedLocations, and is wrapped
		// in a parcelable for the bundle.
		LocationsList locationsList = new LocationsList();
		locationsList.setLocations(mPackageLocationListViewModel.getSelectedLocations().getValue());
		Bundle bundle = new Bundle();
		bundle.putParcelable("KEY_SELECTED_LOCATIONLIST",locationsList);
		// The cancel flag goes back with the selection to the filters screen.
		bundle.putBoolean("IS_CANCEL_PACKAGE_FILTER", true);
		Intent intent = new Intent(getContext(), PackageListFiltersFragment.class);
		intent.putExtra("KEY_BUNDLE_LOCATIONLIST", bundle);
		// Hand the selection back to the filters fragment just below this one in the tab stack
		Objects.requireNonNull(mActivity.mStacks
			.get(mActivity.mCurrentTab)
			.elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2))
			.onActivityResult(101,
				Activity.RESULT_FIRST_USER, intent);
		// The result is delivered before this pop, while the filters fragment is still the element
		// below this one.
		mActivity.popFrag(mActivity.mCurrentTab, PackageListFiltersFragment.class.getName());
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The filters container is a static field shared with the filters screen; when it is set,
		// its top margin is reset as this fragment is destroyed.
		if (PackageListFiltersFragment.linearLayoutContainer != null) {
			int notchHeight;
			int topMargin;
			if (((StartActivity) getActivity()).getNotchHeight() != 0) {
				notchHeight = ((StartActivity) getActivity()).getNotchHeight();
				// The margin is half the notch height: an 80 px notch gives a 40 px top margin,
				// and no notch gives 0.
				topMargin = notchHeight / 2;
			} else {
				topMargin = 0;
			}
			FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			);
			layoutParams.setMargins(0, topMargin,  0  , 0 );
			PackageListFiltersFragment.linearLayoutContainer
				.setLayoutParams(layoutParams);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getToolbarBinding().textViewTitle.setText(getTitle());
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_locations;
	}

}
