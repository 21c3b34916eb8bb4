/*
 * Holds the two containers of one week in the date strip: the row of weekday names and the row of
 * day numbers. It supplies the static inflate and bind entry points for
 * R.layout.view_week_time_line_item. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent(). Both container fields are set
 * once in the constructor and never change.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * One week of the date strip: the row of weekday names and the row of day numbers.
 */
public abstract class ViewWeekTimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timeLineDayOfMonthContainer;

  @NonNull
  public final LinearLayout timeLineDayOfWeekContainer;

  /**
   * Only subclasses call this. Each container is stored in the field of the same name, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ViewWeekTimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout timeLineDayOfMonthContainer, LinearLayout timeLineDayOfWeekContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineDayOfMonthContainer = timeLineDayOfMonthContainer;
    this.timeLineDayOfWeekContainer = timeLineDayOfWeekContainer;
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflate path uses the week item
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the week item layout into the given parent and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewWeekTimeLineItemBinding>inflateInternal(inflater, R.layout.view_week_time_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and the caller must place it itself.
    return ViewDataBinding.<ViewWeekTimeLineItemBinding>inflateInternal(inflater, R.layout.view_week_time_line_item, null, false, component);
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekTimeLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing week view rather than inflating one, and casts the binding found for the
    // week item layout id to this type.
    return (ViewWeekTimeLineItemBinding)bind(component, view, R.layout.view_week_time_line_item);
  }
}
