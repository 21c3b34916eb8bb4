/*
 * Exposes the square_button layout's bubbleButton TextView and its RelativeLayout container, and
 * provides static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along. Every path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.square_button.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class SquareButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView bubbleButton;

  @NonNull
  public final RelativeLayout bubbleButtonContainer;

  /**
   * The subclass supplies both views, and the container is the layout's root.
   */
  protected SquareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bubbleButton, RelativeLayout bubbleButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleButton = bubbleButton;
    this.bubbleButtonContainer = bubbleButtonContainer;
  }

  @NonNull
  public static SquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the non-deprecated entry point. It chooses the default component before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false, parent only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_button, parent, attachToParent, component);
  }

  @NonNull
  public static SquareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the inflated root detached.
    return ViewDataBinding.<SquareButtonBinding>inflateInternal(inflater, R.layout.square_button, null, false, component);
  }

  public static SquareButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a square_button layout.
    return (SquareButtonBinding)bind(component, view, R.layout.square_button);
  }
}
