/*
 * Holds typed references to the views of the fragment_try_us layout, including five CaTextField
 * inputs, a send button and a RelativeLayout for request processing, along with two bindable flags
 * for progress and request state. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass that implements the flag setters and applies
 * them to the views. The view fields are final and filled once in the constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentTryUsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTryUsSend;

  @NonNull
  public final CaTextField caTextFieldTryUsEmail;

  @NonNull
  public final CaTextField caTextFieldTryUsFirstName;

  @NonNull
  public final CaTextField caTextFieldTryUsLastName;

  @NonNull
  public final CaTextField caTextFieldTryUsLocation;

  @NonNull
  public final CaTextField caTextFieldTryUsPhone;

  @NonNull
  public final FrameLayout frameLayoutTryUsContainer;

  @NonNull
  public final ImageView imageViewCancelRequestProcessing;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final RelativeLayout relativeLayoutRequestProcessing;

  @NonNull
  public final View viewClickTryUsLocation;

  /**
   * Stored by the subclass setter and returned as is by the getter, so it can differ from the
   * views until pending bindings execute.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Read back by getIsRequestProcessing; the subclass setter assigns it before asking for a
   * rebind.
   */
  @Bindable
  protected boolean mIsRequestProcessing;

  /**
   * Arguments arrive in the alphabetical order of the field names, and the subclass must match
   * that order slot by slot; all five CaTextField parameters share a type, so swapping two would
   * compile without error.
   */
  protected FragmentTryUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTryUsSend, CaTextField caTextFieldTryUsEmail,
      CaTextField caTextFieldTryUsFirstName, CaTextField caTextFieldTryUsLastName,
      CaTextField caTextFieldTryUsLocation, CaTextField caTextFieldTryUsPhone,
      FrameLayout frameLayoutTryUsContainer, ImageView imageViewCancelRequestProcessing,
      Space keyBoardPadding, LinearLayout linearLayoutContainer,
      RelativeLayout relativeLayoutRequestProcessing, View viewClickTryUsLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryUsSend = buttonTryUsSend;
    this.caTextFieldTryUsEmail = caTextFieldTryUsEmail;
    this.caTextFieldTryUsFirstName = caTextFieldTryUsFirstName;
    this.caTextFieldTryUsLastName = caTextFieldTryUsLastName;
    this.caTextFieldTryUsLocation = caTextFieldTryUsLocation;
    this.caTextFieldTryUsPhone = caTextFieldTryUsPhone;
    this.frameLayoutTryUsContainer = frameLayoutTryUsContainer;
    this.imageViewCancelRequestProcessing = imageViewCancelRequestProcessing;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.relativeLayoutRequestProcessing = relativeLayoutRequestProcessing;
    this.viewClickTryUsLocation = viewClickTryUsLocation;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsRequestProcessing(boolean isRequestProcessing);

  public boolean getIsRequestProcessing() {
    return mIsRequestProcessing;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTryUsBinding>inflateInternal(inflater, R.layout.fragment_try_us, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is built detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTryUsBinding>inflateInternal(inflater, R.layout.fragment_try_us, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_try_us instead of inflating a new one.
   */
  public static FragmentTryUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from this layout.
   */
  @Deprecated
  public static FragmentTryUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTryUsBinding)bind(component, view, R.layout.fragment_try_us);
  }
}
