/*
 * Declares the binding for one server-list row. It exposes the check image, the row container and
 * the name text view, and holds two bound values: the name and whether the row is selected.
 * Subclasses supply the setters so that a change marks the binding dirty and schedules a rebind,
 * while the getters return the stored values. Every inflate and bind overload resolves to
 * view_item_change_server, and the shorter ones use DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Row of the server list: server name and the check shown on the server in use.
 */
public abstract class ViewItemChangeServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final RelativeLayout relativeLayoutServerItemContainer;

  @NonNull
  public final TextView textViewServerName;

  /**
   * Null until setName is called, and returned unchanged by getName.
   */
  @Bindable
  protected String mName;

  /**
   * A primitive, so it starts as false. With ViewItemChangeServerBindingImpl the first pass
   * therefore hides the check until setIsSelected(true) is called.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ViewItemChangeServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheck, RelativeLayout relativeLayoutServerItemContainer,
      TextView textViewServerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheck = imageViewCheck;
    this.relativeLayoutServerItemContainer = relativeLayoutServerItemContainer;
    this.textViewServerName = textViewServerName;
  }

  /**
   * In ViewItemChangeServerBindingImpl this writes the name text on the next pass; null blanks the
   * text view.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * In ViewItemChangeServerBindingImpl, true makes the check image VISIBLE and false makes it
   * GONE, so a hidden check takes no space in the row.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ViewItemChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout params and returns
    // the row detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemChangeServerBinding>inflateInternal(inflater, R.layout.view_item_change_server, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<ViewItemChangeServerBinding>inflateInternal(inflater, R.layout.view_item_change_server, null, false, component);
  }

  @NonNull
  public static ViewItemChangeServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemChangeServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_item_change_server, and the result is cast to this type.
    return (ViewItemChangeServerBinding)bind(component, view, R.layout.view_item_change_server);
  }
}
