/*
 * Declares the typed handle for the selected row of a spinner: one TextView, textViewDate, and a
 * bindable date string that getDate returns. setDate is left to the subclass, which is where the
 * text gets refreshed. The static factories inflate view_item_date_spinner or wrap an existing
 * view, and each non-deprecated one forwards to its deprecated twin with DataBindingUtil's default
 * component.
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
 * Selected row of the month spinner.
 */
public abstract class ViewItemDateSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDate;

  /**
   * Holds the last string given to setDate; it is null until then.
   */
  @Bindable
  protected String mDate;

  protected ViewItemDateSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDate = textViewDate;
  }

  /**
   * Assigning mDate directly would leave textViewDate unchanged, so callers go through this
   * setter.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ViewItemDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDateSpinnerBinding>inflateInternal(inflater, R.layout.view_item_date_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<ViewItemDateSpinnerBinding>inflateInternal(inflater, R.layout.view_item_date_spinner, null, false, component);
  }

  @NonNull
  public static ViewItemDateSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDateSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_date_spinner for the binding found by that layout id to be
    // this type.
    return (ViewItemDateSpinnerBinding)bind(component, view, R.layout.view_item_date_spinner);
  }
}
