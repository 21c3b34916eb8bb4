/*
 * Gives typed access to the fragment_packages layout through two views, a TabLayout and a
 * ViewPager. The static inflate and bind methods all resolve to ViewDataBinding calls keyed by
 * that layout id. A subclass such as FragmentPackagesBindingImpl finds both views in the inflated
 * tree and passes them to the protected constructor in that order.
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

public abstract class FragmentPackagesBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Keeps the two views the subclass found in the tree. _localFieldCount goes to the base class,
     * and the shown subclass passes 0 because this layout observes no fields.
     */
    protected FragmentPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component, which can be null, and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root at once; when it is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentPackagesBinding>inflateInternal(inflater, R.layout.fragment_packages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller places the returned root view and gives it layout
        // parameters.
        return ViewDataBinding.<FragmentPackagesBinding>inflateInternal(inflater, R.layout.fragment_packages, null, false, component);
    }

    public static FragmentPackagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_packages; the cast assumes the binding the library
        // returns belongs to this layout id.
        return (FragmentPackagesBinding)bind(component, view, R.layout.fragment_packages);
    }
}
