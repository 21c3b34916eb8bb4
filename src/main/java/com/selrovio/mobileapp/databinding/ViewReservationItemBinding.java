/*
 * Base binding for a reservation list row, exposing an ImageView, a LinearLayout container and two
 * bindable inputs: a SearchReservation and a showRoomType flag. Subclasses implement the two
 * setters that store the inputs and update the views, and the getters return the stored fields.
 * The static methods inflate layout view_reservation_item or bind an existing view that was made
 * from it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.SearchReservation;

public abstract class ViewReservationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  /**
   * May be null; getReservation returns it unchanged.
   */
  @Bindable
  protected SearchReservation mReservation;

  /**
   * This is a primitive, so it reads false until setShowRoomType is called.
   */
  @Bindable
  protected boolean mShowRoomType;

  protected ViewReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutContainer = linearLayoutContainer;
  }

  public abstract void setReservation(@Nullable SearchReservation reservation);

  @Nullable
  public SearchReservation getReservation() {
    return mReservation;
  }

  public abstract void setShowRoomType(boolean showRoomType);

  public boolean getShowRoomType() {
    return mShowRoomType;
  }

  @NonNull
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the new binding.
    return ViewDataBinding.<ViewReservationItemBinding>inflateInternal(inflater, R.layout.view_reservation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewReservationItemBinding>inflateInternal(inflater, R.layout.view_reservation_item, null, false, component);
  }

  public static ViewReservationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReservationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_reservation_item, because bind
    // looks the binding up by that layout id.
    return (ViewReservationItemBinding)bind(component, view, R.layout.view_reservation_item);
  }
}
