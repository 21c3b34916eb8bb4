/*
 * Typed handle for the home header layout. It holds fourteen view fields plus three bindable
 * values read by the layout's expressions: an event date, an event name and whether the user's
 * activity list is empty. Callers push values through the abstract setters, which the concrete
 * subclass implements to record the value, mark it dirty and schedule a rebind. The getters return
 * the last stored value. The static inflate and bind overloads all target home_header_layout, and
 * the shorter ones fill in the default binding component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final TextView eventDataTime;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventNoSchedule;

  @NonNull
  public final ConstraintLayout greetingsLayout;

  @NonNull
  public final RelativeLayout ivFeatureBackground;

  @NonNull
  public final ImageView ivUpcomingEvents;

  @NonNull
  public final RelativeLayout ivUpcomingEventsLayout;

  @NonNull
  public final ConstraintLayout rootHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvViewEvents;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView welcomeText;

  /**
   * Backing values for the layout's variables. They are protected so the subclass can write them
   * in its setters and read them when bindings execute. Before any setter runs, the strings are
   * null and the flag is false.
   */
  @Bindable
  protected String mEventDate;

  @Bindable
  protected boolean mIsUserActivityListEmpty;

  @Bindable
  protected String mEventName;

  /**
   * The subclass passes views from its bindings array in this parameter order. rootHeader is the
   * root view itself, and clearing the tags on it and the other expression-bound views happens in
   * the subclass after this call.
   */
  protected HomeHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clCard, TextView eventDataTime, TextView eventName,
      TextView eventNoSchedule, ConstraintLayout greetingsLayout, RelativeLayout ivFeatureBackground,
      ImageView ivUpcomingEvents, RelativeLayout ivUpcomingEventsLayout,
      ConstraintLayout rootHeader, ShimmerFrameLayout shimmerFrameLayout, TextView tvViewEvents,
      TextView userName, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clCard = clCard;
    this.eventDataTime = eventDataTime;
    this.eventName = eventName;
    this.eventNoSchedule = eventNoSchedule;
    this.greetingsLayout = greetingsLayout;
    this.ivFeatureBackground = ivFeatureBackground;
    this.ivUpcomingEvents = ivUpcomingEvents;
    this.ivUpcomingEventsLayout = ivUpcomingEventsLayout;
    this.rootHeader = rootHeader;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvViewEvents = tvViewEvents;
    this.userName = userName;
    this.welcomeText = welcomeText;
  }

  /**
   * Setting a value does not update views at once. The subclass schedules a rebind, and the change
   * reaches the views when bindings execute.
   */
  public abstract void setEventDate(@Nullable String eventDate);

  public abstract void setIsUserActivityListEmpty(boolean isUserActivityListEmpty);

  public abstract void setEventName(@Nullable String eventName);

  /**
   * Returns the stored field directly, so it reflects the last value set even before a rebind has
   * reached the views.
   */
  public boolean getIsUserActivityListEmpty() {
    return mIsUserActivityListEmpty;
  }

  public String getEventDate() {
    return mEventDate;
  }

  public String getEventName() {
    return mEventName;
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.home_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.home_header_layout, null, false, component);
  }

  /**
   * Expects a view inflated from home_header_layout, since the cast below assumes the base bind
   * returns a binding for that layout.
   */
  public static HomeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeaderLayoutBinding)bind(component, view, R.layout.home_header_layout);
  }
}
