/*
 * Gives typed access to the feedback details layout: a submit button, a message EditText, three
 * TextViews and two plain Views, with no bindable variables. The constructor assigns the final
 * view fields once. The static inflate and bind methods without a component pass DataBindingUtil's
 * default component to their deprecated overloads, which hand
 * R.layout.fragment_app_feedback_details to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentAppFeedbackDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvMessageCharCounter;

  @NonNull
  public final TextView tvMessageCharCounterMsg;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  /**
   * Views arrive in field-name order; FragmentAppFeedbackDetailsBindingImpl reorders its array
   * slots to match.
   */
  protected FragmentAppFeedbackDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, EditText etMessage, TextView tvMessageCharCounter,
      TextView tvMessageCharCounterMsg, TextView tvTitleDesc, View viewLine, View viewLineBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.etMessage = etMessage;
    this.tvMessageCharCounter = tvMessageCharCounter;
    this.tvMessageCharCounterMsg = tvMessageCharCounterMsg;
    this.tvTitleDesc = tvTitleDesc;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppFeedbackDetailsBinding>inflateInternal(inflater, R.layout.fragment_app_feedback_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the inflated root is attached to nothing.
    return ViewDataBinding.<FragmentAppFeedbackDetailsBinding>inflateInternal(inflater, R.layout.fragment_app_feedback_details, null, false, component);
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppFeedbackDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from fragment_app_feedback_details, since bind chooses the
    // binding by that layout id.
    return (FragmentAppFeedbackDetailsBinding)bind(component, view, R.layout.fragment_app_feedback_details);
  }
}
