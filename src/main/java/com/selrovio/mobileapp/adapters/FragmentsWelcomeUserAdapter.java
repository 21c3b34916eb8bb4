/*
 * Two-page pager for the welcome user screen: position 0 is the user activity fragment with its
 * tab title, and any other position is the account fragment. Each getItem call builds a new
 * fragment instance.
 */
package com.selrovio.mobileapp.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.user.UserAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityFragment;

public class FragmentsWelcomeUserAdapter extends FragmentStatePagerAdapter<Fragment> {

    public FragmentsWelcomeUserAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        // Only 0 is checked, so every position other than 0 maps to the account page.
        return position == 0 ? new UserActivityFragment() : new UserAccountFragment();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return position == 0 ? AppAdapter.context().getString(R.string.tab_user_activity) : AppAdapter.context().getString(R.string.tab_user_account);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
