/*
 * Exposes the four identified views of the fake-door layout, a RelativeLayout container, an
 * ImageView and two TextViews, as typed, non-null fields, with no bindable values. inflate and
 * bind route to ViewDataBinding with R.layout.fragment_schedule_fake_door and return the concrete
 * binding, whose constructor fills these fields from the mapped views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleFakeDoorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout comingSoonContainer;

  @NonNull
  public final ImageView ivFakeDoor;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView tvComingSoon;

  /**
   * Views are stored as passed, in this parameter order; the concrete binding supplies them from
   * its mapped slots.
   */
  protected FragmentScheduleFakeDoorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout comingSoonContainer, ImageView ivFakeDoor,
      TextView textViewLabel, TextView tvComingSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoonContainer = comingSoonContainer;
    this.ivFakeDoor = ivFakeDoor;
    this.textViewLabel = textViewLabel;
    this.tvComingSoon = tvComingSoon;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root
   * as well.
   */
  @NonNull
  public static FragmentScheduleFakeDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleFakeDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleFakeDoorBinding>inflateInternal(inflater, R.layout.fragment_schedule_fake_door, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static FragmentScheduleFakeDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleFakeDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleFakeDoorBinding>inflateInternal(inflater, R.layout.fragment_schedule_fake_door, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of the fake-door layout for the cast
   * in the overload below to succeed.
   */
  public static FragmentScheduleFakeDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleFakeDoorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScheduleFakeDoorBinding)bind(component, view, R.layout.fragment_schedule_fake_door);
  }
}
