/*
 * Gives typed access to the three id-bearing views of the send-statement month row: check icon,
 * container and title. There are no bindable variables, so callers set text and icon state
 * directly on the public fields after inflating or binding. The static factories all resolve to
 * inflateInternal or bind with the view_item_send_statement layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Month row of the send-statement list: month and check icon.
 */
public abstract class ViewItemSendStatementBinding extends ViewDataBinding {
  /**
   * Check icon; callers show or hide it themselves, since no binding expression touches it.
   */
  @NonNull
  public final ImageView imageViewCheck;

  /**
   * Inner container, which is not the root view; the root is a separate LinearLayout held by the
   * subclass.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  /**
   * Month title text, set directly by the caller.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * The views come from the subclass's mapped array and are fixed for the life of the binding.
   */
  protected ViewItemSendStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewCheck, RelativeLayout relativeLayoutContainer,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheck = imageViewCheck;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the row is added
   * to root or only takes its layout parameters.
   */
  @NonNull
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component overload; inflateInternal inflates the layout and returns its binding cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSendStatementBinding>inflateInternal(inflater, R.layout.view_item_send_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate with no parent, so no layout parameters come from a container.
   */
  @NonNull
  @Deprecated
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemSendStatementBinding>inflateInternal(inflater, R.layout.view_item_send_statement, null, false, component);
  }

  /**
   * Wraps an existing view with the default component and does no inflation.
   */
  @NonNull
  public static ViewItemSendStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSendStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is view_item_send_statement.
    return (ViewItemSendStatementBinding)bind(component, view, R.layout.view_item_send_statement);
  }
}
