/*
 * Shows a bottom sheet where the user picks one childcare duration and applies it as a quick
 * filter on the Schedule screen. initData works out the starting duration from the activity-scoped
 * filters view model or the saved default filters in the local database. initViews gives that
 * value and the eligible durations to the adapter, which reports each tap through DurationChosen.
 * Apply turns the filter on, stores the duration in the view model, asks the ScheduleFragment to
 * apply it and closes the sheet. onAttach runs before onCreateView, so mActivity is set before
 * initData looks up the view model.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleSelectDurationAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

public class ScheduleChildcareSelectDurationFragment extends DialogFragment implements ScheduleSelectDurationAdapter.Callback {

    FragmentScheduleChildcareSelectDurationBinding mBinding;

    /**
     * Duration that Apply commits; it stays 0 when no branch of initData assigns it.
     */
    private int mSelectedDuration;
    private StartActivity mActivity;
    private Fragment mFragment;
    private ScheduleChildcareFiltersDViewModel mScheduleChildcareFiltersDViewModel;
    private ChildcareFilterSavedData mChildcareFilterSavedData;
    private ScheduleSelectDurationAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window attributes are copied first so that only the height changes: full width from
        // setLayout, 558 dp high, anchored to the bottom.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration, container, false);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(getDialog().getWindow().getAttributes());
        windowParams.height = WindowScreenSize.dpToPx(getContext(), 558);
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);

        // initData runs before the view is returned, so mSelectedDuration is ready when
        // onViewCreated builds the adapter.
        initData();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initViews();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonApply);
        mBinding.buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null flag counts as off, so the filter is switched on in both cases.
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == null || !mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue())
                    mScheduleChildcareFiltersDViewModel.getFilteredSync().setValue(true);

                mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().setValue(mSelectedDuration);
                ((ScheduleFragment) mFragment).btnApplyDurationQuickFilterDialog();
                dismiss();
            }
        });
    }


    /**
     * Used when the sheet is first shown; the no-argument constructor leaves both fields null for
     * onAttach to fill.
     */
    public ScheduleChildcareSelectDurationFragment(StartActivity mActivity, Fragment mFragment) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;

    }

    public ScheduleChildcareSelectDurationFragment() {
    }

    /**
     * A dialog that the system recreates comes through the constructor above: the activity and the
     * Schedule tab's root, the parent of the childcare page that shows this dialog, are taken again.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mActivity == null) {
            mActivity = (StartActivity) requireActivity();
            mFragment = requireParentFragment().getParentFragment();
        }
    }

    /**
     * Precedence: an active filter wins and keeps its stored duration; otherwise a saved row
     * marked as default supplies its duration; otherwise the eligible duration's default applies.
     * For example, with the filter off and a saved default row holding 60, the sheet opens on 60.
     * If the filter is on but its duration is null, no fallback is tried and the field keeps its
     * current value.
     */
    protected void initData() {
        mScheduleChildcareFiltersDViewModel = ViewModelProviders.of(mActivity).get(ScheduleChildcareFiltersDViewModel.class);

        // The saved-filter row is read synchronously on the thread that creates the view; a null
        // result skips the saved-default step.
        mChildcareFilterSavedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();

        if (mChildcareFilterSavedData != null){
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null){
                    mSelectedDuration = mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue();
                }
            } else if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                mSelectedDuration = mChildcareFilterSavedData.getSelectedTimeDuration();
            } else
                if (mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue() != null) {
                    mSelectedDuration = mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue().getDefaultDuration();
                }
        } else {
            // Same order as above, without the saved-default step, because there is no saved row.
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null){
                    mSelectedDuration = mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue();
                }
            } else
                if (mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue() != null)
                    mSelectedDuration = mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue().getDefaultDuration();

        }
    }

    public void initViews() {
        // The eligible durations go to the adapter as the view model holds them at this moment,
        // null included; taps come back through DurationChosen.
        mAdapter = new ScheduleSelectDurationAdapter(mSelectedDuration, mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue(), getActivity(), this, this);
        mBinding.rvDuration.setAdapter(mAdapter);
        mBinding.rvDuration.setLayoutManager(new LinearLayoutManager(getActivity()));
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
    public void DurationChosen(int DurationToChoose) {
        // Only records the pick; nothing is committed until Apply, so closing the sheet another
        // way drops it.
        mSelectedDuration = DurationToChoose;
    }

}
