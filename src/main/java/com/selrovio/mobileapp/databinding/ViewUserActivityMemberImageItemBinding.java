/*
 * Holds the image view and the initials text view of one member picture item. It supplies the
 * static inflate and bind entry points for R.layout.view_user_activity_member_image_item. The
 * overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Both view fields are fixed once the constructor has run.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Member picture of a family schedule row, or the member's initials when there is no picture.
 */
public abstract class ViewUserActivityMemberImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInitialsAttendee;

  /**
   * Only subclasses call this. Each view is stored in the field of the same name, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ViewUserActivityMemberImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvInitialsAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvInitialsAttendee = tvInitialsAttendee;
  }

  @NonNull
  public static ViewUserActivityMemberImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates, so the member picture layout is inflated by the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserActivityMemberImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the member picture layout into the given parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewUserActivityMemberImageItemBinding>inflateInternal(inflater, R.layout.view_user_activity_member_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserActivityMemberImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserActivityMemberImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and needs to be added to a container
    // by the caller.
    return ViewDataBinding.<ViewUserActivityMemberImageItemBinding>inflateInternal(inflater, R.layout.view_user_activity_member_image_item, null, false, component);
  }

  @NonNull
  public static ViewUserActivityMemberImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserActivityMemberImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the binding found for the member picture layout id
    // to this type.
    return (ViewUserActivityMemberImageItemBinding)bind(component, view, R.layout.view_user_activity_member_image_item);
  }
}
