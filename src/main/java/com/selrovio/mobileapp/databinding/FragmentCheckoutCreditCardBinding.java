/*
 * Declares the typed view holder for the checkout credit-card layout. Its public final fields
 * expose the layout's pay button, icons, containers, text views and dividers. Two bindable values,
 * whether a card exists and the card itself, are held for a subclass to push onto those views.
 * Callers get an instance through the static inflate or bind methods, which all hand
 * R.layout.fragment_checkout_credit_card to the data binding library, and then supply the two
 * values through the abstract setters.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

public abstract class FragmentCheckoutCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckoutPay;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView locationsListRowIcon;

  @NonNull
  public final RelativeLayout relativeLayoutCardContainer;

  @NonNull
  public final RelativeLayout relativeLayoutDifferentCardContainer;

  @NonNull
  public final RelativeLayout relativeLayoutEnterCardContainer;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewExpirationDate;

  @NonNull
  public final View viewCreditCardFirstDivider;

  @NonNull
  public final View viewCreditCardSecondDivider;

  /**
   * Both bindable fields start at Java defaults, false and null, and change only through the
   * abstract setters, so each getter returns the last value a subclass stored.
   */
  @Bindable
  protected boolean mHasCreditCard;

  @Bindable
  protected CreditCard mCreditCard;

  /**
   * Views arrive by position, and the subclass must pass them in exactly this order. Neighbours of
   * the same type, such as the three RelativeLayouts or the two TextViews, would otherwise be
   * swapped with no compile error.
   */
  protected FragmentCheckoutCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCheckoutPay, ImageView imageViewCardIcon,
      ImageView locationsListRowIcon, RelativeLayout relativeLayoutCardContainer,
      RelativeLayout relativeLayoutDifferentCardContainer,
      RelativeLayout relativeLayoutEnterCardContainer, TextView textViewCardNumber,
      TextView textViewExpirationDate, View viewCreditCardFirstDivider,
      View viewCreditCardSecondDivider) {
    // The base class is set up first, so the view fields below are assigned on an already
    // initialised binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckoutPay = buttonCheckoutPay;
    this.imageViewCardIcon = imageViewCardIcon;
    this.locationsListRowIcon = locationsListRowIcon;
    this.relativeLayoutCardContainer = relativeLayoutCardContainer;
    this.relativeLayoutDifferentCardContainer = relativeLayoutDifferentCardContainer;
    this.relativeLayoutEnterCardContainer = relativeLayoutEnterCardContainer;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
    this.viewCreditCardFirstDivider = viewCreditCardFirstDivider;
    this.viewCreditCardSecondDivider = viewCreditCardSecondDivider;
  }

  /**
   * The setter is abstract, so the concrete subclass decides how a change is marked and redrawn.
   */
  public abstract void setHasCreditCard(boolean hasCreditCard);

  public boolean getHasCreditCard() {
    return mHasCreditCard;
  }

  public abstract void setCreditCard(CreditCard creditCard);

  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutCreditCardBinding>inflateInternal(inflater, R.layout.fragment_checkout_credit_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutCreditCardBinding>inflateInternal(inflater, R.layout.fragment_checkout_credit_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast relies
   * on the library returning this layout's binding type for the given layout id.
   */
  public static FragmentCheckoutCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckoutCreditCardBinding)bind(component, view, R.layout.fragment_checkout_credit_card);
  }
}
