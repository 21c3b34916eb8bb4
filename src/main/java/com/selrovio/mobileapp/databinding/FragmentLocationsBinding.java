/*
 * Abstract binding for the fragment_locations layout that exposes its single RecyclerView as a
 * public final field set by the constructor. The inflate overloads create a new tree, and the bind
 * overloads attach to an existing one. Each uses this layout id and, when none is given,
 * DataBindingUtil's default component. A subclass supplies the RecyclerView.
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

public abstract class FragmentLocationsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView srcPackageLocationsList;

    /**
     * The concrete subclass calls this with its cast RecyclerView and a local field count of 0.
     */
    protected FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView srcPackageLocationsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srcPackageLocationsList = srcPackageLocationsList;
    }

    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default component, so the caller needs only an inflater, a parent and the
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal adds the inflated tree to root only when attachToRoot is true, and
        // returns the binding either way.
        return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the caller must add the returned root to a container itself.
        return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, null, false, component);
    }

    public static FragmentLocationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_locations.
        return (FragmentLocationsBinding)bind(component, view, R.layout.fragment_locations);
    }
}
