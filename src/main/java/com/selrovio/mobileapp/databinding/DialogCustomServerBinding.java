/*
 * Declares the bound views and two boolean properties of the dialog_custom_server layout, and
 * provides static inflate and bind entry points. The short overloads pass DataBindingUtil's
 * default component into the longer ones. Those call ViewDataBinding.inflateInternal or bind with
 * this layout id and return the concrete binding typed as this class. The abstract setters leave
 * it to the subclass to decide which property changes trigger a rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogCustomServerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText clientIdEditText;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextInputEditText secretEditText;

  @NonNull
  public final TextInputEditText urlEditText;

  @NonNull
  public final TextInputLayout urlInput;

  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsFilled;

  /**
   * Stores views the subclass has already resolved from the layout; the argument order must match
   * the subclass's casts.
   */
  protected DialogCustomServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText clientIdEditText, Button connectButton, TextInputEditText secretEditText,
      TextInputEditText urlEditText, TextInputLayout urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientIdEditText = clientIdEditText;
    this.connectButton = connectButton;
    this.secretEditText = secretEditText;
    this.urlEditText = urlEditText;
    this.urlInput = urlInput;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  /**
   * Returns the last value stored in the field.
   */
  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsFilled(boolean isFilled);

  public boolean getIsFilled() {
    return mIsFilled;
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomServerBinding>inflateInternal(inflater, R.layout.dialog_custom_server, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not taken from any container.
    return ViewDataBinding.<DialogCustomServerBinding>inflateInternal(inflater, R.layout.dialog_custom_server, null, false, component);
  }

  @NonNull
  public static DialogCustomServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_custom_server; the result is cast to this type.
    return (DialogCustomServerBinding)bind(component, view, R.layout.dialog_custom_server);
  }
}
