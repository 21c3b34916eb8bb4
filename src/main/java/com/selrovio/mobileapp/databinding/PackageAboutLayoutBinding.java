/*
 * Holds final references to the container and ten text views of package_about_layout, and offers
 * static ways to inflate that layout or bind an already inflated view as this type. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart,
 * which does the inflating or binding. A subclass fills the fields by passing the views in the
 * constructor's parameter order.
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

public abstract class PackageAboutLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aboutPackageContainer;
    @NonNull
    public final TextView autoRenew;
    @NonNull
    public final TextView canBeUsedAt;
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final TextView packageDescription;
    @NonNull
    public final TextView sessionDuration;
    @NonNull
    public final TextView sessionType;
    @NonNull
    public final TextView shareLinkedProfile;
    @NonNull
    public final TextView tvCanBeUsed;
    @NonNull
    public final TextView tvSessionDuration;
    @NonNull
    public final TextView tvSessionType;

    /**
     * Each field is set once here and never changes; the parameter order is what the subclass's
     * cast list must follow, and _localFieldCount goes to the base class as the number of observed
     * fields.
     */
    protected PackageAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout aboutPackageContainer
        , TextView autoRenew
        , TextView canBeUsedAt
        , TextView expirationDate
        , TextView packageDescription
        , TextView sessionDuration
        , TextView sessionType
        , TextView shareLinkedProfile
        , TextView tvCanBeUsed
        , TextView tvSessionDuration
        , TextView tvSessionType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutPackageContainer = aboutPackageContainer;
        this.autoRenew = autoRenew;
        this.canBeUsedAt = canBeUsedAt;
        this.expirationDate = expirationDate;
        this.packageDescription = packageDescription;
        this.sessionDuration = sessionDuration;
        this.sessionType = sessionType;
        this.shareLinkedProfile = shareLinkedProfile;
        this.tvCanBeUsed = tvCanBeUsed;
        this.tvSessionDuration = tvSessionDuration;
        this.tvSessionType = tvSessionType;
    }

    @NonNull
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PackageAboutLayoutBinding)ViewDataBinding.<PackageAboutLayoutBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.package_about_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PackageAboutLayoutBinding)ViewDataBinding.<PackageAboutLayoutBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.package_about_layout, null, false, bindingComponent);
    }
    /**
     * The view must come from package_about_layout, the layout id the overload below passes to
     * bind.
     */
    public static PackageAboutLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PackageAboutLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PackageAboutLayoutBinding)bind(bindingComponent, view, com.selrovio.mobileapp.R.layout.package_about_layout);
    }
}
