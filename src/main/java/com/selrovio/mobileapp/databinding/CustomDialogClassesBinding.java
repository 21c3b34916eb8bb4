/*
 * Binds the custom_dialog_classes layout to four typed final fields: a done button, a close image,
 * a recycler list and a title text view. The inflate overloads turn the layout resource into a
 * binding via ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view tree
 * already inflated from that layout. Shorter overloads supply DataBindingUtil's default component
 * and forward to longer ones, so every path reaches the library with the layout id
 * custom_dialog_classes. Callers use the fields instead of looking views up by id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Dialog choosing the classes of the schedule filter.
 */
public abstract class CustomDialogClassesBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonDoneClasses;
    @NonNull
    public final ImageView closeUsersSheetClasses;
    @NonNull
    public final RecyclerView rvUsersClasses;
    @NonNull
    public final TextView titleChangeProfile;

    /**
     * Receives the four views from the subclass in the same order as its slot indexes and stores
     * them in final fields; the root and local field count go to the base class.
     */
    protected CustomDialogClassesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDoneClasses
        , ImageView closeUsersSheetClasses
        , RecyclerView rvUsersClasses
        , TextView titleChangeProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoneClasses = buttonDoneClasses;
        this.closeUsersSheetClasses = closeUsersSheetClasses;
        this.rvUsersClasses = rvUsersClasses;
        this.titleChangeProfile = titleChangeProfile;
    }

    @NonNull
    public static CustomDialogClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static CustomDialogClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only provides layout parameters and the caller must add
        // the returned view to a parent.
        return ViewDataBinding.<CustomDialogClassesBinding>inflateInternal(inflater, R.layout.custom_dialog_classes, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDialogClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDialogClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
        return ViewDataBinding.<CustomDialogClassesBinding>inflateInternal(inflater, R.layout.custom_dialog_classes, null, false, component);
    }

    public static CustomDialogClassesBinding bind(@NonNull View view) {
        // Binds to an existing view rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDialogClassesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to make for the view, so the cast holds
        // only when that id is this class's layout.
        return (CustomDialogClassesBinding)bind(component, view, R.layout.custom_dialog_classes);
    }
}
