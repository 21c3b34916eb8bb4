/*
 * Gives typed access to the app integration layout, a WebView and a ProgressBar, with no bindable
 * variables. The constructor assigns the two final view fields. The static inflate and bind
 * methods without a component pass DataBindingUtil's default component to their deprecated
 * overloads, which hand R.layout.fragment_app_integration to ViewDataBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentAppIntegrationBinding extends ViewDataBinding {
  @NonNull
  public final WebView appIntegrationWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The WebView comes before the ProgressBar; FragmentAppIntegrationBindingImpl passes array slots
   * 1 and 2 in that order.
   */
  protected FragmentAppIntegrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView appIntegrationWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIntegrationWebView = appIntegrationWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppIntegrationBinding>inflateInternal(inflater, R.layout.fragment_app_integration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the inflated root is attached to nothing.
    return ViewDataBinding.<FragmentAppIntegrationBinding>inflateInternal(inflater, R.layout.fragment_app_integration, null, false, component);
  }

  @NonNull
  public static FragmentAppIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppIntegrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_app_integration, since bind picks the binding
    // by that layout id.
    return (FragmentAppIntegrationBinding)bind(component, view, R.layout.fragment_app_integration);
  }
}
