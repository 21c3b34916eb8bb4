/*
 * Declares the typed binding for a childcare duration filter row that exposes four views and no
 * bindable variables. The subclass passes the container, tick image, name text and divider to the
 * constructor. Callers either inflate schedule_childcare_select_duration_f_d_adapter through the
 * static overloads or bind an existing view of that layout, and overloads without a component
 * argument use DataBindingUtil's default.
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
 * Row of the childcare duration filter: duration name, tick and divider line.
 */
public abstract class ScheduleChildcareSelectDurationFDAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvDurationName;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility are
   * available.
   */
  @NonNull
  public final View viewLine;

  protected ScheduleChildcareSelectDurationFDAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDuration, ImageView ivTick, TextView tvDurationName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDuration = clDuration;
    this.ivTick = ivTick;
    this.tvDurationName = tvDurationName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ScheduleChildcareSelectDurationFDAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareSelectDurationFDAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component argument are the ones to call.
    return ViewDataBinding.<ScheduleChildcareSelectDurationFDAdapterBinding>inflateInternal(inflater, R.layout.schedule_childcare_select_duration_f_d_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleChildcareSelectDurationFDAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareSelectDurationFDAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied until the row is added to a
    // parent.
    return ViewDataBinding.<ScheduleChildcareSelectDurationFDAdapterBinding>inflateInternal(inflater, R.layout.schedule_childcare_select_duration_f_d_adapter, null, false, component);
  }

  @NonNull
  public static ScheduleChildcareSelectDurationFDAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareSelectDurationFDAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout, and the result is cast to this type.
    return (ScheduleChildcareSelectDurationFDAdapterBinding)bind(component, view, R.layout.schedule_childcare_select_duration_f_d_adapter);
  }
}
