/*
 * Exposes the views of the sheet for switching members, namely the member RecyclerView, a title, a
 * close icon and a done button inside a RelativeLayout, so the calling screen fills the list and
 * attaches click handling itself. The binding declares no variables. Each inflate or bind overload
 * ends in ViewDataBinding with the users sheet layout id, and those without a component argument
 * fetch DataBindingUtil's default one first.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Member switcher sheet of the profile tab: a title, a close icon, the list of members and the done
 * button.
 */
public abstract class UsersBottomSheetBinding extends ViewDataBinding {
  /**
   * No click handling is attached here; the caller wires it.
   */
  @NonNull
  public final Button buttonDone;

  /**
   * Tapping it does nothing unless the caller adds a listener.
   */
  @NonNull
  public final ImageView closeUsersSheet;

  /**
   * Nothing in this binding sets an adapter; the caller supplies it.
   */
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView titleChangeProfile;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  protected UsersBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, ImageView closeUsersSheet, RecyclerView rvUsers,
      TextView titleChangeProfile, RelativeLayout usersBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.closeUsersSheet = closeUsersSheet;
    this.rvUsers = rvUsers;
    this.titleChangeProfile = titleChangeProfile;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Uses the default component, so callers need not pass one.
   */
  @NonNull
  public static UsersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false the root gets the parent's layout parameters without
   * being added to it.
   */
  @NonNull
  @Deprecated
  public static UsersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsersBottomSheetBinding>inflateInternal(inflater, R.layout.users_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static UsersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until it is added to a
   * view group.
   */
  @NonNull
  @Deprecated
  public static UsersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsersBottomSheetBinding>inflateInternal(inflater, R.layout.users_bottom_sheet, null, false, component);
  }

  @NonNull
  public static UsersBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the users sheet layout; the cast holds only for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static UsersBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsersBottomSheetBinding)bind(component, view, R.layout.users_bottom_sheet);
  }
}
