/*
 * Gives typed access to the display-name text view of the view_item_explore_customization layout.
 * The inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind with it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones that take a
 * component.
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
 * Row of the explore customization list: the feature name.
 */
public abstract class ViewItemExploreCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * The text view is found and cast by the subclass constructor and set once; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ViewItemExploreCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  /**
   * attachToRoot decides whether the inflated root is added to the given parent right away.
   */
  @NonNull
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemExploreCustomizationBinding>inflateInternal(inflater, R.layout.view_item_explore_customization, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attach, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemExploreCustomizationBinding>inflateInternal(inflater, R.layout.view_item_explore_customization, null, false, component);
  }

  @NonNull
  public static ViewItemExploreCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemExploreCustomizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (ViewItemExploreCustomizationBinding)bind(component, view, R.layout.view_item_explore_customization);
  }
}
