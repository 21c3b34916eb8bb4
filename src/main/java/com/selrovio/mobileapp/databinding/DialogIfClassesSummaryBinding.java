/*
 * Declares the views and six string properties of the dialog_if_classes_summary layout, along with
 * static entry points to inflate or bind it. The getters return the protected @Bindable fields.
 * The setters are abstract, so the subclass decides how a change marks state and triggers a
 * rebind. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * longer ones. Those call ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class DialogIfClassesSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonConfirmPayment;

  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final RelativeLayout rlInfraFee;

  @NonNull
  public final RelativeLayout rlTax;

  /**
   * Despite its name, total is a RelativeLayout; the total's text view is tvTotal.
   */
  @NonNull
  public final RelativeLayout total;

  @NonNull
  public final TextView tvClassesName;

  @NonNull
  public final TextView tvHeadingConfirmation;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  @Bindable
  protected String mClassName;

  @Bindable
  protected String mClassPrice;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mTax;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  /**
   * Stores views resolved by the subclass; the parameter order must match the order in which the
   * subclass passes its casts.
   */
  protected DialogIfClassesSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonConfirmPayment, ImageView ivTotalCross,
      RelativeLayout rlClassName, RelativeLayout rlInfraFee, RelativeLayout rlTax,
      RelativeLayout total, TextView tvClassesName, TextView tvHeadingConfirmation,
      TextView tvInfraFeeTitle, TextView tvTax, TextView tvTotal, RelativeLayout usersBottomSheet) {
    // The local field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.rlClassName = rlClassName;
    this.rlInfraFee = rlInfraFee;
    this.rlTax = rlTax;
    this.total = total;
    this.tvClassesName = tvClassesName;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Implemented by the subclass, which stores the value in mClassName and decides whether a rebind
   * follows.
   */
  public abstract void setClassName(@Nullable String className);

  @Nullable
  public String getClassName() {
    // Returns whatever the last setter call stored, which may be null.
    return mClassName;
  }

  public abstract void setClassPrice(@Nullable String classPrice);

  @Nullable
  public String getClassPrice() {
    return mClassPrice;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setTax(@Nullable String tax);

  @Nullable
  public String getTax() {
    return mTax;
  }

  public abstract void setInfraFeeTitle(@Nullable String infraFeeTitle);

  @Nullable
  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(@Nullable String infraFee);

  @Nullable
  public String getInfraFee() {
    return mInfraFee;
  }

  @NonNull
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must
    // attach the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIfClassesSummaryBinding>inflateInternal(inflater, R.layout.dialog_if_classes_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<DialogIfClassesSummaryBinding>inflateInternal(inflater, R.layout.dialog_if_classes_summary, null, false, component);
  }

  @NonNull
  public static DialogIfClassesSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIfClassesSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_if_classes_summary; the result is cast to this type.
    return (DialogIfClassesSummaryBinding)bind(component, view, R.layout.dialog_if_classes_summary);
  }
}
