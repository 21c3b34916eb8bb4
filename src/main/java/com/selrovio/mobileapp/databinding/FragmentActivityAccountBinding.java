/*
 * Declares the typed view handles and three bindable values for the account activity layout, along
 * with the static entry points that inflate it or attach to it. Callers get an instance through
 * inflate or bind, which pass this layout's resource id to ViewDataBinding and return the concrete
 * subclass. Callers then push values through the abstract setters and read them back through the
 * getters, which return the protected fields as last stored. All nine view fields are final and
 * are set once by the constructor.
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
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public abstract class FragmentActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final WeekTimelineView datePickerTimeLine;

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
   * These are the backing fields for the bindable values: the subclass setters write them, and the
   * getters here read them without locking.
   */
  @Bindable
  protected boolean mIsDataEmpty;

  @Bindable
  protected String mMsgDataEmpty;

  @Bindable
  protected boolean mHasExpiredCard;

  /**
   * Receives views the subclass has already located, while _localFieldCount is the number of
   * observable fields to watch and is handed straight to ViewDataBinding.
   */
  protected FragmentActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeekTimelineView datePickerTimeLine, View divider, ImageView ivEmpty, ImageView ivFilter,
      ImageView ivFilterArrowDown, LinearLayout llMemberFilter, RecyclerView recyclerView,
      TextView tvEmptyMessage, TextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerTimeLine = datePickerTimeLine;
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
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root, and otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityAccountBinding>inflateInternal(inflater, R.layout.fragment_activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityAccountBinding>inflateInternal(inflater, R.layout.fragment_activity_account, null, false, component);
  }

  @NonNull
  public static FragmentActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view passed in must be the
   * root of that layout.
   */
  @Deprecated
  public static FragmentActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityAccountBinding)bind(component, view, R.layout.fragment_activity_account);
  }
}
