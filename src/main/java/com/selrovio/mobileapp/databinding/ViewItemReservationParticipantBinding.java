/*
 * Declares the participant row binding. It holds the image container, the picture, the remove
 * icon, the inner container and the location, name and status text views, plus the participant as
 * bindable state. setParticipant is abstract, so a subclass decides how the participant's values
 * reach these views, and getParticipant only returns what was last stored. The static inflate and
 * bind methods all resolve to R.layout.view_item_reservation_participant, and the forms without a
 * component pass DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;

/**
 * Participant row of the reservation participants list: picture and status, name, location and the
 * remove icon.
 */
public abstract class ViewItemReservationParticipantBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from views already located, so
   * the reference stays the same for the life of the binding.
   */
  @NonNull
  public final FrameLayout frameLayoutImageContainer;

  @NonNull
  public final ImageView imageViewPicture;

  @NonNull
  public final ImageView imageViewRemove;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Null until setParticipant runs. getParticipant hands back exactly this reference.
   */
  @Bindable
  protected ReservationParticipant mParticipant;

  /**
   * The views arrive in the same order as the fields are declared. A subclass must keep that
   * order, because adjacent parameters share a type, such as the three TextViews, and a swap would
   * still compile.
   */
  protected ViewItemReservationParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutImageContainer, ImageView imageViewPicture,
      ImageView imageViewRemove, LinearLayout linearLayoutContainer, TextView textViewLocation,
      TextView textViewName, TextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutImageContainer = frameLayoutImageContainer;
    this.imageViewPicture = imageViewPicture;
    this.imageViewRemove = imageViewRemove;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
  }

  public abstract void setParticipant(@Nullable ReservationParticipant participant);

  @Nullable
  public ReservationParticipant getParticipant() {
    return mParticipant;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationParticipantBinding>inflateInternal(inflater, R.layout.view_item_reservation_participant, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationParticipantBinding>inflateInternal(inflater, R.layout.view_item_reservation_participant, null, false, component);
  }

  /**
   * Binds an existing view with the default component. The overload below casts the result to this
   * type.
   */
  @NonNull
  public static ViewItemReservationParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemReservationParticipantBinding)bind(component, view, R.layout.view_item_reservation_participant);
  }
}
