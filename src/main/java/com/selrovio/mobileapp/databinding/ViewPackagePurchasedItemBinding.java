/*
 * Holds typed references to the twelve views of a purchased package row, along with the package
 * the row shows. It supplies the static inflate and bind entry points for
 * R.layout.view_package_purchased_item. Callers get an instance from inflate or bind and then hand
 * over the package through setPackageItem, which has no body here. getPackageItem reads the
 * package back from mPackageItem. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

/**
 * Row of a purchased package: name, department, sessions left, expiry and payment status, with the
 * category header and the empty message for section rows.
 */
public abstract class ViewPackagePurchasedItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerPackageItem;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayoutItemContainer;

  @NonNull
  public final LinearLayout layoutPackageName;

  @NonNull
  public final TextView tvActiveInactive;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmptyPackage;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvSessionsLeft;

  @Bindable
  protected UsersPurchasedPackage mPackageItem;

  /**
   * The view arguments come in this fixed order, and each one is stored in the field of the same
   * name. A subclass must pass them in that same order, or fields end up holding the wrong views.
   */
  protected ViewPackagePurchasedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerPackageItem, View divider,
      FrameLayout frameLayoutItemContainer, LinearLayout layoutPackageName,
      TextView tvActiveInactive, TextView tvDepartment, TextView tvEmptyPackage, TextView tvExp,
      TextView tvExpDate, TextView tvPackageName, TextView tvPaymentStatus,
      TextView tvSessionsLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPackageItem = containerPackageItem;
    this.divider = divider;
    this.frameLayoutItemContainer = frameLayoutItemContainer;
    this.layoutPackageName = layoutPackageName;
    this.tvActiveInactive = tvActiveInactive;
    this.tvDepartment = tvDepartment;
    this.tvEmptyPackage = tvEmptyPackage;
    this.tvExp = tvExp;
    this.tvExpDate = tvExpDate;
    this.tvPackageName = tvPackageName;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvSessionsLeft = tvSessionsLeft;
  }

  /**
   * Declared without a body, so each concrete subclass decides how the package reaches the views.
   * The annotation allows null.
   */
  public abstract void setPackageItem(@Nullable UsersPurchasedPackage packageItem);

  /**
   * Returns whatever was last stored in mPackageItem, which is null until something has been
   * stored there.
   */
  @Nullable
  public UsersPurchasedPackage getPackageItem() {
    return mPackageItem;
  }

  @NonNull
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the purchased row layout id to inflateInternal along with the caller's parent and
    // attach choice.
    return ViewDataBinding.<ViewPackagePurchasedItemBinding>inflateInternal(inflater, R.layout.view_package_purchased_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached from any container.
    return ViewDataBinding.<ViewPackagePurchasedItemBinding>inflateInternal(inflater, R.layout.view_package_purchased_item, null, false, component);
  }

  @NonNull
  public static ViewPackagePurchasedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagePurchasedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones, then casts the binding found
    // for the row layout id to this type.
    return (ViewPackagePurchasedItemBinding)bind(component, view, R.layout.view_package_purchased_item);
  }
}
