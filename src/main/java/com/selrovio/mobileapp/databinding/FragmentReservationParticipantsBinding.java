/*
 * Holds the three views of the reservation participants layout, a root RelativeLayout, a Space and
 * a RecyclerView, and offers static ways to build the binding. It can inflate that layout or
 * attach to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which name the layout id for
 * ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentReservationParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinatorLayoutRoot;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final RecyclerView participantRecyclerView;

  /**
   * Stores views already resolved by the concrete subclass. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected FragmentReservationParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout coordinatorLayoutRoot, Space keyBoardPadding,
      RecyclerView participantRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutRoot = coordinatorLayoutRoot;
    this.keyBoardPadding = keyBoardPadding;
    this.participantRecyclerView = participantRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationParticipantsBinding>inflateInternal(inflater, R.layout.fragment_reservation_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied and the view is
    // not attached anywhere.
    return ViewDataBinding.<FragmentReservationParticipantsBinding>inflateInternal(inflater, R.layout.fragment_reservation_participants, null, false, component);
  }

  public static FragmentReservationParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReservationParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_reservation_participants layout for the binding to
    // resolve to this type.
    return (FragmentReservationParticipantsBinding)bind(component, view, R.layout.fragment_reservation_participants);
  }
}
