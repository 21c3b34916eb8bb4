/*
 * Declares the binding for a view that holds a single ChipGroup and has no bound variables.
 * Callers fill the group themselves, and the binding only gives typed access to it. Every inflate
 * and bind overload resolves to view_bubble_buttons, and the shorter ones use DataBindingUtil's
 * default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.selrovio.mobileapp.R;

/**
 * Group of bubble buttons; the buttons are added to the container at run time.
 */
public abstract class ViewBubbleButtonsBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed, because the subclass passes it in from the mapped view
   * array.
   */
  @NonNull
  public final ChipGroup buttonsContainer;

  protected ViewBubbleButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup buttonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False uses root only to work out layout params and
    // returns the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleButtonsBinding>inflateInternal(inflater, R.layout.view_bubble_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ViewBubbleButtonsBinding>inflateInternal(inflater, R.layout.view_bubble_buttons, null, false, component);
  }

  @NonNull
  public static ViewBubbleButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_bubble_buttons, and the result is cast to this type.
    return (ViewBubbleButtonsBinding)bind(component, view, R.layout.view_bubble_buttons);
  }
}
