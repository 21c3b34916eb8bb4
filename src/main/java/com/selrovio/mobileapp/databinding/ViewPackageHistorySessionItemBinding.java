/*
 * Gives typed access to the session name and date views of a package history row. There are no
 * bindable variables, so callers fill both TextViews directly after inflating or binding. Each
 * factory resolves to inflateInternal or bind with view_package_history_session_item.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Session row of the package history: session name and date.
 */
public abstract class ViewPackageHistorySessionItemBinding extends ViewDataBinding {
  /**
   * Session date text, already formatted by the caller.
   */
  @NonNull
  public final TextView sessionDate;

  /**
   * Session name text.
   */
  @NonNull
  public final TextView sessionName;

  /**
   * The subclass passes the date first and the name second, matching its slots 1 and 2.
   */
  protected ViewPackageHistorySessionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sessionDate, TextView sessionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionDate = sessionDate;
    this.sessionName = sessionName;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the row is added
   * to root.
   */
  @NonNull
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_package_history_session_item and returns its binding.
    return ViewDataBinding.<ViewPackageHistorySessionItemBinding>inflateInternal(inflater, R.layout.view_package_history_session_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent view.
    return ViewDataBinding.<ViewPackageHistorySessionItemBinding>inflateInternal(inflater, R.layout.view_package_history_session_item, null, false, component);
  }

  @NonNull
  public static ViewPackageHistorySessionItemBinding bind(@NonNull View view) {
    // Wraps an existing view and does no inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackageHistorySessionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout.
    return (ViewPackageHistorySessionItemBinding)bind(component, view, R.layout.view_package_history_session_item);
  }
}
