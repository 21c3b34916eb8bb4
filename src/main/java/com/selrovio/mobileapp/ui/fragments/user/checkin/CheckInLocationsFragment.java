/*
 * Lets the user choose which check-in locations filter the history. It copies the current filter
 * into a working list and toggles entries in it as rows are tapped. Only the Okay menu item writes
 * that list back to CheckInHistoryViewModel and pops the back stack, so leaving any other way
 * drops the changes.
 */
package com.selrovio.mobileapp.ui.fragments.user.checkin;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkin.CheckInLocationsAdapter;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.databinding.FragmentCheckinLocationsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckInHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CheckInLocationsFragment extends BaseToolbarFragment<FragmentCheckinLocationsBinding> {

    private CheckInHistoryViewModel mCheckInViewModel;
    /**
     * Holds the view model's own location list, or an empty list when none has loaded; row
     * positions index into it.
     */
    private List<CheckInLocation> mAllLocations;
    /**
     * A separate list filled from the current filter, so toggles leave the view model's filter
     * alone until Okay is pressed.
     */
    private List<CheckInLocation> mSelectedLocations;

    @CallSuper
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuOkay:
                mCheckInViewModel.setLocationsFilterData(mSelectedLocations);
                getFragmentManager().popBackStack();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mCheckInViewModel = ViewModelProviders.of(getBaseActivity())
                .get(CheckInHistoryViewModel.class);
        mAllLocations = new ArrayList<>();
        if (mCheckInViewModel.getLocationsData().getValue() != null) {
            mAllLocations = mCheckInViewModel.getLocationsData()
                    .getValue()
                    .data;
        }

        mSelectedLocations = new ArrayList<>();
        if (mCheckInViewModel.getFilterData().getValue() != null &&
                mCheckInViewModel.getFilterData().getValue().getFilterData() != null) {
            mSelectedLocations.addAll(
                    mCheckInViewModel.getFilterData().getValue().getFilterData()
            );
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.recyclerViewLocations.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewLocations.setLayoutManager(layoutManager);

        CheckInLocationsAdapter adapter = new CheckInLocationsAdapter(
                getContext(),
                (parent, view, position, id) -> {

                    // The position maps straight into mAllLocations, the list given to the
                    // adapter. contains and remove match by CheckInLocation.equals, so tapping a
                    // selected row removes it and tapping any other row adds it.
                    CheckInLocation location = mAllLocations.get(position);
                    if (mSelectedLocations.contains(location)) {
                        mSelectedLocations.remove(location);
                    } else {
                        mSelectedLocations.add(location);
                    }
                }
        );
        // The adapter gets the same selected-list object that the click handler changes.
        adapter.setData(mAllLocations, mSelectedLocations);
        mBinding.recyclerViewLocations.setAdapter(adapter);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.check_in_locations);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin_locations;
    }
}
