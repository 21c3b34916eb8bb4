/*
 * Gives typed access to three views of view_item_month_activity and holds four bindable values: a
 * date string and three booleans. The getters read the protected fields directly. The setters are
 * abstract, so the implementation decides which values actually update views. The inflate and bind
 * factories pass the layout resource to ViewDataBinding, which builds the concrete binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Only dropdownChevron, expandedActivities and monthActivityCard are exposed. The date text view
 * stays private to the implementation.
 */
public abstract class ViewItemMonthActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownChevron;

  @NonNull
  public final RecyclerView expandedActivities;

  @NonNull
  public final LinearLayout monthActivityCard;

  /**
   * May hold null. No check is made here, and the value is passed on to the text view as it is.
   */
  @Bindable
  protected String mDate;

  /**
   * Drives the chevron rotation in the implementation.
   */
  @Bindable
  protected boolean mIsExpanded;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsInit;

  /**
   * The views come already cast from the subclass's bindings array. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ViewItemMonthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdownChevron, RecyclerView expandedActivities, LinearLayout monthActivityCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownChevron = dropdownChevron;
    this.expandedActivities = expandedActivities;
    this.monthActivityCard = monthActivityCard;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  /**
   * Abstract so the implementation can mark the isExpanded dirty bit and schedule a rebind.
   */
  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * The getter returns whatever the implementation stored. That implementation triggers no rebind
   * for this value.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsInit(boolean isInit);

  public boolean getIsInit() {
    return mIsInit;
  }

  @NonNull
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout becomes a child of root.
    return ViewDataBinding.<ViewItemMonthActivityBinding>inflateInternal(inflater, R.layout.view_item_month_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, the same as passing null root and false.
    return ViewDataBinding.<ViewItemMonthActivityBinding>inflateInternal(inflater, R.layout.view_item_month_activity, null, false, component);
  }

  public static ViewItemMonthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMonthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view was inflated from R.layout.view_item_month_activity.
    return (ViewItemMonthActivityBinding)bind(component, view, R.layout.view_item_month_activity);
  }
}
