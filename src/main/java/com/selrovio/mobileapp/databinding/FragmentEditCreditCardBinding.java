/*
 * Declares the views of the credit card edit layout as public final fields, plus the bindable
 * values that a subclass writes into them: a CreditCard, two address strings, a nullable Boolean
 * for the web view and five boolean flags. The getters read the protected fields directly. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. Static
 * inflate and bind methods create or attach an instance for fragment_edit_credit_card. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers hold this abstract type while inflate and bind supply the concrete instance, so the view
 * fields are set once in the constructor and never reassigned.
 */
public abstract class FragmentEditCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amex;

  @NonNull
  public final View billingAddressClickContainer;

  @NonNull
  public final LinearLayout billingAddressContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button cardDeleteButton;

  @NonNull
  public final ImageView cardDiscover;

  @NonNull
  public final ImageView cardMasterCard;

  @NonNull
  public final View cardNumberClickContainer;

  @NonNull
  public final Button cardSaveButton;

  @NonNull
  public final ImageView cardVisa;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CheckBox cbSetDefault;

  @NonNull
  public final TextInputEditText editTextCardExpiryDate;

  @NonNull
  public final CaTextField editTextCardHolderName;

  @NonNull
  public final CaTextField editTextCardNickName;

  @NonNull
  public final EditText editTextCardNumber;

  @NonNull
  public final ImageView imageViewEditBillingAddress;

  @NonNull
  public final TextInputLayout inputLayoutBillingAddress;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final ConstraintLayout layoutSetAsDefault;

  @NonNull
  public final RadioButton radioButtonBillingAddress;

  @NonNull
  public final RadioButton radioButtonUserBillingAddress;

  @NonNull
  public final LinearLayout rootAvailableForUse;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton switchAvailableForUse;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpDateValidationMessage;

  @NonNull
  public final TextView tvSetAsDefault;

  @NonNull
  public final TextView tvSetAsDefaultDescrption;

  @NonNull
  public final RelativeLayout userActivityLayout;

  @NonNull
  public final WebView webViewCreditCard;

  @Bindable
  protected CreditCard mCreditCard;

  @Bindable
  protected String mUserBillingAddress;

  @Bindable
  protected String mBillingAddress;

  /**
   * Unlike the other flags this one is boxed, so it can be null as well as true or false, and
   * unboxing a null copy throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsWebViewShown;

  /**
   * These primitive flags start as false until their setters run.
   */
  @Bindable
  protected boolean mIsCashFlow;

  @Bindable
  protected boolean mIsThisEFT;

  @Bindable
  protected boolean mIsCanEditEFT;

  @Bindable
  protected boolean mIsEftEnabled;

  @Bindable
  protected boolean mIsCanEditOwnEftPaymentMethod;

  /**
   * The parameters are assigned one-to-one to the same-named final fields, so a caller must pass
   * the views in exactly this order. _localFieldCount goes to ViewDataBinding to size its tracking
   * of observable fields.
   */
  protected FragmentEditCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView amex, View billingAddressClickContainer,
      LinearLayout billingAddressContainer, LinearLayout buttonsContainer, Button cardDeleteButton,
      ImageView cardDiscover, ImageView cardMasterCard, View cardNumberClickContainer,
      Button cardSaveButton, ImageView cardVisa, CardView cardview, CheckBox cbSetDefault,
      TextInputEditText editTextCardExpiryDate, CaTextField editTextCardHolderName,
      CaTextField editTextCardNickName, EditText editTextCardNumber,
      ImageView imageViewEditBillingAddress, TextInputLayout inputLayoutBillingAddress,
      TextInputLayout inputLayoutCardNumber, Space keyBoardPadding,
      ConstraintLayout layoutSetAsDefault, RadioButton radioButtonBillingAddress,
      RadioButton radioButtonUserBillingAddress, LinearLayout rootAvailableForUse,
      ScrollView scrollView, ToggleButton switchAvailableForUse, TextView tvCardNumber,
      TextView tvExpDateValidationMessage, TextView tvSetAsDefault, TextView tvSetAsDefaultDescrption,
      RelativeLayout userActivityLayout, WebView webViewCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amex = amex;
    this.billingAddressClickContainer = billingAddressClickContainer;
    this.billingAddressContainer = billingAddressContainer;
    this.buttonsContainer = buttonsContainer;
    this.cardDeleteButton = cardDeleteButton;
    this.cardDiscover = cardDiscover;
    this.cardMasterCard = cardMasterCard;
    this.cardNumberClickContainer = cardNumberClickContainer;
    this.cardSaveButton = cardSaveButton;
    this.cardVisa = cardVisa;
    this.cardview = cardview;
    this.cbSetDefault = cbSetDefault;
    this.editTextCardExpiryDate = editTextCardExpiryDate;
    this.editTextCardHolderName = editTextCardHolderName;
    this.editTextCardNickName = editTextCardNickName;
    this.editTextCardNumber = editTextCardNumber;
    this.imageViewEditBillingAddress = imageViewEditBillingAddress;
    this.inputLayoutBillingAddress = inputLayoutBillingAddress;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.keyBoardPadding = keyBoardPadding;
    this.layoutSetAsDefault = layoutSetAsDefault;
    this.radioButtonBillingAddress = radioButtonBillingAddress;
    this.radioButtonUserBillingAddress = radioButtonUserBillingAddress;
    this.rootAvailableForUse = rootAvailableForUse;
    this.scrollView = scrollView;
    this.switchAvailableForUse = switchAvailableForUse;
    this.tvCardNumber = tvCardNumber;
    this.tvExpDateValidationMessage = tvExpDateValidationMessage;
    this.tvSetAsDefault = tvSetAsDefault;
    this.tvSetAsDefaultDescrption = tvSetAsDefaultDescrption;
    this.userActivityLayout = userActivityLayout;
    this.webViewCreditCard = webViewCreditCard;
  }

  /**
   * Abstract, so writing the card and pushing it to the views is left to the subclass;
   * getCreditCard only reads mCreditCard back.
   */
  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @Nullable
  public String getUserBillingAddress() {
    return mUserBillingAddress;
  }

  public abstract void setUserBillingAddress(@Nullable String userBillingAddress);

  @Nullable
  public String getBillingAddress() {
    return mBillingAddress;
  }

  public abstract void setBillingAddress(@Nullable String billingAddress);

  /**
   * Returns the boxed value, which may be null if it was never set or was set to null.
   */
  @Nullable
  public Boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setIsWebViewShown(@Nullable Boolean isWebViewShown);

  public boolean getIsCashFlow() {
    return mIsCashFlow;
  }

  public abstract void setIsCashFlow(boolean isCashFlow);

  public boolean getIsThisEFT() {
    return mIsThisEFT;
  }

  public abstract void setIsThisEFT(boolean isThisEFT);

  public boolean getIsCanEditEFT() {
    return mIsCanEditEFT;
  }

  public abstract void setIsCanEditEFT(boolean isCanEditEFT);

  public boolean getIsEftEnabled() {
    return mIsEftEnabled;
  }

  public abstract void setIsEftEnabled(boolean isEftEnabled);

  public boolean getIsCanEditOwnEftPaymentMethod() {
    return mIsCanEditOwnEftPaymentMethod;
  }

  public abstract void setIsCanEditOwnEftPaymentMethod(boolean isCanEditOwnEftPaymentMethod);

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root is used only for the layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component as Object; the other inflate variants
   * delegate here or to inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout this binding type is built from.
    return ViewDataBinding.<FragmentEditCreditCardBinding>inflateInternal(inflater, R.layout.fragment_edit_credit_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the same unattached inflation as the one-argument form.
    return ViewDataBinding.<FragmentEditCreditCardBinding>inflateInternal(inflater, R.layout.fragment_edit_credit_card, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentEditCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, with the credit card layout id
    // naming which layout the view should come from.
    return (FragmentEditCreditCardBinding)bind(component, view, R.layout.fragment_edit_credit_card);
  }
}
