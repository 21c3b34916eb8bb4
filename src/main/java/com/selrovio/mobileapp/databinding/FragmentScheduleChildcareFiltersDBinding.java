/*
 * Declares the typed view holder for the childcare filter layout: a final reference to each of its
 * 24 id-bearing views and static factories that inflate that layout or bind an existing tree. It
 * declares no bindable variables, so it has no getters or setters, and the binding writes no
 * values into these views. The implementation supplies the views to the constructor in its
 * parameter order.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.BubbleButtonChildFilterView;

import io.apptik.widget.MultiSlider;

public abstract class FragmentScheduleChildcareFiltersDBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShowResult;

  @NonNull
  public final TextView childrenLabel;

  /**
   * Typed as the project's BubbleButtonChildFilterView, so the element at this slot must be that
   * class or a subclass for the implementation's cast to succeed.
   */
  @NonNull
  public final BubbleButtonChildFilterView chipBubbleButtonsView;

  @NonNull
  public final TextView dropOffLabel;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final EditText etChildcareDuration;

  @NonNull
  public final EditText etChildcareLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocationRightChevron;

  @NonNull
  public final ScrollView scrollChild;

  @NonNull
  public final ToggleButton tbChildCareToggle;

  /**
   * The slider is the MultiSlider widget from the io.apptik library, under the same cast rule.
   */
  @NonNull
  public final MultiSlider timeInterval;

  /**
   * Field names drop the underscore of their layout ids: tvEndTime comes from R.id.tv_endTime and
   * tvStartTime from R.id.tv_startTime.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvResetAll;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewChildDropoffTime;

  @NonNull
  public final View viewChildrenScheduleLocation;

  @NonNull
  public final View viewClickChildSchedule;

  @NonNull
  public final View viewETScheduleChildDuration;

  @NonNull
  public final View viewETScheduleClassesLocation;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  /**
   * The implementation fills this parameter order slot by slot; two same-typed parameters in
   * swapped places, such as tvEndTime and tvStartTime, would compile yet bind the wrong views.
   */
  protected FragmentScheduleChildcareFiltersDBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonShowResult, TextView childrenLabel,
      BubbleButtonChildFilterView chipBubbleButtonsView, TextView dropOffLabel,
      TextView durationLabel, EditText etChildcareDuration, EditText etChildcareLocation,
      ImageView ivClose, ImageView ivLocationRightChevron, ScrollView scrollChild,
      ToggleButton tbChildCareToggle, MultiSlider timeInterval, TextView tvEndTime,
      TextView tvFilterLabel, TextView tvLocationLabel, TextView tvResetAll, TextView tvStartTime,
      View viewChildDropoffTime, View viewChildrenScheduleLocation, View viewClickChildSchedule,
      View viewETScheduleChildDuration, View viewETScheduleClassesLocation, View viewLine,
      View viewLineBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowResult = buttonShowResult;
    this.childrenLabel = childrenLabel;
    this.chipBubbleButtonsView = chipBubbleButtonsView;
    this.dropOffLabel = dropOffLabel;
    this.durationLabel = durationLabel;
    this.etChildcareDuration = etChildcareDuration;
    this.etChildcareLocation = etChildcareLocation;
    this.ivClose = ivClose;
    this.ivLocationRightChevron = ivLocationRightChevron;
    this.scrollChild = scrollChild;
    this.tbChildCareToggle = tbChildCareToggle;
    this.timeInterval = timeInterval;
    this.tvEndTime = tvEndTime;
    this.tvFilterLabel = tvFilterLabel;
    this.tvLocationLabel = tvLocationLabel;
    this.tvResetAll = tvResetAll;
    this.tvStartTime = tvStartTime;
    this.viewChildDropoffTime = viewChildDropoffTime;
    this.viewChildrenScheduleLocation = viewChildrenScheduleLocation;
    this.viewClickChildSchedule = viewClickChildSchedule;
    this.viewETScheduleChildDuration = viewETScheduleChildDuration;
    this.viewETScheduleClassesLocation = viewETScheduleClassesLocation;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  @NonNull
  public static FragmentScheduleChildcareFiltersDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChildcareFiltersDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filter layout by its resource id; component is passed through unchanged.
    return ViewDataBinding.<FragmentScheduleChildcareFiltersDBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_filters_d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChildcareFiltersDBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChildcareFiltersDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the new view unattached for the caller to place.
    return ViewDataBinding.<FragmentScheduleChildcareFiltersDBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_filters_d, null, false, component);
  }

  public static FragmentScheduleChildcareFiltersDBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleChildcareFiltersDBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the filter layout id and casts the result to this type.
    return (FragmentScheduleChildcareFiltersDBinding)bind(component, view, R.layout.fragment_schedule_childcare_filters_d);
  }
}
