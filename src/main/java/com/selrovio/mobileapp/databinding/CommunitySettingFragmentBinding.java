/*
 * Gives typed access to the views of a community settings screen layout, including a RecyclerView
 * for a user list, and offers static helpers that inflate the layout or attach to an already
 * inflated view. No bindable variables are declared, so callers fill these views, and supply the
 * list's adapter, themselves.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class CommunitySettingFragmentBinding extends ViewDataBinding {
  /**
   * Text views exposed under the names taken from their ids.
   */
  @NonNull
  public final TextView belowIsWh;

  @NonNull
  public final TextView communityP;

  /**
   * Container view; its contents are not bound here.
   */
  @NonNull
  public final LinearLayout llCroster;

  @NonNull
  public final RelativeLayout rlCommunityRoster;

  /**
   * The list view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Subclasses pass in the views in this order; each is stored as a final field.
   */
  protected CommunitySettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView belowIsWh, TextView communityP, LinearLayout llCroster,
      RelativeLayout rlCommunityRoster, RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowIsWh = belowIsWh;
    this.communityP = communityP;
    this.llCroster = llCroster;
    this.rlCommunityRoster = rlCommunityRoster;
    this.rvUsers = rvUsers;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view joins root at once.
   */
  @NonNull
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to this one layout resource.
    return ViewDataBinding.<CommunitySettingFragmentBinding>inflateInternal(inflater, R.layout.community_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root view.
    return ViewDataBinding.<CommunitySettingFragmentBinding>inflateInternal(inflater, R.layout.community_setting_fragment, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout instead of inflating one.
   */
  @NonNull
  public static CommunitySettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunitySettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass lookup is cast to this type, keyed by the layout resource.
    return (CommunitySettingFragmentBinding)bind(component, view, R.layout.community_setting_fragment);
  }
}
