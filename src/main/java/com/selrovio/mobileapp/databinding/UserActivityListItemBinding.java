/*
 * Holds final references to the ten views of user_activity_list_item, plus a bindable
 * FamilyUpcomingEvent. The views are a ConstraintLayout, a member RecyclerView, six TextViews for
 * the cancel action and event details, and two plain Views. getFamilyUpcomingEvent returns the
 * stored field, while the subclass implements setFamilyUpcomingEvent. The inflate and bind
 * factories match the other bindings: overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all resolve R.layout.user_activity_list_item.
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

public abstract class UserActivityListItemBinding extends ViewDataBinding {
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

  /**
   * The field is null until the subclass's setter assigns it, and the getter returns it unchanged.
   */
  @Bindable
  protected FamilyUpcomingEvent mFamilyUpcomingEvent;

  /**
   * The subclass must pass the ten views in this exact order. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong views to the fields.
   */
  protected UserActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The getter reads mFamilyUpcomingEvent, so an implementation that skips storing the value
   * leaves the getter returning the previous event.
   */
  public abstract void setFamilyUpcomingEvent(@Nullable FamilyUpcomingEvent familyUpcomingEvent);

  @Nullable
  public FamilyUpcomingEvent getFamilyUpcomingEvent() {
    return mFamilyUpcomingEvent;
  }

  @NonNull
  public static UserActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is chosen here before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false, parent only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static UserActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<UserActivityListItemBinding>inflateInternal(inflater, R.layout.user_activity_list_item, null, false, component);
  }

  public static UserActivityListItemBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a user_activity_list_item layout.
    return (UserActivityListItemBinding)bind(component, view, R.layout.user_activity_list_item);
  }
}
