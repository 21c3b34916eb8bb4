/*
 * Shows every locally stored user profile in a vertical list, with primary profiles first, then
 * secondary ones, then the rest. The profiles are read from the user DAO in initData, sorted, and
 * handed to the list adapter that initViews builds. The toolbar title is set again on each resume.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.CommunitySettingUserListAdapter;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.CommunitySettingFragmentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.ProfileViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import java.util.Collections;
import java.util.List;

public class CommunitySettingFragment extends BaseToolbarFragment<CommunitySettingFragmentBinding> {
    private ProfileViewModel mProfileViewModel;
    private CommunitySettingUserListAdapter mUsersAdapter;
    private List<ProfileInfo> mProfileList;
    private ProfileInfo profile;

    @Override
    protected int getLayoutId() {
        return R.layout.community_setting_fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mProfileViewModel = ViewModelProviders.of(getBaseActivity()).get(ProfileViewModel.class);

        UserViewModel viewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);
        // The currently selected user is read once, as a snapshot of the LiveData value at this
        // moment.
        profile = viewModel.getSelectedUser().getValue();

        // A direct, non-LiveData query; the result may be null or empty, in which case it goes to
        // the adapter unsorted.
        mProfileList = AppAdapter.database().userDao().getUsers();
        if (mProfileList != null && !mProfileList.isEmpty()) {
            // Collections.sort is stable, so the second sort by isPrimary keeps the
            // secondary-first order within each group. Example: [C plain, B secondary, A primary]
            // becomes [B, C, A] after the first sort, then [A, B, C] after the second.
            Collections.sort(mProfileList, (o1, o2) -> Boolean.compare(o2.isSecondary(), o1.isSecondary()));
            Collections.sort(mProfileList, (o1, o2) -> Boolean.compare(o2.isPrimary(), o1.isPrimary()));
        }

        // The profile list is loaded before the base initData runs.
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        mUsersAdapter = new CommunitySettingUserListAdapter(mProfileList, getBaseActivity());

        mBinding.rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvUsers.setAdapter(mUsersAdapter);

        mBinding.rvUsers.setNestedScrollingEnabled(true);

        mBinding.executePendingBindings();
    }

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.community_setting_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume so the toolbar title is correct after returning from another
        // screen.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
