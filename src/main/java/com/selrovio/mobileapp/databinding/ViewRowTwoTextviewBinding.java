/*
 * Describes a row of the view_row_two_textview layout: a LinearLayout aaas holding a title
 * TextView and a value TextView, plus two bindable strings, RowTitle and RowValue. Subclasses
 * implement the setters to store the value and schedule a rebind, and the getters here return
 * whatever was last stored. Static inflate and bind factories create instances for that layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewRowTwoTextviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aaas;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValue;

  /**
   * Null until a setter runs; getRowTitle returns this field unchanged.
   */
  @Bindable
  protected String mRowTitle;

  @Bindable
  protected String mRowValue;

  protected ViewRowTwoTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aaas, TextView textViewTitle, TextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaas = aaas;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  /**
   * Implemented in the subclass, which stores the value and marks the title text for refresh.
   */
  public abstract void setRowTitle(@Nullable String RowTitle);

  @Nullable
  public String getRowTitle() {
    return mRowTitle;
  }

  /**
   * Same contract as setRowTitle, applied to the value text.
   */
  public abstract void setRowValue(@Nullable String RowValue);

  @Nullable
  public String getRowValue() {
    return mRowValue;
  }

  @NonNull
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation; the other overloads supply the default
    // component or no parent.
    return ViewDataBinding.<ViewRowTwoTextviewBinding>inflateInternal(inflater, R.layout.view_row_two_textview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRowTwoTextviewBinding>inflateInternal(inflater, R.layout.view_row_two_textview, null, false, component);
  }

  public static ViewRowTwoTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRowTwoTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout and casts the result.
    return (ViewRowTwoTextviewBinding)bind(component, view, R.layout.view_row_two_textview);
  }
}
