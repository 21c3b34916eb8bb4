/*
 * Gives typed access to the two views of the fragment_favorites_list layout, a TabLayout and a
 * NonSwipeableViewPager, and exposes no bindable variables. All static inflate and bind overloads
 * forward to ViewDataBinding with this layout's resource id. The constructor just stores the views
 * it receives, so tabLayout and viewPagerFragments refer to the views of the mapped hierarchy.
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
import com.selrovio.mobileapp.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field is declared with the app's NonSwipeableViewPager type, so callers reach its API
   * without a cast.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerFragments;

  protected FragmentFavoritesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, NonSwipeableViewPager viewPagerFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPagerFragments = viewPagerFragments;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument supply the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated hierarchy is added to root.
    return ViewDataBinding.<FragmentFavoritesListBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentFavoritesListBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, null, false, component);
  }

  public static FragmentFavoritesListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFavoritesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is fragment_favorites_list, so that the lookup
    // produces this binding type.
    return (FragmentFavoritesListBinding)bind(component, view, R.layout.fragment_favorites_list);
  }
}
