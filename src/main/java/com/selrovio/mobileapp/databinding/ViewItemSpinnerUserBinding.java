/*
 * Exposes the single TextView of the view_item_spinner_user layout and its user variable as typed
 * fields. It also provides static factories that inflate that layout or attach to an existing view
 * of it. Callers obtain a binding, call setUser, and the concrete subclass schedules the text
 * update. Each plain overload delegates to its deprecated counterpart, passing DataBindingUtil's
 * default component.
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

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

public abstract class ViewItemSpinnerUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewUser;

  /**
   * Last value given to setUser, which may be null; getUser returns it unchanged.
   */
  @Bindable
  protected ProfileInfo mUser;

  protected ViewItemSpinnerUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewUser = textViewUser;
  }

  /**
   * The subclass stores the profile and marks it dirty; the text changes only on the next binding
   * pass.
   */
  public abstract void setUser(@Nullable ProfileInfo user);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_item_spinner_user into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewItemSpinnerUserBinding>inflateInternal(inflater, R.layout.view_item_spinner_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSpinnerUserBinding>inflateInternal(inflater, R.layout.view_item_spinner_user, null, false, component);
  }

  public static ViewItemSpinnerUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSpinnerUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_spinner_user layout, or the cast to this type
    // fails.
    return (ViewItemSpinnerUserBinding)bind(component, view, R.layout.view_item_spinner_user);
  }
}
