/*
 * Declares the binding for the user activity item layout. It holds final references to the
 * layout's views, including a member RecyclerView and several title texts, plus one bindable
 * FamilyUpcomingEvent whose setter the concrete subclass implements. The constructor stores each
 * view exactly as passed. Every static inflate and bind overload targets
 * R.layout.view_user_activity_item, and those without a component argument use DataBindingUtil's
 * default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;

public abstract class ViewUserActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvButtonCancel;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvRoomsTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottomLine;

  @Bindable
  protected FamilyUpcomingEvent mFamilyUpcomingEvent;

  /**
   * Parameters of the same type, such as the six TextViews, are matched only by position. Swapping
   * two of them still compiles but stores the wrong view in each field.
   */
  protected ViewUserActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSub, RecyclerView rvMemberList, TextView tvButtonCancel,
      TextView tvDurationTitle, TextView tvEventTitle, TextView tvLocationTitle,
      TextView tvRoomsTitle, TextView tvTimeTitle, View view, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSub = clSub;
    this.rvMemberList = rvMemberList;
    this.tvButtonCancel = tvButtonCancel;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEventTitle = tvEventTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvRoomsTitle = tvRoomsTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.view = view;
    this.viewBottomLine = viewBottomLine;
  }

  public abstract void setFamilyUpcomingEvent(FamilyUpcomingEvent familyUpcomingEvent);

  /**
   * Returns whatever value was last stored in mFamilyUpcomingEvent, or null if none has been
   * stored.
   */
  public FamilyUpcomingEvent getFamilyUpcomingEvent() {
    return mFamilyUpcomingEvent;
  }

  @NonNull
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserActivityItemBinding>inflateInternal(inflater, R.layout.view_user_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false. Layout params from a parent are
   * therefore not applied, and the caller must attach the root itself.
   */
  @NonNull
  @Deprecated
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserActivityItemBinding>inflateInternal(inflater, R.layout.view_user_activity_item, null, false, component);
  }

  public static ViewUserActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the view passed in must be the root of view_user_activity_item for
   * the cast to this binding type to hold.
   */
  @Deprecated
  public static ViewUserActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserActivityItemBinding)bind(component, view, R.layout.view_user_activity_item);
  }
}
