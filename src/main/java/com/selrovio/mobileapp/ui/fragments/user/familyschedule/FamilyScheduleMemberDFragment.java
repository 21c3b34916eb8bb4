/*
 * Shows a bottom-anchored dialog that lists family members, with a synthetic "Select All" entry
 * placed first, and lets the user pick members through FamilyScheduleMemberAdapter. onCreateView
 * sizes the window and calls initData, which builds the member list from the activity-scoped
 * UserActivityViewModel. onViewCreated then calls initViews, which builds the adapter from that
 * list, so initData has to run first. Apply publishes the adapter's final selection to the view
 * model and to preferences, then reports "All" or a count to the launching FamilyScheduleFragment.
 * The adapter calls back into onAllMemberClearedClickedListener to enable or disable the apply
 * button.
 */
package com.selrovio.mobileapp.ui.fragments.user.familyschedule;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.FamilyScheduleMemberAdapter;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentFamilyScheduleMemberDBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;

public class FamilyScheduleMemberDFragment extends DialogFragment implements FamilyScheduleMemberAdapter.SelectedMemberListClearedListener
{
    private FragmentFamilyScheduleMemberDBinding mBinding;
    private UserActivityViewModel mUserActivityViewModel;
    /**
     * Holds the "Select All" placeholder at index 0, followed by the view model's members, so its
     * size is the member count plus one.
     */
    private List<ProfileInfo> mMemberList;
    /**
     * Replaced in initData by the view model's current selection, which may be null, so the empty
     * list created there does not survive.
     */
    private List<ProfileInfo> mSelectedMemberList;
    private FamilyScheduleMemberAdapter mAdapter;
    /**
     * Both are set only by the two-argument constructor. After the no-argument constructor
     * mFragment is null, so the instanceof check on apply skips the filter update.
     */
    private Fragment mFragment;
    private StartActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_schedule_member_d, container, false);

        Window window = getDialog().getWindow();
        // Full-width dialog of fixed height, anchored to the bottom of the screen
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only the height is overridden when
        // setAttributes runs.
        params.copyFrom(getDialog().getWindow().getAttributes());
        params.height = WindowScreenSize.dpToPx(getContext(), 558);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        // Must run before onViewCreated, because initViews there hands mMemberList and
        // mSelectedMemberList to the adapter.
        initData();
        return mBinding.getRoot();
    }

    public FamilyScheduleMemberDFragment(@NonNull StartActivity activity, @NonNull Fragment fragment) {
        mFragment = fragment;
        mActivity = activity;
    }

    public FamilyScheduleMemberDFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonApply);

        mBinding.buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Observers receive two values in a row, null and then the new list, so they have
                // to tolerate a null selection.
                mUserActivityViewModel.getSelectedMembersList().setValue(null);
                mUserActivityViewModel.getSelectedMembersList().setValue(mAdapter.getFinalSelectedMemberList());
                AppAdapter.prefs().setFamilyScheduleFilterSelectedMemberList((mUserActivityViewModel.getSelectedMembersList().getValue()));
                FamilyScheduleMemberDFragment.this.dismiss();
                if (mFragment instanceof FamilyScheduleFragment) {
                    // The comparison is against mMemberList, which includes the placeholder.
                    // Whether "All" is shown therefore depends on whether the adapter's final list
                    // counts that entry too.
                    if ((mAdapter.getFinalSelectedMemberList().size()) == mMemberList.size())
                        ((FamilyScheduleFragment) mFragment).updateFilterValue("All");
                    else ((FamilyScheduleFragment) mFragment).updateFilterValue(String.valueOf(mAdapter.getFinalSelectedMemberList().size()));
                }

            }
        });
        // Cancelling by back press or an outside tap only dismisses the dialog, leaving the view
        // model and preferences as they were.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                FamilyScheduleMemberDFragment.this.dismiss();
            }
        });
    }

    protected void initData() {
        mMemberList = new ArrayList<>();
        mSelectedMemberList = new ArrayList<>();
        ProfileInfo selectAll = new ProfileInfo();
        // User id 0 with the "Select All" name marks the synthetic entry that the adapter receives
        // at position 0.
        selectAll.setUserId(0);
        selectAll.setFirstName("Select All");
        mMemberList.add(selectAll);
        // Scoped to the host activity, so the members and the selection are shared with other
        // fragments of that activity.
        mUserActivityViewModel = ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class) ;
        if (mUserActivityViewModel.getMembersList().getValue() != null) mMemberList.addAll(mUserActivityViewModel.getMembersList().getValue());
        mSelectedMemberList = mUserActivityViewModel.getSelectedMembersList().getValue();
    }

    public void initViews(){
        mAdapter = new FamilyScheduleMemberAdapter(getActivity(),mMemberList, mSelectedMemberList, this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public void onAllMemberClearedClickedListener(boolean isCleared) {
        if (isCleared) {
            mBinding.buttonApply.setTextColor(ResourceUtil.getColor(R.color.white));
            ViewCompat.setBackgroundTintList(mBinding.buttonApply, ColorStateList.valueOf
                    (ResourceUtil.getColor(R.color.colorPrimary)));
            mBinding.buttonApply.setEnabled(true);
        } else {
            mBinding.buttonApply.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            ViewCompat.setBackgroundTintList(mBinding.buttonApply, ColorStateList.valueOf
                    (ResourceUtil.getColor(R.color.hint_text_line_color)));
            mBinding.buttonApply.setEnabled(false);
        }
    }
}
