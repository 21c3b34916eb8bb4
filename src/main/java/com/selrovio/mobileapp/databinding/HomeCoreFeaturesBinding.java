/*
 * Exposes the views of the home_core_features layout as typed fields: a title, a view-all link, a
 * shimmer placeholder and a recycler view. It also offers inflate and bind entry points, all of
 * which resolve to that one layout. The shorter inflate and bind calls fill in the default binding
 * component, while the deprecated overloads take it explicitly and pass it to
 * ViewDataBinding.inflateInternal. bind casts the base-class result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeCoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWhatAreLookingFor;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvLookingFor;

  @NonNull
  public final TextView tvViewAll;

  /**
   * The parameters follow the field order, not the layout order, and the subclass must pass views
   * in exactly this order. tvLookingFor and tvViewAll are both TextView, so swapping them still
   * compiles but binds the wrong views.
   */
  protected HomeCoreFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWhatAreLookingFor, ShimmerFrameLayout shimmerFrameLayout,
      TextView tvLookingFor, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWhatAreLookingFor = rvWhatAreLookingFor;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvLookingFor = tvLookingFor;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCoreFeaturesBinding>inflateInternal(inflater, R.layout.home_core_features, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false keeps the inflated tree unattached until the caller adds it
    // somewhere.
    return ViewDataBinding.<HomeCoreFeaturesBinding>inflateInternal(inflater, R.layout.home_core_features, null, false, component);
  }

  public static HomeCoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCoreFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCoreFeaturesBinding)bind(component, view, R.layout.home_core_features);
  }
}
