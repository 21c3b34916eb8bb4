/*
 * Declares the view fields of the fragment_schedule layout, a heading, a tab strip, a divider and
 * a NonSwipeableViewPager, and gives static ways to obtain a binding. Each inflate overload and
 * the bind overload fill in the default DataBindingUtil component and pass it to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_schedule. The deprecated
 * overloads take an explicit component instead.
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
import com.selrovio.mobileapp.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentScheduleBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView tvScheduleHeading;
  @NonNull
  public final NonSwipeableViewPager viewPagerFragments;

  /**
   * A subclass passes in views it has already found, and this constructor only stores them. The
   * local field count goes to ViewDataBinding.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TabLayout tabLayout, TextView tvScheduleHeading,
      NonSwipeableViewPager viewPagerFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.tvScheduleHeading = tvScheduleHeading;
    this.viewPagerFragments = viewPagerFragments;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_schedule; bind looks up the binding by
    // that layout id.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
