/*
 * Declares the typed view holder for the childcare confirm sign-up layout: one final reference per
 * view, seven nullable string properties and static factories that inflate or bind that layout.
 * The property getters read the protected fields directly. The setters are abstract, so the
 * implementation can store a value, mark it dirty and request a rebind that copies it into the
 * text views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareConfirmSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDropOff;

  @NonNull
  public final View dividerChildren;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerDuration;

  @NonNull
  public final View dividerRooms;

  @NonNull
  public final View dividerTotal;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChildren;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivRooms;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final ScrollView svConfirm;

  @NonNull
  public final TextView tvChildrenNames;

  @NonNull
  public final TextView tvChildrenTitle;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsgAboutTotalAmount;

  @NonNull
  public final TextView tvRooms;

  @NonNull
  public final TextView tvRoomsTitle;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  @Bindable
  protected String mChildrenNames;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mRoomNames;

  /**
   * mTime has no text view of its own: the implementation joins it with mDate into the tvDate
   * text.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected String mTotal;

  /**
   * The implementation matches this parameter order slot by slot from its bindings array; swapping
   * two parameters of the same type, such as tvDate and tvDuration, still compiles but binds the
   * wrong view.
   */
  protected FragmentScheduleChildcareConfirmSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDropOff, View dividerChildren, View dividerDate,
      View dividerDuration, View dividerRooms, View dividerTotal, ImageView ivCancel,
      ImageView ivChildren, ImageView ivDuration, ImageView ivRooms, ImageView ivTotal,
      ScrollView svConfirm, TextView tvChildrenNames, TextView tvChildrenTitle,
      TextView tvConfirmationTitle, TextView tvDate, TextView tvDuration, TextView tvDurationTitle,
      TextView tvLocation, TextView tvMsgAboutTotalAmount, TextView tvRooms, TextView tvRoomsTitle,
      TextView tvTermsCondition, TextView tvTotal, TextView tvTotalTitle, View viewLine,
      View viewLineBG) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDropOff = buttonDropOff;
    this.dividerChildren = dividerChildren;
    this.dividerDate = dividerDate;
    this.dividerDuration = dividerDuration;
    this.dividerRooms = dividerRooms;
    this.dividerTotal = dividerTotal;
    this.ivCancel = ivCancel;
    this.ivChildren = ivChildren;
    this.ivDuration = ivDuration;
    this.ivRooms = ivRooms;
    this.ivTotal = ivTotal;
    this.svConfirm = svConfirm;
    this.tvChildrenNames = tvChildrenNames;
    this.tvChildrenTitle = tvChildrenTitle;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvLocation = tvLocation;
    this.tvMsgAboutTotalAmount = tvMsgAboutTotalAmount;
    this.tvRooms = tvRooms;
    this.tvRoomsTitle = tvRoomsTitle;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  /**
   * Abstract so the implementation can combine storing the value with raising its dirty bit and
   * notifying property listeners; null is accepted and stored like any other value.
   */
  public abstract void setChildrenNames(@Nullable String childrenNames);

  /**
   * Returns the last value given to setChildrenNames, not whatever the text view currently shows.
   */
  @Nullable
  public String getChildrenNames() {
    return mChildrenNames;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setRoomNames(@Nullable String roomNames);

  @Nullable
  public String getRoomNames() {
    return mRoomNames;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, and a null root supplies no parent layout params.
   */
  @NonNull
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding for the new tree; component
    // is passed through unchanged.
    return ViewDataBinding.<FragmentScheduleChildcareConfirmSignUpBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_confirm_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parent-less form that delegates to the deprecated overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentScheduleChildcareConfirmSignUpBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_confirm_sign_up, null, false, component);
  }

  public static FragmentScheduleChildcareConfirmSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleChildcareConfirmSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind the view against this layout id and casts the result to this
    // type.
    return (FragmentScheduleChildcareConfirmSignUpBinding)bind(component, view, R.layout.fragment_schedule_childcare_confirm_sign_up);
  }
}
