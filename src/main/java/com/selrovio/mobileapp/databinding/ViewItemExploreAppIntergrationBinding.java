/*
 * Gives typed access to three views of the view_item_explore_app_intergration layout: the feature
 * image, the relative layout behind it and the display-name text view. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind with it, so callers get the concrete binding made for the layout. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated ones that take it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Integration tile of the explore screen: icon on its tinted background and the name.
 */
public abstract class ViewItemExploreAppIntergrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final RelativeLayout ivFeatureBackground;

  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * The views arrive already found and cast by the subclass constructor, and the public final
   * fields are set once here; the local field count goes straight up to ViewDataBinding.
   */
  protected ViewItemExploreAppIntergrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFeature, RelativeLayout ivFeatureBackground,
      TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.ivFeatureBackground = ivFeatureBackground;
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  /**
   * With attachToRoot false the root view is returned unattached, and the caller adds it to the
   * parent later.
   */
  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemExploreAppIntergrationBinding>inflateInternal(inflater, R.layout.view_item_explore_app_intergration, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root belongs to no container
   * until the caller adds it.
   */
  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemExploreAppIntergrationBinding>inflateInternal(inflater, R.layout.view_item_explore_app_intergration, null, false, component);
  }

  @NonNull
  public static ViewItemExploreAppIntergrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemExploreAppIntergrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (ViewItemExploreAppIntergrationBinding)bind(component, view, R.layout.view_item_explore_app_intergration);
  }
}
