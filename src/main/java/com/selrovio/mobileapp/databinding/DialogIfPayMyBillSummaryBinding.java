/*
 * Declares the abstract binding for the pay-my-bill summary dialog layout. Public final fields
 * hold the layout's views, protected @Bindable fields hold the strings and the details flag the
 * dialog shows, and static factories inflate the layout or bind an existing view. Every setter is
 * abstract: the subclass stores the value, marks it changed and schedules a rebind, so views
 * change on the next binding pass rather than inside the setter call. The getters only read back
 * the last stored value. Callers get an instance from inflate or bind, call the setters, and let
 * the subclass copy the values into the views.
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
 * Every view field is final and assigned once in the constructor, so each keeps pointing at the
 * same view for the life of the binding.
 */
public abstract class DialogIfPayMyBillSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonConfirmPayment;

  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlCredits;

  @NonNull
  public final RelativeLayout rlCurrentBalance;

  @NonNull
  public final RelativeLayout rlInfraFee;

  @NonNull
  public final RelativeLayout rlPayments;

  @NonNull
  public final RelativeLayout rlPreviousBalance;

  @NonNull
  public final RelativeLayout rlStatementBalance;

  /**
   * This is the total row view, not the total text: getTotal and setTotal work on the separate
   * mTotal string, and changing one never touches the other.
   */
  @NonNull
  public final RelativeLayout total;

  @NonNull
  public final TextView tvChargesTitle;

  @NonNull
  public final TextView tvCreditsTitle;

  @NonNull
  public final TextView tvCurrentBalanceTitle;

  @NonNull
  public final TextView tvCurrentBalanceValue;

  @NonNull
  public final TextView tvHeadingConfirmation;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvInfraFeeValue;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvPreviousBalanceTitle;

  @NonNull
  public final TextView tvPreviousBalanceValue;

  @NonNull
  public final TextView tvStatementBalanceTitle;

  @NonNull
  public final TextView tvStatementBalanceValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  /**
   * Backing values for the bindable properties. Each is written only by its subclass setter and
   * read by the getter, so a getter returns null, or false for the flag, until its setter has run.
   */
  @Bindable
  protected boolean mIsDetailsVisible;

  @Bindable
  protected String mPreviousBalanceTitle;

  @Bindable
  protected String mPreviousBalanceValue;

  @Bindable
  protected String mCurrentBalanceTitle;

  @Bindable
  protected String mCurrentBalanceValue;

  @Bindable
  protected String mStatementBalanceValue;

  @Bindable
  protected String mPayments;

  @Bindable
  protected String mCharges;

  @Bindable
  protected String mCredits;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  @Bindable
  protected String mTotal;

  /**
   * Receives every view already resolved from the inflated layout, and the subclass must pass them
   * in exactly this order. Many parameters share the type RelativeLayout or TextView, so swapping
   * two of them still compiles but wires the wrong view to the field.
   */
  protected DialogIfPayMyBillSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonConfirmPayment, ImageView ivTotalCross,
      RelativeLayout rlCharges, RelativeLayout rlCredits, RelativeLayout rlCurrentBalance,
      RelativeLayout rlInfraFee, RelativeLayout rlPayments, RelativeLayout rlPreviousBalance,
      RelativeLayout rlStatementBalance, RelativeLayout total, TextView tvChargesTitle,
      TextView tvCreditsTitle, TextView tvCurrentBalanceTitle, TextView tvCurrentBalanceValue,
      TextView tvHeadingConfirmation, TextView tvInfraFeeTitle, TextView tvInfraFeeValue,
      TextView tvPayments, TextView tvPreviousBalanceTitle, TextView tvPreviousBalanceValue,
      TextView tvStatementBalanceTitle, TextView tvStatementBalanceValue, TextView tvTotal,
      RelativeLayout usersBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.rlCharges = rlCharges;
    this.rlCredits = rlCredits;
    this.rlCurrentBalance = rlCurrentBalance;
    this.rlInfraFee = rlInfraFee;
    this.rlPayments = rlPayments;
    this.rlPreviousBalance = rlPreviousBalance;
    this.rlStatementBalance = rlStatementBalance;
    this.total = total;
    this.tvChargesTitle = tvChargesTitle;
    this.tvCreditsTitle = tvCreditsTitle;
    this.tvCurrentBalanceTitle = tvCurrentBalanceTitle;
    this.tvCurrentBalanceValue = tvCurrentBalanceValue;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvInfraFeeValue = tvInfraFeeValue;
    this.tvPayments = tvPayments;
    this.tvPreviousBalanceTitle = tvPreviousBalanceTitle;
    this.tvPreviousBalanceValue = tvPreviousBalanceValue;
    this.tvStatementBalanceTitle = tvStatementBalanceTitle;
    this.tvStatementBalanceValue = tvStatementBalanceValue;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Sets the flag that switches the dialog between the full breakdown of balance rows and a
   * condensed form; the visibility change happens in the subclass's binding pass.
   */
  public abstract void setIsDetailsVisible(boolean isDetailsVisible);

  /**
   * Returns the stored flag only; it does not read the current visibility of any row.
   */
  public boolean getIsDetailsVisible() {
    return mIsDetailsVisible;
  }

  public abstract void setPreviousBalanceTitle(String previousBalanceTitle);

  public String getPreviousBalanceTitle() {
    return mPreviousBalanceTitle;
  }

  public abstract void setPreviousBalanceValue(String previousBalanceValue);

  public String getPreviousBalanceValue() {
    return mPreviousBalanceValue;
  }

  public abstract void setCurrentBalanceTitle(String currentBalanceTitle);

  public String getCurrentBalanceTitle() {
    return mCurrentBalanceTitle;
  }

  public abstract void setCurrentBalanceValue(String currentBalanceValue);

  public String getCurrentBalanceValue() {
    return mCurrentBalanceValue;
  }

  public abstract void setStatementBalanceValue(String statementBalanceValue);

  public String getStatementBalanceValue() {
    return mStatementBalanceValue;
  }

  public abstract void setPayments(String payments);

  public String getPayments() {
    return mPayments;
  }

  public abstract void setCharges(String charges);

  public String getCharges() {
    return mCharges;
  }

  public abstract void setCredits(String credits);

  public String getCredits() {
    return mCredits;
  }

  public abstract void setInfraFeeTitle(String infraFeeTitle);

  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(String infraFee);

  public String getInfraFee() {
    return mInfraFee;
  }

  /**
   * Sets the total text, not the total row view field that has the same name.
   */
  public abstract void setTotal(String total);

  public String getTotal() {
    return mTotal;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot true the
   * inflated view is added to root; with false, root only supplies layout parameters and the
   * caller attaches the view.
   */
  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_if_pay_my_bill_summary and returns its binding typed as this class; the
    // concrete object is the subclass that implements the abstract setters.
    return ViewDataBinding.<DialogIfPayMyBillSummaryBinding>inflateInternal(inflater, R.layout.dialog_if_pay_my_bill_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIfPayMyBillSummaryBinding>inflateInternal(inflater, R.layout.dialog_if_pay_my_bill_summary, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this layout, for example from an earlier
   * inflate.
   */
  public static DialogIfPayMyBillSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static DialogIfPayMyBillSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned the binding for this layout id, so the view must be
    // the root of dialog_if_pay_my_bill_summary.
    return (DialogIfPayMyBillSummaryBinding)bind(component, view, R.layout.dialog_if_pay_my_bill_summary);
  }
}
