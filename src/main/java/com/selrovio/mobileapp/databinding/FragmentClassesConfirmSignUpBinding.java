/*
 * Exposes the views of the fragment_classes_confirm_sign_up layout as final fields, plus four
 * bindable values the layout reads: a ClassInfo, a location name and two text lines. Instances
 * come from the static inflate and bind factories, which name the layout resource and cast the
 * shared ViewDataBinding result to this type. The setters are abstract and are implemented by
 * FragmentClassesConfirmSignUpBindingImpl, which stores each value, marks it dirty and requests a
 * rebind. The getters here only read the stored fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class FragmentClassesConfirmSignUpBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, which receives the views
   * already cast from the subclass's bindings array.
   */
  @NonNull
  public final TextView addedWaitlistFor;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView ivMissingPayment;

  @NonNull
  public final LinearLayout linearLayoutInScrollView;

  @NonNull
  public final LinearLayout linearLayoutMiddleContainer;

  /**
   * The Impl fills this from bindings[0], the layout's root LinearLayout, and clears its tag
   * afterwards.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ConstraintLayout scrSuccessBottomView;

  @NonNull
  public final RelativeLayout scrSuccessTopView;

  @NonNull
  public final TextView textViewBottomText;

  @NonNull
  public final TextView tvMissingPaymentTitle;

  @NonNull
  public final TextView tvMissingPaymentTitleDesc;

  /**
   * Bindable backing fields that stay null until their setter runs. The Impl's executeBindings
   * copies them into locals before it sets any text.
   */
  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mFirstLine;

  @Bindable
  protected String mSecondLine;

  /**
   * The order of the view arguments must match the Impl's super call, which casts numbered slots
   * of its bindings array into these types. Four TextView parameters and three LinearLayouts
   * appear here, so a misordered slot would compile and bind the wrong view.
   */
  protected FragmentClassesConfirmSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addedWaitlistFor, Button buttonConfirm,
      ImageView ivMissingPayment, LinearLayout linearLayoutInScrollView,
      LinearLayout linearLayoutMiddleContainer, LinearLayout parent,
      ConstraintLayout scrSuccessBottomView, RelativeLayout scrSuccessTopView,
      TextView textViewBottomText, TextView tvMissingPaymentTitle,
      TextView tvMissingPaymentTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedWaitlistFor = addedWaitlistFor;
    this.buttonConfirm = buttonConfirm;
    this.ivMissingPayment = ivMissingPayment;
    this.linearLayoutInScrollView = linearLayoutInScrollView;
    this.linearLayoutMiddleContainer = linearLayoutMiddleContainer;
    this.parent = parent;
    this.scrSuccessBottomView = scrSuccessBottomView;
    this.scrSuccessTopView = scrSuccessTopView;
    this.textViewBottomText = textViewBottomText;
    this.tvMissingPaymentTitle = tvMissingPaymentTitle;
    this.tvMissingPaymentTitleDesc = tvMissingPaymentTitleDesc;
  }

  /**
   * The Impl's version also calls notifyPropertyChanged and requestRebind. The view text changes
   * only when executeBindings runs, not during this call.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  public abstract void setSecondLine(@Nullable String secondLine);

  @Nullable
  public String getSecondLine() {
    return mSecondLine;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesConfirmSignUpBinding>inflateInternal(inflater, R.layout.fragment_classes_confirm_sign_up, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesConfirmSignUpBinding>inflateInternal(inflater, R.layout.fragment_classes_confirm_sign_up, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  @NonNull
  public static FragmentClassesConfirmSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesConfirmSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns ViewDataBinding, so the result is cast to this type for the caller.
    return (FragmentClassesConfirmSignUpBinding)bind(component, view, R.layout.fragment_classes_confirm_sign_up);
  }
}
