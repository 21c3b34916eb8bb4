/*
 * Declares the typed binding for the add-payment-method row, which holds the text, image and
 * container views passed in by the subclass plus a bindable fromSelect flag. Callers get an
 * instance from the static inflate overloads, which inflate
 * schedule_add_new_payment_method_view_item, or by binding an existing view of that layout.
 * Overloads without a component argument use DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Add-payment-method row of the schedule payment list.
 */
public abstract class ScheduleAddNewPaymentMethodViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView TextViewAddPaymentMethod;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Only the subclass's setFromSelect writes this; getFromSelect returns false until then.
   */
  @Bindable
  protected boolean mFromSelect;

  protected ScheduleAddNewPaymentMethodViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TextViewAddPaymentMethod, ImageView imageView,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextViewAddPaymentMethod = TextViewAddPaymentMethod;
    this.imageView = imageView;
    this.rlContainer = rlContainer;
  }

  /**
   * Takes a primitive, so callers pass true or false and never null.
   */
  public abstract void setFromSelect(boolean fromSelect);

  public boolean getFromSelect() {
    return mFromSelect;
  }

  @NonNull
  public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleAddNewPaymentMethodViewItemBinding>inflateInternal(inflater, R.layout.schedule_add_new_payment_method_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the XML layout params take effect only once a
    // parent adds the row.
    return ViewDataBinding.<ScheduleAddNewPaymentMethodViewItemBinding>inflateInternal(inflater, R.layout.schedule_add_new_payment_method_view_item, null, false, component);
  }

  @NonNull
  public static ScheduleAddNewPaymentMethodViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleAddNewPaymentMethodViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the add-payment-method layout.
    return (ScheduleAddNewPaymentMethodViewItemBinding)bind(component, view, R.layout.schedule_add_new_payment_method_view_item);
  }
}
