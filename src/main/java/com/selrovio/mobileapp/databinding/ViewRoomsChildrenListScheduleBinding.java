/*
 * Exposes the RecyclerView rvRoom and TextView tvChildName of view_rooms_children_list_schedule,
 * with inflate and bind factories that pass that layout id to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class ViewRoomsChildrenListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvChildName;

  /**
   * Both views are assigned once here and stay final; the parameter order is rvRoom then
   * tvChildName, which subclasses must follow.
   */
  protected ViewRoomsChildrenListScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRoom, TextView tvChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoom = rvRoom;
    this.tvChildName = tvChildName;
  }

  @NonNull
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated view
    // to root, false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomsChildrenListScheduleBinding>inflateInternal(inflater, R.layout.view_rooms_children_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomsChildrenListScheduleBinding>inflateInternal(inflater, R.layout.view_rooms_children_list_schedule, null, false, component);
  }

  public static ViewRoomsChildrenListScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomsChildrenListScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (ViewRoomsChildrenListScheduleBinding)bind(component, view, R.layout.view_rooms_children_list_schedule);
  }
}
