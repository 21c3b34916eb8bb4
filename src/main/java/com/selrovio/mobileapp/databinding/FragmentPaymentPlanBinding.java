/*
 * Holds typed references to the views of the payment plan layout, plus the values that layout
 * shows. Each public final view field is assigned once by the constructor. The protected @Bindable
 * fields hold the shown values, which callers push in through the abstract setters. The subclass's
 * setters store each value and schedule a rebind, while the getters here just read the stored
 * field back. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_payment_plan. The overloads without a component argument first forward to
 * their deprecated siblings, passing DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView chooseYourPlan;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividertotal;

  @NonNull
  public final TextView fullPayment;

  @NonNull
  public final TextView fullPaymentAmount;

  @NonNull
  public final RelativeLayout fullPaymentRoot;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView monthlyPayment;

  @NonNull
  public final RelativeLayout monthlyPaymentRoot;

  @NonNull
  public final TextView monthsPayment;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView startandexpirationDate;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalPrice;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxPrice;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  @Bindable
  protected String mPackagename;

  @Bindable
  protected String mSession;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mSubtotal;

  @Bindable
  protected String mTax;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mFullpaymentamount;

  @Bindable
  protected String mMonthlypayment;

  @Bindable
  protected String mMonthlypaymentamount;

  /**
   * The three flags are primitives, so they default to false and their getters can never return
   * null.
   */
  @Bindable
  protected boolean mShouldShowChoosePlanText;

  @Bindable
  protected boolean mShouldShowChoosePlandetails;

  @Bindable
  protected boolean mMonthlypaymentplan;

  /**
   * The argument order is the contract with the subclass constructor, which passes views by
   * position. Many parameters share the TextView type, so swapping two of them still compiles but
   * wires the wrong view to a field.
   */
  protected FragmentPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, TextView chooseYourPlan, View divider, View dividertotal,
      TextView fullPayment, TextView fullPaymentAmount, RelativeLayout fullPaymentRoot,
      TextView memberPrice, TextView monthlyPayment, RelativeLayout monthlyPaymentRoot,
      TextView monthsPayment, TextView packageName, TextView sessions,
      TextView startandexpirationDate, TextView subTotal, TextView subTotalPrice, TextView tax,
      TextView taxPrice, TextView total, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.chooseYourPlan = chooseYourPlan;
    this.divider = divider;
    this.dividertotal = dividertotal;
    this.fullPayment = fullPayment;
    this.fullPaymentAmount = fullPaymentAmount;
    this.fullPaymentRoot = fullPaymentRoot;
    this.memberPrice = memberPrice;
    this.monthlyPayment = monthlyPayment;
    this.monthlyPaymentRoot = monthlyPaymentRoot;
    this.monthsPayment = monthsPayment;
    this.packageName = packageName;
    this.sessions = sessions;
    this.startandexpirationDate = startandexpirationDate;
    this.subTotal = subTotal;
    this.subTotalPrice = subTotalPrice;
    this.tax = tax;
    this.taxPrice = taxPrice;
    this.total = total;
    this.totalPrice = totalPrice;
  }

  /**
   * Each setter is abstract so the subclass can store the value and mark the matching view for
   * refresh in one call. Assigning mPackagename directly changes what getPackagename returns but
   * requests no rebind.
   */
  public abstract void setPackagename(@Nullable String packagename);

  @Nullable
  public String getPackagename() {
    return mPackagename;
  }

  public abstract void setSession(@Nullable String session);

  @Nullable
  public String getSession() {
    return mSession;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setSubtotal(@Nullable String subtotal);

  @Nullable
  public String getSubtotal() {
    return mSubtotal;
  }

  public abstract void setTax(@Nullable String tax);

  @Nullable
  public String getTax() {
    return mTax;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setFullpaymentamount(@Nullable String fullpaymentamount);

  @Nullable
  public String getFullpaymentamount() {
    return mFullpaymentamount;
  }

  public abstract void setMonthlypayment(@Nullable String monthlypayment);

  @Nullable
  public String getMonthlypayment() {
    return mMonthlypayment;
  }

  public abstract void setMonthlypaymentamount(@Nullable String monthlypaymentamount);

  @Nullable
  public String getMonthlypaymentamount() {
    return mMonthlypaymentamount;
  }

  /**
   * The boolean setters take primitives, so they cannot receive null through this typed path,
   * unlike setVariable in the subclass.
   */
  public abstract void setShouldShowChoosePlanText(boolean shouldShowChoosePlanText);

  public boolean getShouldShowChoosePlanText() {
    return mShouldShowChoosePlanText;
  }

  public abstract void setShouldShowChoosePlandetails(boolean shouldShowChoosePlandetails);

  public boolean getShouldShowChoosePlandetails() {
    return mShouldShowChoosePlandetails;
  }

  public abstract void setMonthlypaymentplan(boolean monthlypaymentplan);

  public boolean getMonthlypaymentplan() {
    return mMonthlypaymentplan;
  }

  /**
   * attachToRoot is passed through as with LayoutInflater.inflate. With a non-null root and false,
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentPlanBinding>inflateInternal(inflater, R.layout.fragment_payment_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentPlanBinding>inflateInternal(inflater, R.layout.fragment_payment_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_payment_plan instead of inflating a new one. The
   * layout id is handed to ViewDataBinding.bind, and the result is cast to this type.
   */
  public static FragmentPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentPlanBinding)bind(component, view, R.layout.fragment_payment_plan);
  }
}
