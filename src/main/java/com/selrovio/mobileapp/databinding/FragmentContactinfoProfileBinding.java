/*
 * Exposes the views of the fragment_contactinfo_profile layout together with eight bindable
 * variables: a ProfileInfo, five phone strings, a date of birth and a linked-profiles flag.
 * Setters are abstract, so the concrete binding decides how each value reaches the views, while
 * the getters here only return the stored protected fields. Static inflate and bind methods build
 * or wrap the binding through ViewDataBinding with R.layout.fragment_contactinfo_profile.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.ContactInfoView;

public abstract class FragmentContactinfoProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageProfile;

  /**
   * middleName and textFieldSpecialNeeds are the app's own ContactInfoView, not framework widgets.
   */
  @NonNull
  public final ContactInfoView middleName;

  @NonNull
  public final AppCompatTextView nameInitials;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * One list for linked profiles and one for user groups; this class sets no adapter on either.
   */
  @NonNull
  public final RecyclerView recycleViewLinkedProfiles;

  @NonNull
  public final RecyclerView recycleViewUserGroups;

  @NonNull
  public final ContactInfoView textFieldSpecialNeeds;

  @NonNull
  public final ImageView userProfilePhoto;

  @Bindable
  protected ProfileInfo mUser;

  @Bindable
  protected String mCellPhone;

  @Bindable
  protected String mHomePhone;

  @Bindable
  protected String mWorkPhone;

  @Bindable
  protected String mOtherPhone;

  @Bindable
  protected String mEmergencyPhone;

  /**
   * A primitive, so it reads false until setHasLinkedProfiles runs, while the String and
   * ProfileInfo fields read null.
   */
  @Bindable
  protected boolean mHasLinkedProfiles;

  @Bindable
  protected String mDateOfBirth;

  /**
   * The eight view arguments are in alphabetical order of field name; variables are not
   * constructor arguments and start unset.
   */
  protected FragmentContactinfoProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageProfile, ContactInfoView middleName,
      AppCompatTextView nameInitials, NestedScrollView nestedScrollView,
      RecyclerView recycleViewLinkedProfiles, RecyclerView recycleViewUserGroups,
      ContactInfoView textFieldSpecialNeeds, ImageView userProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.middleName = middleName;
    this.nameInitials = nameInitials;
    this.nestedScrollView = nestedScrollView;
    this.recycleViewLinkedProfiles = recycleViewLinkedProfiles;
    this.recycleViewUserGroups = recycleViewUserGroups;
    this.textFieldSpecialNeeds = textFieldSpecialNeeds;
    this.userProfilePhoto = userProfilePhoto;
  }

  /**
   * The getter below returns whatever the subclass stored from the last call, including null.
   */
  public abstract void setUser(@Nullable ProfileInfo user);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  public abstract void setCellPhone(@Nullable String cellPhone);

  @Nullable
  public String getCellPhone() {
    return mCellPhone;
  }

  public abstract void setHomePhone(@Nullable String homePhone);

  @Nullable
  public String getHomePhone() {
    return mHomePhone;
  }

  public abstract void setWorkPhone(@Nullable String workPhone);

  @Nullable
  public String getWorkPhone() {
    return mWorkPhone;
  }

  public abstract void setOtherPhone(@Nullable String otherPhone);

  @Nullable
  public String getOtherPhone() {
    return mOtherPhone;
  }

  public abstract void setEmergencyPhone(@Nullable String emergencyPhone);

  @Nullable
  public String getEmergencyPhone() {
    return mEmergencyPhone;
  }

  public abstract void setHasLinkedProfiles(boolean hasLinkedProfiles);

  /**
   * Named get rather than is, matching the variable name hasLinkedProfiles.
   */
  public boolean getHasLinkedProfiles() {
    return mHasLinkedProfiles;
  }

  public abstract void setDateOfBirth(@Nullable String dateOfBirth);

  @Nullable
  public String getDateOfBirth() {
    return mDateOfBirth;
  }

  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the root view to the caller, as with the other bindings in
    // this package.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactinfoProfileBinding>inflateInternal(inflater, R.layout.fragment_contactinfo_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent, so layout parameters on the root are not resolved here.
    return ViewDataBinding.<FragmentContactinfoProfileBinding>inflateInternal(inflater, R.layout.fragment_contactinfo_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_contactinfo_profile; its variables keep their
   * defaults until their setters are called.
   */
  public static FragmentContactinfoProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactinfoProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContactinfoProfileBinding)bind(component, view, R.layout.fragment_contactinfo_profile);
  }
}
