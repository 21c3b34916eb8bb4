/*
 * Binds the custom_location_dialog layout to typed final fields: a done button, a close image and
 * a recycler list. The inflate overloads build the view tree from that layout resource with
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already inflated from
 * it. Every short overload supplies DataBindingUtil's default component and calls a longer one, so
 * each path reaches the library with the layout id custom_location_dialog.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Dialog choosing the locations of the schedule filter.
 */
public abstract class CustomLocationDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonDoneLocation;
    @NonNull
    public final ImageView closeUsersSheetLocation;
    @NonNull
    public final RecyclerView rvUsersLocation;

    /**
     * Stores the three views from the subclass in final fields, so they stay fixed for the
     * binding's life; the root and local field count go to the base class.
     */
    protected CustomLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDoneLocation
        , ImageView closeUsersSheetLocation
        , RecyclerView rvUsersLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoneLocation = buttonDoneLocation;
        this.closeUsersSheetLocation = closeUsersSheetLocation;
        this.rvUsersLocation = rvUsersLocation;
    }

    @NonNull
    public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's registered component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root lends only layout parameters and the caller must add
        // the returned view to a parent.
        return ViewDataBinding.<CustomLocationDialogBinding>inflateInternal(inflater, R.layout.custom_location_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the layout root gets no parent layout parameters.
        return ViewDataBinding.<CustomLocationDialogBinding>inflateInternal(inflater, R.layout.custom_location_dialog, null, false, component);
    }

    public static CustomLocationDialogBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a fresh one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create, and the cast relies on that id
        // being this class's layout.
        return (CustomLocationDialogBinding)bind(component, view, R.layout.custom_location_dialog);
    }
}
