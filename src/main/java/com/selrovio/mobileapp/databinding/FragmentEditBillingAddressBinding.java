/*
 * Declares the typed holder for the fragment_edit_billing_address layout. Its public final fields
 * hand callers the save button, scroll and padding views, five CaTextField inputs and
 * viewClickState. A single bindable PaymentMethodsViewModel is set through an abstract setter that
 * a subclass implements. The static inflate and bind methods all end in ViewDataBinding with that
 * layout id, and the subclass instance they return fills these fields through the protected
 * constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentEditBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CaTextField textFieldAddress1;

  @NonNull
  public final CaTextField textFieldAddress2;

  @NonNull
  public final CaTextField textFieldCity;

  @NonNull
  public final CaTextField textFieldState;

  @NonNull
  public final CaTextField textFieldZip;

  @NonNull
  public final View viewClickState;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected PaymentMethodsViewModel mViewModel;

  /**
   * Widgets arrive in a fixed order that a subclass must match; each is assigned once to its final
   * field.
   */
  protected FragmentEditBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsContainer, Space keyBoardPadding, LinearLayout linearLayoutContainer,
      Button saveButton, ScrollView scrollView, CaTextField textFieldAddress1,
      CaTextField textFieldAddress2, CaTextField textFieldCity, CaTextField textFieldState,
      CaTextField textFieldZip, View viewClickState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.textFieldAddress1 = textFieldAddress1;
    this.textFieldAddress2 = textFieldAddress2;
    this.textFieldCity = textFieldCity;
    this.textFieldState = textFieldState;
    this.textFieldZip = textFieldZip;
    this.viewClickState = viewClickState;
  }

  public abstract void setViewModel(@Nullable PaymentMethodsViewModel viewModel);

  /**
   * Returns mViewModel, or null if no view model has been set.
   */
  @Nullable
  public PaymentMethodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root supplies layout parameters and, when
   * attachToRoot is true, also receives the new view.
   */
  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the layout id is fixed to R.layout.fragment_edit_billing_address.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_billing_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_billing_address, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_edit_billing_address rather than inflating a
   * new one.
   */
  public static FragmentEditBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBillingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, the id the base bind uses to choose
    // the binding class.
    return (FragmentEditBillingAddressBinding)bind(component, view, R.layout.fragment_edit_billing_address);
  }
}
