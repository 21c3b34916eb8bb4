/*
 * Declares the typed view handle for the add-new-payment-method item: eight view fields fixed at
 * construction, plus two bindable booleans for whether a method can be added and whether one is
 * available. The setters are abstract, so a subclass decides how a change marks the layout for
 * rebinding, while the getters just return the stored fields. The static inflate and bind
 * overloads all resolve to the view_item_add_new_payment_method layout, either inflating it or
 * wrapping an existing view. The shorter forms fill in DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ViewItemAddNewPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView TextViewAddPaymentMethod;

  @NonNull
  public final RelativeLayout ctnAddPaymentMethod;

  @NonNull
  public final ConstraintLayout ctnMissingPaymentType;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMissingPayment;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView tvMissingPaymentTitle;

  @NonNull
  public final TextView tvMissingPaymentTitleDesc;

  /**
   * Stored by the subclass setter and read back unchanged by getCanAddPaymentMethod; during
   * binding it chooses which of the two containers is shown.
   */
  @Bindable
  protected boolean mCanAddPaymentMethod;

  @Bindable
  protected boolean mIsPaymentMethodAvailable;

  /**
   * Receives views the subclass has already located in the mapped layout, so each final field is
   * assigned exactly once here.
   */
  protected ViewItemAddNewPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TextViewAddPaymentMethod, RelativeLayout ctnAddPaymentMethod,
      ConstraintLayout ctnMissingPaymentType, ImageView imageView, ImageView ivMissingPayment,
      LinearLayout linearLayoutContainer, TextView tvMissingPaymentTitle,
      TextView tvMissingPaymentTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextViewAddPaymentMethod = TextViewAddPaymentMethod;
    this.ctnAddPaymentMethod = ctnAddPaymentMethod;
    this.ctnMissingPaymentType = ctnMissingPaymentType;
    this.imageView = imageView;
    this.ivMissingPayment = ivMissingPayment;
    this.linearLayoutContainer = linearLayoutContainer;
    this.tvMissingPaymentTitle = tvMissingPaymentTitle;
    this.tvMissingPaymentTitleDesc = tvMissingPaymentTitleDesc;
  }

  public abstract void setCanAddPaymentMethod(boolean canAddPaymentMethod);

  public boolean getCanAddPaymentMethod() {
    return mCanAddPaymentMethod;
  }

  public abstract void setIsPaymentMethodAvailable(boolean isPaymentMethodAvailable);

  public boolean getIsPaymentMethodAvailable() {
    return mIsPaymentMethodAvailable;
  }

  @NonNull
  public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.view_item_add_new_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<ViewItemAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.view_item_add_new_payment_method, null, false, component);
  }

  @NonNull
  public static ViewItemAddNewPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddNewPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view and casts it, so the view must come from
    // view_item_add_new_payment_method.
    return (ViewItemAddNewPaymentMethodBinding)bind(component, view, R.layout.view_item_add_new_payment_method);
  }
}
