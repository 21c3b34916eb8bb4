/*
 * Declares the typed view references and bindable variables for the
 * fragment_edit_contactinfo_profile layout, along with the static entry points that inflate that
 * layout or attach to an already inflated view. A subclass supplies the view references through
 * the protected constructor and implements the abstract setters that store the variables and
 * schedule a rebind. Callers use inflate or bind to get an instance, then call the setters. The
 * getters simply return the last stored value.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Abstract, so an instance comes only from inflate or bind, which resolve the concrete subclass
 * for this layout id.
 */
public abstract class FragmentEditContactinfoProfileBinding extends ViewDataBinding {
  /**
   * Holds the profile picture area, together with nameInitials, userProfilePhoto and
   * textFieldEditProfilePic.
   */
  public final RelativeLayout imageProfile;

  public final LinearLayout linearLayoutContainer;

  public final AppCompatTextView nameInitials;

  public final RelativeLayout relativeLayoutContainer;

  public final NestedScrollView scrollView;

  public final CaTextField textFieldAddress1;

  public final CaTextField textFieldAddress2;

  public final CaTextField textFieldCellPhone;

  public final CaTextField textFieldCity;

  public final CaTextField textFieldDateOfBirth;

  public final TextView textFieldEditProfilePic;

  public final CaTextField textFieldEmail;

  public final CaTextField textFieldEmergencyContact;

  public final CaTextField textFieldEmergencyPhone;

  public final CaTextField textFieldEmergencyRelation;

  public final CaTextField textFieldFirstName;

  public final CaTextField textFieldGender;

  public final CaTextField textFieldHomePhone;

  public final CaTextField textFieldLastName;

  public final CaTextField textFieldMiddleName;

  public final CaTextField textFieldOtherPhone;

  public final CaTextField textFieldSpecialNeeds;

  public final CaTextField textFieldState;

  public final CaTextField textFieldWorkPhone;

  public final CaTextField textFieldZip;

  public final ImageView userProfilePhoto;

  /**
   * These plain Views sit in the layout alongside some of the text fields. They have no binding
   * variables of their own.
   */
  public final View viewClickDateOfBirth;

  public final View viewClickFirstName;

  public final View viewClickGender;

  public final View viewClickLastName;

  public final View viewClickMiddleName;

  public final View viewClickState;

  @Bindable
  protected String mCellPhone;

  @Bindable
  protected String mDateOfBirth;

  @Bindable
  protected String mEmergencyPhone;

  @Bindable
  protected String mHomePhone;

  @Bindable
  protected String mOtherPhone;

  @Bindable
  protected ProfileInfo mUser;

  @Bindable
  protected String mWorkPhone;

  /**
   * Only stores the view references it receives. _localFieldCount goes to the base class, which
   * sizes its tracking of observed fields from it.
   */
  protected FragmentEditContactinfoProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageProfile, LinearLayout linearLayoutContainer,
      AppCompatTextView nameInitials, RelativeLayout relativeLayoutContainer,
      NestedScrollView scrollView, CaTextField textFieldAddress1, CaTextField textFieldAddress2,
      CaTextField textFieldCellPhone, CaTextField textFieldCity, CaTextField textFieldDateOfBirth,
      TextView textFieldEditProfilePic, CaTextField textFieldEmail,
      CaTextField textFieldEmergencyContact, CaTextField textFieldEmergencyPhone,
      CaTextField textFieldEmergencyRelation, CaTextField textFieldFirstName,
      CaTextField textFieldGender, CaTextField textFieldHomePhone, CaTextField textFieldLastName,
      CaTextField textFieldMiddleName, CaTextField textFieldOtherPhone,
      CaTextField textFieldSpecialNeeds, CaTextField textFieldState,
      CaTextField textFieldWorkPhone, CaTextField textFieldZip, ImageView userProfilePhoto,
      View viewClickDateOfBirth, View viewClickFirstName, View viewClickGender,
      View viewClickLastName, View viewClickMiddleName, View viewClickState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.linearLayoutContainer = linearLayoutContainer;
    this.nameInitials = nameInitials;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.scrollView = scrollView;
    this.textFieldAddress1 = textFieldAddress1;
    this.textFieldAddress2 = textFieldAddress2;
    this.textFieldCellPhone = textFieldCellPhone;
    this.textFieldCity = textFieldCity;
    this.textFieldDateOfBirth = textFieldDateOfBirth;
    this.textFieldEditProfilePic = textFieldEditProfilePic;
    this.textFieldEmail = textFieldEmail;
    this.textFieldEmergencyContact = textFieldEmergencyContact;
    this.textFieldEmergencyPhone = textFieldEmergencyPhone;
    this.textFieldEmergencyRelation = textFieldEmergencyRelation;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldGender = textFieldGender;
    this.textFieldHomePhone = textFieldHomePhone;
    this.textFieldLastName = textFieldLastName;
    this.textFieldMiddleName = textFieldMiddleName;
    this.textFieldOtherPhone = textFieldOtherPhone;
    this.textFieldSpecialNeeds = textFieldSpecialNeeds;
    this.textFieldState = textFieldState;
    this.textFieldWorkPhone = textFieldWorkPhone;
    this.textFieldZip = textFieldZip;
    this.userProfilePhoto = userProfilePhoto;
    this.viewClickDateOfBirth = viewClickDateOfBirth;
    this.viewClickFirstName = viewClickFirstName;
    this.viewClickGender = viewClickGender;
    this.viewClickLastName = viewClickLastName;
    this.viewClickMiddleName = viewClickMiddleName;
    this.viewClickState = viewClickState;
  }

  /**
   * The abstract setters leave storage and rebind scheduling to the subclass, so setting a value
   * here alone does not update any view.
   */
  public abstract void setCellPhone(@Nullable String CellPhone);

  @Nullable
  public String getCellPhone() {
    // Returns the stored reference as it is, or null if nothing has been set.
    return mCellPhone;
  }

  public abstract void setDateOfBirth(@Nullable String DateOfBirth);

  @Nullable
  public String getDateOfBirth() {
    return mDateOfBirth;
  }

  public abstract void setEmergencyPhone(@Nullable String EmergencyPhone);

  @Nullable
  public String getEmergencyPhone() {
    return mEmergencyPhone;
  }

  public abstract void setHomePhone(@Nullable String HomePhone);

  @Nullable
  public String getHomePhone() {
    return mHomePhone;
  }

  public abstract void setOtherPhone(@Nullable String OtherPhone);

  @Nullable
  public String getOtherPhone() {
    return mOtherPhone;
  }

  public abstract void setUser(@Nullable ProfileInfo User);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  public abstract void setWorkPhone(@Nullable String WorkPhone);

  @Nullable
  public String getWorkPhone() {
    return mWorkPhone;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null when none was set.
   */
  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. The parent is used for layout parameters, and
    // the view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditContactinfoProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_contactinfo_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root view is not added to any hierarchy and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentEditContactinfoProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_contactinfo_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditContactinfoProfileBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by the fragment itself. It uses
    // the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditContactinfoProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can check the view against this layout. The cast
    // assumes the result is this binding type.
    return (FragmentEditContactinfoProfileBinding)bind(component, view, R.layout.fragment_edit_contactinfo_profile);
  }
}
