/*
 * Provides the typed handle for the fragment_buy_package_checkout layout. It holds one final field
 * per bound view, a backing field with a setter and getter for each layout variable, and static
 * factories that inflate or attach the layout. A caller gets an instance from inflate or bind,
 * then pushes checkout strings and visibility flags through the setters. The concrete subclass
 * turns those values into view updates on its next binding pass. Getters only echo the last value
 * stored in the protected fields, so they report what was set, not what a view currently shows.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Abstract so that the subclass can implement every setter with its own dirty-bit bookkeeping; the
 * view fields are fixed at construction and never reassigned.
 */
public abstract class FragmentBuyPackageCheckoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the constructor and is non-null by contract. The
   * subclass resolves each view from the inflated hierarchy by slot index, so the order of these
   * constructor parameters must keep matching the subclass's cast list.
   */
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
  public final TextView ifFee;

  @NonNull
  public final TextView ifFeeValue;

  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final LinearLayout llInfra;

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
  public final TextView payment;

  @NonNull
  public final FrameLayout paymentFragment;

  @NonNull
  public final TextView paymentPlantCountText;

  @NonNull
  public final TextView paymentPlantPriceText;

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

  /**
   * Layout variables start as null strings or false booleans until their setter runs; the subclass
   * writes them in the setters and reads them during each binding pass.
   */
  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mPackagename;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mTax;

  @Bindable
  protected String mMonthlypayment;

  @Bindable
  protected String mSubtotal;

  @Bindable
  protected String mPaymentplanamount;

  @Bindable
  protected String mTotal;

  /**
   * mShouldShowChoosePlanText, mShouldShowChoosePlandetails and mShouldVisibleTotalAmount drive
   * view visibility in the subclass, where true maps to VISIBLE and false to GONE.
   */
  @Bindable
  protected boolean mShouldShowChoosePlanText;

  @Bindable
  protected String mSession;

  @Bindable
  protected String mMonthlypaymentamount;

  @Bindable
  protected boolean mShouldShowChoosePlandetails;

  @Bindable
  protected boolean mMonthlypaymentplan;

  @Bindable
  protected String mInfraFee;

  @Bindable
  protected String mFullpaymentamount;

  @Bindable
  protected boolean mShouldVisibleTotalAmount;

  @Bindable
  protected String mPaymentplancount;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable objects. Each view
   * argument lands in the public field of the same name, so callers must pass them in exactly this
   * order.
   */
  protected FragmentBuyPackageCheckoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView chooseYourPlan, final View divider,
      final View dividertotal, final TextView fullPayment, final TextView fullPaymentAmount,
      final RelativeLayout fullPaymentRoot, final TextView ifFee, final TextView ifFeeValue,
      final LinearLayout linearLayoutSlidingCollapsed, final LinearLayout llInfra,
      final TextView memberPrice, final TextView monthlyPayment,
      final RelativeLayout monthlyPaymentRoot, final TextView monthsPayment,
      final TextView packageName, final TextView payment, final FrameLayout paymentFragment,
      final TextView paymentPlantCountText, final TextView paymentPlantPriceText,
      final TextView sessions, final TextView startandexpirationDate, final TextView subTotal,
      final TextView subTotalPrice, final TextView tax, final TextView taxPrice,
      final TextView total, final TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseYourPlan = chooseYourPlan;
    this.divider = divider;
    this.dividertotal = dividertotal;
    this.fullPayment = fullPayment;
    this.fullPaymentAmount = fullPaymentAmount;
    this.fullPaymentRoot = fullPaymentRoot;
    this.ifFee = ifFee;
    this.ifFeeValue = ifFeeValue;
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.llInfra = llInfra;
    this.memberPrice = memberPrice;
    this.monthlyPayment = monthlyPayment;
    this.monthlyPaymentRoot = monthlyPaymentRoot;
    this.monthsPayment = monthsPayment;
    this.packageName = packageName;
    this.payment = payment;
    this.paymentFragment = paymentFragment;
    this.paymentPlantCountText = paymentPlantCountText;
    this.paymentPlantPriceText = paymentPlantPriceText;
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
   * Setters are implemented in the subclass, which stores the value and schedules the view update;
   * text reaches a view only when that later pass runs, not inside the setter call.
   */
  public abstract void setInfraFeeTitle(@Nullable String InfraFeeTitle);

  /**
   * Returns the value last stored by setInfraFeeTitle, or null if it was never called.
   */
  @Nullable
  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setDate(@Nullable String Date);

  public abstract void setPackagename(@Nullable String Packagename);

  public abstract void setPrice(@Nullable String Price);

  public abstract void setTax(@Nullable String Tax);

  public abstract void setMonthlypayment(@Nullable String Monthlypayment);

  public abstract void setSubtotal(@Nullable String Subtotal);

  public abstract void setPaymentplanamount(@Nullable String Paymentplanamount);

  public abstract void setTotal(@Nullable String Total);

  public abstract void setShouldShowChoosePlanText(boolean ShouldShowChoosePlanText);

  public abstract void setSession(@Nullable String Session);

  public abstract void setMonthlypaymentamount(@Nullable String Monthlypaymentamount);

  public abstract void setShouldShowChoosePlandetails(boolean ShouldShowChoosePlandetails);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setMonthlypaymentplan(boolean Monthlypaymentplan);

  public abstract void setInfraFee(@Nullable String InfraFee);

  @Nullable
  public String getPackagename() {
    return mPackagename;
  }

  public abstract void setFullpaymentamount(@Nullable String Fullpaymentamount);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setShouldVisibleTotalAmount(boolean ShouldVisibleTotalAmount);

  @Nullable
  public String getSubtotal() {
    return mSubtotal;
  }

  @Nullable
  public String getTax() {
    return mTax;
  }

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  @Nullable
  public String getFullpaymentamount() {
    return mFullpaymentamount;
  }

  @Nullable
  public String getMonthlypayment() {
    return mMonthlypayment;
  }

  @Nullable
  public String getMonthlypaymentamount() {
    return mMonthlypaymentamount;
  }

  public abstract void setPaymentplancount(@Nullable String Paymentplancount);

  /**
   * Boolean getters return false until the matching setter has run, since the backing fields are
   * primitives.
   */
  public boolean getShouldShowChoosePlanText() {
    return mShouldShowChoosePlanText;
  }

  public boolean getShouldShowChoosePlandetails() {
    return mShouldShowChoosePlandetails;
  }

  public boolean getMonthlypaymentplan() {
    return mMonthlypaymentplan;
  }

  public boolean getShouldVisibleTotalAmount() {
    return mShouldVisibleTotalAmount;
  }

  @Nullable
  public String getPaymentplanamount() {
    return mPaymentplanamount;
  }

  @Nullable
  public String getPaymentplancount() {
    return mPaymentplancount;
  }

  @Nullable
  public String getSession() {
    return mSession;
  }

  @Nullable
  public String getInfraFee() {
    return mInfraFee;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, the caller must add
   * the returned root view itself, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. inflateInternal inflates
   * fragment_buy_package_checkout and returns the binding instance created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<FragmentBuyPackageCheckoutBinding>inflateInternal(inflater, R.layout.fragment_buy_package_checkout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<FragmentBuyPackageCheckoutBinding>inflateInternal(inflater, R.layout.fragment_buy_package_checkout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new one.
   */
  public static FragmentBuyPackageCheckoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyPackageCheckoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast holds because the lookup is made with this layout's id, which yields this binding
    // type.
    return (FragmentBuyPackageCheckoutBinding)bind(bindingComponent, view, R.layout.fragment_buy_package_checkout);
  }
}
