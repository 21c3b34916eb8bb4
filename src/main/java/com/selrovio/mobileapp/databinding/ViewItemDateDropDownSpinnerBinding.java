/*
 * Declares the typed handle for a spinner drop-down row that shows a date string in textViewDate.
 * setDate is left to the subclass, which stores mDate and refreshes the text; getDate returns the
 * last value stored. The static factories inflate view_item_date_drop_down_spinner or wrap an
 * existing view, and the non-deprecated ones forward with DataBindingUtil's default component.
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
 * Drop-down row of the month spinner.
 */
public abstract class ViewItemDateDropDownSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDate;

  /**
   * Held as a plain String; it is null until setDate runs.
   */
  @Bindable
  protected String mDate;

  protected ViewItemDateDropDownSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDate = textViewDate;
  }

  /**
   * Assigning mDate directly would skip the rebind, so the text changes only through this setter.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ViewItemDateDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDateDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ViewItemDateDropDownSpinnerBinding>inflateInternal(inflater, R.layout.view_item_date_drop_down_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDateDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDateDropDownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ViewItemDateDropDownSpinnerBinding>inflateInternal(inflater, R.layout.view_item_date_drop_down_spinner, null, false, component);
  }

  @NonNull
  public static ViewItemDateDropDownSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDateDropDownSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_date_drop_down_spinner for the binding found by that
    // layout id to be this type.
    return (ViewItemDateDropDownSpinnerBinding)bind(component, view, R.layout.view_item_date_drop_down_spinner);
  }
}
