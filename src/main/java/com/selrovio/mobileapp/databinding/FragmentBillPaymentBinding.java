/*
 * Declares the typed binding for the bill-payment layout. It holds final references to the
 * layout's button, radio buttons, text and image views, LinearLayout containers and TwoTextViewRow
 * rows, plus fifteen @Bindable values covering balances, amounts, months, card details, fee lines
 * and payment-option flags. Callers push values through abstract setters that a subclass
 * implements. The matching getters only return the stored field and never read the views. The
 * static inflate and bind overloads resolve DataBindingUtil's default component when none is
 * given, then pass R.layout.fragment_bill_payment to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.TwoTextViewRow;

public abstract class FragmentBillPaymentBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a caller may keep them for as
   * long as it holds the binding.
   */
  @NonNull
  public final Button buttonPay;

  @NonNull
  public final TwoTextViewRow chargesTextView;

  @NonNull
  public final LinearLayout clickableRowPaymentMethod;

  @NonNull
  public final TwoTextViewRow creditsTextView;

  @NonNull
  public final TwoTextViewRow currentBalance;

  @NonNull
  public final ImageView imageViewGPayIcon;

  @NonNull
  public final ImageView imageViewPaymentIcon;

  @NonNull
  public final LinearLayout linearGPayRowContainer;

  @NonNull
  public final LinearLayout linearLayoutCardRowContainer;

  @NonNull
  public final LinearLayout linearLayoutInfraContainerExpandable;

  @NonNull
  public final LinearLayout linearLayoutTotalContainer;

  @NonNull
  public final TwoTextViewRow payCustomAmount;

  @NonNull
  public final TwoTextViewRow paymentsTextView;

  @NonNull
  public final TwoTextViewRow previousStatementBalance;

  @NonNull
  public final RadioButton radioButtonGPay;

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
  public final TextView tvInfraFeeTitle1;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCreditCardFirstDivider;

  @Bindable
  protected boolean mIsCC;

  @Bindable
  protected boolean mIsDetailsVisible;

  @Bindable
  protected String mPreviousMonth;

  @Bindable
  protected String mPreviousBalance;

  @Bindable
  protected String mCurrentBalance;

  @Bindable
  protected String mCustomAmount;

  @Bindable
  protected String mMonth;

  @Bindable
  protected boolean mIsPaymentEmpty;

  @Bindable
  protected String mNickName;

  @Bindable
  protected String mLastDigits;

  @Bindable
  protected boolean mCanPayUsingGPay;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  @Bindable
  protected String mTotal;

  @Bindable
  protected boolean mIsInfraApplicable;

  protected FragmentBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPay, TwoTextViewRow chargesTextView, LinearLayout clickableRowPaymentMethod,
      TwoTextViewRow creditsTextView, TwoTextViewRow currentBalance, ImageView imageViewGPayIcon,
      ImageView imageViewPaymentIcon, LinearLayout linearGPayRowContainer,
      LinearLayout linearLayoutCardRowContainer, LinearLayout linearLayoutInfraContainerExpandable,
      LinearLayout linearLayoutTotalContainer, TwoTextViewRow payCustomAmount,
      TwoTextViewRow paymentsTextView, TwoTextViewRow previousStatementBalance,
      RadioButton radioButtonGPay, RadioButton radioButtonPaymentMethod,
      ImageView shevronNewPaymentMethod, TextView textGPay, TextView textViewCardNumber,
      TextView textViewExpirationDate, TextView textViewNewPaymentMethod,
      TextView tvInfraFeeTitle1, View viewCreditCardFirstDivider) {
    // _localFieldCount tells ViewDataBinding how many observed locals it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.chargesTextView = chargesTextView;
    this.clickableRowPaymentMethod = clickableRowPaymentMethod;
    this.creditsTextView = creditsTextView;
    this.currentBalance = currentBalance;
    this.imageViewGPayIcon = imageViewGPayIcon;
    this.imageViewPaymentIcon = imageViewPaymentIcon;
    this.linearGPayRowContainer = linearGPayRowContainer;
    this.linearLayoutCardRowContainer = linearLayoutCardRowContainer;
    this.linearLayoutInfraContainerExpandable = linearLayoutInfraContainerExpandable;
    this.linearLayoutTotalContainer = linearLayoutTotalContainer;
    this.payCustomAmount = payCustomAmount;
    this.paymentsTextView = paymentsTextView;
    this.previousStatementBalance = previousStatementBalance;
    this.radioButtonGPay = radioButtonGPay;
    this.radioButtonPaymentMethod = radioButtonPaymentMethod;
    this.shevronNewPaymentMethod = shevronNewPaymentMethod;
    this.textGPay = textGPay;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
    this.textViewNewPaymentMethod = textViewNewPaymentMethod;
    this.tvInfraFeeTitle1 = tvInfraFeeTitle1;
    this.viewCreditCardFirstDivider = viewCreditCardFirstDivider;
  }

  /**
   * Each setter is left to a subclass, which decides how the value reaches its field and the
   * views. For example, after setIsCC(true) the subclass determines what getIsCC returns.
   */
  public abstract void setIsCC(boolean IsCC);

  /**
   * Returns the field, not any view state, so the result reflects only what the subclass stored.
   */
  public boolean getIsCC() {
    return mIsCC;
  }

  public abstract void setIsDetailsVisible(boolean IsDetailsVisible);

  public boolean getIsDetailsVisible() {
    return mIsDetailsVisible;
  }

  public abstract void setPreviousMonth(String PreviousMonth);

  public String getPreviousMonth() {
    return mPreviousMonth;
  }

  public abstract void setPreviousBalance(String PreviousBalance);

  public String getPreviousBalance() {
    return mPreviousBalance;
  }

  public abstract void setCurrentBalance(String CurrentBalance);

  public String getCurrentBalance() {
    return mCurrentBalance;
  }

  public abstract void setCustomAmount(String CustomAmount);

  public String getCustomAmount() {
    return mCustomAmount;
  }

  public abstract void setMonth(String Month);

  public String getMonth() {
    return mMonth;
  }

  /**
   * Like the other boolean inputs, this value defaults to false when no setter call has been made.
   */
  public abstract void setIsPaymentEmpty(boolean IsPaymentEmpty);

  public boolean getIsPaymentEmpty() {
    return mIsPaymentEmpty;
  }

  public abstract void setNickName(String NickName);

  public String getNickName() {
    return mNickName;
  }

  public abstract void setLastDigits(String LastDigits);

  public String getLastDigits() {
    return mLastDigits;
  }

  public abstract void setCanPayUsingGPay(boolean CanPayUsingGPay);

  public boolean getCanPayUsingGPay() {
    return mCanPayUsingGPay;
  }

  public abstract void setInfraFeeTitle(String InfraFeeTitle);

  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(String InfraFee);

  public String getInfraFee() {
    return mInfraFee;
  }

  public abstract void setTotal(String Total);

  public String getTotal() {
    return mTotal;
  }

  public abstract void setIsInfraApplicable(boolean IsInfraApplicable);

  public boolean getIsInfraApplicable() {
    return mIsInfraApplicable;
  }

  /**
   * Passing root lets the inflater size the view with the parent's layout params, and attachToRoot
   * true also adds the view to that parent.
   */
  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in one of the two inflateInternal calls, so the layout id has to
   * match in both.
   */
  @NonNull
  @Deprecated
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillPaymentBinding>inflateInternal(inflater, R.layout.fragment_bill_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentBillPaymentBinding>inflateInternal(inflater, R.layout.fragment_bill_payment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_bill_payment instead of inflating a new one.
   */
  public static FragmentBillPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id is what
    // selects this binding type.
    return (FragmentBillPaymentBinding)bind(component, view, R.layout.fragment_bill_payment);
  }
}
