/*
 * Declares the views of a participant row in the reservation details: a RecyclerView for fees, an
 * expand icon, fee and name text views and a fee container. It also holds a nullable
 * PreReservationParticipant. Static factories either inflate
 * view_item_reservation_details_participant or bind a view of it that is already inflated.
 * setParticipant is abstract, so the subclass decides how the participant reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;

/**
 * Participant row of the reservation details: name and fee, with the participant's fee list.
 */
public abstract class ViewItemReservationDetailsParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewExpandable;

  @NonNull
  public final RecyclerView recyclerViewFees;

  @NonNull
  public final RelativeLayout relativeLayoutFeeContainer;

  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewName;

  /**
   * Held for the subclass; getParticipant returns it unchanged, possibly null.
   */
  @Bindable
  protected PreReservationParticipant mParticipant;

  /**
   * The five views are fixed at construction and exposed as final fields.
   */
  protected ViewItemReservationDetailsParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewExpandable, RecyclerView recyclerViewFees,
      RelativeLayout relativeLayoutFeeContainer, TextView textViewFee, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewExpandable = imageViewExpandable;
    this.recyclerViewFees = recyclerViewFees;
    this.relativeLayoutFeeContainer = relativeLayoutFeeContainer;
    this.textViewFee = textViewFee;
    this.textViewName = textViewName;
  }

  public abstract void setParticipant(@Nullable PreReservationParticipant participant);

  @Nullable
  public PreReservationParticipant getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload that takes one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationDetailsParticipantBinding>inflateInternal(inflater, R.layout.view_item_reservation_details_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ViewItemReservationDetailsParticipantBinding>inflateInternal(inflater, R.layout.view_item_reservation_details_participant, null, false, component);
  }

  @NonNull
  public static ViewItemReservationDetailsParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationDetailsParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from view_item_reservation_details_participant.
    return (ViewItemReservationDetailsParticipantBinding)bind(component, view, R.layout.view_item_reservation_details_participant);
  }
}
