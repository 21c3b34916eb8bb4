package com.selrovio.mobileapp.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentStatePagerAdapter whose pages are of one fragment type T, and which keeps the pages it
 * has shown so screens can reach them: getFragments().get(position) is the page at that position
 * while it exists, and null once the pager has destroyed it.
 */
public abstract class FragmentStatePagerAdapter<T extends Fragment> extends androidx.fragment.app.FragmentStatePagerAdapter {

    private final List<T> mFragments = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public FragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public abstract T getItem(int position);

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page may be one restored by the fragment manager rather than made by getItem.
        T fragment = (T) super.instantiateItem(container, position);
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        mFragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (position < mFragments.size()) {
            mFragments.set(position, null);
        }
        super.destroyItem(container, position, object);
    }

    public List<T> getFragments() {
        return mFragments;
    }
}
