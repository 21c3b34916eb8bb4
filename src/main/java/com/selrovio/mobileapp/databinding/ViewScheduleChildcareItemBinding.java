/*
 * Gives typed access to the views of the view_schedule_childcare_item layout: the constructor
 * stores a card view, a recycler view and five text views in public final fields, and the static
 * inflate and bind methods create or attach a binding for that layout. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one, which makes the ViewDataBinding call. No bindable variables are declared, so
 * callers fill the views directly through these fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class ViewScheduleChildcareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCta;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView tvChildCareLocation;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Receives views already resolved by a subclass and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected ViewScheduleChildcareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCta, CardView cardView, RecyclerView recyclerView,
      TextView textViewClassName, TextView tvChildCareLocation, TextView tvChildName,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textViewClassName = textViewClassName;
    this.tvChildCareLocation = tvChildCareLocation;
    this.tvChildName = tvChildName;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_schedule_childcare_item and returns the binding made
    // for it, cast to this type.
    return ViewDataBinding.<ViewScheduleChildcareItemBinding>inflateInternal(inflater, R.layout.view_schedule_childcare_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned card is detached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScheduleChildcareItemBinding>inflateInternal(inflater, R.layout.view_schedule_childcare_item, null, false, component);
  }

  public static ViewScheduleChildcareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScheduleChildcareItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from view_schedule_childcare_item; the cast assumes the
    // binding found for that layout is of this type.
    return (ViewScheduleChildcareItemBinding)bind(component, view, R.layout.view_schedule_childcare_item);
  }
}
