/*
 * Declares typed fields for each view of the fragment_home_unauthorized layout. These include two
 * CaTextField inputs, several action buttons, text views, containers and spacer views. It also
 * declares eight bindable values: six flags, a version string and a LoginViewModel. Each value has
 * a protected field, a public getter that returns it, and an abstract setter, so a subclass
 * decides how a change reaches the views. The static inflate and bind factories all route through
 * ViewDataBinding with this layout's resource id, and the constructor only copies the views it is
 * given into the final fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentHomeUnauthorizedBinding extends ViewDataBinding {
  @NonNull
  public final Button becomeMemberButton;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonSSOLogin;

  @NonNull
  public final Button buttonTryUs;

  @NonNull
  public final TextView contactClubText;

  /**
   * emptyView, emptyViewBelowSso and emptyViewBelowWelcomeContainer are typed as plain View, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View emptyViewBelowSso;

  @NonNull
  public final View emptyViewBelowWelcomeContainer;

  @NonNull
  public final FrameLayout frameLayoutWelcomeContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeLayoutRootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout termsAndPrivacyLayout;

  /**
   * CaTextField comes from the app's views.textinput package, and both the login and password
   * inputs use it.
   */
  @NonNull
  public final CaTextField textFieldLogin;

  @NonNull
  public final CaTextField textFieldPassword;

  @NonNull
  public final TextView textViewAnd;

  @NonNull
  public final TextView textViewClubName;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewPrivacy;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewVersionCode;

  @NonNull
  public final TextView textViewWelcome;

  /**
   * Distinct from textViewWelcome above. Both fields are kept, each pointing at its own view.
   */
  @NonNull
  public final TextView textViewWelcome1;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvRegisterNow;

  /**
   * The bindable fields below start at Java defaults: false for the flags, null for mVersionCode
   * and mLoginViewModel. Their getters return those defaults until a setter runs.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * The one String-valued property, so unlike the flags it can be null.
   */
  @Bindable
  protected String mVersionCode;

  @Bindable
  protected boolean mIsLoginEnabled;

  @Bindable
  protected boolean mIsSSOLoginEnabled;

  @Bindable
  protected boolean mIsTryUsEnabled;

  @Bindable
  protected boolean mIsRegisterNowEnabled;

  /**
   * The lowercase b is part of the property name. The field, setter and getter all use the same
   * spelling and must keep matching.
   */
  @Bindable
  protected boolean mIsbecomeMemberEnabled;

  /**
   * Typed with the LoginViewModel import. The abstract setter accepts null for it.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The parameter order must match the order in which a subclass passes the views. Many parameters
   * share a type, such as TextView or Button, so swapping two would still compile but bind the
   * wrong view.
   */
  protected FragmentHomeUnauthorizedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button becomeMemberButton, Button buttonLogin, Button buttonSSOLogin,
      Button buttonTryUs, TextView contactClubText, View emptyView, View emptyViewBelowSso,
      View emptyViewBelowWelcomeContainer, FrameLayout frameLayoutWelcomeContainer,
      LinearLayout mainLayout, RelativeLayout relativeLayoutRootContainer, ScrollView scrollView,
      LinearLayout termsAndPrivacyLayout, CaTextField textFieldLogin,
      CaTextField textFieldPassword, TextView textViewAnd, TextView textViewClubName,
      TextView textViewForgotPassword, TextView textViewPrivacy, TextView textViewTerms,
      TextView textViewVersionCode, TextView textViewWelcome, TextView textViewWelcome1,
      TextView tvDontHaveAccount, TextView tvRegisterNow) {
    // _localFieldCount is passed through to ViewDataBinding unchanged, and the base class sizes
    // its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.becomeMemberButton = becomeMemberButton;
    this.buttonLogin = buttonLogin;
    this.buttonSSOLogin = buttonSSOLogin;
    this.buttonTryUs = buttonTryUs;
    this.contactClubText = contactClubText;
    this.emptyView = emptyView;
    this.emptyViewBelowSso = emptyViewBelowSso;
    this.emptyViewBelowWelcomeContainer = emptyViewBelowWelcomeContainer;
    this.frameLayoutWelcomeContainer = frameLayoutWelcomeContainer;
    this.mainLayout = mainLayout;
    this.relativeLayoutRootContainer = relativeLayoutRootContainer;
    this.scrollView = scrollView;
    this.termsAndPrivacyLayout = termsAndPrivacyLayout;
    this.textFieldLogin = textFieldLogin;
    this.textFieldPassword = textFieldPassword;
    this.textViewAnd = textViewAnd;
    this.textViewClubName = textViewClubName;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewPrivacy = textViewPrivacy;
    this.textViewTerms = textViewTerms;
    this.textViewVersionCode = textViewVersionCode;
    this.textViewWelcome = textViewWelcome;
    this.textViewWelcome1 = textViewWelcome1;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvRegisterNow = tvRegisterNow;
  }

  /**
   * Each setter below is abstract, and its getter reads the protected field directly. Whatever the
   * subclass stores there is what the getter reports.
   */
  public abstract void setIsProgressVisible(boolean IsProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * Takes a String that may be null, and getVersionCode returns it as stored.
   */
  public abstract void setVersionCode(String versionCode);

  public String getVersionCode() {
    return mVersionCode;
  }

  public abstract void setIsLoginEnabled(boolean isLoginEnabled);

  public boolean getIsLoginEnabled() {
    return mIsLoginEnabled;
  }

  public abstract void setIsSSOLoginEnabled(boolean isSSOLoginEnabled);

  public boolean getIsSSOLoginEnabled() {
    return mIsSSOLoginEnabled;
  }

  public abstract void setIsTryUsEnabled(boolean isTryUsEnabled);

  public boolean getIsTryUsEnabled() {
    return mIsTryUsEnabled;
  }

  public abstract void setIsRegisterNowEnabled(boolean isRegisterNowEnabled);

  public boolean getIsRegisterNowEnabled() {
    return mIsRegisterNowEnabled;
  }

  /**
   * The spelling setIsbecomeMemberEnabled, with a lowercase b, matches the field and getter.
   * Renaming only one of them would break the property pairing.
   */
  public abstract void setIsbecomeMemberEnabled(boolean isbecomeMemberEnabled);

  public boolean getIsbecomeMemberEnabled() {
    return mIsbecomeMemberEnabled;
  }

  public abstract void setLoginViewModel(
      @Nullable com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel);

  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root may be null, and attachToRoot controls whether the
    // result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_unauthorized and builds the binding type registered for that layout.
    return ViewDataBinding.<FragmentHomeUnauthorizedBinding>inflateInternal(inflater, R.layout.fragment_home_unauthorized, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentHomeUnauthorizedBinding>inflateInternal(inflater, R.layout.fragment_home_unauthorized, null, false, component);
  }

  public static FragmentHomeUnauthorizedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating again, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeUnauthorizedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from fragment_home_unauthorized, so that the lookup
    // yields this binding type.
    return (FragmentHomeUnauthorizedBinding)bind(component, view, R.layout.fragment_home_unauthorized);
  }
}
