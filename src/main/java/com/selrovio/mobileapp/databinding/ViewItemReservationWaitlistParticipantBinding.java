/*
 * Declares the typed binding for the wait list participant row layout, holding two bindable
 * values: an index string and a ReservationParticipant. Callers get an instance from one of the
 * static inflate or bind factories, then push values through setIndex and setParticipant, which a
 * concrete subclass implements to mark views for rebinding. The getters only read back the
 * protected fields that those setters fill.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;

/**
 * Participant row of the wait list confirmation: number, name and location.
 */
public abstract class ViewItemReservationWaitlistParticipantBinding extends ViewDataBinding {
  /**
   * Text for the row number, held as a String and not a number, so any formatting is the caller's
   * job; it stays null until setIndex runs.
   */
  @Bindable
  protected String mIndex;

  /**
   * Participant whose name and location fill the row; null leaves both texts null when bound.
   */
  @Bindable
  protected ReservationParticipant mParticipant;

  protected ViewItemReservationWaitlistParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which must store the value in mIndex so getIndex returns it.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setParticipant(@Nullable ReservationParticipant participant);

  @Nullable
  public ReservationParticipant getParticipant() {
    return mParticipant;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil, which may be null if none
   * was set.
   */
  @NonNull
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root; with attachToRoot false, root only supplies layout parameters
   * and the returned view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationWaitlistParticipantBinding>inflateInternal(inflater, R.layout.view_item_reservation_waitlist_participant, root, attachToRoot, component);
  }

  /**
   * Detached form: no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReservationWaitlistParticipantBinding>inflateInternal(inflater, R.layout.view_item_reservation_waitlist_participant, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ViewItemReservationWaitlistParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReservationWaitlistParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_item_reservation_waitlist_participant.
    return (ViewItemReservationWaitlistParticipantBinding)bind(component, view, R.layout.view_item_reservation_waitlist_participant);
  }
}
