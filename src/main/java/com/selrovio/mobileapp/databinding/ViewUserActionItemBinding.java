/*
 * Declares the binding for the user action item layout. It exposes the switch view and two
 * bindable variables, a divider-hiding flag and a UserAction, whose setters are left abstract for
 * the concrete subclass. The getters return the stored fields. Every static inflate and bind
 * overload targets R.layout.view_user_action_item, and the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.UserAction;

public abstract class ViewUserActionItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchTouchId;

  @Bindable
  protected boolean mShouldHideDivider;

  @Bindable
  protected UserAction mUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The switch reference is fixed here and
   * cannot be reassigned.
   */
  protected ViewUserActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchTouchId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTouchId = switchTouchId;
  }

  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  public abstract void setUser(UserAction user);

  public UserAction getUser() {
    return mUser;
  }

  @NonNull
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserActionItemBinding>inflateInternal(inflater, R.layout.view_user_action_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserActionItemBinding>inflateInternal(inflater, R.layout.view_user_action_item, null, false, component);
  }

  public static ViewUserActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this fixed layout id and casts it to this type, so the view passed in
   * must be the root of view_user_action_item.
   */
  @Deprecated
  public static ViewUserActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserActionItemBinding)bind(component, view, R.layout.view_user_action_item);
  }
}
