/*
 * Holds typed references to the four views of the participant row and offers static factories that
 * either inflate that row or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the row's layout id. The overloads
 * without a component argument first fetch DataBindingUtil's default component. The constructor
 * only stores the views it is handed; the Impl subclass in this package is what finds them and
 * passes them in.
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

/**
 * Participant row of the schedule sign-up list: check icon, name and registration status.
 */
public abstract class ScheduleEventParticipantsRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView participantsIcon;

  @NonNull
  public final RelativeLayout relativeLayoutProgramParticipantContainer;

  @NonNull
  public final TextView textViewParticipantName;

  @NonNull
  public final TextView textViewParticipantRegistered;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the Impl passes
   * 0.
   */
  protected ScheduleEventParticipantsRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView participantsIcon,
      RelativeLayout relativeLayoutProgramParticipantContainer, TextView textViewParticipantName,
      TextView textViewParticipantRegistered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantsIcon = participantsIcon;
    this.relativeLayoutProgramParticipantContainer = relativeLayoutProgramParticipantContainer;
    this.textViewParticipantName = textViewParticipantName;
    this.textViewParticipantRegistered = textViewParticipantRegistered;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers need no
   * component of their own.
   */
  @NonNull
  public static ScheduleEventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout through the base class. Passing the parent with attachToRoot false
   * gives the row that parent's layout parameters without adding it, which suits a RecyclerView
   * because it adds item views itself.
   */
  @NonNull
  @Deprecated
  public static ScheduleEventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleEventParticipantsRecyclerViewItemBinding>inflateInternal(inflater, R.layout.schedule_event_participants_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleEventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row's own layout_ width and height attributes are not applied as
   * layout parameters until it is added to a view group.
   */
  @NonNull
  @Deprecated
  public static ScheduleEventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleEventParticipantsRecyclerViewItemBinding>inflateInternal(inflater, R.layout.schedule_event_participants_recycler_view_item, null, false, component);
  }

  @NonNull
  public static ScheduleEventParticipantsRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from the row layout instead of inflating a new one; the
   * cast holds only for a view of that layout.
   */
  @NonNull
  @Deprecated
  public static ScheduleEventParticipantsRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleEventParticipantsRecyclerViewItemBinding)bind(component, view, R.layout.schedule_event_participants_recycler_view_item);
  }
}
