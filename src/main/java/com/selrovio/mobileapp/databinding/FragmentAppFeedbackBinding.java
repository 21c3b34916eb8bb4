/*
 * Gives typed access to the app feedback layout, which exposes five views and no bindable
 * variables. The constructor fills the final view fields once. The static inflate and bind methods
 * without a component pass DataBindingUtil's default component to their deprecated overloads, and
 * those hand R.layout.fragment_app_feedback to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentAppFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvReportAProblem;

  @NonNull
  public final TextView tvSuggestAFeature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Views arrive in field-name order, not layout order; FragmentAppFeedbackBindingImpl maps its
   * array slots into this order.
   */
  protected FragmentAppFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, TextView tvReportAProblem, TextView tvSuggestAFeature, TextView tvTitle,
      TextView tvTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tvReportAProblem = tvReportAProblem;
    this.tvSuggestAFeature = tvSuggestAFeature;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppFeedbackBinding>inflateInternal(inflater, R.layout.fragment_app_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the inflated root is attached to nothing.
    return ViewDataBinding.<FragmentAppFeedbackBinding>inflateInternal(inflater, R.layout.fragment_app_feedback, null, false, component);
  }

  @NonNull
  public static FragmentAppFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_app_feedback, since bind picks the
    // binding by that layout id.
    return (FragmentAppFeedbackBinding)bind(component, view, R.layout.fragment_app_feedback);
  }
}
