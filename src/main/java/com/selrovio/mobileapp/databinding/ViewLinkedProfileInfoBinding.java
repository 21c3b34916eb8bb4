/*
 * Declares the typed binding for the linked profile row, with two bindable inputs: a ProfileInfo
 * and a flag that hides the divider. A caller inflates or binds the row, then calls setProfileInfo
 * and setShouldHideDivider, which the subclass implements to schedule view updates. The getters
 * return the stored fields unchanged.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

/**
 * Linked member row of the contact info screen: name and the divider under it.
 */
public abstract class ViewLinkedProfileInfoBinding extends ViewDataBinding {
  /**
   * Source of the displayed name; it is null until set.
   */
  @Bindable
  protected ProfileInfo mProfileInfo;

  /**
   * Defaults to false, which leaves the divider visible.
   */
  @Bindable
  protected boolean mShouldHideDivider;

  protected ViewLinkedProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value into mProfileInfo and marks the name text for rebinding.
   */
  public abstract void setProfileInfo(@Nullable ProfileInfo profileInfo);

  @Nullable
  public ProfileInfo getProfileInfo() {
    return mProfileInfo;
  }

  /**
   * Takes a primitive, so there is no null state here, unlike the object-typed setter.
   */
  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  /**
   * Returns the last value set, or false if no value has been set.
   */
  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  /**
   * Uses the default component from DataBindingUtil; root supplies layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_linked_profile_info and returns its binding.
    return ViewDataBinding.<ViewLinkedProfileInfoBinding>inflateInternal(inflater, R.layout.view_linked_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent view.
    return ViewDataBinding.<ViewLinkedProfileInfoBinding>inflateInternal(inflater, R.layout.view_linked_profile_info, null, false, component);
  }

  @NonNull
  public static ViewLinkedProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkedProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root view of view_linked_profile_info.
    return (ViewLinkedProfileInfoBinding)bind(component, view, R.layout.view_linked_profile_info);
  }
}
