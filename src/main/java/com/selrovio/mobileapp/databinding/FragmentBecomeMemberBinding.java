/*
 * Wraps the become-member layout in a typed binding whose only view reference is a WebView, and
 * offers static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each factory without a component argument fetches DataBindingUtil's default component
 * and delegates to the overload that takes one. All inflation therefore ends in inflateInternal
 * with R.layout.fragment_become_member, and all binding ends in the base bind with that same
 * layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentBecomeMemberBinding extends ViewDataBinding {
  @NonNull
  public final WebView becomeMemberWebView;

  /**
   * The subclass passes in the WebView it has already located, and the constructor stores it as
   * the public final field. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentBecomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView becomeMemberWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.becomeMemberWebView = becomeMemberWebView;
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBecomeMemberBinding>inflateInternal(inflater, R.layout.fragment_become_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so the caller must
    // add the root to a hierarchy itself.
    return ViewDataBinding.<FragmentBecomeMemberBinding>inflateInternal(inflater, R.layout.fragment_become_member, null, false, component);
  }

  public static FragmentBecomeMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBecomeMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBecomeMemberBinding)bind(component, view, R.layout.fragment_become_member);
  }
}
