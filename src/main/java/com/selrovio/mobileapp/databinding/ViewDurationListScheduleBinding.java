/*
 * Declares the binding for the view_duration_list_schedule layout, holding final references to the
 * clDuration ConstraintLayout, the ivTick ImageView, the tvDurationName TextView and the viewLine
 * View. It declares no bindable variables. Static factories inflate the layout or bind an existing
 * view through the ViewDataBinding helpers using R.layout.view_duration_list_schedule, and a
 * subclass supplies the resolved views through the protected constructor.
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

public abstract class ViewDurationListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvDurationName;

  @NonNull
  public final View viewLine;

  /**
   * The view references are final, so this is the only place they are set; the subclass resolves
   * them before calling in.
   */
  protected ViewDurationListScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDuration, ImageView ivTick, TextView tvDurationName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDuration = clDuration;
    this.ivTick = ivTick;
    this.tvDurationName = tvDurationName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewDurationListScheduleBinding>inflateInternal(inflater, R.layout.view_duration_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the row gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ViewDurationListScheduleBinding>inflateInternal(inflater, R.layout.view_duration_list_schedule, null, false, component);
  }

  public static ViewDurationListScheduleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDurationListScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, and the cast expects this layout's binding type.
    return (ViewDurationListScheduleBinding)bind(component, view, R.layout.view_duration_list_schedule);
  }
}
