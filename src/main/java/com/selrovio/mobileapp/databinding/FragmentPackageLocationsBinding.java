/*
 * Gives typed access to the fragment_package_locations layout, whose only exposed view is a
 * RecyclerView. Every static inflate and bind method ends in a ViewDataBinding call keyed by that
 * layout id. A subclass such as FragmentPackageLocationsBindingImpl finds the view in the inflated
 * tree and passes it to the protected constructor.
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

public abstract class FragmentPackageLocationsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the RecyclerView the subclass found in the tree and hands _localFieldCount to the
     * base class; the shown subclass passes 0 because this layout observes no fields.
     */
    protected FragmentPackageLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default binding component, which can be null, and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<FragmentPackageLocationsBinding>inflateInternal(inflater, R.layout.fragment_package_locations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new view has no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<FragmentPackageLocationsBinding>inflateInternal(inflater, R.layout.fragment_package_locations, null, false, component);
    }

    public static FragmentPackageLocationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageLocationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_package_locations; the cast relies on the
        // library returning a binding for this same layout id.
        return (FragmentPackageLocationsBinding)bind(component, view, R.layout.fragment_package_locations);
    }
}
