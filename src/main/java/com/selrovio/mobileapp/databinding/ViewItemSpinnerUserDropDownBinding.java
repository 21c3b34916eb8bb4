/*
 * Exposes the TextView of the view_item_spinner_user_drop_down layout and its user variable as
 * typed fields. It also provides factories that inflate that layout or bind to an existing view of
 * it. A caller obtains an instance through inflate or bind and then calls setUser; the concrete
 * subclass schedules the update of the shown name. The non-deprecated factories delegate to
 * deprecated overloads, passing DataBindingUtil's default component.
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

public abstract class ViewItemSpinnerUserDropDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewUser;

  /**
   * Holds whatever setUser last received, null included; getUser hands it back as is.
   */
  @Bindable
  protected ProfileInfo mUser;

  protected ViewItemSpinnerUserDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewUser = textViewUser;
  }

  /**
   * The subclass keeps the profile and flags it dirty, so the drop-down text follows on the next
   * binding pass.
   */
  public abstract void setUser(@Nullable ProfileInfo user);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ViewItemSpinnerUserDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSpinnerUserDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_item_spinner_user_drop_down under root, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewItemSpinnerUserDropDownBinding>inflateInternal(inflater, R.layout.view_item_spinner_user_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSpinnerUserDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSpinnerUserDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ViewItemSpinnerUserDropDownBinding>inflateInternal(inflater, R.layout.view_item_spinner_user_drop_down, null, false, component);
  }

  public static ViewItemSpinnerUserDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSpinnerUserDropDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a view_item_spinner_user_drop_down layout; the cast assumes the
    // binding found is of this type.
    return (ViewItemSpinnerUserDropDownBinding)bind(component, view, R.layout.view_item_spinner_user_drop_down);
  }
}
