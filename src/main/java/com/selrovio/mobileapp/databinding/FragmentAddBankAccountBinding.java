/*
 * Declares typed view handles and bindable variables for the fragment_add_bank_account layout,
 * plus the static entry points that turn that layout into a binding object. The inflate and bind
 * methods delegate to the data binding library, which builds the concrete subclass and passes each
 * located view into the protected constructor, so every public view field is final and set once.
 * The five bindable variables are changed only through abstract setters that the subclass
 * implements. The getters here just read the protected fields that those setters assign.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentAddBankAccountBinding extends ViewDataBinding {
  /**
   * View handles are final and assigned once in the constructor, so callers use these fields
   * directly instead of looking views up by id.
   */
  @NonNull
  public final View accountNumberClickContainer;

  @NonNull
  public final View accountTypeClickContainer;

  @NonNull
  public final TextView addCardButtonTitle;

  @NonNull
  public final RelativeLayout bankAccountSaveButton;

  @NonNull
  public final View bankStateClickContainer;

  @NonNull
  public final TextView buttonAmount;

  @NonNull
  public final RelativeLayout buttonsContainer;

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
  public final View routingNumberClickContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvSetAsDefault;

  @NonNull
  public final TextView tvSetAsDefaultDescrption;

  /**
   * Bindable fields are protected so the subclass setters can assign them. Writing a field
   * directly skips whatever the subclass setter does, such as marking it dirty and scheduling a
   * rebind.
   */
  @Bindable
  protected BankAccount mBankAccount;

  @Bindable
  protected boolean mIsForPay;

  @Bindable
  protected String mAmount;

  @Bindable
  protected boolean mIsCashFlow;

  @Bindable
  protected boolean mCanSetAsDefault;

  /**
   * Called only by the subclass with views it has pulled out of the inflated root. Each argument
   * is assigned to the field of the same name without any check, so the argument order must match
   * the subclass's cast list exactly.
   */
  protected FragmentAddBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountNumberClickContainer, View accountTypeClickContainer, TextView addCardButtonTitle,
      RelativeLayout bankAccountSaveButton, View bankStateClickContainer, TextView buttonAmount,
      RelativeLayout buttonsContainer, CheckBox cbSetDefault, CaTextField editTextAccountNickName,
      CaTextField editTextAccountType, CaTextField editTextBankName, CaTextField editTextBankState,
      CaTextField editTextCheckingNumber, CaTextField editTextRoutingNumber, Space keyBoardPadding,
      ConstraintLayout layoutSetAsDefault, LinearLayout linearLayoutContainer,
      View routingNumberClickContainer, ScrollView scrollView, TextView tvInfraFeeTitle,
      TextView tvSetAsDefault, TextView tvSetAsDefaultDescrption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberClickContainer = accountNumberClickContainer;
    this.accountTypeClickContainer = accountTypeClickContainer;
    this.addCardButtonTitle = addCardButtonTitle;
    this.bankAccountSaveButton = bankAccountSaveButton;
    this.bankStateClickContainer = bankStateClickContainer;
    this.buttonAmount = buttonAmount;
    this.buttonsContainer = buttonsContainer;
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
    this.routingNumberClickContainer = routingNumberClickContainer;
    this.scrollView = scrollView;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvSetAsDefault = tvSetAsDefault;
    this.tvSetAsDefaultDescrption = tvSetAsDefaultDescrption;
  }

  /**
   * Abstract so the concrete binding decides how a change reaches the views. The getter below
   * returns whatever the last setter call stored, and null before any call.
   */
  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  public abstract void setIsForPay(boolean isForPay);

  public boolean getIsForPay() {
    return mIsForPay;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setIsCashFlow(boolean isCashFlow);

  public boolean getIsCashFlow() {
    return mIsCashFlow;
  }

  public abstract void setCanSetAsDefault(boolean canSetAsDefault);

  public boolean getCanSetAsDefault() {
    return mCanSetAsDefault;
  }

  /**
   * Convenience overload that uses the default binding component and no parent view.
   */
  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAddBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bank_account, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout params are applied but the view
   * is not added. With true, the view is also added to root.
   */
  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bank_account, root, attachToRoot, component);
  }

  /**
   * Expects the root of a hierarchy already inflated from fragment_add_bank_account, and the cast
   * on the result relies on that.
   */
  @NonNull
  public static FragmentAddBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddBankAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddBankAccountBinding)bind(component, view, R.layout.fragment_add_bank_account);
  }
}
