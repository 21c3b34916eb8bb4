/*
 * Declares the public side of the check-in history row binding: three view references, a bindable
 * CheckInHistory, and static factories that inflate layout view_profile_check_in_history or attach
 * to a view already made from it. A concrete subclass implements setCheckInHistory and does the
 * actual view updates, while the getter only returns the stored field.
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

public abstract class ViewProfileCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written by the subclass setter and returned as-is by getCheckInHistory; it may be null.
   */
  @Bindable
  protected CheckInHistory mCheckInHistory;

  protected ViewProfileCheckInHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout relativeLayoutContainer, TextView textViewDate,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setCheckInHistory(@Nullable CheckInHistory checkInHistory);

  @Nullable
  public CheckInHistory getCheckInHistory() {
    return mCheckInHistory;
  }

  @NonNull
  public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so callers need not supply one; the four-argument
    // overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ViewProfileCheckInHistoryBinding>inflateInternal(inflater, R.layout.view_profile_check_in_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewProfileCheckInHistoryBinding>inflateInternal(inflater, R.layout.view_profile_check_in_history, null, false, component);
  }

  public static ViewProfileCheckInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileCheckInHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when that view came from this layout id.
    return (ViewProfileCheckInHistoryBinding)bind(component, view, R.layout.view_profile_check_in_history);
  }
}
