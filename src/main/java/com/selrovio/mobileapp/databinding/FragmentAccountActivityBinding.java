/*
 * Exposes the account-activity fragment layout: a FrameLayout for detail content and a
 * RecyclerView, plus a bindable onDetail flag whose abstract setter the subclass implements. The
 * subclass uses the flag to show one of the two views and hide the other. The static factories
 * inflate or bind R.layout.fragment_account_activity. When no component is given, they pass
 * DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailFragment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Drives which of detailFragment and recyclerView is visible; the subclass reads it in its
   * binding pass.
   */
  @Bindable
  protected boolean mOnDetail;

  /**
   * Stores the two view references passed in by the subclass, in this parameter order.
   */
  protected FragmentAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout detailFragment, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailFragment = detailFragment;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnDetail(boolean onDetail);

  /**
   * Returns the last stored value, even before a pending rebind has applied it to the views.
   */
  public boolean getOnDetail() {
    return mOnDetail;
  }

  @NonNull
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root as the parent during
    // inflation.
    return ViewDataBinding.<FragmentAccountActivityBinding>inflateInternal(inflater, R.layout.fragment_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<FragmentAccountActivityBinding>inflateInternal(inflater, R.layout.fragment_account_activity, null, false, component);
  }

  @NonNull
  public static FragmentAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_account_activity.
    return (FragmentAccountActivityBinding)bind(component, view, R.layout.fragment_account_activity);
  }
}
