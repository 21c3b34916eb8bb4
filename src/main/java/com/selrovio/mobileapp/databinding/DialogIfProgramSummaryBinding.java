/*
 * Declares the abstract binding for the program summary dialog layout. Public final fields give
 * direct access to its rows, labels and separator views. Protected @Bindable strings hold the
 * program name and price, tax, infra-fee title and fee, and total. Static factories inflate the
 * layout or bind an existing view. The setters are left to a subclass, and the getters only return
 * the last stored value, which is null until its setter runs.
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
 * All view fields are final and assigned once by the constructor, in the order of its parameters.
 */
public abstract class DialogIfProgramSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonConfirmPayment;

  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final RelativeLayout rlInfraFee;

  @NonNull
  public final RelativeLayout rlProgram;

  @NonNull
  public final RelativeLayout rlTax;

  /**
   * This is the total row view; it is unrelated to the mTotal string behind getTotal and setTotal.
   */
  @NonNull
  public final RelativeLayout total;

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

  /**
   * Separators are held as plain View, so only View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View viewProgramSepration;

  @NonNull
  public final View viewTotalSepration;

  /**
   * Each property starts null and changes only through its subclass setter; the getters never
   * compute or format a value.
   */
  @Bindable
  protected String mProgramName;

  @Bindable
  protected String mProgramPrice;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mTax;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  /**
   * The argument order must match exactly. Several parameters share RelativeLayout, TextView or
   * View, so a swapped pair still compiles but binds the wrong view.
   */
  protected DialogIfProgramSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonConfirmPayment, ImageView ivTotalCross,
      RelativeLayout rlInfraFee, RelativeLayout rlProgram, RelativeLayout rlTax,
      RelativeLayout total, TextView tvHeadingConfirmation, TextView tvInfraFeeTitle,
      TextView tvTax, TextView tvTotal, RelativeLayout usersBottomSheet, View viewProgramSepration,
      View viewTotalSepration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.rlInfraFee = rlInfraFee;
    this.rlProgram = rlProgram;
    this.rlTax = rlTax;
    this.total = total;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
    this.viewProgramSepration = viewProgramSepration;
    this.viewTotalSepration = viewTotalSepration;
  }

  /**
   * The setters are abstract, so this class never stores a property value itself.
   */
  public abstract void setProgramName(String programName);

  public String getProgramName() {
    return mProgramName;
  }

  public abstract void setProgramPrice(String programPrice);

  public String getProgramPrice() {
    return mProgramPrice;
  }

  public abstract void setTotal(String total);

  public String getTotal() {
    return mTotal;
  }

  public abstract void setTax(String tax);

  public String getTax() {
    return mTax;
  }

  public abstract void setInfraFeeTitle(String infraFeeTitle);

  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(String infraFee);

  public String getInfraFee() {
    return mInfraFee;
  }

  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_if_program_summary and returns its binding typed as this class.
    return ViewDataBinding.<DialogIfProgramSummaryBinding>inflateInternal(inflater, R.layout.dialog_if_program_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIfProgramSummaryBinding>inflateInternal(inflater, R.layout.dialog_if_program_summary, null, false, component);
  }

  public static DialogIfProgramSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static DialogIfProgramSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_if_program_summary, so the library returns
    // this layout's binding.
    return (DialogIfProgramSummaryBinding)bind(component, view, R.layout.dialog_if_program_summary);
  }
}
