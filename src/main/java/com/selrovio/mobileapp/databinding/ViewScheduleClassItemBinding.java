/*
 * Describes the view_schedule_class_item binding: seven views exposed as public final fields and
 * four bindable variables, a GroupEx group, a location-visibility flag, a first-line string and
 * instructor names. Each variable has an abstract setter, which a subclass implements by storing
 * into the protected field and refreshing the views, and a getter that returns that field as last
 * set, or null or false before any set. The static inflate and bind methods create or attach a
 * binding for the layout, with the overloads lacking a component forwarding DataBindingUtil's
 * default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.GroupEx;

public abstract class ViewScheduleClassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCta;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Read by getGroup; ViewScheduleClassItemBindingImpl.executeBindings pulls the location name,
   * start time and activity name from it.
   */
  @Bindable
  protected GroupEx mGroup;

  /**
   * Stays false until setIsLocationVisible runs, so getIsLocationVisible returns false on a fresh
   * binding.
   */
  @Bindable
  protected boolean mIsLocationVisible;

  @Bindable
  protected String mFirstLine;

  @Bindable
  protected String mInstructorNames;

  /**
   * Stores views resolved by the subclass; the four variables keep their defaults until their
   * setters run.
   */
  protected ViewScheduleClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCta, CardView cardView, RecyclerView recyclerView,
      TextView textViewClassName, TextView tvInstructorName, TextView tvLocation,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textViewClassName = textViewClassName;
    this.tvInstructorName = tvInstructorName;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations must store into mGroup so getGroup returns the new value.
   */
  public abstract void setGroup(@Nullable GroupEx group);

  @Nullable
  public GroupEx getGroup() {
    return mGroup;
  }

  public abstract void setIsLocationVisible(boolean isLocationVisible);

  public boolean getIsLocationVisible() {
    return mIsLocationVisible;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  /**
   * Implementations must store into mInstructorNames for getInstructorNames to see the value.
   */
  public abstract void setInstructorNames(@Nullable String instructorNames);

  @Nullable
  public String getInstructorNames() {
    return mInstructorNames;
  }

  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_schedule_class_item and returns its binding cast to
    // this type.
    return ViewDataBinding.<ViewScheduleClassItemBinding>inflateInternal(inflater, R.layout.view_schedule_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached.
    return ViewDataBinding.<ViewScheduleClassItemBinding>inflateInternal(inflater, R.layout.view_schedule_class_item, null, false, component);
  }

  public static ViewScheduleClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScheduleClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_schedule_class_item; the cast assumes that layout's
    // binding is of this type.
    return (ViewScheduleClassItemBinding)bind(component, view, R.layout.view_schedule_class_item);
  }
}
