/*
 * Declares the views and bindable inputs of the schedule confirm sign-up dialog layout, for a
 * concrete subclass to bind. The constructor stores forty-four view references, which stay fixed
 * for the binding's life. Ten protected fields hold the class info, date, time, instructors,
 * location name, total and four boolean flags. The setters are abstract, so storing a value and
 * refreshing views falls to the subclass, while the getters only read the fields back. Static
 * inflate and bind methods create or attach an instance for layout
 * dialog_schedule_confirm_sign_up.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

/**
 * Abstract because the variable setters and the rebind logic come from a subclass; the constructor
 * is protected, so callers obtain instances through the static inflate and bind methods.
 */
public abstract class DialogScheduleConfirmSignUpBinding extends ViewDataBinding {
    /**
     * Each view field is public and final, assigned exactly once in the constructor and annotated
     * as never null.
     */
    @NonNull
    public final Button buttonDoneConfirm;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final RelativeLayout classImage;
    @NonNull
    public final TextView classTvParticipantsName;
    @NonNull
    public final TextView classTvPaymentInfo;
    @NonNull
    public final TextView classTvTotal;
    @NonNull
    public final LinearLayout ctnCardDetail;
    @NonNull
    public final ConstraintLayout ctnMissingPaymentType;
    @NonNull
    public final View dividerInstructor;
    @NonNull
    public final ImageView ivMissingPayment;
    @NonNull
    public final ImageView ivSelectParticipantsChevron;
    @NonNull
    public final ImageView ivSelectPaymentChevron;
    @NonNull
    public final ImageView ivTotalAmount;
    @NonNull
    public final RelativeLayout relativeLayoutInstructor;
    @NonNull
    public final RelativeLayout relativeLayoutPaymentInfo;
    @NonNull
    public final RelativeLayout relativeLayoutTotal;
    @NonNull
    public final RelativeLayout rlPaymentInfo;
    @NonNull
    public final RelativeLayout rlTotal;
    @NonNull
    public final ImageView scheduleClassesImage;
    @NonNull
    public final ScrollView svConfirm;
    @NonNull
    public final TextView tvClassInstName;
    @NonNull
    public final TextView tvClassInstructorName;
    @NonNull
    public final TextView tvClassResource;
    @NonNull
    public final RelativeLayout tvConfirmClass;
    @NonNull
    public final TextView tvConfirmDate;
    @NonNull
    public final TextView tvConfirmHeading;
    @NonNull
    public final RelativeLayout tvConfirmInstructor;
    @NonNull
    public final RelativeLayout tvConfirmLocationResource;
    @NonNull
    public final TextView tvCreditCardTitle;
    @NonNull
    public final RelativeLayout tvDateTime;
    @NonNull
    public final TextView tvHeadingConfirmation;
    @NonNull
    public final TextView tvInfraFeeTitle;
    @NonNull
    public final TextView tvLocationDivider;
    @NonNull
    public final TextView tvMissingPaymentTitle;
    @NonNull
    public final TextView tvMissingPaymentTitleDesc;
    @NonNull
    public final TextView tvMsgForWaitlistsParticipants;
    @NonNull
    public final TextView tvParticipants;
    @NonNull
    public final TextView tvTermsCondition;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final RelativeLayout usersBottomSheet;
    @NonNull
    public final View viewInstructor;
    @NonNull
    public final View viewInstructorBio;
    @NonNull
    public final View viewPaymentDivider;
    @NonNull
    public final View viewTotalDivider;
  /**
   * The bindable inputs start at Java defaults: null for the ClassInfo and the strings, false for
   * the booleans, until a subclass setter stores a value.
   */
  @Bindable
  protected ClassInfo mClassInfo;
  @Bindable
  protected String mDate;
  @Bindable
  protected String mTime;
  @Bindable
  protected String mInstructors;
  @Bindable
  protected boolean mShouldShowInstructorArrow;
  @Bindable
  protected boolean mIsWaitListEnabled;
  @Bindable
  protected String mLocationName;
  @Bindable
  protected boolean mIsAuthorized;
  @Bindable
  protected boolean mIsLocationDivider;
  @Bindable
  protected String mTotal;

