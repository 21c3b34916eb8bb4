/*
 * A bottom-sheet dialog that lists the eligible durations and holds one pick. The constructor
 * seeds mSelectedDuration, and the adapter reports each tap through DurationChosen, which
 * overwrites it. Apply passes the current value to the filters dialog's setChooseDurationFromList
 * and then dismisses; the close icon dismisses without passing anything.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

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
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleSelectDurationAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationFDBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * Bottom dialog of the childcare filters dialog for picking the duration among the eligible ones.
 * Apply hands the pick to the filters dialog; closing discards it.
 */
public class ScheduleChildcareSelectDurationFDFragment extends DialogFragment implements ScheduleSelectDurationAdapter.Callback {

    FragmentScheduleChildcareSelectDurationFDBinding mBinding;

    private final Fragment mCurrentFragment;
    private final ChildcareFilterEligibleDuration mEligibleDuration;
    /**
     * Starts as the value given to the constructor and changes only through DurationChosen.
     */
    private int mSelectedDuration;

    /**
     * Built this way, as the system does when it recreates the dialog, the dialog has no durations
     * and no receiver: the list stays empty and Apply only dismisses.
     */
    public ScheduleChildcareSelectDurationFDFragment() {
        this(0, null, null, null);
    }

    /**
     * selectedDuration is checked at first and is the result when Apply is tapped without a pick.
     * currentFragment is the filters dialog that receives the pick.
     */
    public ScheduleChildcareSelectDurationFDFragment(int selectedDuration, ChildcareFilterEligibleDuration eligibleDuration,
                                                     Fragment fragment, Fragment currentFragment) {
        mSelectedDuration = selectedDuration;
        mEligibleDuration = eligibleDuration;
        mCurrentFragment = currentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration_f_d, container, false);
        // A full-width, wrap-content window anchored at the bottom makes the dialog open as a
        // sheet along the lower screen edge.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without durations no adapter is set; the list stays empty while Apply still sends the
        // starting value.
        if (mEligibleDuration != null && mEligibleDuration.getDurations() != null) {
            mBinding.rvDuration.setAdapter(new ScheduleSelectDurationAdapter(mSelectedDuration, mEligibleDuration,
                    getActivity(), null, this));
            mBinding.rvDuration.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonApply);
        mBinding.buttonApply.setOnClickListener(v -> {
            // Any other receiver, including null, gets nothing, and Apply just closes.
            if (mCurrentFragment instanceof ScheduleChildcareFiltersDFragment) {
                ((ScheduleChildcareFiltersDFragment) mCurrentFragment).setChooseDurationFromList(mSelectedDuration);
            }
            dismiss();
        });
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void DurationChosen(int durationToChoose) {
        // The last tap wins; for example, taps on 30 and then 60 make Apply send 60.
        mSelectedDuration = durationToChoose;
    }
}
