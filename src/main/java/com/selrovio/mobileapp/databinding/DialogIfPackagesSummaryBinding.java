/*
 * Declares the public side of a binding for the layout R.layout.dialog_if_packages_summary, whose
 * rows show package name, price, tax, infrastructure fee, monthly payment and total. Views are
 * exposed as final fields that the constructor sets once. The bound strings live in @Bindable
 * fields read through getters. The abstract setters are left to a subclass, which writes those
 * fields and refreshes the views. Static inflate and bind methods create or attach an instance
 * through ViewDataBinding.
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
 * Callers work through this type; the concrete subclass is reached only through inflateInternal or
 * bind.
 */
public abstract class DialogIfPackagesSummaryBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setPackageName, and null until then; getPackageName returns it.
   */
  @Bindable
  protected String mPackageName;
  /**
   * View references fixed at construction; they are never reassigned, so they stay the same views
   * for the life of the binding.
   */
  public final RelativeLayout buttonConfirmPayment;
  public final ImageView ivTotalCross;
  public final TextView monthlyPaymentPrice;
  public final TextView monthlyPaymentTitle;
  public final RelativeLayout rlInfraFee;
  public final RelativeLayout rlMonthlyPaymentPlan;
  public final RelativeLayout rlPackageName;
  public final RelativeLayout rlTax;
  public final RelativeLayout total;
  public final TextView tvHeadingConfirmation;
  public final TextView tvInfraFeeTitle;
  public final TextView tvInfraFeeValue;
  public final TextView tvPackageName;
  public final TextView tvPackagePrice;
  public final TextView tvTax;
  public final TextView tvTotal;
  public final RelativeLayout usersBottomSheet;
  /**
   * Each of these backs one abstract setter and one getter. The subclass writes them, so a getter
   * returns whatever was last set, or null.
   */
  @Bindable
  protected String mPackagePrice;
  @Bindable
  protected String mTotal;
  @Bindable
  protected String mTax;
  @Bindable
  protected String mInfraFeeTitle;
  @Bindable
  protected String mInfraFee;
  @Bindable
  protected String mMonthlyPaymentTitle;
  @Bindable
  protected String mMonthlyPaymentPrice;

  /**
   * Takes every view the subclass has already looked up, in this fixed parameter order. Passing
   * two TextViews in swapped order still compiles but makes the fields point at the wrong views.
   */
  protected DialogIfPackagesSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonConfirmPayment, ImageView ivTotalCross,
      TextView monthlyPaymentPrice, TextView monthlyPaymentTitle, RelativeLayout rlInfraFee,
      RelativeLayout rlMonthlyPaymentPlan, RelativeLayout rlPackageName, RelativeLayout rlTax,
      RelativeLayout total, TextView tvHeadingConfirmation, TextView tvInfraFeeTitle,
      TextView tvInfraFeeValue, TextView tvPackageName, TextView tvPackagePrice, TextView tvTax,
      TextView tvTotal, RelativeLayout usersBottomSheet) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.monthlyPaymentPrice = monthlyPaymentPrice;
    this.monthlyPaymentTitle = monthlyPaymentTitle;
    this.rlInfraFee = rlInfraFee;
    this.rlMonthlyPaymentPlan = rlMonthlyPaymentPlan;
    this.rlPackageName = rlPackageName;
    this.rlTax = rlTax;
    this.total = total;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvInfraFeeValue = tvInfraFeeValue;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Implementations store the value and schedule a rebind; the view changes on the next binding
   * pass, not inside the call.
   */
  public abstract void setPackageName(@Nullable String PackageName);

  public abstract void setPackagePrice(@Nullable String PackagePrice);

  public abstract void setTotal(@Nullable String Total);

  public abstract void setTax(@Nullable String Tax);

  public abstract void setInfraFeeTitle(@Nullable String InfraFeeTitle);

  public abstract void setInfraFee(@Nullable String InfraFee);

  public abstract void setMonthlyPaymentTitle(@Nullable String MonthlyPaymentTitle);

  public abstract void setMonthlyPaymentPrice(@Nullable String MonthlyPaymentPrice);

  /**
   * The getters only return the stored field and do no other work.
   */
  @Nullable
  public String getPackageName() {
    return mPackageName;
  }

  @Nullable
  public String getPackagePrice() {
    return mPackagePrice;
  }

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  @Nullable
  public String getTax() {
    return mTax;
  }

  @Nullable
  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  @Nullable
  public String getInfraFee() {
    return mInfraFee;
  }

  @Nullable
  public String getMonthlyPaymentTitle() {
    return mMonthlyPaymentTitle;
  }

  @Nullable
  public String getMonthlyPaymentPrice() {
    return mMonthlyPaymentPrice;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the inflater-only variant below; inflateInternal
   * inflates this layout and returns its binding, which is cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogIfPackagesSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_if_packages_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params are applied.
   */
  @NonNull
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogIfPackagesSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_if_packages_summary, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static DialogIfPackagesSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIfPackagesSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create for the view.
    return (DialogIfPackagesSummaryBinding)bind(component, view, R.layout.dialog_if_packages_summary);
  }
}
