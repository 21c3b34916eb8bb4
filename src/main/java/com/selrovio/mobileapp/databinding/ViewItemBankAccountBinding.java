/*
 * Declares the view handle for a bank-account row: an image view and a container view fixed at
 * construction, plus a bindable BankAccount and an eftEnabled flag whose setters a subclass
 * implements. The getters return the values as last set. The static inflate and bind overloads
 * target the view_item_bank_account layout, and the shorter ones use DataBindingUtil's default
 * component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;

public abstract class ViewItemBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  /**
   * Nullable; it stays null until setBankAccount is called, and getBankAccount returns whatever
   * was last set.
   */
  @Bindable
  protected BankAccount mBankAccount;

  @Bindable
  protected boolean mEftEnabled;

  protected ViewItemBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutContainer = linearLayoutContainer;
  }

  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  public abstract void setEftEnabled(boolean eftEnabled);

  public boolean getEftEnabled() {
    return mEftEnabled;
  }

  @NonNull
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attaching to root up to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemBankAccountBinding>inflateInternal(inflater, R.layout.view_item_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ViewItemBankAccountBinding>inflateInternal(inflater, R.layout.view_item_bank_account, null, false, component);
  }

  @NonNull
  public static ViewItemBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_item_bank_account.
    return (ViewItemBankAccountBinding)bind(component, view, R.layout.view_item_bank_account);
  }
}
