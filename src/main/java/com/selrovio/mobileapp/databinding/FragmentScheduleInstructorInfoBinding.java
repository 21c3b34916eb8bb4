/*
 * Exposes fifteen views of the instructor-info layout as typed, non-null fields: four
 * RelativeLayouts, two ImageViews, a LinearLayout, a ScrollView, a Toolbar, five TextViews and a
 * plain View. It also holds one bindable InstructorInfo, written through an abstract setter and
 * read back by getInstructor. Instances come from inflate or bind, which route to ViewDataBinding
 * with R.layout.fragment_schedule_instructor_info; a concrete subclass supplies the views and
 * implements the setter.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;

public abstract class FragmentScheduleInstructorInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinatorLayoutRootContainer;

  @NonNull
  public final ImageView ivHomeButton;

  @NonNull
  public final ImageView ivInstructorImage;

  @NonNull
  public final LinearLayout llInstructorImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlClassHeading;

  @NonNull
  public final RelativeLayout rlInstructorName;

  @NonNull
  public final ScrollView svInstructorInfo;

  @NonNull
  public final TextView textViewContactTitle;

  @NonNull
  public final TextView textViewExperienceTitle;

  @NonNull
  public final TextView textViewResourceTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInstructorHeading;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final View viewBelowToolbar;

  /**
   * Protected so a subclass's setInstructor can assign it; it stays null until a value is stored.
   */
  @Bindable
  protected InstructorInfo mInstructor;

  /**
   * All fifteen views are stored exactly as passed, so a subclass must pass them in this parameter
   * order, taken from the inflated layout.
   */
  protected FragmentScheduleInstructorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout coordinatorLayoutRootContainer, ImageView ivHomeButton,
      ImageView ivInstructorImage, LinearLayout llInstructorImage, RelativeLayout rlBack,
      RelativeLayout rlClassHeading, RelativeLayout rlInstructorName, ScrollView svInstructorInfo,
      TextView textViewContactTitle, TextView textViewExperienceTitle,
      TextView textViewResourceTitle, Toolbar toolbar, TextView tvInstructorHeading,
      TextView tvInstructorName, View viewBelowToolbar) {
    // _localFieldCount goes straight to ViewDataBinding and is not read anywhere in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.ivHomeButton = ivHomeButton;
    this.ivInstructorImage = ivInstructorImage;
    this.llInstructorImage = llInstructorImage;
    this.rlBack = rlBack;
    this.rlClassHeading = rlClassHeading;
    this.rlInstructorName = rlInstructorName;
    this.svInstructorInfo = svInstructorInfo;
    this.textViewContactTitle = textViewContactTitle;
    this.textViewExperienceTitle = textViewExperienceTitle;
    this.textViewResourceTitle = textViewResourceTitle;
    this.toolbar = toolbar;
    this.tvInstructorHeading = tvInstructorHeading;
    this.tvInstructorName = tvInstructorName;
    this.viewBelowToolbar = viewBelowToolbar;
  }

  /**
   * Abstract so the concrete binding controls how a new instructor is stored; null is accepted.
   */
  public abstract void setInstructor(@Nullable InstructorInfo instructor);

  /**
   * Reads the field directly, returning the last stored InstructorInfo or null.
   */
  @Nullable
  public InstructorInfo getInstructor() {
    return mInstructor;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is also added
   * to root.
   */
  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads taking a component end in inflateInternal with the instructor-info layout
   * resource.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleInstructorInfoBinding>inflateInternal(inflater, R.layout.fragment_schedule_instructor_info, root, attachToRoot, component);
  }

  /**
   * Supplies no parent, so the caller must attach the returned root view to a container itself.
   */
  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are not
    // applied until the view gets a parent.
    return ViewDataBinding.<FragmentScheduleInstructorInfoBinding>inflateInternal(inflater, R.layout.fragment_schedule_instructor_info, null, false, component);
  }

  /**
   * Uses the default component to wrap an already inflated view, which should be the root of the
   * instructor-info layout.
   */
  public static FragmentScheduleInstructorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleInstructorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the framework returns a binding for this layout, so a view from
    // another layout cannot be bound here.
    return (FragmentScheduleInstructorInfoBinding)bind(component, view, R.layout.fragment_schedule_instructor_info);
  }
}
