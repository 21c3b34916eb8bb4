package com.selrovio.mobileapp.ui.fragments.schedule;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.SchedulePagerAdapter;
import com.selrovio.mobileapp.databinding.FragmentScheduleBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildCareListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the Schedule tab: a page for the classes and, when the club offers it, a page for
 * childcare, each titled with the club's display name for it. The tab strip shows only when there
 * is more than one page. Other screens pick the page by its title through setTabValue.
 */
public class ScheduleFragment extends BaseToolbarFragment<FragmentScheduleBinding> {

    private ScheduleClassesListFragment mClassesListFragment;
    private ScheduleChildCareListFragment mChildCareListFragment;
    private final List<String> mTitles = new ArrayList<>();
    /**
     * A page asked for before the pages exist; selected once they are set up.
     */
    private String mPendingTab;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    /**
     * The tab root shows its own heading, and the activity hides the toolbar title here.
     */
    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.tvScheduleHeading.setText(getString(R.string.menu_schedule));
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        mTitles.clear();
        mClassesListFragment = new ScheduleClassesListFragment();
        // A link's location or class reaches the classes page, which loads at once for it.
        mClassesListFragment.setArguments(getArguments());
        fragments.add(mClassesListFragment);
        mTitles.add(AppAdapter.prefs().getClassDisplayName());
        if (AppAdapter.prefs().isChildcareReservationEnabled()) {
            mChildCareListFragment = new ScheduleChildCareListFragment();
            fragments.add(mChildCareListFragment);
            mTitles.add(AppAdapter.prefs().getChildcareDisplayName());
        } else {
            mChildCareListFragment = null;
        }

        // Child fragment manager, because the pages live inside this fragment.
        mBinding.viewPagerFragments.setAdapter(new SchedulePagerAdapter(getChildFragmentManager(), fragments, mTitles));
        mBinding.viewPagerFragments.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);
        mBinding.viewPagerFragments.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The childcare page opens its first-time filters once it is shown and its data has come.
                if (mChildCareListFragment != null && mChildCareListFragment.isAdded()
                        && position == fragments.indexOf(mChildCareListFragment)) {
                    mChildCareListFragment.checkFilterAccessedOrNot();
                }
            }
        });
        int tabsVisibility = fragments.size() > 1 ? View.VISIBLE : View.GONE;
        mBinding.tabLayout.setVisibility(tabsVisibility);
        mBinding.divider.setVisibility(tabsVisibility);

        if (mPendingTab != null) {
            selectTab(mPendingTab);
            mPendingTab = null;
        }
    }

    /**
     * Shows the page with this title. An unknown title changes nothing.
     */
    public void setTabValue(String tabName) {
        if (mBinding == null || mBinding.viewPagerFragments.getAdapter() == null) {
            mPendingTab = tabName;
            return;
        }
        selectTab(tabName);
    }

    private void selectTab(String tabName) {
        int index = mTitles.indexOf(tabName);
        if (index >= 0) {
            mBinding.viewPagerFragments.setCurrentItem(index, false);
        }
    }

    /**
     * The title of the page shown, or an empty string before the pages exist.
     */
    public String getSelectedTabTitle() {
        if (mBinding == null || mTitles.isEmpty()) {
            return "";
        }
        return mTitles.get(mBinding.viewPagerFragments.getCurrentItem());
    }

    private boolean isClassesPageSelected() {
        return mBinding != null && mBinding.viewPagerFragments.getCurrentItem() == 0;
    }

    /**
     * Called when the tab comes back on top: the classes page reloads the class last opened.
     */
    public void refreshPage() {
        if (mClassesListFragment != null && mClassesListFragment.isAdded() && isClassesPageSelected()) {
            mClassesListFragment.refreshPage();
        }
    }

    /**
     * Called when the Schedule item is tapped again at the tab root: the classes page scrolls back
     * to its start.
     */
    public void resetPage() {
        if (mClassesListFragment != null && mClassesListFragment.isAdded() && isClassesPageSelected()) {
            mClassesListFragment.resetPage();
        }
    }

    /**
     * Back from the terms and waivers that the childcare sign-up opened: the childcare page
     * restores its confirmation.
     */
    public void onBackPressed() {
        if (mChildCareListFragment != null && mChildCareListFragment.isAdded()) {
            mChildCareListFragment.onBackPressed();
        }
    }

    /**
     * The childcare duration dialog was applied.
     */
    public void btnApplyDurationQuickFilterDialog() {
        if (mChildCareListFragment != null && mChildCareListFragment.isAdded()) {
            mChildCareListFragment.btnApplyDurationQuickFilterDialog();
        }
    }

    /**
     * The childcare children dialog was applied.
     */
    public void btnApplyChildrenQuickFilterDialog() {
        if (mChildCareListFragment != null && mChildCareListFragment.isAdded()) {
            mChildCareListFragment.btnApplyChildrenQuickFilterDialog();
        }
    }

    /**
     * The childcare filters dialog asked for its results.
     */
    public void btnShowResultForAdvanceFilterDialog() {
        if (mChildCareListFragment != null && mChildCareListFragment.isAdded()) {
            mChildCareListFragment.buttonShowResultForAdvanceFilter();
        }
    }
}
