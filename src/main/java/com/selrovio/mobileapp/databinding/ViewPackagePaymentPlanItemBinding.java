/*
 * Holds typed references to the three text views of the payment plan row and supplies the static
 * ways to obtain them. inflate creates the views from R.layout.view_package_payment_plan_item, and
 * bind wraps views that already exist. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent(). The view fields are set once in
 * the constructor and stay fixed afterwards.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Payment row of the package payment plan: number, date and amount.
 */
public abstract class ViewPackagePaymentPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentNumber;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding, and each view argument is
   * stored in the field of the same name.
   */
  protected ViewPackagePaymentPlanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paymentAmount, TextView paymentDate, TextView paymentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentNumber = paymentNumber;
  }

  @NonNull
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the row layout id with the caller's parent, so the new row is attached to that parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewPackagePaymentPlanItemBinding>inflateInternal(inflater, R.layout.view_package_payment_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root comes back detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ViewPackagePaymentPlanItemBinding>inflateInternal(inflater, R.layout.view_package_payment_plan_item, null, false, component);
  }

  @NonNull
  public static ViewPackagePaymentPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagePaymentPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated rather than creating one, and casts the binding
    // found for the row layout id to this type.
    return (ViewPackagePaymentPlanItemBinding)bind(component, view, R.layout.view_package_payment_plan_item);
  }
}
