/*
 * Exposes the family schedule layout's TabLayout and ViewPager as final fields, each filled once
 * by the subclass constructor. The inflate overloads build R.layout.fragment_family_schedule
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view that already holds
 * that layout, and the versions without a component use DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentFamilyScheduleBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    /**
     * This binding does not connect the tabs to the pager; any pairing of tabs and pages happens
     * outside it.
     */
    @NonNull
    public final ViewPager viewPagerFragments;

    protected FragmentFamilyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPagerFragments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPagerFragments = viewPagerFragments;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static FragmentFamilyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentFamilyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFamilyScheduleBinding>inflateInternal(inflater, R.layout.fragment_family_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFamilyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFamilyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFamilyScheduleBinding>inflateInternal(inflater, R.layout.fragment_family_schedule, null, false, component);
    }

    /**
     * Returns the binding for an existing view of this layout, using the default component.
     */
    public static FragmentFamilyScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFamilyScheduleBinding)bind(component, view, R.layout.fragment_family_schedule);
    }
}
