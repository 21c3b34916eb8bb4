/*
 * Base binding for one profile menu row, exposing an icon, a right arrow, a ToggleButton, a badge
 * TextView and an action label. It also holds two bindable inputs: a ProfileAction and a flag that
 * hides the divider. Subclasses supply the setters that store these inputs and refresh the views,
 * and the getters return the stored values directly. Static inflate and bind methods create a
 * binding from layout view_profile_menu_item, either by inflating it or by wrapping an existing
 * view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProfileAction;

public abstract class ViewProfileMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ToggleButton switchTouchId;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView tvProfileActions;

  /**
   * This is a primitive, so it reads false until setShouldHideDivider is called.
   */
  @Bindable
  protected boolean mShouldHideDivider;

  /**
   * Holds a ProfileAction and may be null; getUser returns it unchanged.
   */
  @Bindable
  protected ProfileAction mUser;

  protected ViewProfileMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivRightArrow, ToggleButton switchTouchId,
      TextView tvNotificationBadge, TextView tvProfileActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivRightArrow = ivRightArrow;
    this.switchTouchId = switchTouchId;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvProfileActions = tvProfileActions;
  }

  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  public abstract void setUser(@Nullable ProfileAction user);

  @Nullable
  public ProfileAction getUser() {
    return mUser;
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileMenuItemBinding>inflateInternal(inflater, R.layout.view_profile_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root view detached for the caller
    // to place.
    return ViewDataBinding.<ViewProfileMenuItemBinding>inflateInternal(inflater, R.layout.view_profile_menu_item, null, false, component);
  }

  public static ViewProfileMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since bind finds the binding by
    // layout id.
    return (ViewProfileMenuItemBinding)bind(component, view, R.layout.view_profile_menu_item);
  }
}
