/*
 * Exposes the views of the view_item_specific_room layout and its specificRoom variable as typed
 * fields. It also provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Callers get an instance through inflate or bind, then call
 * setSpecificRoom, and the concrete subclass turns that call into a scheduled update of the title
 * text. Each non-deprecated factory forwards to its deprecated overload, passing DataBindingUtil's
 * default component.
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
import com.selrovio.mobileapp.data.reservation.ReservationResource;

public abstract class ViewItemSpecificRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewSpecificRoomTitle;

  /**
   * Holds the last value passed to setSpecificRoom, which may be null; getSpecificRoom returns it
   * as is.
   */
  @Bindable
  protected ReservationResource mSpecificRoom;

  protected ViewItemSpecificRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheckIcon, RelativeLayout relativeLayoutContainer,
      TextView textViewSpecificRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewSpecificRoomTitle = textViewSpecificRoomTitle;
  }

  /**
   * The subclass stores the value and marks it dirty, so the title changes only when the next
   * binding pass runs.
   */
  public abstract void setSpecificRoom(@Nullable ReservationResource specificRoom);

  @Nullable
  public ReservationResource getSpecificRoom() {
    return mSpecificRoom;
  }

  @NonNull
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_item_specific_room into root (attaching it only when
    // attachToRoot is true) and returns the binding built for the inflated tree.
    return ViewDataBinding.<ViewItemSpecificRoomBinding>inflateInternal(inflater, R.layout.view_item_specific_room, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so no parent layout
    // params are applied to the inflated root.
    return ViewDataBinding.<ViewItemSpecificRoomBinding>inflateInternal(inflater, R.layout.view_item_specific_room, null, false, component);
  }

  public static ViewItemSpecificRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSpecificRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_specific_room layout; the cast assumes the binding
    // found for it is of this type.
    return (ViewItemSpecificRoomBinding)bind(component, view, R.layout.view_item_specific_room);
  }
}
