/*
 * Holds typed references to the dashboard customization screen: toolbar, back icon, heading and
 * description texts, a done action, two guidelines, a divider and a `RecyclerView`. It has no
 * bindable variables and no included layouts. The static factories inflate or bind
 * `R.layout.fragment_dashboard_customization` through `ViewDataBinding`, and
 * `FragmentDashboardCustomizationBindingImpl` supplies the views from its mapped array. Callers
 * use the fields directly; nothing here updates the views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentDashboardCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline masterGuideline;

  @NonNull
  public final Guideline masterGuideline1;

  @NonNull
  public final RecyclerView rvAppIntegration;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomizeTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvcustomizeDesc;

  /**
   * Only assigns fields, because this layout has no nested bindings that need registering.
   */
  protected FragmentDashboardCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivBack, Guideline masterGuideline,
      Guideline masterGuideline1, RecyclerView rvAppIntegration, Toolbar toolbar,
      TextView tvCustomizeTitle, TextView tvDone, TextView tvHeading, TextView tvcustomizeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBack = ivBack;
    this.masterGuideline = masterGuideline;
    this.masterGuideline1 = masterGuideline1;
    this.rvAppIntegration = rvAppIntegration;
    this.toolbar = toolbar;
    this.tvCustomizeTitle = tvCustomizeTitle;
    this.tvDone = tvDone;
    this.tvHeading = tvHeading;
    this.tvcustomizeDesc = tvcustomizeDesc;
  }

  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; `attachToRoot` works as in `LayoutInflater`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.fragment_dashboard_customization` and returns the binding for its root.
    return ViewDataBinding.<FragmentDashboardCustomizationBinding>inflateInternal(inflater, R.layout.fragment_dashboard_customization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a view group
    // itself.
    return ViewDataBinding.<FragmentDashboardCustomizationBinding>inflateInternal(inflater, R.layout.fragment_dashboard_customization, null, false, component);
  }

  @NonNull
  public static FragmentDashboardCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardCustomizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a `fragment_dashboard_customization` layout and casts the looked-up
    // binding to this type.
    return (FragmentDashboardCustomizationBinding)bind(component, view, R.layout.fragment_dashboard_customization);
  }
}
