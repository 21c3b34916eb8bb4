/*
 * Declares the add icon, container and title views of an add-more row. Static factories either
 * inflate view_item_reservation_add_more or bind a view of it that is already inflated. There is
 * no bindable variable and no setter, so whatever these views show comes from the layout or from
 * code using the public fields.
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
 * Add-more row of the reservation participants list.
 */
public abstract class ViewItemReservationAddMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The three views are fixed here; nothing in this binding changes them later.
   */
  protected ViewItemReservationAddMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewAdd, RelativeLayout relativeLayoutContainer,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAdd = imageViewAdd;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload that takes one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationAddMoreBinding>inflateInternal(inflater, R.layout.view_item_reservation_add_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<ViewItemReservationAddMoreBinding>inflateInternal(inflater, R.layout.view_item_reservation_add_more, null, false, component);
  }

  @NonNull
  public static ViewItemReservationAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationAddMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_item_reservation_add_more; the cast ties the result to
    // this type.
    return (ViewItemReservationAddMoreBinding)bind(component, view, R.layout.view_item_reservation_add_more);
  }
}
