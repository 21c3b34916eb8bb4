/*
 * Typed handle for the home_reserve_again layout: a recycler view, a shimmer placeholder, a title
 * and a view-all link. It also holds one bindable flag that tells the layout whether the
 * reserve-again list is empty. Callers set the flag through the abstract setter, which the
 * concrete subclass implements, and read it back through the getter. The static inflate and bind
 * overloads all resolve to this one layout, and the shorter ones use the default binding
 * component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeReserveAgainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReserveAgain;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvReserveAgain;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Starts false until the setter is called. It is protected so the subclass can store it and read
   * it when bindings execute.
   */
  @Bindable
  protected boolean mIsReserveAgainListEmpty;

  /**
   * The subclass must pass views in this parameter order. tvReserveAgain and tvViewAll share a
   * type, so swapping them compiles but binds the wrong views.
   */
  protected HomeReserveAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReserveAgain, ShimmerFrameLayout shimmerFrameLayout,
      TextView tvReserveAgain, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReserveAgain = rvReserveAgain;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvReserveAgain = tvReserveAgain;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setIsReserveAgainListEmpty(boolean isReserveAgainListEmpty);

  public boolean getIsReserveAgainListEmpty() {
    return mIsReserveAgainListEmpty;
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeReserveAgainBinding>inflateInternal(inflater, R.layout.home_reserve_again, root, attachToRoot, component);
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeReserveAgainBinding>inflateInternal(inflater, R.layout.home_reserve_again, null, false, component);
  }

  public static HomeReserveAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeReserveAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_reserve_again.
    return (HomeReserveAgainBinding)bind(component, view, R.layout.home_reserve_again);
  }
}
