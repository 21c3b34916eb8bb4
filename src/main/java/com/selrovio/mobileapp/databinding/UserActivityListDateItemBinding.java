/*
 * Exposes the user_activity_list_date_item layout's RecyclerView and date title TextView, and
 * holds a bindable date string. It also provides the usual inflate and bind factories. getDate
 * returns the stored field, and setDate is left to the subclass, which stores the value and
 * schedules the title update. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class UserActivityListDateItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Only the subclass's setDate writes this field, and it is null until then.
   */
  @Bindable
  protected String mDate;

  protected UserActivityListDateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDateTitle = tvDateTitle;
  }

  /**
   * getDate reads mDate directly, so implementations must assign that field as well as refreshing
   * the view.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static UserActivityListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is used, then delegation passes to the component overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the root is not added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_list_date_item, parent, attachToParent, component);
  }

  @NonNull
  public static UserActivityListDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated root unattached.
    return ViewDataBinding.<UserActivityListDateItemBinding>inflateInternal(inflater, R.layout.user_activity_list_date_item, null, false, component);
  }

  public static UserActivityListDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityListDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a user_activity_list_date_item layout.
    return (UserActivityListDateItemBinding)bind(component, view, R.layout.user_activity_list_date_item);
  }
}
