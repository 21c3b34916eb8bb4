/*
 * Gives typed access to the buttons, content text and scroll view of view_item_notifications. It
 * also holds three bindable values: a waitlist flag and the labels for the two buttons. The
 * getters read the protected fields. The setters are abstract, so the implementation marks a
 * change and later applies it to the buttons. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which creates the concrete binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Instances come from inflate or bind. All four view fields are final and set once in the
 * constructor.
 */
public abstract class ViewItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Decides in the implementation whether acceptButton and declineButton are shown at all.
   */
  @Bindable
  protected boolean mIsWaitListNotification;

  /**
   * Becomes declineButton's text. It may be null.
   */
  @Bindable
  protected String mNegativeButtonText;

  /**
   * Becomes acceptButton's text. It may be null.
   */
  @Bindable
  protected String mPositiveButtonText;

  /**
   * The views are supplied by the subclass, already cast. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ViewItemNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, Button declineButton,
      TextView notificationContent, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.notificationContent = notificationContent;
    this.scrollView = scrollView;
  }

  /**
   * Abstract so that the implementation can flag both buttons' visibility for the next rebind.
   */
  public abstract void setIsWaitListNotification(boolean isWaitListNotification);

  public boolean getIsWaitListNotification() {
    return mIsWaitListNotification;
  }

  public abstract void setNegativeButtonText(String negativeButtonText);

  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  public abstract void setPositiveButtonText(String positiveButtonText);

  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  @NonNull
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ViewItemNotificationsBinding>inflateInternal(inflater, R.layout.view_item_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all.
    return ViewDataBinding.<ViewItemNotificationsBinding>inflateInternal(inflater, R.layout.view_item_notifications, null, false, component);
  }

  public static ViewItemNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.view_item_notifications.
    return (ViewItemNotificationsBinding)bind(component, view, R.layout.view_item_notifications);
  }
}
