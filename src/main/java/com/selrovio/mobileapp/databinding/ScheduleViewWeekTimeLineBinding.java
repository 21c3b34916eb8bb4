/*
 * Holds the month title and the RecyclerView of the date strip with no bound variables, so callers
 * fill both views themselves through these public fields. Each inflate or bind overload resolves
 * to ViewDataBinding with the strip's layout id, and those without a component argument fetch
 * DataBindingUtil's default component first.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Schedule date strip: the month title and the horizontal list of weeks.
 */
public abstract class ScheduleViewWeekTimeLineBinding extends ViewDataBinding {
  /**
   * Holds the scrolling list; nothing in this binding sets its adapter, so the caller supplies it.
   */
  @NonNull
  public final RecyclerView datePickerScrollDayRecyclerView;

  /**
   * Plain reference; the binding never writes its text.
   */
  @NonNull
  public final TextView tvMonth;

  protected ScheduleViewWeekTimeLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView datePickerScrollDayRecyclerView, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerScrollDayRecyclerView = datePickerScrollDayRecyclerView;
    this.tvMonth = tvMonth;
  }

  /**
   * Delegates with the default component so callers need not pass one.
   */
  @NonNull
  public static ScheduleViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the strip's binding typed by the layout id; root and attachToRoot follow the
   * LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static ScheduleViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleViewWeekTimeLineBinding>inflateInternal(inflater, R.layout.schedule_view_week_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the view is
   * added to a view group.
   */
  @NonNull
  @Deprecated
  public static ScheduleViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleViewWeekTimeLineBinding>inflateInternal(inflater, R.layout.schedule_view_week_time_line, null, false, component);
  }

  @NonNull
  public static ScheduleViewWeekTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated strip; the view must come from this layout for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static ScheduleViewWeekTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleViewWeekTimeLineBinding)bind(component, view, R.layout.schedule_view_week_time_line);
  }
}
