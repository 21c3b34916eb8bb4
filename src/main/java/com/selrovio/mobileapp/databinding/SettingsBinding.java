/*
 * Holds one final reference per view with an id in the settings layout: a divider, two icons, a
 * RecyclerView, and two ConstraintLayout rows with their TextView labels. It also offers static
 * inflate and bind factories. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads either
 * inflate R.layout.settings through ViewDataBinding.inflateInternal or bind an existing view under
 * the same layout id. A concrete subclass looks up the views and passes them to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final RecyclerView recycleViewUserActionsSettings;

  @NonNull
  public final ConstraintLayout tvDeleteAccLayout;

  @NonNull
  public final TextView tvDeleteAction;

  @NonNull
  public final TextView tvLogoutAction;

  @NonNull
  public final ConstraintLayout tvLogoutLayout;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base how
   * many observable fields it tracks.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageView, ImageView imageViewDelete,
      RecyclerView recycleViewUserActionsSettings, ConstraintLayout tvDeleteAccLayout,
      TextView tvDeleteAction, TextView tvLogoutAction, ConstraintLayout tvLogoutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
    this.imageViewDelete = imageViewDelete;
    this.recycleViewUserActionsSettings = recycleViewUserActionsSettings;
    this.tvDeleteAccLayout = tvDeleteAccLayout;
    this.tvDeleteAction = tvDeleteAction;
    this.tvLogoutAction = tvLogoutAction;
    this.tvLogoutLayout = tvLogoutLayout;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the root is not added
    // to it. With true, the root is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic return type lets inflateInternal's result be returned without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings, parent, attachToParent, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from the settings layout.
   */
  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a settings layout, since lookup is keyed by
    // R.layout.settings.
    return (SettingsBinding)bind(component, view, R.layout.settings);
  }
}
