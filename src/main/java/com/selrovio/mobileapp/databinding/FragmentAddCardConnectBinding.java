/*
 * Holds typed handles to the views of the fragment_add_card_connect layout plus one bindable
 * CheckoutViewModel variable. The views are a button, three CustomTextInputLayout wrappers and
 * three specialized edit texts. The static inflate and bind methods delegate to the data binding
 * library, which creates the concrete subclass and hands each located view to the protected
 * constructor, so all view fields are final and set once. The view model goes through an abstract
 * setter that the subclass implements, and getViewModel returns whatever that setter last stored.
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

import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText;
import com.bolt.consumersdk.views.CCConsumerCvvEditText;
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.views.CustomTextInputLayout;

public abstract class FragmentAddCardConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSecureInformation;

  @NonNull
  public final CustomTextInputLayout cardNumberInput;

  @NonNull
  public final CustomTextInputLayout cvvInput;

  @NonNull
  public final CustomTextInputLayout expirationInput;

  @NonNull
  public final CCConsumerCvvEditText textEditCreditCardCvv;

  @NonNull
  public final CCConsumerExpirationDateEditText textEditCreditCardExpirationDate;

  @NonNull
  public final CCConsumerCreditCardNumberEditText textEditCreditCardNumber;

  /**
   * Protected so the subclass setter can assign it. It stays null until setViewModel is called
   * with a value.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name without checks. The parameter order
   * must therefore match the casts the subclass applies to its bindings array.
   */
  protected FragmentAddCardConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSecureInformation, CustomTextInputLayout cardNumberInput,
      CustomTextInputLayout cvvInput, CustomTextInputLayout expirationInput,
      CCConsumerCvvEditText textEditCreditCardCvv,
      CCConsumerExpirationDateEditText textEditCreditCardExpirationDate,
      CCConsumerCreditCardNumberEditText textEditCreditCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSecureInformation = buttonSecureInformation;
    this.cardNumberInput = cardNumberInput;
    this.cvvInput = cvvInput;
    this.expirationInput = expirationInput;
    this.textEditCreditCardCvv = textEditCreditCardCvv;
    this.textEditCreditCardExpirationDate = textEditCreditCardExpirationDate;
    this.textEditCreditCardNumber = textEditCreditCardNumber;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardConnectBinding>inflateInternal(inflater, R.layout.fragment_add_card_connect, null, false, component);
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot true also adds the inflated view to root
   * immediately.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardConnectBinding>inflateInternal(inflater, R.layout.fragment_add_card_connect, root, attachToRoot, component);
  }

  /**
   * Expects the root of a hierarchy already inflated from fragment_add_card_connect, and the cast
   * on the result depends on that.
   */
  @NonNull
  public static FragmentAddCardConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddCardConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddCardConnectBinding)bind(component, view, R.layout.fragment_add_card_connect);
  }
}
