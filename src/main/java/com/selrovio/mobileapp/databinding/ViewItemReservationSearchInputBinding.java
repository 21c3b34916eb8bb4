/*
 * Declares the search field binding. It holds the add-guest image, the text input and the
 * save-guest container, with no bindable state, so it only exposes these views. The static inflate
 * and bind methods all resolve to R.layout.view_item_reservation_search_input. The forms without a
 * component pass DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Search field of the reservation participants list, with the save-guest button.
 */
public abstract class ViewItemReservationSearchInputBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor, so each reference stays the
   * same for the life of the binding.
   */
  @NonNull
  public final ImageView addGuest;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout saveGuestContainer;

  /**
   * The views must be passed in declared order: image, text input, then container.
   */
  protected ViewItemReservationSearchInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addGuest, EditText input, LinearLayout saveGuestContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGuest = addGuest;
    this.input = input;
    this.saveGuestContainer = saveGuestContainer;
  }

  /**
   * Delegates to the overload that takes a component, supplying the default one.
   */
  @NonNull
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationSearchInputBinding>inflateInternal(inflater, R.layout.view_item_reservation_search_input, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the returned root must be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationSearchInputBinding>inflateInternal(inflater, R.layout.view_item_reservation_search_input, null, false, component);
  }

  /**
   * Binds an existing view with the default component, and the result is cast to this type.
   */
  @NonNull
  public static ViewItemReservationSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemReservationSearchInputBinding)bind(component, view, R.layout.view_item_reservation_search_input);
  }
}
