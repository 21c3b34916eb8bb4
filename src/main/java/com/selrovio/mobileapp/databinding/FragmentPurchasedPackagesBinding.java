/*
 * Declares the view references, the bindable view model slot, and the factories for the
 * fragment_purchased_packages layout. A caller inflates the layout or binds an existing view, then
 * supplies a PackagesViewModel through setPackageVM, which the subclass implements. getPackageVM
 * returns the protected field directly, which is null until it is set. The constructor stores the
 * views it receives unchanged.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPurchasedPackagesBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter; reads before any set yield null.
   */
  @Bindable
  protected PackagesViewModel mPackageVM;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView emptyPackageImage;
  @NonNull
  public final TextView emptyPackageMessage;
  @NonNull
  public final ConstraintLayout packageContainer;
  @NonNull
  public final RecyclerView rvPaidPackages;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView tvYourPackages;

  /**
   * Seven views in this parameter order. A subclass must pass matching types in the same order,
   * since swapping the two TextViews would still compile.
   */
  protected FragmentPurchasedPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView emptyPackageImage, TextView emptyPackageMessage,
      ConstraintLayout packageContainer, RecyclerView rvPaidPackages, TabLayout tabLayout,
      TextView tvYourPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyPackageImage = emptyPackageImage;
    this.emptyPackageMessage = emptyPackageMessage;
    this.packageContainer = packageContainer;
    this.rvPaidPackages = rvPaidPackages;
    this.tabLayout = tabLayout;
    this.tvYourPackages = tvYourPackages;
  }

  public abstract void setPackageVM(PackagesViewModel PackageVM);

  public PackagesViewModel getPackageVM() {
    return mPackageVM;
  }

  @NonNull
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload of the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentPurchasedPackagesBinding>inflateInternal(inflater, R.layout.fragment_purchased_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentPurchasedPackagesBinding>inflateInternal(inflater, R.layout.fragment_purchased_packages, null, false, component);
  }

  public static FragmentPurchasedPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasedPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_purchased_packages.
    return (FragmentPurchasedPackagesBinding)bind(component, view, R.layout.fragment_purchased_packages);
  }
}
