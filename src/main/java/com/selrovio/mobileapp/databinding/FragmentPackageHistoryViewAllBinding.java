/*
 * Binding for a layout built from three included sub-layouts, payment info, usage history and
 * about, each exposed as its own child binding rather than as plain views. The constructor stores
 * each child and links it to this binding with setContainedBinding, so rebind requests raised by a
 * child are handled through this parent. The inflate and bind overloads work as in the other
 * bindings, here with R.layout.fragment_package_history_view_all.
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

@SuppressWarnings("unchecked")
public abstract class FragmentPackageHistoryViewAllBinding extends ViewDataBinding {
  @NonNull
  public final PackageAboutLayoutBinding aboutType;

  @NonNull
  public final PackageUsageHistoryLayoutBinding historyType;

  @NonNull
  public final PackagePaymentInfoLayoutBinding paymentInfoType;

  /**
   * A subclass must pass the three child bindings already built for the included layouts, in this
   * parameter order.
   */
  protected FragmentPackageHistoryViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PackageAboutLayoutBinding aboutType,
      PackageUsageHistoryLayoutBinding historyType, PackagePaymentInfoLayoutBinding paymentInfoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutType = aboutType;
    // Links the child to this binding; each child is linked right after its field is set, so no
    // child is linked while its field is still unassigned.
    setContainedBinding(this.aboutType);
    this.historyType = historyType;
    setContainedBinding(this.historyType);
    this.paymentInfoType = paymentInfoType;
    setContainedBinding(this.paymentInfoType);
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root only supplies layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageHistoryViewAllBinding>inflateInternal(inflater, R.layout.fragment_package_history_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPackageHistoryViewAllBinding>inflateInternal(inflater, R.layout.fragment_package_history_view_all, null, false, component);
  }

  public static FragmentPackageHistoryViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageHistoryViewAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses R.layout.fragment_package_history_view_all, so the view must come from that
    // layout for the cast to hold.
    return (FragmentPackageHistoryViewAllBinding)bind(component, view, R.layout.fragment_package_history_view_all);
  }
}
