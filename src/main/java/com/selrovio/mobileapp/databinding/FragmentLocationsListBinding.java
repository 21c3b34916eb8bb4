/*
 * Exposes the fragment_locations_list layout as a typed binding whose one view handle is a
 * RecyclerView. The inflate overloads build a new view tree from that layout, and bind wraps a
 * tree that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component to the deprecated overload, which hands the layout id to ViewDataBinding to
 * create the concrete binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentLocationsListBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it names the same RecyclerView for as long as
     * the binding lives.
     */
    @NonNull
    public final RecyclerView scrLocationsList;

    protected FragmentLocationsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView scrLocationsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrLocationsList = scrLocationsList;
    }

    @NonNull
    public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // By LayoutInflater rules, with attachToRoot false the root only supplies layout
        // parameters, and the caller must add getRoot() to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the new tree is attached nowhere and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, null, false, component);
    }

    public static FragmentLocationsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_locations_list, since the lookup is keyed by that
        // layout id.
        return (FragmentLocationsListBinding)bind(component, view, R.layout.fragment_locations_list);
    }
}
