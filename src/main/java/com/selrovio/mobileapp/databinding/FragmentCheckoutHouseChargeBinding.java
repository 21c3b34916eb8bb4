/*
 * Typed holder for the house-charge checkout layout that exposes its single pay button as a field.
 * Callers get it through the static inflate or bind methods, each of which passes
 * R.layout.fragment_checkout_house_charge to the data binding library. No bindable variables are
 * declared.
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

import com.selrovio.mobileapp.R;

public abstract class FragmentCheckoutHouseChargeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckoutPay;

  /**
   * The subclass supplies the pay button it found. The base constructor runs first with the
   * component, the root view and the local field count.
   */
  protected FragmentCheckoutHouseChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCheckoutPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckoutPay = buttonCheckoutPay;
  }

  /**
   * The non-deprecated entry points fill in DataBindingUtil.getDefaultComponent(); the deprecated
   * overloads let a caller pass an explicit component instead.
   */
  @NonNull
  public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutHouseChargeBinding>inflateInternal(inflater, R.layout.fragment_checkout_house_charge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutHouseChargeBinding>inflateInternal(inflater, R.layout.fragment_checkout_house_charge, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static FragmentCheckoutHouseChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutHouseChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckoutHouseChargeBinding)bind(component, view, R.layout.fragment_checkout_house_charge);
  }
}
