/*
 * Declares the typed handle for the check-in location row: the three views it exposes, the
 * CheckInLocation it shows, and static factories that either inflate the row layout or wrap a view
 * already inflated. Subclasses supply setCheckInLocation, which is what refreshes the views. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, differing only
 * in parent, attach flag and binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInLocation;

/**
 * Row of the check-in location filter: location name and check icon.
 */
public abstract class ViewItemCheckinLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the last value given to setCheckInLocation, which both the getter and the subclass's
   * rebind read; it is null until set.
   */
  @Bindable
  protected CheckInLocation mCheckInLocation;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already located by the subclass.
   */
  protected ViewItemCheckinLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewCheckIcon, RelativeLayout relativeLayoutContainer,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; assigning mCheckInLocation directly
   * would leave the views unchanged.
   */
  public abstract void setCheckInLocation(@Nullable CheckInLocation checkInLocation);

  @Nullable
  public CheckInLocation getCheckInLocation() {
    return mCheckInLocation;
  }

  @NonNull
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the row is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCheckinLocationBinding>inflateInternal(inflater, R.layout.view_item_checkin_location, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached from any container.
    return ViewDataBinding.<ViewItemCheckinLocationBinding>inflateInternal(inflater, R.layout.view_item_checkin_location, null, false, component);
  }

  @NonNull
  public static ViewItemCheckinLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckinLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_item_checkin_location; the cast relies on the
    // binding found for that layout id being this type.
    return (ViewItemCheckinLocationBinding)bind(component, view, R.layout.view_item_checkin_location);
  }
}
