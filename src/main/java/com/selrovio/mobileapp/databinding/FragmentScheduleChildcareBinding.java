/*
 * Base binding for the fragment_schedule_childcare layout; it exposes no view fields and only
 * provides static entry points. The inflate and bind overloads supply the default DataBindingUtil
 * component and pass R.layout.fragment_schedule_childcare to ViewDataBinding.inflateInternal or
 * bind, while the deprecated ones take the component explicitly.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareBinding extends ViewDataBinding {

  /**
   * There are no views to store, so only the component, root and local field count go to
   * ViewDataBinding.
   */
  protected FragmentScheduleChildcareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScheduleChildcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChildcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class inflateInternal creates.
    return ViewDataBinding.<FragmentScheduleChildcareBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChildcareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChildcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root the caller must attach.
    return ViewDataBinding.<FragmentScheduleChildcareBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare, null, false, component);
  }

  public static FragmentScheduleChildcareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleChildcareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_schedule_childcare.
    return (FragmentScheduleChildcareBinding)bind(component, view, R.layout.fragment_schedule_childcare);
  }
}
