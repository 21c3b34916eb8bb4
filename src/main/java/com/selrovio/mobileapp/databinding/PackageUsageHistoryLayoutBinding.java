/*
 * Holds typed references to the usage-history views: two empty messages, two count labels, two
 * RecyclerViews and the root LinearLayout. The constructor only stores what the subclass resolved.
 * There are no bindable variables, so callers fill the views directly. Every static inflate
 * overload ends in inflateInternal with R.layout.package_usage_history_layout, using
 * DataBindingUtil's default component when none is given, and bind wraps an already inflated view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Usage part of the package history screen: session counts and the history and scheduled session
 * lists, each with its empty message.
 */
public abstract class PackageUsageHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyHistorySessionMessage;

  @NonNull
  public final TextView emptyScheduledSessionMessage;

  @NonNull
  public final TextView remainingSessionCount;

  @NonNull
  public final RecyclerView rvHistorySession;

  @NonNull
  public final RecyclerView rvScheduledSession;

  @NonNull
  public final TextView totalSessionCount;

  /**
   * Root of the layout, which the subclass fills from binding slot 0.
   */
  @NonNull
  public final LinearLayout usageHistoryContainer;

  /**
   * The view parameters come in alphabetical order of the field names, so the root container comes
   * last.
   */
  protected PackageUsageHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyHistorySessionMessage,
      TextView emptyScheduledSessionMessage, TextView remainingSessionCount,
      RecyclerView rvHistorySession, RecyclerView rvScheduledSession, TextView totalSessionCount,
      LinearLayout usageHistoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHistorySessionMessage = emptyHistorySessionMessage;
    this.emptyScheduledSessionMessage = emptyScheduledSessionMessage;
    this.remainingSessionCount = remainingSessionCount;
    this.rvHistorySession = rvHistorySession;
    this.rvScheduledSession = rvScheduledSession;
    this.totalSessionCount = totalSessionCount;
    this.usageHistoryContainer = usageHistoryContainer;
  }

  @NonNull
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, so any value, including null, is accepted here and passed
    // on to inflateInternal.
    return ViewDataBinding.<PackageUsageHistoryLayoutBinding>inflateInternal(inflater, R.layout.package_usage_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this forwards to the overload that inflates with a null root and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<PackageUsageHistoryLayoutBinding>inflateInternal(inflater, R.layout.package_usage_history_layout, null, false, component);
  }

  @NonNull
  public static PackageUsageHistoryLayoutBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageUsageHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of binding by layout id is cast to this type.
    return (PackageUsageHistoryLayoutBinding)bind(component, view, R.layout.package_usage_history_layout);
  }
}
