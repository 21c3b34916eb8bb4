/*
 * Exposes the views of the event-participants layout as typed, non-null fields and holds ten
 * bindable values (class info, date, time, instructors, location name, total and four flags)
 * behind abstract setters and plain getters. Callers get an instance from inflate or bind, which
 * route to ViewDataBinding with R.layout.fragment_schedule_event_participants; the concrete
 * subclass then fills the view fields from the views it mapped. Each getter reads its protected
 * field directly, so it returns whatever was last stored there, or null or false if nothing was.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class FragmentScheduleEventParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RelativeLayout classImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeadingParticipants;

  @NonNull
  public final TextView tvParticipantsListType;

  @NonNull
  public final TextView tvSpotsRemaining;

  @NonNull
  public final View viewInstructor;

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
   * The views are stored exactly as passed, so the caller must supply the views found in the
   * inflated layout, in this parameter order; _localFieldCount is forwarded to ViewDataBinding
   * untouched.
   */
  protected FragmentScheduleEventParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, RelativeLayout classImage,
      ConstraintLayout constraintLayout, ImageView ivBack, RecyclerView recyclerView,
      TextView tvHeadingParticipants, TextView tvParticipantsListType, TextView tvSpotsRemaining,
      View viewInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.classImage = classImage;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHeadingParticipants = tvHeadingParticipants;
    this.tvParticipantsListType = tvParticipantsListType;
    this.tvSpotsRemaining = tvSpotsRemaining;
    this.viewInstructor = viewInstructor;
  }

  /**
   * Each setter is abstract so the concrete binding decides how a new value is stored; the object
   * setters accept null.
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

  /**
   * The boolean getters return false until a setter has stored true, because Java initialises
   * these fields to false.
   */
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

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  /**
   * Uses the default binding component, so callers need not supply one; with attachToRoot true the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the two-argument variant, both inflating the same
   * layout resource through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleEventParticipantsBinding>inflateInternal(inflater, R.layout.fragment_schedule_event_participants, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is not attached anywhere and the caller must add
   * binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's layout_
    // attributes until the view is added to a parent with its own parameters.
    return ViewDataBinding.<FragmentScheduleEventParticipantsBinding>inflateInternal(inflater, R.layout.fragment_schedule_event_participants, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the view passed
   * should be that layout's root.
   */
  public static FragmentScheduleEventParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleEventParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the framework's result to this type, which works only when the view was
    // inflated from the participants layout.
    return (FragmentScheduleEventParticipantsBinding)bind(component, view, R.layout.fragment_schedule_event_participants);
  }
}
