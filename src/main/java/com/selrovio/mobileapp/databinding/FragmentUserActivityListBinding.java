/*
 * Exposes typed references to the views of the fragment_user_activity_list layout, including a
 * RecyclerView, an empty-state image and message, and a filter row. It also holds three bindable
 * values: a data-empty flag, an empty-data message and an expired-card flag. The setters are
 * abstract, so the concrete subclass decides how these values reach the views, while the getters
 * only read the protected fields. Static inflate and bind methods pass the layout id to
 * ViewDataBinding to obtain that subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentUserActivityListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterArrowDown;

  @NonNull
  public final LinearLayout llMemberFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvFilterTitle;

  /**
   * getIsDataEmpty reads this field, so a setter implementation must assign it for the getter to
   * report the new value.
   */
  @Bindable
  protected boolean mIsDataEmpty;

  /**
   * Returned unchanged by getMsgDataEmpty.
   */
  @Bindable
  protected String mMsgDataEmpty;

  @Bindable
  protected boolean mHasExpiredCard;

  /**
   * Parameters follow the alphabetical order of the field names; several share the ImageView or
   * TextView type, so a subclass that swapped two of them would still compile.
   */
  protected FragmentUserActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivEmpty, ImageView ivFilter,
      ImageView ivFilterArrowDown, LinearLayout llMemberFilter, RecyclerView recyclerView,
      TextView tvEmptyMessage, TextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivEmpty = ivEmpty;
    this.ivFilter = ivFilter;
    this.ivFilterArrowDown = ivFilterArrowDown;
    this.llMemberFilter = llMemberFilter;
    this.recyclerView = recyclerView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvFilterTitle = tvFilterTitle;
  }

  public abstract void setIsDataEmpty(boolean isDataEmpty);

  public boolean getIsDataEmpty() {
    return mIsDataEmpty;
  }

  public abstract void setMsgDataEmpty(String msgDataEmpty);

  public String getMsgDataEmpty() {
    return mMsgDataEmpty;
  }

  public abstract void setHasExpiredCard(boolean hasExpiredCard);

  public boolean getHasExpiredCard() {
    return mHasExpiredCard;
  }

  /**
   * Default component; root only lends layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentUserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserActivityListBinding>inflateInternal(inflater, R.layout.fragment_user_activity_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated detached.
   */
  @NonNull
  public static FragmentUserActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserActivityListBinding>inflateInternal(inflater, R.layout.fragment_user_activity_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_user_activity_list.
   */
  public static FragmentUserActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserActivityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserActivityListBinding)bind(component, view, R.layout.fragment_user_activity_list);
  }
}
