/*
 * Base binding for the profile header. It holds seven header views and two bindable variables, a
 * multi-user flag and a ProfileViewModel; each is read through a getter and written through an
 * abstract setter that the subclass supplies. The constructor only stores the views the subclass
 * resolved. Every static inflate overload ends in inflateInternal with
 * R.layout.profile_header_main and takes the default component from DataBindingUtil when none is
 * given. bind wraps an already inflated view of that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.ProfileViewModel;

/**
 * Header of the profile tab: picture or initials, the selected member and the arrow that opens the
 * member switcher when there are several members.
 */
public abstract class ProfileHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDownArrow;

  @NonNull
  public final FrameLayout imageProfile;

  @NonNull
  public final TextView nameInitials;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImageClick;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final TextView tvSelectedProfile;

  /**
   * A primitive boolean, so it starts false and can never be null.
   */
  @Bindable
  protected boolean mIsMultiUsers;

  /**
   * May be null; the getter returns whatever the setter stored.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * The local field count comes from the subclass, and the views are stored in parameter order,
   * which is alphabetical by field name.
   */
  protected ProfileHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDownArrow, FrameLayout imageProfile, TextView nameInitials,
      ImageView profileImage, ImageView profileImageClick, TextView tvProfileInfo,
      TextView tvSelectedProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDownArrow = imageDownArrow;
    this.imageProfile = imageProfile;
    this.nameInitials = nameInitials;
    this.profileImage = profileImage;
    this.profileImageClick = profileImageClick;
    this.tvProfileInfo = tvProfileInfo;
    this.tvSelectedProfile = tvSelectedProfile;
  }

  /**
   * The subclass supplies the setter; getIsMultiUsers reads mIsMultiUsers directly and triggers no
   * rebind.
   */
  public abstract void setIsMultiUsers(boolean isMultiUsers);

  public boolean getIsMultiUsers() {
    return mIsMultiUsers;
  }

  /**
   * As with the flag, the subclass supplies the setter, and the getter only reads the field.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the header is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for profile_header_main.
    return ViewDataBinding.<ProfileHeaderMainBinding>inflateInternal(inflater, R.layout.profile_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach.
    return ViewDataBinding.<ProfileHeaderMainBinding>inflateInternal(inflater, R.layout.profile_header_main, null, false, component);
  }

  @NonNull
  public static ProfileHeaderMainBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the profile_header_main layout id and casts the result to this type.
    return (ProfileHeaderMainBinding)bind(component, view, R.layout.profile_header_main);
  }
}
