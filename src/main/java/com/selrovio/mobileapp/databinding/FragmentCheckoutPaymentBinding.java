/*
 * Typed holder for the checkout payment layout. It exposes the layout's views as public final
 * fields, from the pay button and payment radio buttons to the card rows, the missing-payment
 * prompt and a credit-card WebView. It also keeps ten bindable values that describe the payment
 * state. Each value has an abstract setter, left to a concrete subclass that decides how a change
 * reaches the views, and a getter that returns the protected field. Callers get an instance
 * through the static inflate or bind methods, which hand R.layout.fragment_checkout_payment to the
 * data binding library.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

public abstract class FragmentCheckoutPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoRenew;

  @NonNull
  public final Button buttonCheckoutPay;

  @NonNull
  public final RelativeLayout buttonPackageCheckoutPayLayout;

  @NonNull
  public final TextView buttonPackageCheckoutPayText;

  @NonNull
  public final LinearLayout clickableRowPaymentMethod;
  @NonNull
  public final ConstraintLayout ctnNeedToAddPaymentType;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView imageViewGPayIcon;
  @NonNull
  public final ImageView ivMissingPayment;
  @NonNull
  public final LinearLayout linearGPayRowContainer;

  @NonNull
  public final LinearLayout linearLayoutCardRowContainer;

  @NonNull
  public final LinearLayout linearLayoutHouseCharge;

  @NonNull
  public final LinearLayout linearLayoutNoPaymentRequired;

  @NonNull
  public final LinearLayout paymentOptionsContainer;
  @NonNull
  public final TextView paymentPackageAmount;

  @NonNull
  public final RadioButton radioButtonChargeHouse;

  @NonNull
  public final RadioButton radioButtonGPay;

  @NonNull
  public final RadioButton radioButtonNoPayment;

  @NonNull
  public final RadioButton radioButtonPaymentMethod;

  @NonNull
  public final ImageView shevronNewPaymentMethod;
  @NonNull
  public final TextView textGPay;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewExpirationDate;

  @NonNull
  public final TextView textViewNewPaymentMethod;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvMissingPaymentTitle;

  @NonNull
  public final TextView tvMissingPaymentTitleDesc;

  @NonNull
  public final WebView webViewCreditCard;

  /**
   * The bindable fields start at Java defaults: false for the flags, and null for mAutoRenew and
   * mCreditCard. The getters return these values until a setter stores something else.
   */
  @Bindable
  protected boolean mShouldHideDivider;

  @Bindable
  protected String mAutoRenew;

  @Bindable
  protected boolean mShouldShowAutoRenew;

  @Bindable
  protected boolean mIsHouseCharge;

  @Bindable
  protected boolean mIsPaymentNotRequired;

  @Bindable
  protected boolean mCanPayUsingGPay;

  @Bindable
  protected boolean mIsWebViewShown;

  @Bindable
  protected boolean mHasCreditCard;

  @Bindable
  protected CreditCard mCreditCard;

  @Bindable
  protected boolean mCanAddCreditCard;

  /**
   * Views arrive by position, and many neighbours share a type, such as five LinearLayouts in a
   * row and four RadioButtons in a row. A caller that swaps two of them still compiles but binds
   * the wrong views, so the subclass must follow this order exactly.
   */
  protected FragmentCheckoutPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoRenew, Button buttonCheckoutPay,
      RelativeLayout buttonPackageCheckoutPayLayout, TextView buttonPackageCheckoutPayText,
      LinearLayout clickableRowPaymentMethod,
      ConstraintLayout ctnNeedToAddPaymentType,
      View divider, ImageView imageViewCardIcon, ImageView imageViewGPayIcon, ImageView ivMissingPayment,
      LinearLayout linearGPayRowContainer,
      LinearLayout linearLayoutCardRowContainer, LinearLayout linearLayoutHouseCharge,
      LinearLayout linearLayoutNoPaymentRequired,
      LinearLayout paymentOptionsContainer,
      TextView paymentPackageAmount,
      RadioButton radioButtonChargeHouse,
      RadioButton radioButtonGPay, RadioButton radioButtonNoPayment,
      RadioButton radioButtonPaymentMethod, ImageView shevronNewPaymentMethod,
      TextView textGPay, TextView textViewCardNumber, TextView textViewExpirationDate,
      TextView textViewNewPaymentMethod,
      TextView textInfraTitle,
      TextView tvMissingPaymentTitle,
      TextView tvMissingPaymentTitleDesc,
      WebView webViewCreditCard) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenew = autoRenew;
    this.buttonCheckoutPay = buttonCheckoutPay;
    this.buttonPackageCheckoutPayLayout = buttonPackageCheckoutPayLayout;
    this.buttonPackageCheckoutPayText = buttonPackageCheckoutPayText;
    this.clickableRowPaymentMethod = clickableRowPaymentMethod;
    this.ctnNeedToAddPaymentType = ctnNeedToAddPaymentType;
    this.divider = divider;
    this.imageViewCardIcon = imageViewCardIcon;
    this.imageViewGPayIcon = imageViewGPayIcon;
    this.ivMissingPayment = ivMissingPayment;
    this.linearGPayRowContainer = linearGPayRowContainer;
    this.linearLayoutCardRowContainer = linearLayoutCardRowContainer;
    this.linearLayoutHouseCharge = linearLayoutHouseCharge;
    this.linearLayoutNoPaymentRequired = linearLayoutNoPaymentRequired;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.paymentPackageAmount = paymentPackageAmount;
    this.radioButtonChargeHouse = radioButtonChargeHouse;
    this.radioButtonGPay = radioButtonGPay;
    this.radioButtonNoPayment = radioButtonNoPayment;
    this.radioButtonPaymentMethod = radioButtonPaymentMethod;
    this.shevronNewPaymentMethod = shevronNewPaymentMethod;
    this.textGPay = textGPay;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
    this.textViewNewPaymentMethod = textViewNewPaymentMethod;
    // The parameter named textInfraTitle fills the field tvInfraFeeTitle, so the two names differ
    // for the same view.
    this.tvInfraFeeTitle = textInfraTitle;
    this.tvMissingPaymentTitle = tvMissingPaymentTitle;
    this.tvMissingPaymentTitleDesc = tvMissingPaymentTitleDesc;
    this.webViewCreditCard = webViewCreditCard;
  }

  /**
   * Each setter is abstract, so the subclass decides what a change does to the views. Each getter
   * here is a plain field read with no side effects.
   */
  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  /**
   * autoRenew is the only String variable and is null until it is first set.
   */
  public abstract void setAutoRenew(String autoRenew);

  public String getAutoRenew() {
    return mAutoRenew;
  }

  public abstract void setShouldShowAutoRenew(boolean shouldShowAutoRenew);

  public boolean getShouldShowAutoRenew() {
    return mShouldShowAutoRenew;
  }

  public abstract void setIsHouseCharge(boolean isHouseCharge);

  public boolean getIsHouseCharge() {
    return mIsHouseCharge;
  }

  public abstract void setIsPaymentNotRequired(boolean isPaymentNotRequired);

  public boolean getIsPaymentNotRequired() {
    return mIsPaymentNotRequired;
  }

  public abstract void setCanPayUsingGPay(boolean canPayUsingGPay);

  public boolean getCanPayUsingGPay() {
    return mCanPayUsingGPay;
  }

  public abstract void setIsWebViewShown(boolean isWebViewShown);

  public boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setHasCreditCard(boolean hasCreditCard);

  public boolean getHasCreditCard() {
    return mHasCreditCard;
  }

  /**
   * The card may be null: getCreditCard returns the field unchanged and nothing here guards it.
   */
  public abstract void setCreditCard(CreditCard creditCard);

  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  public abstract void setCanAddCreditCard(boolean canAddCreditCard);

  public boolean getCanAddCreditCard() {
    return mCanAddCreditCard;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the inflated layout to root; false
   * uses root only for layout parameters.
   */
  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. Every inflate path ends here or in the
   * parentless variant below, and both name the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutPaymentBinding>inflateInternal(inflater, R.layout.fragment_checkout_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutPaymentBinding>inflateInternal(inflater, R.layout.fragment_checkout_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentCheckoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckoutPaymentBinding)bind(component, view, R.layout.fragment_checkout_payment);
  }
}
