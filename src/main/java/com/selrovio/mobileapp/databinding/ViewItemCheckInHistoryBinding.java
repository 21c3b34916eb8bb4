/*
 * Declares the binding for one check-in history row. It exposes the container and the date and
 * title text views and holds the bound CheckInHistory, whose setter a subclass supplies so that a
 * change can schedule a rebind. Every inflate and bind overload resolves to
 * view_item_check_in_history, and the shorter ones use DataBindingUtil's default component.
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
import com.selrovio.mobileapp.data.CheckInHistory;

/**
 * Row of the check-in history: date and location.
 */
public abstract class ViewItemCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until setCheckInHistory is called; getCheckInHistory returns it unchanged.
   */
  @Bindable
  protected CheckInHistory mCheckInHistory;

  protected ViewItemCheckInHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout relativeLayoutContainer, TextView textViewDate,
      TextView textViewTitle) {
    // The parent constructor runs first and takes the local field count. The three view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract here, so the field above changes only through a subclass's setter.
   */
  public abstract void setCheckInHistory(@Nullable CheckInHistory checkInHistory);

  @Nullable
  public CheckInHistory getCheckInHistory() {
    return mCheckInHistory;
  }

  @NonNull
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout params and returns
    // the row detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCheckInHistoryBinding>inflateInternal(inflater, R.layout.view_item_check_in_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached for the caller to add.
    return ViewDataBinding.<ViewItemCheckInHistoryBinding>inflateInternal(inflater, R.layout.view_item_check_in_history, null, false, component);
  }

  @NonNull
  public static ViewItemCheckInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckInHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_item_check_in_history, and the result is cast to this
    // type.
    return (ViewItemCheckInHistoryBinding)bind(component, view, R.layout.view_item_check_in_history);
  }
}
