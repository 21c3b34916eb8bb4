/*
 * Binds the custom_dialog_categories layout to typed final fields: a done button, a close image
 * and a recycler list. The inflate overloads create the view tree from that layout resource
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already
 * inflated from it. Every short overload supplies DataBindingUtil's default component and forwards
 * to a longer overload, so each entry point ends in the same library call with the layout id
 * custom_dialog_categories.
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
 * Dialog choosing the class categories of the schedule filter.
 */
public abstract class CustomDialogCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonDoneCategory;
    @NonNull
    public final ImageView closeUsersSheetCategory;
    @NonNull
    public final RecyclerView rvUsersCategory;

    /**
     * Keeps the three views passed up by the subclass in final fields and hands the root and local
     * field count to the base class.
     */
    protected CustomDialogCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDoneCategory
        , ImageView closeUsersSheetCategory
        , RecyclerView rvUsersCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoneCategory = buttonDoneCategory;
        this.closeUsersSheetCategory = closeUsersSheetCategory;
        this.rvUsersCategory = rvUsersCategory;
    }

    @NonNull
    public static CustomDialogCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static CustomDialogCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the caller has to add
        // the returned view to a parent.
        return ViewDataBinding.<CustomDialogCategoriesBinding>inflateInternal(inflater, R.layout.custom_dialog_categories, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDialogCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the layout is inflated on its own, with no parent layout
        // parameters and no attachment.
        return ViewDataBinding.<CustomDialogCategoriesBinding>inflateInternal(inflater, R.layout.custom_dialog_categories, null, false, component);
    }

    public static CustomDialogCategoriesBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDialogCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view, and the cast
        // depends on that id matching this class.
        return (CustomDialogCategoriesBinding)bind(component, view, R.layout.custom_dialog_categories);
    }
}
