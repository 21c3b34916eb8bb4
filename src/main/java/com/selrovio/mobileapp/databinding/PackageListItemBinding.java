/*
 * Exposes the views of one package_list_item row and a bindable PackageListItem, plus static
 * inflate and bind helpers tied to that layout. The subclass implements setPackageItem and fills
 * the view fields through the constructor. getPackageItem returns whatever that setter last
 * stored, or null before any call. Overloads without a component forward the default component to
 * the deprecated ones, which inflate or bind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.data.response.PackageListItem;

public abstract class PackageListItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout linearLayoutItemContainer;
    @NonNull
    public final TextView memberPrice;
    @NonNull
    public final TextView textViewDepartment;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewSessionsLeft;
    @Bindable
    protected PackageListItem mPackageItem;

    protected PackageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , LinearLayout linearLayoutItemContainer
        , TextView memberPrice
        , TextView textViewDepartment
        , TextView textViewName
        , TextView textViewSessionsLeft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.linearLayoutItemContainer = linearLayoutItemContainer;
        this.memberPrice = memberPrice;
        this.textViewDepartment = textViewDepartment;
        this.textViewName = textViewName;
        this.textViewSessionsLeft = textViewSessionsLeft;
    }

    /**
     * Implemented by the subclass, which decides whether storing an item also refreshes any view.
     */
    public abstract void setPackageItem(@Nullable PackageListItem packageItem);
    @Nullable
    public PackageListItem getPackageItem() {
        return mPackageItem;
    }
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PackageListItemBinding)ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.package_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PackageListItemBinding)ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.package_list_item, null, false, bindingComponent);
    }
    public static PackageListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PackageListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PackageListItemBinding)bind(bindingComponent, view, com.selrovio.mobileapp.R.layout.package_list_item);
    }
}
