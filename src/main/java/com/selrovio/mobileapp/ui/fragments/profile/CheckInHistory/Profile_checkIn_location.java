/*
 * Lets the user choose which check-in locations filter the history list. initData takes the full
 * location list from CheckInHistoryViewModel and copies the current filter into a local selection,
 * and row taps toggle entries in that copy only. Done writes the selection back with
 * setLocationsFilterData and pops the screen. Cancel pops without writing, leaving the filter as
 * it was. Both exits hide the toolbar Cancel text and restore the back button.
 */
package com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ProfileCheckInLocationsAdapter;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInLocationBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckInHistoryViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

/***
 * Screen with a list of locations
 */
public class Profile_checkIn_location extends BaseToolbarFragment<FragmentProfileCheckInLocationBinding> {

    private CheckInHistoryViewModel mCheckInViewModel;
    /**
     * A list separate from the view model's filter, so toggles stay local until Done is pressed.
     */
    private List<CheckInLocation> mSelectedLocations;
    /**
     * Stays empty when the view model has no locations value; its order is the row order of the
     * adapter.
     */
    private List<CheckInLocation> mAllLocations;
    private String firstName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_check_in_location;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.done, menu);

        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuDone:
                // The only path that writes the local selection into the view model.
                mCheckInViewModel.setLocationsFilterData(mSelectedLocations);
                getToolbarBinding().setIsCancelVisible(false);
                mActivity.changeBackButton(true);
                mActivity.popFragment(mActivity.mCurrentTab);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The toolbar Cancel text is shown for this screen, and whichever exit is taken hides it
        // again.
        getToolbarBinding().setIsCancelVisible(true);
        getToolbarBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToolbarBinding().setIsCancelVisible(false);
                mActivity.changeBackButton(true);
                mActivity.popFragment(mActivity.mCurrentTab);
            }
        });

        mCheckInViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckInHistoryViewModel.class);
        mAllLocations = new ArrayList<>();
        if (mCheckInViewModel.getLocationsData().getValue() != null) {
            mAllLocations = mCheckInViewModel.getLocationsData().getValue().data;
        }

        mSelectedLocations = new ArrayList<>();
        if (mCheckInViewModel.getFilterData().getValue() != null
                && mCheckInViewModel.getFilterData().getValue().getFilterData() != null) {
            // Copied element by element, so removing or adding here leaves the view model's own
            // filter list untouched.
            mSelectedLocations.addAll(mCheckInViewModel.getFilterData().getValue().getFilterData());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);


        final ProfileInfo selectedUser = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class)
                .getSelectedUser().getValue();
        String name = null;
        if (selectedUser != null) {
            name = selectedUser.getFirstName();
            firstName = name;
        }
        // The title uses the first name only when it is non-empty and the fragment is attached;
        // firstName is kept so onResume can set it again.
        if (!TextUtil.isEmpty(name) && getActivity() != null)
            getActivity().setTitle(getString(R.string.check_in_title, name));

        mBinding.recyclerViewLocations.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewLocations.setLayoutManager(linearLayoutManager);

        final ProfileCheckInLocationsAdapter adapter = new ProfileCheckInLocationsAdapter(getContext(),
                (parent, itemView, position, id) -> {
                    // The position indexes mAllLocations, the same list handed to the adapter
                    // below. Membership is decided by CheckInLocation's equals, so a tapped row is
                    // added if absent and removed if present.
                    CheckInLocation location = mAllLocations.get(position);
                    if (mSelectedLocations.contains(location)) {
                        mSelectedLocations.remove(location);
                    } else {
                        mSelectedLocations.add(location);
                    }
                });
        adapter.setData(mAllLocations, mSelectedLocations);
        mBinding.recyclerViewLocations.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the Cancel text and the first-name title each time the screen resumes.
        getToolbarBinding().setIsCancelVisible(true);
        if (!TextUtil.isEmpty(firstName) && getActivity() != null)
            getActivity().setTitle(getString(R.string.check_in_title, firstName));
    }
}
