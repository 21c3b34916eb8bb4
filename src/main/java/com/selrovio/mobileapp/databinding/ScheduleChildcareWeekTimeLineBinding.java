/*
 * Holds the date strip's list and month label as final fields and offers the ways to obtain one.
 * The inflate overloads build the schedule_childcare_week_time_line layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms that take a component argument.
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
 * Childcare date strip: the month title and the horizontal list of weeks.
 */
public abstract class ScheduleChildcareWeekTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView datePickerScrollDayRecyclerViewChild;

  @NonNull
  public final TextView tvChildCareMonth;

  protected ScheduleChildcareWeekTimeLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView datePickerScrollDayRecyclerViewChild,
      TextView tvChildCareMonth) {
    // The base class keeps the component, root and field count. The two views are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerScrollDayRecyclerViewChild = datePickerScrollDayRecyclerViewChild;
    this.tvChildCareMonth = tvChildCareMonth;
  }

  @NonNull
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. It then supplies no layout parameters, and attachToRoot has nothing to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleChildcareWeekTimeLineBinding>inflateInternal(inflater, R.layout.schedule_childcare_week_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ScheduleChildcareWeekTimeLineBinding>inflateInternal(inflater, R.layout.schedule_childcare_week_time_line, null, false, component);
  }

  @NonNull
  public static ScheduleChildcareWeekTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareWeekTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so view should be the root of a week
    // time line layout.
    return (ScheduleChildcareWeekTimeLineBinding)bind(component, view, R.layout.schedule_childcare_week_time_line);
  }
}
