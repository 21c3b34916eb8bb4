/*
 * Gives typed, public access to the eight child views of a community profile settings row, and
 * offers static helpers that inflate that layout or attach to an existing view of it. No bindable
 * variables are declared, so callers set text, images and toggle state on these views directly.
 * The constructor only stores the views a subclass passes in, after the superclass has been set
 * up.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class CommunityProfileSettingViewItemBinding extends ViewDataBinding {
  /**
   * A plain View, exposed with no narrower type.
   */
  @NonNull
  public final View divider;

  /**
   * Image view for the user; tvInitialsAttendee sits alongside it as a separate text view.
   */
  @NonNull
  public final ImageView ivUserCommunityImage;

  @NonNull
  public final RelativeLayout rlCommunityRoster;

  /**
   * Toggle whose checked state callers read and set themselves, since no variable feeds it.
   */
  @NonNull
  public final ToggleButton tbRoasterToggle;

  @NonNull
  public final TextView tvCommunityDefaultUser;

  @NonNull
  public final TextView tvCommunityHeader;

  @NonNull
  public final TextView tvCommunityUserName;

  /**
   * Declared as AppCompatTextView, so callers get that type without casting.
   */
  @NonNull
  public final AppCompatTextView tvInitialsAttendee;

  /**
   * Subclasses supply the views in this exact order; each one is stored as a final field.
   */
  protected CommunityProfileSettingViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivUserCommunityImage,
      RelativeLayout rlCommunityRoster, ToggleButton tbRoasterToggle,
      TextView tvCommunityDefaultUser, TextView tvCommunityHeader, TextView tvCommunityUserName,
      AppCompatTextView tvInitialsAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivUserCommunityImage = ivUserCommunityImage;
    this.rlCommunityRoster = rlCommunityRoster;
    this.tbRoasterToggle = tbRoasterToggle;
    this.tvCommunityDefaultUser = tvCommunityDefaultUser;
    this.tvCommunityHeader = tvCommunityHeader;
    this.tvCommunityUserName = tvCommunityUserName;
    this.tvInitialsAttendee = tvInitialsAttendee;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row joins root at once.
   */
  @NonNull
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to this same row layout resource.
    return ViewDataBinding.<CommunityProfileSettingViewItemBinding>inflateInternal(inflater, R.layout.community_profile_setting_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller owns attaching the returned root view.
    return ViewDataBinding.<CommunityProfileSettingViewItemBinding>inflateInternal(inflater, R.layout.community_profile_setting_view_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static CommunityProfileSettingViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityProfileSettingViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass lookup is cast to this type; the key is the layout resource.
    return (CommunityProfileSettingViewItemBinding)bind(component, view, R.layout.community_profile_setting_view_item);
  }
}
