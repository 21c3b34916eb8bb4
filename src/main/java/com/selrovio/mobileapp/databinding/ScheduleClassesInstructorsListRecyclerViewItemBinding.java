/*
 * Declares the instructor row's two public view fields and two bindable values, instructorName and
 * shouldShowInstructorArrow. The setters for those values are left to the subclass, so a change
 * can be marked dirty and redrawn. The getters return the stored fields. Static inflate and bind
 * overloads create the binding for schedule_classes_instructors_list_recycler_view_item or wrap an
 * existing root, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Instructor row of the class details screen: name and the arrow to the instructor's info.
 */
public abstract class ScheduleClassesInstructorsListRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewShevron;

  @NonNull
  public final RelativeLayout relativeLayoutInstructorContainer;

  /**
   * Null until set. The subclass writes it to a text view that has no public field here, so
   * callers change the name only through the setter.
   */
  @Bindable
  protected String mInstructorName;

  /**
   * Defaults to false, which the subclass maps to View.GONE on imageViewShevron; true gives
   * View.VISIBLE.
   */
  @Bindable
  protected boolean mShouldShowInstructorArrow;

  protected ScheduleClassesInstructorsListRecyclerViewItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageViewShevron,
      RelativeLayout relativeLayoutInstructorContainer) {
    // The fields are assigned after the base constructor returns, so they are not yet set while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewShevron = imageViewShevron;
    this.relativeLayoutInstructorContainer = relativeLayoutInstructorContainer;
  }

  /**
   * The subclass stores the value, sets bit 0x1 and schedules a rebind.
   */
  public abstract void setInstructorName(@Nullable String instructorName);

  @Nullable
  public String getInstructorName() {
    return mInstructorName;
  }

  /**
   * The subclass sets bit 0x2 for this value, and only the arrow's visibility is recomputed for
   * it.
   */
  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  @NonNull
  public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms build the same layout; only the parent and the attach flag
    // differ.
    return ViewDataBinding.<ScheduleClassesInstructorsListRecyclerViewItemBinding>inflateInternal(inflater, R.layout.schedule_classes_instructors_list_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleClassesInstructorsListRecyclerViewItemBinding>inflateInternal(inflater, R.layout.schedule_classes_instructors_list_recycler_view_item, null, false, component);
  }

  @NonNull
  public static ScheduleClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id, so view must be the row's root.
    return (ScheduleClassesInstructorsListRecyclerViewItemBinding)bind(component, view, R.layout.schedule_classes_instructors_list_recycler_view_item);
  }
}
