/*
 * Holds typed references to the views of the fragment_class_info layout, plus nine bindable values
 * that the layout's expressions read: a ClassInfo, five strings and three flags. Callers get an
 * instance from the static inflate or bind factories, which pass that layout resource to
 * ViewDataBinding and cast the result back to this type. Values go in through the abstract
 * setters, which a concrete subclass implements. They come back out through the plain getters,
 * which only read the protected fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentClassInfoBinding extends ViewDataBinding {
  /**
   * Each public view field is final, marked non-null and assigned once in the constructor, so a
   * view reference cannot be swapped after the binding exists.
   */
  @NonNull
  public final TextView bottomLayoutText;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRootContainer;

  @NonNull
  public final View dividerInstructor;

  @NonNull
  public final RoundedImageView imageViewCalendar;

  @NonNull
  public final RoundedImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewInstructorShevron;

  @NonNull
  public final RoundedImageView imageViewShare;

  @NonNull
  public final LinearLayout linearLayoutFavoriteButtonContainer;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final RelativeLayout relativeLayoutInstructor;

  @NonNull
  public final TextView textViewAboutTitle;

  @NonNull
  public final TextView textViewClubTitle;

  @NonNull
  public final TextView textViewDateTitle;

  @NonNull
  public final TextView textViewDepartmentTitle;

  @NonNull
  public final TextView textViewInstructorTitle;

  @NonNull
  public final TextView textViewLocationTitle;

  @NonNull
  public final TextView textViewMemberFeeTitle;

  @NonNull
  public final TextView textViewNonMemberFeeTitle;

  @NonNull
  public final TextView textViewSpotsTitle;

  @NonNull
  public final TextView textViewTimeTitle;

  @NonNull
  public final TextView textViewWaitListSpotsTitle;

  @NonNull
  public final TextView tvClassLable;

  @NonNull
  public final TextView tvDescription;

  /**
   * These protected m-prefixed fields back the bindable properties. The getters below read them,
   * and they start as null, or false for the booleans, until a setter implementation writes them.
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
  protected String mFee;

  /**
   * The view arguments are stored in the same order as the field list. Thirteen TextView
   * parameters run in a row here, so swapping two of them would still compile but would hand out
   * the wrong view.
   */
  protected FragmentClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLayoutText, CoordinatorLayout coordinatorLayoutRootContainer,
      View dividerInstructor, RoundedImageView imageViewCalendar, RoundedImageView imageViewFavorite,
      ImageView imageViewInstructorShevron, RoundedImageView imageViewShare,
      LinearLayout linearLayoutFavoriteButtonContainer, RelativeLayout relativeLayoutBottom,
      RelativeLayout relativeLayoutInstructor, TextView textViewAboutTitle, TextView textViewClubTitle,
      TextView textViewDateTitle, TextView textViewDepartmentTitle,
      TextView textViewInstructorTitle, TextView textViewLocationTitle,
      TextView textViewMemberFeeTitle, TextView textViewNonMemberFeeTitle,
      TextView textViewSpotsTitle, TextView textViewTimeTitle, TextView textViewWaitListSpotsTitle,
      TextView tvClassLable, TextView tvDescription) {
    // _localFieldCount tells the superclass how many observable local fields the concrete subclass
    // tracks. The view references are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutText = bottomLayoutText;
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.dividerInstructor = dividerInstructor;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewInstructorShevron = imageViewInstructorShevron;
    this.imageViewShare = imageViewShare;
    this.linearLayoutFavoriteButtonContainer = linearLayoutFavoriteButtonContainer;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.textViewAboutTitle = textViewAboutTitle;
    this.textViewClubTitle = textViewClubTitle;
    this.textViewDateTitle = textViewDateTitle;
    this.textViewDepartmentTitle = textViewDepartmentTitle;
    this.textViewInstructorTitle = textViewInstructorTitle;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewMemberFeeTitle = textViewMemberFeeTitle;
    this.textViewNonMemberFeeTitle = textViewNonMemberFeeTitle;
    this.textViewSpotsTitle = textViewSpotsTitle;
    this.textViewTimeTitle = textViewTimeTitle;
    this.textViewWaitListSpotsTitle = textViewWaitListSpotsTitle;
    this.tvClassLable = tvClassLable;
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract so that a subclass decides how storing the value updates the views. getClassInfo then
   * returns whatever was last passed here, including null.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    // Returns the stored field directly; it neither runs pending bindings nor reads anything back
    // from the views.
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

  /**
   * The flag is primitive, so before this setter runs the getter reports false rather than null.
   */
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

  /**
   * Like the other boolean properties, this has no null state; callers cannot tell "never set"
   * apart from an explicit false.
   */
  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setFee(@Nullable String fee);

  @Nullable
  public String getFee() {
    return mFee;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout parameters, as in LayoutInflater's own
   * contract.
   */
  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal result come back as this class
    // without a cast at the call site.
    return ViewDataBinding.<FragmentClassInfoBinding>inflateInternal(inflater, R.layout.fragment_class_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassInfoBinding>inflateInternal(inflater, R.layout.fragment_class_info, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The two-argument overload checks it
   * against the fragment_class_info layout id.
   */
  @NonNull
  public static FragmentClassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentClassInfoBinding)bind(component, view, R.layout.fragment_class_info);
  }
}
