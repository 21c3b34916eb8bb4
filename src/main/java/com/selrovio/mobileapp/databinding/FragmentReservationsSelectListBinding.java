/*
 * Holds the typed reference to the single RecyclerView of the reservation selection list layout.
 * Its static factories either inflate R.layout.fragment_reservations_select_list or wrap an
 * existing view of it. The constructor only stores the RecyclerView; finding it in the view tree
 * is left to the implementation. The deprecated overloads take an explicit binding component, and
 * the others pass DataBindingUtil's default.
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

public abstract class FragmentReservationsSelectListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable objects ViewDataBinding should watch.
   */
  protected FragmentReservationsSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is true the tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentReservationsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsSelectListBinding>inflateInternal(inflater, R.layout.fragment_reservations_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsSelectListBinding>inflateInternal(inflater, R.layout.fragment_reservations_select_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_reservations_select_list; no new views are
   * created.
   */
  @NonNull
  public static FragmentReservationsSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationsSelectListBinding)bind(component, view, R.layout.fragment_reservations_select_list);
  }
}
