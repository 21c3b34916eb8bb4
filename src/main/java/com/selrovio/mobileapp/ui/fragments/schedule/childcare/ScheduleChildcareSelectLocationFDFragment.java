/*
 * Shows a nearly full-height bottom sheet listing locations; the user picks one and hands it back
 * to the filters dialog that opened it. The adapter reports each tap through LocationChosen, which
 * holds the chosen id and Location. Done passes both to that ScheduleChildcareFiltersDFragment and
 * closes the sheet; the close icon closes it without passing anything. The id, the pick and the
 * list are written in onSaveInstanceState and read back in onCreate. A sheet that the system
 * rebuilds with the no-argument constructor therefore shows the same list and pick.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleChildcareSelectLocationFDAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectLocationFDBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;

public class ScheduleChildcareSelectLocationFDFragment extends DialogFragment implements ScheduleChildcareSelectLocationFDAdapter.Callback {


    FragmentScheduleChildcareSelectLocationFDBinding mBinding;

    private Fragment mFragment;
    /**
     * Receiver of the Done result; it must be a ScheduleChildcareFiltersDFragment.
     */
    private Fragment mCurrentFragment;
    /**
     * Id the adapter starts with as selected, and then the latest tapped id.
     */
    private int mSelectedLocationId;
    private Location mSelectedLocation;
    private List<Location> mAllLocations;
    private ScheduleChildcareSelectLocationFDAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_location_f_d, container, false);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(getDialog().getWindow().getAttributes());

        // Height is the full screen height minus 3 dp, so a thin strip stays visible above the
        // sheet.
        windowParams.height = WindowScreenSize.getScreenHeight(requireContext()) - WindowScreenSize.dpToPx(requireContext(), 3);
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);

        // initData runs before the view is returned and currently does nothing.
        initData();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);
        // The cast in the listener requires mCurrentFragment to be a
        // ScheduleChildcareFiltersDFragment, or it throws ClassCastException.
        mBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScheduleChildcareFiltersDFragment) mCurrentFragment).setChooseLocationFromList(mSelectedLocationId, mSelectedLocation);
                dismiss();
            }
        });


        // Closes the sheet without passing anything back, so the filters dialog keeps its earlier
        // location.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Used when the sheet is first shown; the list and pick given here are also what
     * onSaveInstanceState stores.
     */
    public ScheduleChildcareSelectLocationFDFragment(int selectedLocationId, Location locationToSelect, List<Location> allLocations, Fragment mFragment, Fragment mCurrentFragment) {
        this.mFragment = mFragment;
        this.mCurrentFragment = mCurrentFragment;
        this.mSelectedLocationId = selectedLocationId;
        this.mAllLocations = allLocations;
        this.mSelectedLocation = locationToSelect;
    }

    public ScheduleChildcareSelectLocationFDFragment() {
    }

    /**
     * A dialog that the system recreates comes through the constructor above: the filters dialog
     * that shows it is taken again, and the locations and the pick from its saved state.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a sheet built with the no-argument constructor reaches this branch.
        if (mCurrentFragment == null) {
            mCurrentFragment = getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only after recreation; it replaces the fields before
        // onCreateView, so initViews sees the restored list and id.
        if (savedInstanceState != null) {
            mSelectedLocationId = savedInstanceState.getInt("KEY_SELECTED_LOCATION_ID");
            mSelectedLocation = savedInstanceState.getParcelable("KEY_SELECTED_LOCATION");
            mAllLocations = savedInstanceState.getParcelableArrayList("KEY_ALL_LOCATIONS");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_SELECTED_LOCATION_ID", mSelectedLocationId);
        outState.putParcelable("KEY_SELECTED_LOCATION", mSelectedLocation);
        // putParcelableArrayList needs an ArrayList, so the list is copied into one; a null list
        // is stored as null and restored as null.
        outState.putParcelableArrayList("KEY_ALL_LOCATIONS", mAllLocations != null ? new ArrayList<>(mAllLocations) : null);
    }


    protected void initData() {

    }

    public void initViews() {
        // The adapter gets the starting id to mark as selected and the full list; it reports taps
        // back through LocationChosen.
        mAdapter = new ScheduleChildcareSelectLocationFDAdapter(mSelectedLocationId, mAllLocations, getActivity(), this, this);
        mBinding.rvLocation.setAdapter(mAdapter);
        mBinding.rvLocation.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void LocationChosen(int locationId, Location locationToSelect) {
        // Only records the pick; it reaches the filters dialog only when Done is pressed.
        mSelectedLocationId = locationId;
        mSelectedLocation = locationToSelect;
    }

}
