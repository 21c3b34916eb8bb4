package com.selrovio.mobileapp.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClubsListFragment;

/**
 * Pages of the favourites screen: favourite clubs, then favourite classes. A club with a single
 * location has no clubs page, so only the classes page is shown.
 */
public class FavoritesPagerAdapter extends FragmentStatePagerAdapter<Fragment> {

    private static final String EXTRA_FAVORITES_IS_FROM_MAIN_MENU = "EXTRA_FAVORITES_IS_FROM_MAIN_MENU";

    private final boolean mIsFromMainMenu;
    private final boolean mHasClubsPage;

    public FavoritesPagerAdapter(FragmentManager fm, boolean isFromMainMenu) {
        super(fm);
        mIsFromMainMenu = isFromMainMenu;
        mHasClubsPage = !AppAdapter.prefs().isSingleLocation();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = isClubsPage(position) ? new FavoriteClubsListFragment() : new FavoriteClassesListFragment();
        // The pages learn where the favourites screen was opened from.
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_FAVORITES_IS_FROM_MAIN_MENU, mIsFromMainMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return isClubsPage(position)
                ? AppAdapter.context().getString(R.string.locations)
                : AppAdapter.context().getString(R.string.menu_classes);
    }

    @Override
    public int getCount() {
        return mHasClubsPage ? 2 : 1;
    }

    private boolean isClubsPage(int position) {
        return mHasClubsPage && position == 0;
    }
}
