/*
 * Gives typed access to the five views of the view_item_home_core_features layout: feature image,
 * its relative-layout background, the name's linear layout, a ShimmerFrameLayout container and the
 * name text view. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads reach ViewDataBinding.bind with it. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is supplied and the deprecated component-taking overload
 * does the work.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrovio.mobileapp.R;

/**
 * Core feature tile of the home screen: icon on its tinted background, a shimmer while the icon
 * loads, and the name.
 */
public abstract class ViewItemHomeCoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final RelativeLayout ivFeatureBackground;

  /**
   * Linear layout wrapping the name; kept separate from the text view so the block can be handled
   * as one.
   */
  @NonNull
  public final LinearLayout llCoreFeatureName;

  /**
   * Shimmer container from the com.facebook.shimmer library; starting or stopping its animation is
   * left to the code holding this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * Each view is already found and cast by the subclass constructor, in the order declared here,
   * and assigned once to its final field.
   */
  protected ViewItemHomeCoreFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFeature, RelativeLayout ivFeatureBackground,
      LinearLayout llCoreFeatureName, ShimmerFrameLayout shimmerViewContainer,
      TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.ivFeatureBackground = ivFeatureBackground;
    this.llCoreFeatureName = llCoreFeatureName;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  /**
   * With attachToRoot false the root comes back unattached and the caller adds it, as adapters
   * usually do with list rows.
   */
  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeCoreFeaturesBinding>inflateInternal(inflater, R.layout.view_item_home_core_features, root, attachToRoot, component);
  }

  /**
   * A null parent and attachToRoot false mean the returned root sits in no container until the
   * caller adds it.
   */
  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeCoreFeaturesBinding>inflateInternal(inflater, R.layout.view_item_home_core_features, null, false, component);
  }

  @NonNull
  public static ViewItemHomeCoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeCoreFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (ViewItemHomeCoreFeaturesBinding)bind(component, view, R.layout.view_item_home_core_features);
  }
}
