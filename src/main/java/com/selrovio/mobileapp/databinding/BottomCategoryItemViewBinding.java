/*
 * Abstract binding for the bottom_category_item_view layout. It exposes that layout's Button and
 * RecyclerView as final fields and declares no bindable variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind. Callers therefore get a subclass instance without naming it. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Bottom sheet of the class category filter: the category list and its done button.
 */
public abstract class BottomCategoryItemViewBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the inflated view tree and never reassigned.
     */
    @NonNull
    public final Button buttonDoneFiltersCategory;
    @NonNull
    public final RecyclerView rvFiltersCategory;

    /**
     * Only subclasses call this, passing the views already located in the layout in this parameter
     * order.
     */
    protected BottomCategoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDoneFiltersCategory
        , RecyclerView rvFiltersCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoneFiltersCategory = buttonDoneFiltersCategory;
        this.rvFiltersCategory = rvFiltersCategory;
    }

    @NonNull
    public static BottomCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static BottomCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the new view is added to root, and when
        // false root only supplies layout parameters.
        return ViewDataBinding.<BottomCategoryItemViewBinding>inflateInternal(inflater, R.layout.bottom_category_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static BottomCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root is not attached and gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<BottomCategoryItemViewBinding>inflateInternal(inflater, R.layout.bottom_category_item_view, null, false, component);
    }

    public static BottomCategoryItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomCategoryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns a binding for the layout id passed here, which
        // holds when view was inflated from bottom_category_item_view.
        return (BottomCategoryItemViewBinding)bind(component, view, R.layout.bottom_category_item_view);
    }
}
