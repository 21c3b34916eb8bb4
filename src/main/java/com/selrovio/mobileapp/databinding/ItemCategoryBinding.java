/*
 * Base binding for the item_category row. It holds the check box, the root ConstraintLayout and
 * the label, plus an EventCalendarViewModel variable whose setter the subclass supplies. Every
 * static inflate overload ends in inflateInternal with R.layout.item_category, and the versions
 * without a component pass DataBindingUtil's default component. bind wraps a view already inflated
 * from that layout.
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
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;

public abstract class ItemCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbCategory;
    @NonNull
    public final ConstraintLayout layoutItemCategory;
    @NonNull
    public final TextView tvCategory;

    @Bindable
    protected EventCalendarViewModel mPackageCategoryListVM;

    /**
     * The local field count goes straight to the base binding, and the three views arrive already
     * resolved by the subclass.
     */
    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbCategory
        , ConstraintLayout layoutItemCategory
        , TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCategory = cbCategory;
        this.layoutItemCategory = layoutItemCategory;
        this.tvCategory = tvCategory;
    }

    /**
     * The implementation stores the value, sets its dirty bit and schedules a rebind.
     */
    public abstract void setPackageCategoryListVM(@Nullable EventCalendarViewModel PackageCategoryListVM);

    @Nullable
    public EventCalendarViewModel getPackageCategoryListVM() {
        return mPackageCategoryListVM;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the new row is added to root; when false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the row gets no layout parameters from a parent.
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
    }

    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the item_category layout id to bind the view and casts the result to this type.
        return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
    }
}
