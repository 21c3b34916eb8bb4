/*
 * Abstract binding for the fragment_profile_check_in_location layout, exposing one RecyclerView
 * and no bindable values. Its inflate and bind overloads all fall through to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component unless a component is passed.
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

public abstract class FragmentProfileCheckInLocationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewLocations;

    /**
     * Takes the RecyclerView the concrete subclass has already found; _localFieldCount passes
     * through to ViewDataBinding.
     */
    protected FragmentProfileCheckInLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerViewLocations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewLocations = recyclerViewLocations;
    }

    @NonNull
    public static FragmentProfileCheckInLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentProfileCheckInLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class inflateInternal creates.
        return ViewDataBinding.<FragmentProfileCheckInLocationBinding>inflateInternal(inflater, R.layout.fragment_profile_check_in_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileCheckInLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileCheckInLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<FragmentProfileCheckInLocationBinding>inflateInternal(inflater, R.layout.fragment_profile_check_in_location, null, false, component);
    }

    public static FragmentProfileCheckInLocationBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileCheckInLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding to create for this view.
        return (FragmentProfileCheckInLocationBinding)bind(component, view, R.layout.fragment_profile_check_in_location);
    }
}
