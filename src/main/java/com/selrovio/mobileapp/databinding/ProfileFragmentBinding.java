/*
 * Binds the profile screen: a nested ProfileHeaderMainBinding for the included header and the
 * RecyclerView of user actions. The constructor registers the header as a contained binding, which
 * ties it to this one. Every static inflate overload ends in inflateInternal with
 * R.layout.profile_fragment and takes the default component from DataBindingUtil when none is
 * given. bind wraps an already inflated view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Profile tab: the profile header and the list of profile actions.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Holds a binding rather than a view, so the header's views are reached through it.
   */
  @NonNull
  public final ProfileHeaderMainBinding profileHeader;

  @NonNull
  public final RecyclerView recycleViewUserActions;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileHeaderMainBinding profileHeader, RecyclerView recycleViewUserActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeader = profileHeader;
    // Must run after the assignment. Registering the header makes this binding its parent, so a
    // rebind the header requests is scheduled through this binding.
    setContainedBinding(this.profileHeader);
    this.recycleViewUserActions = recycleViewUserActions;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the screen is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for profile_fragment.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the profile_fragment layout id and casts the result to this type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
