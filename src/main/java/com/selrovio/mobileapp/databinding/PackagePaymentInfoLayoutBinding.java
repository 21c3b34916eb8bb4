/*
 * Exposes the views of package_payment_info_layout, among them a RecyclerView and several text
 * views, and gives static helpers to inflate the layout or bind an existing view of it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind with this layout's id. No variables are declared, so callers work
 * with the view fields directly.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackagePaymentInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyPlanMessage;
    @NonNull
    public final LinearLayout paymentInfoContainer;
    @NonNull
    public final TextView paymentStatus;
    @NonNull
    public final TextView purchasedDateTime;
    @NonNull
    public final RecyclerView rvPackagePaymentPlan;

    protected PackagePaymentInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyPlanMessage
        , LinearLayout paymentInfoContainer
        , TextView paymentStatus
        , TextView purchasedDateTime
        , RecyclerView rvPackagePaymentPlan
        ) {
        // The subclass must pass the views in this parameter order; each field is then fixed for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPlanMessage = emptyPlanMessage;
        this.paymentInfoContainer = paymentInfoContainer;
        this.paymentStatus = paymentStatus;
        this.purchasedDateTime = purchasedDateTime;
        this.rvPackagePaymentPlan = rvPackagePaymentPlan;
    }

    @NonNull
    public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PackagePaymentInfoLayoutBinding)ViewDataBinding.<PackagePaymentInfoLayoutBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.package_payment_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false for attaching give a view with no parent and default layout
        // parameters.
        return (PackagePaymentInfoLayoutBinding)ViewDataBinding.<PackagePaymentInfoLayoutBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.package_payment_info_layout, null, false, bindingComponent);
    }
    public static PackagePaymentInfoLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PackagePaymentInfoLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PackagePaymentInfoLayoutBinding)bind(bindingComponent, view, com.selrovio.mobileapp.R.layout.package_payment_info_layout);
    }
}
