/*
 * Defines the typed view holder for the reservation search form layout. Each public final field
 * holds one view from that layout, handed in once by the constructor. Six bindable booleans decide
 * which parts of the form are shown. The setters are abstract: an implementation stores the flag,
 * marks it dirty and schedules a rebind, while the getters here only read the stored field.
 * Callers get an instance through the static inflate or bind methods, which all pass
 * R.layout.fragment_reservations_search to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.selrovio.mobileapp.views.BubbleButtonsView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views are exposed as public final fields, so a view reference cannot change after construction;
 * only the six flags below can change.
 */
public abstract class FragmentReservationsSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final BubbleButtonsView durationButtonsContainer;

  @NonNull
  public final TextInputEditText editTextDate;

  @NonNull
  public final TextInputEditText editTextHost;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextParticipant;

  @NonNull
  public final TextInputEditText editTextService;

  @NonNull
  public final FrameLayout frameReservationLocation;

  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final LinearLayout linearLayoutSaveFiltersContainer;

  @NonNull
  public final TextInputLayout textInputDate;

  @NonNull
  public final TextInputLayout textInputHost;

  @NonNull
  public final TextInputLayout textInputLocation;

  @NonNull
  public final TextInputLayout textInputParticipant;

  @NonNull
  public final TextInputLayout textInputService;

  @NonNull
  public final TextView textSaveFilter;

  @NonNull
  public final TextView textViewReservationLocationHint;

  @NonNull
  public final TextView tvDurationError;

  @NonNull
  public final View viewClickAdvancedOptions;

  @NonNull
  public final View viewClickCategory;

  @NonNull
  public final View viewClickDate;

  @NonNull
  public final View viewClickHost;

  @NonNull
  public final View viewClickLocation;

  @NonNull
  public final View viewClickParticipant;

  /**
   * All six flags start as false, the Java default, so the first binding pass hides every view
   * whose visibility depends on them until a setter runs.
   */
  @Bindable
  protected boolean mHasAdvancedOptions;

  @Bindable
  protected boolean mIsParticipantsVisible;

  @Bindable
  protected boolean mIsCategoryChosenForLocation;

  @Bindable
  protected boolean mIsLocationChosen;

  @Bindable
  protected boolean mIsCategoryChosen;

  @Bindable
  protected boolean mShowDurationError;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects to watch. The constructor
   * only stores references, and the arguments are positional, so an implementation must pass views
   * in exactly this order or fields get the wrong views.
   */
  protected FragmentReservationsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSearch, BubbleButtonsView durationButtonsContainer,
      TextInputEditText editTextDate, TextInputEditText editTextHost,
      TextInputEditText editTextLocation, TextInputEditText editTextParticipant,
      TextInputEditText editTextService, FrameLayout frameReservationLocation,
      ImageView imageViewCheckIcon, LinearLayout linearLayoutSaveFiltersContainer,
      TextInputLayout textInputDate, TextInputLayout textInputHost, TextInputLayout textInputLocation,
      TextInputLayout textInputParticipant, TextInputLayout textInputService,
      TextView textSaveFilter, TextView textViewReservationLocationHint, TextView tvDurationError,
      View viewClickAdvancedOptions, View viewClickCategory, View viewClickDate, View viewClickHost,
      View viewClickLocation, View viewClickParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.durationButtonsContainer = durationButtonsContainer;
    this.editTextDate = editTextDate;
    this.editTextHost = editTextHost;
    this.editTextLocation = editTextLocation;
    this.editTextParticipant = editTextParticipant;
    this.editTextService = editTextService;
    this.frameReservationLocation = frameReservationLocation;
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.linearLayoutSaveFiltersContainer = linearLayoutSaveFiltersContainer;
    this.textInputDate = textInputDate;
    this.textInputHost = textInputHost;
    this.textInputLocation = textInputLocation;
    this.textInputParticipant = textInputParticipant;
    this.textInputService = textInputService;
    this.textSaveFilter = textSaveFilter;
    this.textViewReservationLocationHint = textViewReservationLocationHint;
    this.tvDurationError = tvDurationError;
    this.viewClickAdvancedOptions = viewClickAdvancedOptions;
    this.viewClickCategory = viewClickCategory;
    this.viewClickDate = viewClickDate;
    this.viewClickHost = viewClickHost;
    this.viewClickLocation = viewClickLocation;
    this.viewClickParticipant = viewClickParticipant;
  }

  /**
   * Implementations must write the value into mHasAdvancedOptions so that getHasAdvancedOptions
   * returns it; the getter itself never triggers a rebind.
   */
  public abstract void setHasAdvancedOptions(boolean hasAdvancedOptions);

  public boolean getHasAdvancedOptions() {
    return mHasAdvancedOptions;
  }

  public abstract void setIsParticipantsVisible(boolean isParticipantsVisible);

  public boolean getIsParticipantsVisible() {
    return mIsParticipantsVisible;
  }

  public abstract void setIsCategoryChosenForLocation(boolean isCategoryChosenForLocation);

  public boolean getIsCategoryChosenForLocation() {
    return mIsCategoryChosenForLocation;
  }

  public abstract void setIsLocationChosen(boolean isLocationChosen);

  public boolean getIsLocationChosen() {
    return mIsLocationChosen;
  }

  public abstract void setIsCategoryChosen(boolean isCategoryChosen);

  public boolean getIsCategoryChosen() {
    return mIsCategoryChosen;
  }

  public abstract void setShowDurationError(boolean showDurationError);

  public boolean getShowDurationError() {
    return mShowDurationError;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the new tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component in place of
   * DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsSearchBinding>inflateInternal(inflater, R.layout.fragment_reservations_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsSearchBinding>inflateInternal(inflater, R.layout.fragment_reservations_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reservations_search, such as one created by a
   * fragment's own inflater, instead of creating a new tree.
   */
  @NonNull
  public static FragmentReservationsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationsSearchBinding)bind(component, view, R.layout.fragment_reservations_search);
  }
}
