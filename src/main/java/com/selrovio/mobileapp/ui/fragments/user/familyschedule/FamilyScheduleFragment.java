/*
 * Hosts a two-page family schedule: a calendar page (UserActivityFragment) and a list page
 * (UserActivityListFragment) in a ViewPager, switched by two toolbar icons. initData loads the
 * users from the local database, puts primary and secondary members first when the current profile
 * is one of them, and publishes the members, a linked-profile flag and the saved filter selection
 * into an activity-scoped UserActivityViewModel. A filter change is passed to the visible page at
 * once, and a pending flag marks the other page. That page gets the new filter label the next time
 * its toolbar icon is tapped. The toolbar icons are restyled in onResume and reset in
 * onDestroyView.
 */
package com.selrovio.mobileapp.ui.fragments.user.familyschedule;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.SchedulePagerAdapter;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.databinding.FragmentFamilyScheduleBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FamilyScheduleFragment extends BaseToolbarFragment<FragmentFamilyScheduleBinding> {

    /**
     * Scoped to the activity, so the child pages can get the same instance and share its members,
     * selection and cancel state.
     */
    private UserActivityViewModel mUserActivityViewModel;
    private UserActivityFragment mUserActivityFragment;
    private UserActivityListFragment mUserActivityListFragment;
    private String isFrom;
    private String myFamilyUpcomingEventDate;
    private String myFamilyUpcomingEventDateWithoutTime;
    private List<ProfileInfo> mMemberList;
    public boolean mIsFirstTimeLoad = true;
    /**
     * Set by updateFilterValue when the filter changed on the list page, and consumed by the
     * calendar icon's click listener.
     */
    private boolean mPendingUpdateToCalendarFilter;
    /**
     * Set when the filter changed on the calendar page, and consumed by the list icon's click
     * listener.
     */
    private boolean mPendingUpdateToListFilter;

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.text_my_schedule);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no arguments isFrom becomes "" so the equals check in initViewPagerFragments works.
        // The two dates stay null but are only read on the dashboard path, which needs arguments.
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM", "");
            myFamilyUpcomingEventDate = getArguments().getString("KEY_SELECTED_UPCOMING_EVENT_DATE", "");
            myFamilyUpcomingEventDateWithoutTime = getArguments().getString("KEY_SELECTED_UPCOMING_EVENT_DATE_WITHOUT_TIME", "");
        } else {
            isFrom = "";
        }
        mMemberList = new ArrayList<>();
        mUserActivityViewModel = ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class);
        // Replaces the empty list above with the users from the database.
        mMemberList = AppAdapter.database().userDao().getUsers();
        mUserActivityViewModel.setUserId(AppAdapter.prefs().getProfileId() + "");
        int profileId = AppAdapter.prefs().getProfileId();
        ProfileInfo userInfo = null;
        // Finds the current profile's entry; if more than one member had that id, the last one
        // would win.
        for (int i = 0; i < mMemberList.size(); i++) {
            ProfileInfo member = mMemberList.get(i);
            if (member.getUserId() == profileId) {
                userInfo = member;
            }
        }
        // List.sort is stable, so sorting by secondary and then by primary leaves primary first,
        // then secondary, then the rest, in database order within each group. Example: [C other, B
        // secondary, A primary] becomes [B, C, A], then [A, B, C].
        if (userInfo != null && (userInfo.isPrimary() || userInfo.isSecondary())) {
            mMemberList.sort((o1, o2) -> Boolean.compare(o2.isSecondary(), o1.isSecondary()));
            mMemberList.sort((o1, o2) -> Boolean.compare(o2.isPrimary(), o1.isPrimary()));
        }
        mUserActivityViewModel.getMembersList().setValue(mMemberList);
        if (hasLinkedProfiles()) {
            mUserActivityViewModel.hasLinkedProfile().setValue(true);
        } else {
            mUserActivityViewModel.hasLinkedProfile().setValue(false);
        }
        // Set to null and then to the selection saved in preferences; an active observer would see
        // both values in that order.
        mUserActivityViewModel.getSelectedMembersList().setValue(null);
        mUserActivityViewModel.getSelectedMembersList().setValue(AppAdapter.prefs().familyScheduleFilterSelectedMemberList());
        // Uses this fragment as the lifecycle owner. Both pages are refreshed only once
        // initViewPagerFragments has created them.
        mUserActivityViewModel.getCancelEventId().observe(this, integer -> {
            if (mUserActivityFragment != null && mUserActivityListFragment != null) {
                mUserActivityFragment.refreshCalendarEvents();
                mUserActivityListFragment.refreshCalendarEvents();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        initViewPager();
    }

    private void initViewPager() {
        // Highlights the calendar icon (ivRightmost2) to match page 0, which the pager shows
        // first.
        setSelectableToolbarIcon(true, getToolbarBinding().ivRightmost2);
        setSelectableToolbarIcon(false, getToolbarBinding().ivRightmost1);
        initViewPagerFragments();
    }

    private void initViewPagerFragments() {
        List<Fragment> fragments = new ArrayList<>();

        List<String> titles = new ArrayList<>();
        // The key is compared as spelled and must match what the caller puts in "IS_FROM". On this
        // path the calendar page gets the selected event dates.
        if (isFrom.equals("KEY_IS_FROM_DASHBOAD")) {
            Bundle bundle = new Bundle();
            bundle.putString("IS_FROM", "KEY_IS_FROM_DASHBOAD");
            bundle.putString("KEY_SELECTED_UPCOMING_EVENT_DATE", myFamilyUpcomingEventDate);
            bundle.putString("KEY_SELECTED_UPCOMING_EVENT_DATE_WITHOUT_TIME", myFamilyUpcomingEventDateWithoutTime);
            bundle.putBoolean("KEY_IS_BOOLEAN_FROM_DASHBOARD", true);
            mUserActivityFragment = new UserActivityFragment();
            mUserActivityFragment.setArguments(bundle);
        } else {
            mUserActivityFragment = new UserActivityFragment();
        }
        mUserActivityListFragment = new UserActivityListFragment();
        fragments.add(mUserActivityFragment);
        // These titles are the keys that onResume, updateFilterValue, getInsatceOfCurrentFragment
        // and initCancellingEventProcessToOtherPage compare to tell which page is selected.
        // Renaming them breaks those checks.
        titles.add("UserActivityFragment");
        fragments.add(mUserActivityListFragment);
        titles.add("UserActivityListFragment");

        mBinding.viewPagerFragments.setAdapter(new SchedulePagerAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);

        mBinding.viewPagerFragments.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private int getItem() {
        return mBinding.viewPagerFragments.getCurrentItem();
    }

    /**
     * Selected icons get a primary-colour background at alpha 36 of 255, unselected ones white at
     * alpha 100. mutate keeps the colour change from reaching other views that use the same
     * drawable resource.
     */
    private void setSelectableToolbarIcon(boolean isSelectable, View view) {
        if (isSelectable) {
            view.setBackgroundResource(R.drawable.non_outline);
            GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
            drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(36));
            view.setBackground(drawable);
        } else {
            view.setBackgroundResource(R.drawable.non_outline);
            GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
            drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)).withAlpha(100));
            view.setBackground(drawable);
        }
    }

    /**
     * Gives the icon a fully transparent background, undoing the highlight set by
     * setSelectableToolbarIcon.
     */
    private void resetSelectableToolbarIcon(View view) {
        view.setBackgroundResource(R.drawable.non_outline);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.transparent)).withAlpha(0));
        view.setBackground(drawable);
    }

    public void onBackPressed() {
        CharSequence title = Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(mBinding.tabLayout.getSelectedTabPosition());

        if (title.equals("UserActivityFragment")) {

        } else if (title.equals("UserActivityListFragment")) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the bottom navigation that onResume hid; onDestroyView does the same earlier in
        // teardown.
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
        // Undoes the sizes, padding, highlight and tint that setToolbar and the click listeners
        // applied. ivRightmost2 gets a 24dp white barcode icon again.
        getToolbarBinding().ivRightmost2.getLayoutParams().width = WindowScreenSize.dpToPx(requireActivity(), 24);
        getToolbarBinding().ivRightmost2.getLayoutParams().height = WindowScreenSize.dpToPx(requireActivity(), 24);
        resetSelectableToolbarIcon(getToolbarBinding().ivRightmost2);
        getToolbarBinding().ivRightmost2.setPadding(WindowScreenSize.dpToPx(requireActivity(), 0), WindowScreenSize.dpToPx(requireActivity(), 0),
                WindowScreenSize.dpToPx(requireActivity(), 0), WindowScreenSize.dpToPx(requireActivity(), 0));
        getToolbarBinding().ivRightmost2.setImageResource(R.drawable.ic_barcode);
        getToolbarBinding().ivRightmost2.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        //second tab
        getToolbarBinding().ivRightmost1.getLayoutParams().width = WindowScreenSize.dpToPx(requireActivity(), 24);
        getToolbarBinding().ivRightmost1.getLayoutParams().height = WindowScreenSize.dpToPx(requireActivity(), 24);
        resetSelectableToolbarIcon(getToolbarBinding().ivRightmost1);
        getToolbarBinding().ivRightmost1.setPadding(WindowScreenSize.dpToPx(requireActivity(), 0), WindowScreenSize.dpToPx(requireActivity(), 0),
                WindowScreenSize.dpToPx(requireActivity(), 0), WindowScreenSize.dpToPx(requireActivity(), 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }
        setToolbar();
        // List icon: highlights itself and moves the pager forward by one. ViewPager clamps the
        // index, so a tap while already on the list page stays there.
        getToolbarBinding().ivRightmost1.setOnClickListener(view -> {
            setSelectableToolbarIcon(true, getToolbarBinding().ivRightmost1);
            setSelectableToolbarIcon(false, getToolbarBinding().ivRightmost2);
            mBinding.viewPagerFragments.setCurrentItem(getItem() + 1, true);

            if (mPendingUpdateToListFilter) {
                int mSelectCount = AppAdapter.prefs().familyScheduleFilterSelectedMemberList().size();
                // With 3 members, a saved selection of 4 entries shows "All", while 2 entries show
                // "2".
                if (mSelectCount == mMemberList.size() + 1) {
                    mUserActivityListFragment.updateFilterValue("All");
                } else {
                    mUserActivityListFragment.updateFilterValue(String.valueOf(mSelectCount));
                }
                mPendingUpdateToListFilter = false;
            }

        });
        // Calendar icon: mirrors the list icon, moving back by one (clamped at page 0) and
        // applying any pending calendar filter label.
        getToolbarBinding().ivRightmost2.setOnClickListener(view -> {
            setSelectableToolbarIcon(true, getToolbarBinding().ivRightmost2);
            setSelectableToolbarIcon(false, getToolbarBinding().ivRightmost1);
            mBinding.viewPagerFragments.setCurrentItem(getItem() - 1, true);

            if (mPendingUpdateToCalendarFilter) {
                int mSelectCount = AppAdapter.prefs().familyScheduleFilterSelectedMemberList().size();
                if (mSelectCount == mMemberList.size() + 1) {
                    mUserActivityFragment.updateFilterValue("All");
                } else {
                    mUserActivityFragment.updateFilterValue(String.valueOf(mSelectCount));
                }
                mPendingUpdateToCalendarFilter = false;
            }

        });
        CharSequence title = Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(mBinding.tabLayout.getSelectedTabPosition());
        if (title.equals("UserActivityFragment")) {

        } else if (title.equals("UserActivityListFragment")) {

        }
    }

    private void setToolbar() {
        // Hides toolbarView and shows both right icons at 32x30dp with 7dp horizontal and 5dp
        // vertical padding, tinted with the primary colour.
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().textViewTitle.setText(getTitle());
        getToolbarBinding().setIsShowToolbarIcon2(true);
        getToolbarBinding().ivRightmost2.getLayoutParams().width = WindowScreenSize.dpToPx(requireActivity(), 32);
        getToolbarBinding().ivRightmost2.getLayoutParams().height = WindowScreenSize.dpToPx(requireActivity(), 30);
        getToolbarBinding().ivRightmost2.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_calendar_days));
        getToolbarBinding().ivRightmost2.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        getToolbarBinding().ivRightmost2.setPadding(WindowScreenSize.dpToPx(requireActivity(), 7), WindowScreenSize.dpToPx(requireActivity(), 5),
                WindowScreenSize.dpToPx(requireActivity(), 7), WindowScreenSize.dpToPx(requireActivity(), 5));
        // Second Tab
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1.getLayoutParams().width = WindowScreenSize.dpToPx(requireActivity(), 32);
        getToolbarBinding().ivRightmost1.getLayoutParams().height = WindowScreenSize.dpToPx(requireActivity(), 30);
        getToolbarBinding().ivRightmost1.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_calendar_lists));
        getToolbarBinding().ivRightmost1.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        getToolbarBinding().ivRightmost1.setPadding(WindowScreenSize.dpToPx(requireActivity(), 7), WindowScreenSize.dpToPx(requireActivity(), 5),
                WindowScreenSize.dpToPx(requireActivity(), 7), WindowScreenSize.dpToPx(requireActivity(), 5));
    }

    /**
     * Returns false when the current user is missing, is neither primary nor secondary, or is the
     * only member. It returns true if any member is neither primary nor secondary; otherwise it is
     * true only for exactly two members. Example: primary plus secondary gives true, primary plus
     * two secondaries gives false.
     */
    public boolean hasLinkedProfiles() {
        // Reads the current profile from the database synchronously on the calling thread.
        ProfileInfo userInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (mMemberList != null && userInfo != null && (userInfo.isPrimary() || userInfo.isSecondary())) {
            if (mMemberList.size() == 1)
                return false;

            for (ProfileInfo info : mMemberList) {
                if (!info.isPrimary() && !info.isSecondary()) {
                    return true;
                }
            }
            return mMemberList.size() == 2;
        }

        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_schedule;
    }

    /**
     * Reads the selection from preferences, so the caller must save the new selection before
     * calling. The visible page gets the value at once and the other page is marked pending.
     */
    public void updateFilterValue(String value) {
        CharSequence title = Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(mBinding.tabLayout.getSelectedTabPosition());
        mUserActivityViewModel.getSelectedMembersList().setValue(AppAdapter.prefs().familyScheduleFilterSelectedMemberList());
        if (title.equals("UserActivityFragment")) {
            mUserActivityFragment.updateFilterValue(value);

            mPendingUpdateToCalendarFilter = false;
            mPendingUpdateToListFilter = true;
        } else if (title.equals("UserActivityListFragment")) {
            mUserActivityListFragment.updateFilterValue(value);

            mPendingUpdateToCalendarFilter = true;
            mPendingUpdateToListFilter = false;
        }
    }

    /**
     * Returns the page whose title is selected, falling back to the calendar page when no title
     * matches.
     */
    public Fragment getInsatceOfCurrentFragment() {
        CharSequence title = Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(mBinding.tabLayout.getSelectedTabPosition());
        if (title.equals("UserActivityFragment")) {
            return mUserActivityFragment;
        } else if (title.equals("UserActivityListFragment")) {
            return mUserActivityListFragment;
        }

        return mUserActivityFragment;
    }

    /**
     * Forwards the cancellation to the page that is not shown. While the calendar is visible, the
     * list page gets it, and the reverse.
     */
    public void initCancellingEventProcessToOtherPage(FamilyUpcomingEvent myFamilyEvent) {
        CharSequence title = Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(mBinding.tabLayout.getSelectedTabPosition());
        if (title.equals("UserActivityFragment")) {
            mUserActivityListFragment.initCancellingEventProcess(myFamilyEvent);
        } else if (title.equals("UserActivityListFragment")) {
            mUserActivityFragment.initCancellingEventProcess(myFamilyEvent);
        }
    }
}
