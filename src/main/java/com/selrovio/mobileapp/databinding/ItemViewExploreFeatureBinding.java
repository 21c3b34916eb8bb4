/*
 * Exposes the four views of the explore-feature item layout as final fields and offers static ways
 * to get a binding for that layout. The overloads that take no component fill in DataBindingUtil's
 * default component and delegate to the matching overload. That overload passes
 * R.layout.item_view_explore_feature to the library, which builds the concrete binding for the
 * layout. The constructor only stores the view references it receives; finding them by id is done
 * by the subclass that calls it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ItemViewExploreFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final RelativeLayout ivFeatureBackground;

  @NonNull
  public final CardView ivFeatureLayout;

  @NonNull
  public final TextView tvFeatureDisplayName;

  protected ItemViewExploreFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeature, RelativeLayout ivFeatureBackground, CardView ivFeatureLayout,
      TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.ivFeatureBackground = ivFeatureBackground;
    this.ivFeatureLayout = ivFeatureLayout;
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. Otherwise root only provides
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is what selects this binding type. The cast comes from the generic type
    // argument, so it needs no runtime check here.
    return ViewDataBinding.<ItemViewExploreFeatureBinding>inflateInternal(inflater, R.layout.item_view_explore_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ItemViewExploreFeatureBinding>inflateInternal(inflater, R.layout.item_view_explore_feature, null, false, component);
  }

  @NonNull
  public static ItemViewExploreFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemViewExploreFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_view_explore_feature layout, because the
    // layout id tells the library which binding to build for it.
    return (ItemViewExploreFeatureBinding)bind(component, view, R.layout.item_view_explore_feature);
  }
}
