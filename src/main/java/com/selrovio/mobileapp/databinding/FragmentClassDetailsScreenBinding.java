/*
 * Describes the class details screen's layout to callers. Each view that carries an id becomes a
 * public final field. Twelve values are held in protected @Bindable fields: class info, date,
 * time, instructors text, fee, location name and six boolean flags. Callers change those values
 * through abstract setters that a concrete subclass implements. Plain getters read them back by
 * returning the fields as they stand. Instances are obtained only through the static inflate and
 * bind methods, all keyed by R.layout.fragment_class_details_screen.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentClassDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomLayoutText;

  @NonNull
  public final LinearLayout classImage;

  @NonNull
  public final RelativeLayout coordinatorLayoutRootContainer;

  @NonNull
  public final View dividerInstructor;

  @NonNull
  public final RelativeLayout favCtn;

  /**
   * Typed as RoundedImageView rather than ImageView, so the view in the layout with this id must
   * be that widget class.
   */
  @NonNull
  public final RoundedImageView imageViewCalendar;

  @NonNull
  public final ImageView ivAttendeesIcon;

  @NonNull
  public final ImageView ivHomeButton;

  @NonNull
  public final ImageView ivRightmost1;

  @NonNull
  public final ImageView ivRightmost2;

  @NonNull
  public final RecyclerView recyclerViewClassesInstructorsList;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final RelativeLayout relativeLayoutInstructor;

  @NonNull
  public final RelativeLayout rlAddToCal;

  @NonNull
  public final RelativeLayout rlAttendees;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlClassHeading;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final RelativeLayout rlClassTime;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ImageView scheduleClassesImage;

  /**
   * The whole screen's scrolling container is reachable here, so callers can scroll or read its
   * position directly.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView textViewAboutTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttendes;

  @NonNull
  public final TextView tvClassAvailableSpot;

  @NonNull
  public final TextView tvClassDate;

  @NonNull
  public final TextView tvClassHeading;

  @NonNull
  public final TextView tvClassInstName;

  @NonNull
  public final TextView tvClassInstructorName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassResource;

  @NonNull
  public final TextView tvClassWaitlistSpot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLocationDivider;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpacer;

  @NonNull
  public final View viewAttendees;

  @NonNull
  public final View viewBelowToolbar;

  @NonNull
  public final View viewInstructor;

  @NonNull
  public final View viewInstructorBio;

  /**
   * Bindable state starts at Java defaults until a setter writes it: null for ClassInfo and the
   * String fields, false for the booleans.
   */
  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mInstructors;

  /**
   * Despite the List in its name, this is a boolean flag, not a collection.
   */
  @Bindable
  protected boolean mInstructorsList;

  @Bindable
  protected boolean mShouldShowInstructorArrow;

  @Bindable
  protected boolean mIsWaitListEnabled;

  @Bindable
  protected boolean mIsCommunityRoasterEnabled;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected boolean mIsAuthorized;

  @Bindable
  protected boolean mIsLocationDivider;

  @Bindable
  protected String mFee;

  /**
   * Parameters come in the same order as the fields, sorted by field name. Many share a type, such
   * as the TextViews and RelativeLayouts, so swapping two of them in a subclass's call would
   * compile but wire the wrong views to the fields.
   */
  protected FragmentClassDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bottomLayoutText, LinearLayout classImage,
      RelativeLayout coordinatorLayoutRootContainer, View dividerInstructor, RelativeLayout favCtn,
      RoundedImageView imageViewCalendar, ImageView ivAttendeesIcon, ImageView ivHomeButton,
      ImageView ivRightmost1, ImageView ivRightmost2, RecyclerView recyclerViewClassesInstructorsList,
      RelativeLayout relativeLayoutBottom, RelativeLayout relativeLayoutInstructor,
      RelativeLayout rlAddToCal, RelativeLayout rlAttendees, RelativeLayout rlBack,
      RelativeLayout rlClassHeading, RelativeLayout rlClassName, RelativeLayout rlClassTime,
      RelativeLayout rlShare, ImageView scheduleClassesImage, ScrollView sv,
      TextView textViewAboutTitle, Toolbar toolbar, TextView tvAttendes,
      TextView tvClassAvailableSpot, TextView tvClassDate, TextView tvClassHeading,
      TextView tvClassInstName, TextView tvClassInstructorName, TextView tvClassName,
      TextView tvClassResource, TextView tvClassWaitlistSpot, TextView tvDescription,
      TextView tvHeading, TextView tvLocationDivider, TextView tvPrice, TextView tvSpacer,
      View viewAttendees,
      View viewBelowToolbar, View viewInstructor, View viewInstructorBio) {
    // Java runs the base constructor first, so every view field below is still unassigned while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutText = bottomLayoutText;
    this.classImage = classImage;
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.dividerInstructor = dividerInstructor;
    this.favCtn = favCtn;
    this.imageViewCalendar = imageViewCalendar;
    this.ivAttendeesIcon = ivAttendeesIcon;
    this.ivHomeButton = ivHomeButton;
    this.ivRightmost1 = ivRightmost1;
    this.ivRightmost2 = ivRightmost2;
    this.recyclerViewClassesInstructorsList = recyclerViewClassesInstructorsList;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.rlAddToCal = rlAddToCal;
    this.rlAttendees = rlAttendees;
    this.rlBack = rlBack;
    this.rlClassHeading = rlClassHeading;
    this.rlClassName = rlClassName;
    this.rlClassTime = rlClassTime;
    this.rlShare = rlShare;
    this.scheduleClassesImage = scheduleClassesImage;
    this.sv = sv;
    this.textViewAboutTitle = textViewAboutTitle;
    this.toolbar = toolbar;
    this.tvAttendes = tvAttendes;
    this.tvClassAvailableSpot = tvClassAvailableSpot;
    this.tvClassDate = tvClassDate;
    this.tvClassHeading = tvClassHeading;
    this.tvClassInstName = tvClassInstName;
    this.tvClassInstructorName = tvClassInstructorName;
    this.tvClassName = tvClassName;
    this.tvClassResource = tvClassResource;
    this.tvClassWaitlistSpot = tvClassWaitlistSpot;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvLocationDivider = tvLocationDivider;
    this.tvPrice = tvPrice;
    this.tvSpacer = tvSpacer;
    this.viewAttendees = viewAttendees;
    this.viewBelowToolbar = viewBelowToolbar;
    this.viewInstructor = viewInstructor;
    // All view fields are assigned at this point. The bindable fields stay at their defaults,
    // because the constructor takes no values for them.
    this.viewInstructorBio = viewInstructorBio;
  }

  /**
   * Abstract, like every setter in this class. getClassInfo returns mClassInfo as it stands, so it
   * reflects a new value only after an implementation has stored it in that field.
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

  /**
   * Getters and setters appear in varying order here. Each pair still reads and writes the
   * protected field of the same name with an m prefix, here mTime.
   */
  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTime(@Nullable String time);

  public abstract void setInstructors(@Nullable String instructors);

  @Nullable
  public String getInstructors() {
    return mInstructors;
  }

  public abstract void setInstructorsList(boolean instructorsList);

  /**
   * Boolean getters keep the get prefix even when the property name already starts with Is, as in
   * getIsWaitListEnabled and getIsAuthorized.
   */
  public boolean getInstructorsList() {
    return mInstructorsList;
  }

  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

  /**
   * Returns false until setIsWaitListEnabled has stored true, since the field starts at the
   * boolean default.
   */
  public boolean getIsWaitListEnabled() {
    return mIsWaitListEnabled;
  }

  public abstract void setIsCommunityRoasterEnabled(boolean isCommunityRoasterEnabled);

  public boolean getIsCommunityRoasterEnabled() {
    return mIsCommunityRoasterEnabled;
  }

  @Nullable
  public String getLocationName() {
    // Null until a location name has been set; callers must handle null, as the @Nullable marks.
    return mLocationName;
  }

  public abstract void setLocationName(@Nullable String locationName);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsLocationDivider() {
    // Like every boolean getter here, this only reports mIsLocationDivider; it does not read the
    // state of tvLocationDivider.
    return mIsLocationDivider;
  }

  public abstract void setIsLocationDivider(boolean isLocationDivider);

  @Nullable
  public String getFee() {
    // The fee is held as a String, so any number formatting happens before setFee is called.
    return mFee;
  }

  public abstract void setFee(@Nullable String fee);

  /**
   * The usual entry point. It forwards to the four-argument form with the default component and
   * passes the parent and attach flag unchanged.
   */
  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_class_details_screen under the given parent and returns
    // the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentClassDetailsScreenBinding>inflateInternal(inflater, R.layout.fragment_class_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds only the default component; the two-argument form below then supplies the null parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root stays detached, and LayoutInflater
    // applies no parent layout params, so the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<FragmentClassDetailsScreenBinding>inflateInternal(inflater, R.layout.fragment_class_details_screen, null, false, component);
  }

  public static FragmentClassDetailsScreenBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The default component is used, as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassDetailsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, and the cast narrows it to this type.
    // The layout id selects which binding is built for the view.
    return (FragmentClassDetailsScreenBinding)bind(component, view, R.layout.fragment_class_details_screen);
  }
}
