/*
 * Declares the typed handle for a dashboard customization row. It exposes only
 * tvFeatureDisplayName and declares no bindable variable, so callers set the text themselves. The
 * static factories inflate view_item_dashboard_customization or wrap an existing view. Each
 * non-deprecated one forwards to its deprecated twin with DataBindingUtil's default component
 * before ViewDataBinding.inflateInternal or bind does the work.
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
 * Row of the dashboard customization list: the section name.
 */
public abstract class ViewItemDashboardCustomizationBinding extends ViewDataBinding {
  /**
   * This is the only exposed view; the constructor assigns it once.
   */
  @NonNull
  public final TextView tvFeatureDisplayName;

  protected ViewItemDashboardCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  @NonNull
  public static ViewItemDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and with attachToRoot false it only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDashboardCustomizationBinding>inflateInternal(inflater, R.layout.view_item_dashboard_customization, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ViewItemDashboardCustomizationBinding>inflateInternal(inflater, R.layout.view_item_dashboard_customization, null, false, component);
  }

  @NonNull
  public static ViewItemDashboardCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDashboardCustomizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_dashboard_customization for the cast to hold.
    return (ViewItemDashboardCustomizationBinding)bind(component, view, R.layout.view_item_dashboard_customization);
  }
}
