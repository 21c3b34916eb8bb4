package com.selrovio.mobileapp.adapters.schedule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovio.mobileapp.adapters.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the family schedule (calendar and list), each with the title given at the same
 * index. The screen finds its pages by these titles.
 */
public class SchedulePagerAdapter extends FragmentStatePagerAdapter<Fragment> {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public SchedulePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
