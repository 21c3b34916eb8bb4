/*
 * Declares the binding for the view_contact_info layout: a RelativeLayout container with title and
 * value TextViews, plus two bindable strings for the title and the value. Callers set the strings
 * through the abstract setters, which the subclass implements to schedule a refresh, and the
 * getters return the stored values. Static inflate and bind factories create or attach the binding
 * through the ViewDataBinding helpers using R.layout.view_contact_info.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValue;

  /**
   * The subclass shows this in textViewTitle; it is null until setInfoTitle runs.
   */
  @Bindable
  protected String mInfoTitle;

  /**
   * The subclass shows this in textViewValue, and a null value makes it hide the whole container.
   */
  @Bindable
  protected String mInfoValue;

  /**
   * Receives views resolved by the subclass, which passes 0 for _localFieldCount because it tracks
   * no observable fields.
   */
  protected ViewContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayoutContainer, TextView textViewTitle, TextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  /**
   * The subclass stores the title and requests a rebind.
   */
  public abstract void setInfoTitle(@Nullable String infoTitle);

  @Nullable
  public String getInfoTitle() {
    return mInfoTitle;
  }

  /**
   * Passing null hides relativeLayoutContainer on the next rebind.
   */
  public abstract void setInfoValue(@Nullable String infoValue);

  @Nullable
  public String getInfoValue() {
    return mInfoValue;
  }

  @NonNull
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewContactInfoBinding>inflateInternal(inflater, R.layout.view_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ViewContactInfoBinding>inflateInternal(inflater, R.layout.view_contact_info, null, false, component);
  }

  public static ViewContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on bind returning this layout's binding type.
    return (ViewContactInfoBinding)bind(component, view, R.layout.view_contact_info);
  }
}
