/*
 * Declares the typed holder for the fragment_edit_bank_account layout. Its public final fields
 * give callers direct references to the layout's widgets, and four bindable values (a BankAccount
 * and three booleans) decide what the layout shows. The static inflate and bind methods all end in
 * ViewDataBinding with that layout id, and the object they return fills these fields through the
 * protected constructor. The setters are abstract here: FragmentEditBankAccountBindingImpl stores
 * each value, marks it dirty and schedules the view update. The getters below only read back what
 * was stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentEditBankAccountBinding extends ViewDataBinding {
  /**
   * Each widget field is assigned once in the constructor and never reassigned, so a reference
   * taken from it stays valid for the life of this binding.
   */
  @NonNull
  public final View accountTypeClickContainer;

  @NonNull
  public final Button bankAccountDeleteButton;

  @NonNull
  public final Button bankAccountSaveButton;

  @NonNull
  public final View bankStateClickContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CheckBox cbSetDefault;

  @NonNull
  public final CaTextField editTextAccountNickName;

  @NonNull
  public final CaTextField editTextAccountType;

  @NonNull
  public final CaTextField editTextBankName;

  @NonNull
  public final CaTextField editTextBankState;

  @NonNull
  public final CaTextField editTextCheckingNumber;

  @NonNull
  public final CaTextField editTextRoutingNumber;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final ConstraintLayout layoutSetAsDefault;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSetAsDefault;

  @NonNull
  public final TextView tvSetAsDefaultDescrption;

  @NonNull
  public final RelativeLayout userActivityLayout;

  /**
   * Holds the account whose details fill the form; it stays null until setBankAccount is called,
   * and a null value sets every text field to null on the next update.
   */
  @Bindable
  protected BankAccount mBankAccount;

  /**
   * These three flags start false, the Java default, and change only through their abstract
   * setters.
   */
  @Bindable
  protected boolean mIsCanEditEFT;

  @Bindable
  protected boolean mIsCanEditOwnEftPaymentMethod;

  @Bindable
  protected boolean mIsEftEnabled;

  /**
   * Widgets arrive in a fixed order that the subclass must match position by position;
   * _localFieldCount is the number of observable objects the base class will watch, and the
   * subclass passes 0.
   */
  protected FragmentEditBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountTypeClickContainer, Button bankAccountDeleteButton, Button bankAccountSaveButton,
      View bankStateClickContainer, LinearLayout buttonsContainer, CardView cardview,
      CheckBox cbSetDefault, CaTextField editTextAccountNickName, CaTextField editTextAccountType,
      CaTextField editTextBankName, CaTextField editTextBankState, CaTextField editTextCheckingNumber,
      CaTextField editTextRoutingNumber, Space keyBoardPadding, ConstraintLayout layoutSetAsDefault,
      LinearLayout linearLayoutContainer, ScrollView scrollView, TextView tvSetAsDefault,
      TextView tvSetAsDefaultDescrption, RelativeLayout userActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeClickContainer = accountTypeClickContainer;
    this.bankAccountDeleteButton = bankAccountDeleteButton;
    this.bankAccountSaveButton = bankAccountSaveButton;
    this.bankStateClickContainer = bankStateClickContainer;
    this.buttonsContainer = buttonsContainer;
    this.cardview = cardview;
    this.cbSetDefault = cbSetDefault;
    this.editTextAccountNickName = editTextAccountNickName;
    this.editTextAccountType = editTextAccountType;
    this.editTextBankName = editTextBankName;
    this.editTextBankState = editTextBankState;
    this.editTextCheckingNumber = editTextCheckingNumber;
    this.editTextRoutingNumber = editTextRoutingNumber;
    this.keyBoardPadding = keyBoardPadding;
    this.layoutSetAsDefault = layoutSetAsDefault;
    this.linearLayoutContainer = linearLayoutContainer;
    this.scrollView = scrollView;
    this.tvSetAsDefault = tvSetAsDefault;
    this.tvSetAsDefaultDescrption = tvSetAsDefaultDescrption;
    this.userActivityLayout = userActivityLayout;
  }

  /**
   * Abstract so the subclass can record which input changed; the getter that follows only returns
   * the stored reference.
   */
  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  /**
   * Returns the value last passed to setBankAccount, or null if none has been set yet.
   */
  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  public abstract void setIsCanEditEFT(boolean isCanEditEFT);

  public boolean getIsCanEditEFT() {
    return mIsCanEditEFT;
  }

  public abstract void setIsEftEnabled(boolean isEftEnabled);

  public boolean getIsEftEnabled() {
    return mIsEftEnabled;
  }

  public abstract void setIsCanEditOwnEftPaymentMethod(boolean isCanEditOwnEftPaymentMethod);

  public boolean getIsCanEditOwnEftPaymentMethod() {
    return mIsCanEditOwnEftPaymentMethod;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true, the new view hierarchy
   * is also added to root.
   */
  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout through R.layout.fragment_edit_bank_account and lets ViewDataBinding
   * create the binding object and map its views.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBankAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_bank_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBankAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_bank_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_bank_account instead of inflating a new one.
   */
  public static FragmentEditBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_edit_bank_account, the layout id the base bind
    // uses to choose the binding class.
    return (FragmentEditBankAccountBinding)bind(component, view, R.layout.fragment_edit_bank_account);
  }
}
