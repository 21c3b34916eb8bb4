/*
 * Base binding for the item_location row, built the same way as the category row. It holds a check
 * box, the root ConstraintLayout and a label, plus a PackageLocationListViewModel variable set
 * through an abstract setter. Every static inflate overload reaches inflateInternal with
 * R.layout.item_location and takes the default component from DataBindingUtil when none is given.
 * bind wraps an already inflated view of that layout, and the view fields are fixed at
 * construction.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

public abstract class ItemLocationBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbLocation;
    @NonNull
    public final ConstraintLayout layoutItemLocation;
    @NonNull
    public final TextView tvLocation;

    @Bindable
    protected PackageLocationListViewModel mPackageLocationListVM;

    /**
     * Sets up the base binding with its local field count, then stores the three views the
     * subclass passes in.
     */
    protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbLocation
        , ConstraintLayout layoutItemLocation
        , TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLocation = cbLocation;
        this.layoutItemLocation = layoutItemLocation;
        this.tvLocation = tvLocation;
    }

    /**
     * Declared here so a caller holding the base type can set the view model without knowing the
     * subclass.
     */
    public abstract void setPackageLocationListVM(@Nullable PackageLocationListViewModel PackageLocationListVM);

    @Nullable
    public PackageLocationListViewModel getPackageLocationListVM() {
        return mPackageLocationListVM;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters but the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Returns the binding attached to the newly inflated layout, typed as this class.
        return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // For use without a parent: the two-argument form below inflates with a null root and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
    }

    public static ItemLocationBinding bind(@NonNull View view) {
        // Takes the default component, so the caller does not need to supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using the item_location layout id and casts the result to this type.
        return (ItemLocationBinding)bind(component, view, R.layout.item_location);
    }
}
