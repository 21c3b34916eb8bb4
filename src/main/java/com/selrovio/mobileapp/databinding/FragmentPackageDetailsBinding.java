/*
 * Typed handle on the fragment_package_details layout: a Button, two TextViews and two bindable
 * String properties, packageName and packagePrice. The getters read the protected fields directly.
 * The abstract setters are where the concrete binding stores each value and schedules the text
 * update. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which give R.layout.fragment_package_details to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackageDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonBuy;
    @NonNull
    public final TextView textViewPackageName;
    @NonNull
    public final TextView textViewPackagePrice;

    @Bindable
    protected String mPackageName;
    @Bindable
    protected String mPackagePrice;

    protected FragmentPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonBuy
        , TextView textViewPackageName
        , TextView textViewPackagePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBuy = buttonBuy;
        this.textViewPackageName = textViewPackageName;
        this.textViewPackagePrice = textViewPackagePrice;
    }

    /**
     * An implementation must write mPackageName, as getPackageName returns that field; the
     * annotation allows null.
     */
    public abstract void setPackageName(@Nullable String PackageName);

    @Nullable
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * An implementation must write mPackagePrice for getPackagePrice to see it.
     */
    public abstract void setPackagePrice(@Nullable String PackagePrice);

    @Nullable
    public String getPackagePrice() {
        return mPackagePrice;
    }

    @NonNull
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach getRoot() itself.
        return ViewDataBinding.<FragmentPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_details, null, false, component);
    }

    public static FragmentPackageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_package_details, as the lookup is keyed by that layout
        // id.
        return (FragmentPackageDetailsBinding)bind(component, view, R.layout.fragment_package_details);
    }
}
