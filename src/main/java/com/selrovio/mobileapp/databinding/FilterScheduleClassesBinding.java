/*
 * Exposes the schedule-classes filter dialog layout as typed final view fields, with one bindable
 * boolean progress flag whose setter each subclass supplies. Every static factory either inflates
 * or binds R.layout.filter_schedule_classes. When no component is given, the factory passes
 * DataBindingUtil's default component. The constructor only stores the view references it
 * receives, in a fixed parameter order.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

import io.apptik.widget.MultiSlider;

public abstract class FilterScheduleClassesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClassesSend;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RelativeLayout ctaCtn;

  @NonNull
  public final EditText editTextClassesSchedule;

  @NonNull
  public final EditText editTextScheduleClassesLocation;

  @NonNull
  public final EditText editTextSvcheduleInstructor;

  @NonNull
  public final EditText etClassesCategory;

  @NonNull
  public final FrameLayout framCategory;

  @NonNull
  public final RelativeLayout frameDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout linearLayoutClasses;

  @NonNull
  public final LinearLayout linearLayoutLocationsContainerClasses;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView textViewLabel;

  /**
   * timeInterval is a MultiSlider from io.apptik, not a platform widget. Its type must match the
   * cast the subclass applies to its slot.
   */
  @NonNull
  public final MultiSlider timeInterval;

  @NonNull
  public final TextView tvClassNameLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewBelowLocation;

  @NonNull
  public final View viewCategories;

  @NonNull
  public final View viewClasses;

  @NonNull
  public final View viewClickClassesCategory;

  @NonNull
  public final View viewClickClassesSchedule;

  @NonNull
  public final View viewClickClassesScheduleLocation;

  @NonNull
  public final View viewClickScheduleInstructor;

  @NonNull
  public final View viewCtaCtn;

  @NonNull
  public final View viewStartTime;

  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Each argument is assigned unchanged to the field of the same name. A subclass that swaps two
   * arguments of the same type, for example two EditTexts, would expose the wrong view with no
   * error.
   */
  protected FilterScheduleClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClassesSend, TextView clear, RelativeLayout ctaCtn,
      EditText editTextClassesSchedule, EditText editTextScheduleClassesLocation,
      EditText editTextSvcheduleInstructor, EditText etClassesCategory, FrameLayout framCategory,
      RelativeLayout frameDialog, ImageView ivDialogClose, LinearLayout linearLayoutClasses,
      LinearLayout linearLayoutLocationsContainerClasses, TextView locationLabel,
      TextView textViewLabel, MultiSlider timeInterval, TextView tvClassNameLabel,
      TextView tvEndTime, TextView tvStartTime, View viewBelowLocation, View viewCategories,
      View viewClasses, View viewClickClassesCategory, View viewClickClassesSchedule,
      View viewClickClassesScheduleLocation, View viewClickScheduleInstructor, View viewCtaCtn,
      View viewStartTime) {
    // _localFieldCount is the number of observable fields that the superclass tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClassesSend = buttonClassesSend;
    this.clear = clear;
    this.ctaCtn = ctaCtn;
    this.editTextClassesSchedule = editTextClassesSchedule;
    this.editTextScheduleClassesLocation = editTextScheduleClassesLocation;
    this.editTextSvcheduleInstructor = editTextSvcheduleInstructor;
    this.etClassesCategory = etClassesCategory;
    this.framCategory = framCategory;
    this.frameDialog = frameDialog;
    this.ivDialogClose = ivDialogClose;
    this.linearLayoutClasses = linearLayoutClasses;
    this.linearLayoutLocationsContainerClasses = linearLayoutLocationsContainerClasses;
    this.locationLabel = locationLabel;
    this.textViewLabel = textViewLabel;
    this.timeInterval = timeInterval;
    this.tvClassNameLabel = tvClassNameLabel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewBelowLocation = viewBelowLocation;
    this.viewCategories = viewCategories;
    this.viewClasses = viewClasses;
    this.viewClickClassesCategory = viewClickClassesCategory;
    this.viewClickClassesSchedule = viewClickClassesSchedule;
    this.viewClickClassesScheduleLocation = viewClickClassesScheduleLocation;
    this.viewClickScheduleInstructor = viewClickScheduleInstructor;
    this.viewCtaCtn = viewCtaCtn;
    this.viewStartTime = viewStartTime;
  }

  /**
   * Implementations decide whether storing the value also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  /**
   * Returns the stored field directly, so a value set by setIsProgressVisible is visible here at
   * once, before any rebind.
   */
  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent. When attachToRoot is true, the
    // new view is also added to root.
    return ViewDataBinding.<FilterScheduleClassesBinding>inflateInternal(inflater, R.layout.filter_schedule_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without the parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root belongs to no ViewGroup until the caller adds
    // it.
    return ViewDataBinding.<FilterScheduleClassesBinding>inflateInternal(inflater, R.layout.filter_schedule_classes, null, false, component);
  }

  @NonNull
  public static FilterScheduleClassesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterScheduleClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for filter_schedule_classes. The cast assumes the view was
    // inflated from that layout.
    return (FilterScheduleClassesBinding)bind(component, view, R.layout.filter_schedule_classes);
  }
}
