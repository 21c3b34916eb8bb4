/*
 * Exposes typed access to the views of the program details screen and to the values that screen
 * displays. Static inflate and bind methods create an instance from the fragment_program_details
 * layout, either by inflating it or by wrapping a view already inflated from it. Each shorter
 * overload passes the default binding component on to a longer one. The constructor stores each
 * child view once in a final field. Callers then push data through the abstract setters, and the
 * matching getters return the last value kept in the protected fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract: setting a variable is left to a subclass, so the setters here only declare the
 * contract while the getters read the protected fields directly.
 */
public abstract class FragmentProgramDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can read
   * it without a null check.
   */
  @NonNull
  public final TextView bottomLayoutText;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRootContainer;

  @NonNull
  public final RoundedImageView imageViewCalendar;

  @NonNull
  public final ImageView imageViewInstructorShevron;

  @NonNull
  public final ImageView imageViewMeetingsShevron;

  @NonNull
  public final RoundedImageView imageViewShare;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final RelativeLayout relativeLayoutInstructor;

  @NonNull
  public final RelativeLayout relativeLayoutMeetings;

  @NonNull
  public final TextView textViewAgeRangeTitle;

  @NonNull
  public final TextView textViewCapacityTitle;

  @NonNull
  public final TextView textViewContactTitle;

  @NonNull
  public final TextView textViewDatesTitle;

  @NonNull
  public final TextView textViewDayOfWeekTitle;

  @NonNull
  public final TextView textViewGroupNameTitle;

  @NonNull
  public final TextView textViewLocationTitle;

  @NonNull
  public final TextView textViewMemberFeeTitle;

  @NonNull
  public final TextView textViewNonMemberFeeTitle;

  @NonNull
  public final TextView textViewNumberOfMeetings;

  @NonNull
  public final TextView textViewResourceTitle;

  @NonNull
  public final TextView textViewServiceTitle;

  @NonNull
  public final TextView textViewTimeTitle;

  @NonNull
  public final TextView tvProgramLabel;

  /**
   * Bindable variables start as null until a setter runs, and the getters below return them with
   * no fallback value.
   */
  @Bindable
  protected ProgramInfo mProgram;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mDaysOfWeek;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mInstructors;

  /**
   * Primitive flags, so the getters report false rather than null before the matching setter has
   * been called.
   */
  @Bindable
  protected boolean mShouldShowInstructorArrow;

  @Bindable
  protected boolean mIsAuthorized;

  @Bindable
  protected String mFee;

  protected FragmentProgramDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLayoutText, CoordinatorLayout coordinatorLayoutRootContainer,
      RoundedImageView imageViewCalendar, ImageView imageViewInstructorShevron,
      ImageView imageViewMeetingsShevron, RoundedImageView imageViewShare,
      RelativeLayout relativeLayoutBottom, RelativeLayout relativeLayoutInstructor,
      RelativeLayout relativeLayoutMeetings, TextView textViewAgeRangeTitle,
      TextView textViewCapacityTitle, TextView textViewContactTitle, TextView textViewDatesTitle,
      TextView textViewDayOfWeekTitle, TextView textViewGroupNameTitle,
      TextView textViewLocationTitle, TextView textViewMemberFeeTitle,
      TextView textViewNonMemberFeeTitle, TextView textViewNumberOfMeetings,
      TextView textViewResourceTitle, TextView textViewServiceTitle, TextView textViewTimeTitle,
      TextView tvProgramLabel) {
    // The first three arguments go to ViewDataBinding, where the local field count is the number
    // of observable fields this binding tracks. The remaining arguments are the layout's views, in
    // the same order as the fields they fill.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutText = bottomLayoutText;
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewInstructorShevron = imageViewInstructorShevron;
    this.imageViewMeetingsShevron = imageViewMeetingsShevron;
    this.imageViewShare = imageViewShare;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.relativeLayoutMeetings = relativeLayoutMeetings;
    this.textViewAgeRangeTitle = textViewAgeRangeTitle;
    this.textViewCapacityTitle = textViewCapacityTitle;
    this.textViewContactTitle = textViewContactTitle;
    this.textViewDatesTitle = textViewDatesTitle;
    this.textViewDayOfWeekTitle = textViewDayOfWeekTitle;
    this.textViewGroupNameTitle = textViewGroupNameTitle;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewMemberFeeTitle = textViewMemberFeeTitle;
    this.textViewNonMemberFeeTitle = textViewNonMemberFeeTitle;
    this.textViewNumberOfMeetings = textViewNumberOfMeetings;
    this.textViewResourceTitle = textViewResourceTitle;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewTimeTitle = textViewTimeTitle;
    this.tvProgramLabel = tvProgramLabel;
  }

  /**
   * Declared abstract, so storing the value and any view update it triggers belong to the
   * subclass; getProgram only reads mProgram back.
   */
  public abstract void setProgram(@Nullable ProgramInfo program);

  @Nullable
  public ProgramInfo getProgram() {
    return mProgram;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setDaysOfWeek(@Nullable String daysOfWeek);

  @Nullable
  public String getDaysOfWeek() {
    return mDaysOfWeek;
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

  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setFee(@Nullable String fee);

  @Nullable
  public String getFee() {
    return mFee;
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_program_details under root. When attachToRoot is
    // true the new view is added to root; otherwise root only supplies layout parameters, and a
    // null root supplies none.
    return ViewDataBinding.<FragmentProgramDetailsBinding>inflateInternal(inflater, R.layout.fragment_program_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false is what makes this overload return a view with
    // no parent.
    return ViewDataBinding.<FragmentProgramDetailsBinding>inflateInternal(inflater, R.layout.fragment_program_details, null, false, component);
  }

  @NonNull
  public static FragmentProgramDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_program_details rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view, and the cast
    // narrows the general result to this type.
    return (FragmentProgramDetailsBinding)bind(component, view, R.layout.fragment_program_details);
  }
}
