/*
 * Gives typed access to the ten views of the notification item layout and holds one bindable
 * NotificationsListResponse. The subclass stores the item through setNotificationItem, and
 * getNotificationItem returns whatever was last stored, or null before that. All the static
 * inflate and bind overloads end in library calls with R.layout.item_view_notifications. They use
 * DataBindingUtil's default component when none is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;

public abstract class ItemViewNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullContent;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout swipeToDelete;

  @NonNull
  public final TextView textViewNoNotification;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvUnreadIcon;

  @NonNull
  public final TextView utcDate;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  @Bindable
  protected NotificationsListResponse mNotificationItem;

  /**
   * The ten view parameters must come in this exact order. Several share a type, such as four
   * TextViews and two RelativeLayouts and two FrameLayouts, so swapping two of them would still
   * compile.
   */
  protected ItemViewNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView fullContent, FrameLayout rootFrame,
      FrameLayout swipeToDelete, TextView textViewNoNotification, TextView title,
      ImageView tvUnreadIcon, TextView utcDate, RelativeLayout viewBackground,
      RelativeLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fullContent = fullContent;
    this.rootFrame = rootFrame;
    this.swipeToDelete = swipeToDelete;
    this.textViewNoNotification = textViewNoNotification;
    this.title = title;
    this.tvUnreadIcon = tvUnreadIcon;
    this.utcDate = utcDate;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  /**
   * The subclass implements this and decides whether storing the item also schedules a rebind.
   */
  public abstract void setNotificationItem(@Nullable NotificationsListResponse notificationItem);

  @Nullable
  public NotificationsListResponse getNotificationItem() {
    return mNotificationItem;
  }

  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must attach
    // the row itself.
    return ViewDataBinding.<ItemViewNotificationsBinding>inflateInternal(inflater, R.layout.item_view_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and attachToRoot false, so the returned root view is
    // detached.
    return ViewDataBinding.<ItemViewNotificationsBinding>inflateInternal(inflater, R.layout.item_view_notifications, null, false, component);
  }

  @NonNull
  public static ItemViewNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemViewNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_view_notifications layout, because the
    // layout id selects which binding the library builds.
    return (ItemViewNotificationsBinding)bind(component, view, R.layout.item_view_notifications);
  }
}
