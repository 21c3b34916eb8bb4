/*
 * Declares the binding for the reservations list layout: public fields for the views that code
 * reaches by id or that the binding updates, plus three bindable booleans for a past date, an
 * empty result and the resource waitlist message. The setters are abstract, so a concrete subclass
 * decides how each value changes the views, while the getters here just return the stored field.
 * The static inflate and bind methods all route to ViewDataBinding with the
 * fragment_reservations_list layout id, and the overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public abstract class FragmentReservationsListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonJoinReservationWaitList;

  @NonNull
  public final WeekTimelineView datePickerTimeLine;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reservationListHeader;

  @NonNull
  public final TextView resourceWaitlistText;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSearchResults;

  @NonNull
  public final TextView textViewService;

  @NonNull
  public final TextView tvNoResultFound;

  @NonNull
  public final TextView tvNoResultFoundDes;

  /**
   * Protected so the subclass setters can write them; each getter below returns the last value a
   * setter stored.
   */
  @Bindable
  protected boolean mIsPastDate;

  @Bindable
  protected boolean mShowResourceWaitlistMessage;

  @Bindable
  protected boolean mIsDataEmpty;

  /**
   * Stores the view references handed over by the subclass, which resolves them from the inflated
   * layout before calling this.
   */
  protected FragmentReservationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonJoinReservationWaitList,
      WeekTimelineView datePickerTimeLine, ImageView ivEmpty, RecyclerView recyclerView,
      RelativeLayout reservationListHeader, TextView resourceWaitlistText,
      RelativeLayout rootRelative, TextView textView, TextView textViewLocation,
      TextView textViewSearchResults, TextView textViewService, TextView tvNoResultFound,
      TextView tvNoResultFoundDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoinReservationWaitList = buttonJoinReservationWaitList;
    this.datePickerTimeLine = datePickerTimeLine;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.reservationListHeader = reservationListHeader;
    this.resourceWaitlistText = resourceWaitlistText;
    this.rootRelative = rootRelative;
    this.textView = textView;
    this.textViewLocation = textViewLocation;
    this.textViewSearchResults = textViewSearchResults;
    this.textViewService = textViewService;
    this.tvNoResultFound = tvNoResultFound;
    this.tvNoResultFoundDes = tvNoResultFoundDes;
  }

  /**
   * Concrete subclasses store the value and schedule a view update.
   */
  public abstract void setIsPastDate(boolean isPastDate);

  public boolean getIsPastDate() {
    return mIsPastDate;
  }

  public abstract void setShowResourceWaitlistMessage(boolean showResourceWaitlistMessage);

  public boolean getShowResourceWaitlistMessage() {
    return mShowResourceWaitlistMessage;
  }

  public abstract void setIsDataEmpty(boolean isDataEmpty);

  public boolean getIsDataEmpty() {
    return mIsDataEmpty;
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsListBinding>inflateInternal(inflater, R.layout.fragment_reservations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentReservationsListBinding>inflateInternal(inflater, R.layout.fragment_reservations_list, null, false, component);
  }

  public static FragmentReservationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_reservations_list and casts the
    // result to this type.
    return (FragmentReservationsListBinding)bind(component, view, R.layout.fragment_reservations_list);
  }
}