  /**
   * Receives every view already found in the inflated hierarchy, plus the local field count that
   * ViewDataBinding uses to size its observers for observable fields.
   */
  protected DialogScheduleConfirmSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDoneConfirm, ImageView cardIcon,
      RelativeLayout classImage, TextView classTvParticipantsName, TextView classTvPaymentInfo,
      TextView classTvTotal, LinearLayout ctnCardDetail, ConstraintLayout ctnMissingPaymentType,
      View dividerInstructor, ImageView ivMissingPayment, ImageView ivSelectParticipantsChevron,
      ImageView ivSelectPaymentChevron, ImageView ivTotalAmount,
      RelativeLayout relativeLayoutInstructor, RelativeLayout relativeLayoutPaymentInfo,
      RelativeLayout relativeLayoutTotal, RelativeLayout rlPaymentInfo, RelativeLayout rlTotal,
      ImageView scheduleClassesImage, ScrollView svConfirm, TextView tvClassInstName,
      TextView tvClassInstructorName, TextView tvClassResource, RelativeLayout tvConfirmClass,
      TextView tvConfirmDate, TextView tvConfirmHeading, RelativeLayout tvConfirmInstructor,
      RelativeLayout tvConfirmLocationResource, TextView tvCreditCardTitle,
      RelativeLayout tvDateTime, TextView tvHeadingConfirmation, TextView tvInfraFeeTitle,
      TextView tvLocationDivider, TextView tvMissingPaymentTitle,
      TextView tvMissingPaymentTitleDesc, TextView tvMsgForWaitlistsParticipants,
      TextView tvParticipants, TextView tvTermsCondition, TextView tvTotal,
      RelativeLayout usersBottomSheet, View viewInstructor, View viewInstructorBio,
      View viewPaymentDivider, View viewTotalDivider) {
    // The superclass is initialised first; the assignments that follow only copy references with
    // no null checks, so the caller must supply every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoneConfirm = buttonDoneConfirm;
    this.cardIcon = cardIcon;
    this.classImage = classImage;
    this.classTvParticipantsName = classTvParticipantsName;
    this.classTvPaymentInfo = classTvPaymentInfo;
    this.classTvTotal = classTvTotal;
    this.ctnCardDetail = ctnCardDetail;
    this.ctnMissingPaymentType = ctnMissingPaymentType;
    this.dividerInstructor = dividerInstructor;
    this.ivMissingPayment = ivMissingPayment;
    this.ivSelectParticipantsChevron = ivSelectParticipantsChevron;
    this.ivSelectPaymentChevron = ivSelectPaymentChevron;
    this.ivTotalAmount = ivTotalAmount;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.relativeLayoutPaymentInfo = relativeLayoutPaymentInfo;
    this.relativeLayoutTotal = relativeLayoutTotal;
    this.rlPaymentInfo = rlPaymentInfo;
    this.rlTotal = rlTotal;
    this.scheduleClassesImage = scheduleClassesImage;
    this.svConfirm = svConfirm;
    this.tvClassInstName = tvClassInstName;
    this.tvClassInstructorName = tvClassInstructorName;
    this.tvClassResource = tvClassResource;
    this.tvConfirmClass = tvConfirmClass;
    this.tvConfirmDate = tvConfirmDate;
    this.tvConfirmHeading = tvConfirmHeading;
    this.tvConfirmInstructor = tvConfirmInstructor;
    this.tvConfirmLocationResource = tvConfirmLocationResource;
    this.tvCreditCardTitle = tvCreditCardTitle;
    this.tvDateTime = tvDateTime;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvLocationDivider = tvLocationDivider;
    this.tvMissingPaymentTitle = tvMissingPaymentTitle;
    this.tvMissingPaymentTitleDesc = tvMissingPaymentTitleDesc;
    this.tvMsgForWaitlistsParticipants = tvMsgForWaitlistsParticipants;
    this.tvParticipants = tvParticipants;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
    this.viewInstructor = viewInstructor;
    this.viewInstructorBio = viewInstructorBio;
    this.viewPaymentDivider = viewPaymentDivider;
    this.viewTotalDivider = viewTotalDivider;
  }

  /**
   * Implemented by the subclass; getClassInfo returns whatever that setter last stored.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setInstructors(@Nullable String instructors);

  @Nullable
  public String getInstructors() {
    return mInstructors;
  }

  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

  public boolean getIsWaitListEnabled() {
    return mIsWaitListEnabled;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setIsLocationDivider(boolean isLocationDivider);

  public boolean getIsLocationDivider() {
    return mIsLocationDivider;
  }

  /**
   * The total is held as a ready-made string; nothing in this class parses or formats it.
   */
  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  /**
   * Uses DataBindingUtil's default component. The root supplies layout parameters, and when
   * attachToRoot is true the inflated view is also added to it.
   */
  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_schedule_confirm_sign_up and returns the binding
    // for it, using the component passed in as an Object.
    return ViewDataBinding.<DialogScheduleConfirmSignUpBinding>inflateInternal(inflater, R.layout.dialog_schedule_confirm_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and nothing is attached.
   */
  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, matching the one-argument overload above.
    return ViewDataBinding.<DialogScheduleConfirmSignUpBinding>inflateInternal(inflater, R.layout.dialog_schedule_confirm_sign_up, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static DialogScheduleConfirmSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleConfirmSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from dialog_schedule_confirm_sign_up, whose layout id is
    // passed along to the lookup.
    return (DialogScheduleConfirmSignUpBinding)bind(component, view, R.layout.dialog_schedule_confirm_sign_up);
  }
}
