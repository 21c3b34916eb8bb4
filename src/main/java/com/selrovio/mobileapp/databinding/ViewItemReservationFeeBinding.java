/*
 * Declares the fee row binding. It holds the title and fee text views, keeps the title and fee
 * strings as bindable state, and offers inflate and bind entry points that all lead to
 * R.layout.view_item_reservation_fee. The setters are abstract, so writing a value and refreshing
 * the views is left to a subclass. The getters only read back the stored string.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Fee row of the reservation details: fee name and amount.
 */
public abstract class ViewItemReservationFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Both strings stay null until a setter runs, and the getters return them as stored with no
   * default applied.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mFee;

  protected ViewItemReservationFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewFee, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFee = textViewFee;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFee(@Nullable String fee);

  @Nullable
  public String getFee() {
    return mFee;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument overload, which does the
   * inflation.
   */
  @NonNull
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationFeeBinding>inflateInternal(inflater, R.layout.view_item_reservation_fee, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationFeeBinding>inflateInternal(inflater, R.layout.view_item_reservation_fee, null, false, component);
  }

  /**
   * Binds an existing view using the default component. The overload below casts the result to
   * this type.
   */
  @NonNull
  public static ViewItemReservationFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemReservationFeeBinding)bind(component, view, R.layout.view_item_reservation_fee);
  }
}
