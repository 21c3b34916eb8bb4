/*
 * Holds the three views of the roster attendee row along with a nullable userName value that the
 * concrete subclass writes into the name view. Callers create it through the inflate or bind
 * factories, each of which resolves to ViewDataBinding with the roster layout id, then call
 * setUserName to fill the row. The overloads without a component argument fetch DataBindingUtil's
 * default component first.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Attendee of the roster on the sign-up success screen: picture or initials and the name.
 */
public abstract class ScheduleSuccessRosterListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvInitialsAttendee;

  @Bindable
  protected String mUserName;

  protected ScheduleSuccessRosterListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvAttendeeName,
      TextView tvInitialsAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAttendeeName = tvAttendeeName;
    this.tvInitialsAttendee = tvInitialsAttendee;
  }

  /**
   * The subclass stores the name, marks it dirty and schedules a rebind rather than setting the
   * text at once.
   */
  public abstract void setUserName(@Nullable String userName);

  /**
   * Returns the last value passed to setUserName, or null if none has been set.
   */
  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static ScheduleSuccessRosterListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the roster layout and returns its binding; until setUserName is called, the first
   * pass writes null into the name view.
   */
  @NonNull
  @Deprecated
  public static ScheduleSuccessRosterListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleSuccessRosterListAdapterBinding>inflateInternal(inflater, R.layout.schedule_success_roster_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSuccessRosterListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  @Deprecated
  public static ScheduleSuccessRosterListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleSuccessRosterListAdapterBinding>inflateInternal(inflater, R.layout.schedule_success_roster_list_adapter, null, false, component);
  }

  @NonNull
  public static ScheduleSuccessRosterListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from the roster layout; the cast holds only for a view of that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ScheduleSuccessRosterListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleSuccessRosterListAdapterBinding)bind(component, view, R.layout.schedule_success_roster_list_adapter);
  }
}
