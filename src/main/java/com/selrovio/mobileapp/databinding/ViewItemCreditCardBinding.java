/*
 * Declares the typed handle for a credit card row: the card icon ImageView, the container, the
 * bound CreditCard and an eftEnabled flag, plus static factories that inflate
 * view_item_credit_card or wrap an existing view. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil's default component, and those end in
 * ViewDataBinding.inflateInternal or bind. Subclasses implement both setters.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

/**
 * Credit card row of the payment methods list: nickname, masked number and card icon.
 */
public abstract class ViewItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  /**
   * Holds the last card passed to setCreditCard; it is null until set.
   */
  @Bindable
  protected CreditCard mCreditCard;

  /**
   * Because this is a primitive, it reads false until setEftEnabled is called.
   */
  @Bindable
  protected boolean mEftEnabled;

  /**
   * Only two views are exposed here; any other views the subclass binds stay private to it.
   */
  protected ViewItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutContainer = linearLayoutContainer;
  }

  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  public abstract void setEftEnabled(boolean eftEnabled);

  public boolean getEftEnabled() {
    return mEftEnabled;
  }

  @NonNull
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCreditCardBinding>inflateInternal(inflater, R.layout.view_item_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<ViewItemCreditCardBinding>inflateInternal(inflater, R.layout.view_item_credit_card, null, false, component);
  }

  @NonNull
  public static ViewItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_credit_card for the binding found by that layout id to be
    // this type.
    return (ViewItemCreditCardBinding)bind(component, view, R.layout.view_item_credit_card);
  }
}
