/*
 * Holds one final, non-null reference to each view of the fragment_appointment_request layout, so
 * callers reach views as fields instead of looking them up by id. It also offers static inflate
 * and bind factories that return the concrete binding for that layout. The deprecated overloads
 * that take a component do the work through ViewDataBinding, and the others pass
 * DataBindingUtil.getDefaultComponent() to them. The constructor only stores the views it is
 * handed, so a subclass must locate them in the inflated hierarchy first. No bindable variables
 * are declared, so these fields are the whole public state.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Extends ViewDataBinding, which owns the root view, the binding component and the rebind
 * scheduling the subclass relies on; this class adds only the typed view fields.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAppointmentRequestBinding extends ViewDataBinding {
  /**
   * Every field below is assigned once, in the constructor, and marked NonNull; the constructor
   * does not check its arguments, so that promise holds only if the subclass passes a real view
   * for each parameter.
   */
  @NonNull
  public final Button buttonSubmit;

  /**
   * The layout id behind this field is cl_days, as the subclass's id table shows, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final ConstraintLayout clDays;

  @NonNull
  public final ConstraintLayout clDepartmentAvailble;

  @NonNull
  public final ConstraintLayout clNoDepartmentError;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDepartmentRightChevron;

  @NonNull
  public final ImageView ivDepartmentValidation;

  @NonNull
  public final ImageView ivEmailValidation;

  @NonNull
  public final ImageView ivLocationRightChevron;

  @NonNull
  public final ImageView ivLocationValidation;

  @NonNull
  public final ImageView ivMemberRightChevron;

  @NonNull
  public final ImageView ivMemberValidation;

  @NonNull
  public final ImageView ivNoDepartmentError;

  @NonNull
  public final ImageView ivPhoneValidation;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers; they draw nothing but have
   * ids, so they get fields like the visible views.
   */
  @NonNull
  public final Guideline masterGuideline;

  @NonNull
  public final Guideline masterGuideline1;

  @NonNull
  public final Guideline masterGuideline2;

  @NonNull
  public final Guideline masterGuideline3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final ScrollView svAppointmentRequest;

  @NonNull
  public final TextView tvDayFri;

  @NonNull
  public final TextView tvDayMon;

  @NonNull
  public final TextView tvDaySat;

  @NonNull
  public final TextView tvDaySun;

  @NonNull
  public final TextView tvDayThu;

  @NonNull
  public final TextView tvDayTue;

  @NonNull
  public final TextView tvDayWed;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvEmailValidationMessage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMessageCharCounter;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvNoDepartmentErrorDes;

  @NonNull
  public final TextView tvNoDepartmentErrorTitle;

  @NonNull
  public final TextView tvPhoneValidationMessage;

  @NonNull
  public final TextView tvPreferredContactMethodTitle;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored in parameter order, so
   * a subclass must pass them in exactly this order. Many parameters share a type, for example all
   * the TextView ones, so swapping two of them still compiles but wires the wrong view to a field.
   */
  protected FragmentAppointmentRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, ConstraintLayout clDays,
      ConstraintLayout clDepartmentAvailble, ConstraintLayout clNoDepartmentError,
      EditText etEmail, EditText etMessage, EditText etPhone, ImageView ivDepartmentRightChevron,
      ImageView ivDepartmentValidation, ImageView ivEmailValidation,
      ImageView ivLocationRightChevron, ImageView ivLocationValidation,
      ImageView ivMemberRightChevron, ImageView ivMemberValidation,
      ImageView ivNoDepartmentError, ImageView ivPhoneValidation, Guideline masterGuideline,
      Guideline masterGuideline1, Guideline masterGuideline2, Guideline masterGuideline3,
      RadioGroup radioGroup, RadioButton rbEmail, RadioButton rbPhone,
      ScrollView svAppointmentRequest, TextView tvDayFri, TextView tvDayMon, TextView tvDaySat,
      TextView tvDaySun, TextView tvDayThu, TextView tvDayTue, TextView tvDayWed,
      TextView tvDaysTitle, TextView tvDepartment, TextView tvDepartmentTitle,
      TextView tvEmailValidationMessage, TextView tvLocation, TextView tvLocationTitle,
      TextView tvMember, TextView tvMemberTitle, TextView tvMessageCharCounter,
      TextView tvMessageTitle, TextView tvNoDepartmentErrorDes, TextView tvNoDepartmentErrorTitle,
      TextView tvPhoneValidationMessage, TextView tvPreferredContactMethodTitle,
      View viewBottomMargin, View viewLine, View viewLineBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.clDays = clDays;
    this.clDepartmentAvailble = clDepartmentAvailble;
    this.clNoDepartmentError = clNoDepartmentError;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
    this.ivDepartmentRightChevron = ivDepartmentRightChevron;
    this.ivDepartmentValidation = ivDepartmentValidation;
    this.ivEmailValidation = ivEmailValidation;
    this.ivLocationRightChevron = ivLocationRightChevron;
    this.ivLocationValidation = ivLocationValidation;
    this.ivMemberRightChevron = ivMemberRightChevron;
    this.ivMemberValidation = ivMemberValidation;
    this.ivNoDepartmentError = ivNoDepartmentError;
    this.ivPhoneValidation = ivPhoneValidation;
    this.masterGuideline = masterGuideline;
    this.masterGuideline1 = masterGuideline1;
    this.masterGuideline2 = masterGuideline2;
    this.masterGuideline3 = masterGuideline3;
    this.radioGroup = radioGroup;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.svAppointmentRequest = svAppointmentRequest;
    this.tvDayFri = tvDayFri;
    this.tvDayMon = tvDayMon;
    this.tvDaySat = tvDaySat;
    this.tvDaySun = tvDaySun;
    this.tvDayThu = tvDayThu;
    this.tvDayTue = tvDayTue;
    this.tvDayWed = tvDayWed;
    this.tvDaysTitle = tvDaysTitle;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvEmailValidationMessage = tvEmailValidationMessage;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMember = tvMember;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMessageCharCounter = tvMessageCharCounter;
    this.tvMessageTitle = tvMessageTitle;
    this.tvNoDepartmentErrorDes = tvNoDepartmentErrorDes;
    this.tvNoDepartmentErrorTitle = tvNoDepartmentErrorTitle;
    this.tvPhoneValidationMessage = tvPhoneValidationMessage;
    this.tvPreferredContactMethodTitle = tvPreferredContactMethodTitle;
    this.viewBottomMargin = viewBottomMargin;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, also
   * receives it as a child; false with a non-null root keeps the parameters without attaching.
   */
  @NonNull
  public static FragmentAppointmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @NonNull
  @Deprecated
  public static FragmentAppointmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit generic
    // argument instead of a cast.
    return ViewDataBinding.<FragmentAppointmentRequestBinding>inflateInternal(inflater, R.layout.fragment_appointment_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAppointmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @NonNull
  @Deprecated
  public static FragmentAppointmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<FragmentAppointmentRequestBinding>inflateInternal(inflater, R.layout.fragment_appointment_request, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentAppointmentRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @NonNull
  @Deprecated
  public static FragmentAppointmentRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id and returns a ViewDataBinding, hence the cast; the
    // view should come from fragment_appointment_request for the result to be this type.
    return (FragmentAppointmentRequestBinding)bind(component, view, R.layout.fragment_appointment_request);
  }
}
