/*
 * Declares the views and bindable state of the reservation advanced options layout, plus static
 * factories that inflate or attach to it. The views are final fields set once, through the
 * constructor, by a concrete subclass. The eight protected @Bindable fields hold the service, four
 * availability flags and the start and end time strings. All writes go through abstract setters
 * implemented by a subclass, while the getters here just return the stored fields, so a value read
 * back is whatever the last setter stored. Factory overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated overloads that name the layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.views.BubbleButtonsView;
import com.google.android.material.textfield.TextInputEditText;

import io.apptik.widget.MultiSlider;

public abstract class FragmentReservationsAdvancedOptionsBinding extends ViewDataBinding {
  /**
   * Views exposed for direct use by the screen's code. They are annotated non-null and assigned
   * once in the constructor.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final BubbleButtonsView resourceTypeButtonsContainer;

  @NonNull
  public final BubbleButtonsView serviceLocationButtonsContainer;

  @NonNull
  public final TextInputEditText specificResourceEditText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ToggleButton switchBallMachine;

  @NonNull
  public final MultiSlider timeIntervalSlider;

  @NonNull
  public final View viewClickCategory;

  @Bindable
  protected String mEndTime;

  @Bindable
  protected boolean mHasResourceTypes;

  @Bindable
  protected boolean mHasResources;

  @Bindable
  protected boolean mHasServiceLocations;

  @Bindable
  protected boolean mIsBallMachineAvailable;

  @Bindable
  protected boolean mIsTimeIntervalAvailable;

  @Bindable
  protected ReservationService mService;

  @Bindable
  protected String mStartTime;

  /**
   * The subclass passes views already resolved from the layout. _localFieldCount is the number of
   * observable fields the base class tracks for it.
   */
  protected FragmentReservationsAdvancedOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTime, BubbleButtonsView resourceTypeButtonsContainer,
      BubbleButtonsView serviceLocationButtonsContainer,
      TextInputEditText specificResourceEditText, TextView startTime,
      ToggleButton switchBallMachine, MultiSlider timeIntervalSlider, View viewClickCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.resourceTypeButtonsContainer = resourceTypeButtonsContainer;
    this.serviceLocationButtonsContainer = serviceLocationButtonsContainer;
    this.specificResourceEditText = specificResourceEditText;
    this.startTime = startTime;
    this.switchBallMachine = switchBallMachine;
    this.timeIntervalSlider = timeIntervalSlider;
    this.viewClickCategory = viewClickCategory;
  }

  /**
   * The subclass decides how a new service reaches the views. getService only returns the stored
   * field and may return null.
   */
  public abstract void setService(@Nullable ReservationService service);

  @Nullable
  public ReservationService getService() {
    return mService;
  }

  /**
   * Declares a subclass-implemented setter for each availability flag. Each getter returns the
   * flag as last stored, false before any call.
   */
  public abstract void setHasResourceTypes(boolean hasResourceTypes);

  public boolean getHasResourceTypes() {
    return mHasResourceTypes;
  }

  public abstract void setHasServiceLocations(boolean hasServiceLocations);

  public boolean getHasServiceLocations() {
    return mHasServiceLocations;
  }

  public abstract void setHasResources(boolean hasResources);

  public boolean getHasResources() {
    return mHasResources;
  }

  public abstract void setIsBallMachineAvailable(boolean isBallMachineAvailable);

  public boolean getIsBallMachineAvailable() {
    return mIsBallMachineAvailable;
  }

  public abstract void setIsTimeIntervalAvailable(boolean isTimeIntervalAvailable);

  public boolean getIsTimeIntervalAvailable() {
    return mIsTimeIntervalAvailable;
  }

  /**
   * Times are held as plain strings; nothing here parses them or checks that the start comes
   * before the end.
   */
  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsAdvancedOptionsBinding>inflateInternal(inflater, R.layout.fragment_reservations_advanced_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentReservationsAdvancedOptionsBinding>inflateInternal(inflater, R.layout.fragment_reservations_advanced_options, null, false, component);
  }

  /**
   * Attaches to an existing view, which must be the root of a
   * fragment_reservations_advanced_options layout for the cast to this type to hold.
   */
  public static FragmentReservationsAdvancedOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReservationsAdvancedOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationsAdvancedOptionsBinding)bind(component, view, R.layout.fragment_reservations_advanced_options);
  }
}
