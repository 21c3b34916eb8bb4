/*
 * Holds typed references to the views of the check-in history layout: an EditText, a filter image,
 * other image views, two LinearLayouts, a RecyclerView, a SwipeRefreshLayout and several
 * TextViews. The constructor assigns each of them once. The two @Bindable booleans hold the
 * layout's bound values; they are written through abstract setters that a subclass implements and
 * read back by plain getters. Every inflate and bind overload resolves to
 * R.layout.fragment_profile_check_in_history. Those without a component argument forward with
 * DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentProfileCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView imageViewFilter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivToDate;

  @NonNull
  public final LinearLayout linearLayoutFromDate;

  @NonNull
  public final LinearLayout linearLayoutToDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textViewFromDate;

  @NonNull
  public final TextView textViewToDate;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Both flags are primitives, so they default to false and stay false until the matching setter
   * runs.
   */
  @Bindable
  protected boolean mIsVisible;

  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Views are passed by position. ivEmpty, ivFromDate and ivToDate share the ImageView type, and
   * textViewFromDate, textViewToDate and tvEmpty share TextView, so a reordered argument still
   * compiles but binds the wrong view.
   */
  protected FragmentProfileCheckInHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, AppCompatImageView imageViewFilter,
      ImageView ivEmpty, ImageView ivFromDate, ImageView ivToDate,
      LinearLayout linearLayoutFromDate, LinearLayout linearLayoutToDate,
      RecyclerView recyclerView, SwipeRefreshLayout swipeToRefresh, TextView textViewFromDate,
      TextView textViewToDate, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageViewFilter = imageViewFilter;
    this.ivEmpty = ivEmpty;
    this.ivFromDate = ivFromDate;
    this.ivToDate = ivToDate;
    this.linearLayoutFromDate = linearLayoutFromDate;
    this.linearLayoutToDate = linearLayoutToDate;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewFromDate = textViewFromDate;
    this.textViewToDate = textViewToDate;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Writing mIsVisible directly bypasses this setter, so only getIsVisible would see the change.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * inflated view is not added to it.
   */
  @NonNull
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCheckInHistoryBinding>inflateInternal(inflater, R.layout.fragment_profile_check_in_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCheckInHistoryBinding>inflateInternal(inflater, R.layout.fragment_profile_check_in_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile_check_in_history instead of inflating a
   * new one, then casts the result to this type.
   */
  public static FragmentProfileCheckInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCheckInHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileCheckInHistoryBinding)bind(component, view, R.layout.fragment_profile_check_in_history);
  }
}
