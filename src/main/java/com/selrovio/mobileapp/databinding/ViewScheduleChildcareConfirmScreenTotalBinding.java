/*
 * Exposes the four TextViews tvAmount, tvChildName, tvTax and tvTaxAmount of
 * view_schedule_childcare_confirm_screen_total and declares no bindable variables. Static inflate
 * and bind factories produce instances for that layout id. The non-deprecated factories supply
 * DataBindingUtil's default component.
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

public abstract class ViewScheduleChildcareConfirmScreenTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxAmount;

  /**
   * Parameter order is tvAmount, tvChildName, tvTax, tvTaxAmount; since all four are TextViews, a
   * subclass passing them in another order would swap the public fields without any error.
   */
  protected ViewScheduleChildcareConfirmScreenTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvChildName, TextView tvTax,
      TextView tvTaxAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvChildName = tvChildName;
    this.tvTax = tvTax;
    this.tvTaxAmount = tvTaxAmount;
  }

  @NonNull
  public static ViewScheduleChildcareConfirmScreenTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduleChildcareConfirmScreenTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScheduleChildcareConfirmScreenTotalBinding>inflateInternal(inflater, R.layout.view_schedule_childcare_confirm_screen_total, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleChildcareConfirmScreenTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduleChildcareConfirmScreenTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewScheduleChildcareConfirmScreenTotalBinding>inflateInternal(inflater, R.layout.view_schedule_childcare_confirm_screen_total, null, false, component);
  }

  public static ViewScheduleChildcareConfirmScreenTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScheduleChildcareConfirmScreenTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout and casts the result.
    return (ViewScheduleChildcareConfirmScreenTotalBinding)bind(component, view, R.layout.view_schedule_childcare_confirm_screen_total);
  }
}
