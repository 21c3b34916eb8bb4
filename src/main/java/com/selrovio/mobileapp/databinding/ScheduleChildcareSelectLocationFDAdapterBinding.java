/*
 * Declares the typed view fields for the location row and the static entry points that create one.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with the
 * schedule_childcare_select_location_f_d_adapter layout, and the bind overloads wrap a view that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. The concrete
 * subclass fills the four final fields through the protected constructor.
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
 * Row of the childcare location filter: location name, tick and divider line.
 */
public abstract class ScheduleChildcareSelectLocationFDAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final View viewLine;

  protected ScheduleChildcareSelectLocationFDAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocation, ImageView ivTick, TextView tvLocationName,
      View viewLine) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete row
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.ivTick = ivTick;
    this.tvLocationName = tvLocationName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // without being attached to it.
    return ViewDataBinding.<ScheduleChildcareSelectLocationFDAdapterBinding>inflateInternal(inflater, R.layout.schedule_childcare_select_location_f_d_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ScheduleChildcareSelectLocationFDAdapterBinding>inflateInternal(inflater, R.layout.schedule_childcare_select_location_f_d_adapter, null, false, component);
  }

  @NonNull
  public static ScheduleChildcareSelectLocationFDAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleChildcareSelectLocationFDAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build. The cast holds only if view is
    // the root of this same layout.
    return (ScheduleChildcareSelectLocationFDAdapterBinding)bind(component, view, R.layout.schedule_childcare_select_location_f_d_adapter);
  }
}
