/*
 * Exposes the active-and-used-packages fragment layout as a RecyclerView and a TabLayout, with no
 * bindable variables. The static factories inflate or bind
 * R.layout.fragment_active_and_used_packages. When no component is given, they pass
 * DataBindingUtil's default component. The constructor only stores the two view references it
 * receives.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentActiveAndUsedPackagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A subclass must pass the RecyclerView and the TabLayout in this order. Both are assigned
   * unchanged to their final fields.
   */
  protected FragmentActiveAndUsedPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for inflation; attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<FragmentActiveAndUsedPackagesBinding>inflateInternal(inflater, R.layout.fragment_active_and_used_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentActiveAndUsedPackagesBinding>inflateInternal(inflater, R.layout.fragment_active_and_used_packages, null, false, component);
  }

  @NonNull
  public static FragmentActiveAndUsedPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveAndUsedPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated. The cast assumes it came from
    // fragment_active_and_used_packages.
    return (FragmentActiveAndUsedPackagesBinding)bind(component, view, R.layout.fragment_active_and_used_packages);
  }
}
