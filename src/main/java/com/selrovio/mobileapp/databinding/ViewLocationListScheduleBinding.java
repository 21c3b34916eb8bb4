/*
 * Gives typed access to the four views of the schedule location row: check icon, root container,
 * location name and line. There are no bindable variables, so callers set the name, the icon and
 * the line state through these fields. The static factories inflate view_location_list_schedule or
 * bind an existing view of it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Row of the schedule location list: location name, check icon and divider line.
 */
public abstract class ViewLocationListScheduleBinding extends ViewDataBinding {
  /**
   * Check icon, driven by the caller.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * The row's root ConstraintLayout, the same view the binding's root refers to.
   */
  @NonNull
  public final ConstraintLayout locationContainer;

  /**
   * Location name text, set directly by the caller.
   */
  @NonNull
  public final TextView tvLocationName;

  /**
   * Divider line; callers can set its visibility per row.
   */
  @NonNull
  public final View viewLine;

  /**
   * The subclass passes the mapped views in this parameter order.
   */
  protected ViewLocationListScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ConstraintLayout locationContainer,
      TextView tvLocationName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.locationContainer = locationContainer;
    this.tvLocationName = tvLocationName;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component from DataBindingUtil; root supplies layout parameters and is the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ViewLocationListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_location_list_schedule and casts the result to this binding.
    return ViewDataBinding.<ViewLocationListScheduleBinding>inflateInternal(inflater, R.layout.view_location_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLocationListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent view.
    return ViewDataBinding.<ViewLocationListScheduleBinding>inflateInternal(inflater, R.layout.view_location_list_schedule, null, false, component);
  }

  @NonNull
  public static ViewLocationListScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationListScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is view_location_list_schedule.
    return (ViewLocationListScheduleBinding)bind(component, view, R.layout.view_location_list_schedule);
  }
}
