/*
 * Exposes the RadioButton rbRoom of the view_room_list_schedule layout and offers inflate and bind
 * factories that all end in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewRoomListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbRoom;

  /**
   * Subclasses pass the view found for rbRoom; the field is final, so it stays fixed for the
   * binding's life.
   */
  protected ViewRoomListScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRoom = rbRoom;
  }

  @NonNull
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root,
    // while false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomListScheduleBinding>inflateInternal(inflater, R.layout.view_room_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomListScheduleBinding>inflateInternal(inflater, R.layout.view_room_list_schedule, null, false, component);
  }

  public static ViewRoomListScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomListScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (ViewRoomListScheduleBinding)bind(component, view, R.layout.view_room_list_schedule);
  }
}
