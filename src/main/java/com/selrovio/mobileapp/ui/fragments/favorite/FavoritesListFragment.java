/*
 * Hosts favorites in a two-tab pager, with clubs at position 0 and classes at position 1, and a
 * plus item in the toolbar. It logs analytics events for tab switches and plus clicks. The
 * from-main-menu flag is read from the arguments in initData and passed to FavoritesPagerAdapter
 * in initViews. In single-location mode the tabs are hidden, the title becomes the
 * favorite-classes title, and any menu item opens the classes list. Otherwise, plus on the clubs
 * tab opens FavoriteClubsSelectFragment, and plus on the classes tab resets the shared classes
 * filter and opens the classes list.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.FavoritesPagerAdapter;
import com.selrovio.mobileapp.databinding.FragmentFavoritesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesListFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

public class FavoritesListFragment extends BaseToolbarFragment<FragmentFavoritesListBinding>
        implements ViewPager.OnPageChangeListener {

    /**
     * Stays false unless the arguments contain the EXTRA_FAVORITES_IS_FROM_MAIN_MENU key.
     */
    private boolean mIsFromMainMenu;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (getArguments() != null && getArguments().containsKey("EXTRA_FAVORITES_IS_FROM_MAIN_MENU")) {
            mIsFromMainMenu = getArguments().getBoolean("EXTRA_FAVORITES_IS_FROM_MAIN_MENU");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_list;
    }

    @Override
    protected String getTitle() {
        return AppAdapter.prefs().isSingleLocation() ? getString(R.string.favorite_classes)
                : getString(R.string.favorites);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.plus_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This check runs before the item id is examined, so in single-location mode every
        // selected item leads to the classes list.
        if (AppAdapter.prefs().isSingleLocation()){
            goToClassesList();
        }else if (item.getItemId() == R.id.menuPlus) {
            // TabLayout returns -1 when no tab is selected. In that case neither case matches and
            // the item is simply reported as handled.
            int currentTabPosition = mBinding.tabLayout.getSelectedTabPosition();
            switch (currentTabPosition) {
                case 0: //favorite clubs
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_clubs_plus_click);
                    replaceFragment(FavoriteClubsSelectFragment.class, true);
                    return true;
                case 1: //favorite classes
                    goToClassesList();
                    break;
            }
        }
        // The method returns true on every path, so super.onOptionsItemSelected is never reached
        // from here.
        return true;
    }

    /**
     * Also used by the single-location path, which therefore logs the classes plus event too. The
     * filter is reset before all locations are applied, and both calls reach the same
     * activity-scoped view model instance.
     */
    private void goToClassesList(){
        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_classes_plus_click);
        ClassesViewModel viewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        viewModel.resetFilter();
        ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class).applyAllLocations();
        replaceFragment(ClassesListFragment.class, true);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.viewPagerFragments.setAdapter(new FavoritesPagerAdapter(getChildFragmentManager(), mIsFromMainMenu));

        //for setting color for tabs
        int colorAlphaCode = 120; // between 0 for transparent and 255 for opaque
        // Unselected tabs get the same color at alpha 120 out of 255 (about 47% opaque); the
        // selected tab keeps it fully opaque.
        int activeColor = ResourceUtil.getColor(R.color.profileScreenOnText);
        int newAlphaActiveColor = ColorUtils.setAlphaComponent(activeColor, colorAlphaCode);
        mBinding.tabLayout.setTabTextColors(newAlphaActiveColor, activeColor);

        // In single-location mode the tabs are hidden and never linked to the pager.
        if(AppAdapter.prefs().isSingleLocation()) {
            mBinding.tabLayout.setVisibility(View.GONE);
        }else {
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);
        }

        // Registered in both modes, so page changes are logged even when the tabs are hidden.
        mBinding.viewPagerFragments.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 logs the favorite-classes toggle event.
        int analyticsResId = position == 0 ?
                R.string.analytics_event_toggle_select_favorite_clubs : R.string.analytics_event_toggle_select_favorite_classes;
        AnalyticsUtil.logSimpleEvent(getActivity(), analyticsResId);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_favorites);
    }
}
