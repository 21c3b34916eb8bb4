/*
 * Declares the section header binding: one title text view, the title string as bindable state,
 * and inflate and bind entry points that all resolve to R.layout.view_item_reservation_header.
 * setTitle is abstract, so storing the title and refreshing the view belong to a subclass.
 * getTitle reads back the stored value, which is null until a title is set.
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

/**
 * Section header of the reservation participants list.
 */
public abstract class ViewItemReservationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds whatever string was last passed to setTitle, null included. No trimming or default is
   * applied here.
   */
  @Bindable
  protected String mTitle;

  protected ViewItemReservationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component from DataBindingUtil and defers to the overload that takes one.
   */
  @NonNull
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationHeaderBinding>inflateInternal(inflater, R.layout.view_item_reservation_header, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the returned root view.
   */
  @NonNull
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationHeaderBinding>inflateInternal(inflater, R.layout.view_item_reservation_header, null, false, component);
  }

  /**
   * Binds an already-inflated view with the default component and casts the result to this type.
   */
  @NonNull
  public static ViewItemReservationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemReservationHeaderBinding)bind(component, view, R.layout.view_item_reservation_header);
  }
}
