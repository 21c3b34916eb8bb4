/*
 * Defines the typed handle for the fragment_add_credit_card layout. It holds public final
 * references to the layout's views, twelve bindable values (card text, two addresses, an amount
 * and six mode flags) with getters, and static factories that either inflate the layout or wrap a
 * view already inflated from it. Callers get an instance through inflate or bind, then push data
 * through the setters. The setters are abstract here: the implementing class stores each value,
 * marks it dirty and schedules a rebind that copies values into the views. Because of that, a
 * getter returns what was last set even before the views show it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view fields are fixed once the constructor has run. The bindable fields are protected, so
 * within these classes only the subclass's setters write them.
 */
public abstract class FragmentAddCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView addCardButtonTitle;
    @NonNull
    public final ImageView amex;
    @NonNull
    public final View billingAddressClickContainer;
    @NonNull
    public final LinearLayout billingAddressContainer;
    @NonNull
    public final TextView buttonAmount;
    @NonNull
    public final RelativeLayout buttonsContainer;
    /**
     * Receives the same card number string as editTextCardNumber on every rebind in which the card
     * number is dirty.
     */
    @NonNull
    public final TextInputEditText caTextFieldCardNumber;
    @NonNull
    public final View cardNumberClickContainer;
    @NonNull
    public final RelativeLayout cardSaveButton;
    @NonNull
    public final CheckBox cbSetDefault;
    @NonNull
    public final ImageView discover;
    @NonNull
    public final TextInputEditText editTextCardExpiryDate;
    @NonNull
    public final TextInputEditText editTextCardHolderName;
    @NonNull
    public final TextInputEditText editTextCardNickName;
    /**
     * A plain EditText rather than a TextInputEditText. The subclass writes its text through the
     * binding adapter, while caTextFieldCardNumber gets a direct setText.
     */
    @NonNull
    public final EditText editTextCardNumber;
    @NonNull
    public final ImageView imageViewEditBillingAddress;
    @NonNull
    public final TextInputLayout inputLayoutBillingAddress;
    @NonNull
    public final Space keyBoardPadding;
    /**
     * The subclass shows this only when canSetAsDefault is true and isBill is false, and sets it
     * GONE in every other combination.
     */
    @NonNull
    public final ConstraintLayout layoutSetAsDefault;
    @NonNull
    public final LinearLayout linearLayoutContainer;
    @NonNull
    public final ImageView masterCard;
    @NonNull
    public final RadioButton radioButtonBillingAddress;
    @NonNull
    public final RadioButton radioButtonUserBillingAddress;
    /**
     * The subclass makes this VISIBLE while TextUtil.isEmpty reports the card number empty and
     * GONE otherwise, the opposite of the unnamed container it swaps with.
     */
    @NonNull
    public final TextInputLayout rlCardNumber;
    /**
     * The subclass hides this only when isFromCheckout is true and isBill is false. If
     * isFromCheckout is false, it stays visible whatever isBill holds.
     */
    @NonNull
    public final LinearLayout rowSaveForFutureUse;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToggleButton switchAvailableForUse;
    @NonNull
    public final ToggleButton switchSaveForFutureUse;
    @NonNull
    public final TextView tvExpDateValidationMessage;
    @NonNull
    public final TextView tvInfraFeeTitle;
    @NonNull
    public final TextView tvSetAsDefault;
    @NonNull
    public final TextView tvSetAsDefaultDescrption;
    @NonNull
    public final ImageView visa;
    /**
     * Its visibility follows mIsWebViewShown alone: VISIBLE when true, GONE when false.
     */
    @NonNull
    public final WebView webViewCreditCard;
    /**
     * Backing values for the bindable properties. The Strings start as null and the booleans as
     * false until a setter runs.
     */
    @Bindable
    protected String mNickName;
    @Bindable
    protected String mCardHolderName;
    @Bindable
    protected String mUserBillingAddress;
    @Bindable
    protected String mBillingAddress;
    @Bindable
    protected String mCardNumber;
    @Bindable
    protected boolean mIsWebViewShown;
    @Bindable
    protected boolean mIsFromCheckout;
    /**
     * Never shown by itself. It only narrows layoutSetAsDefault and rowSaveForFutureUse, and each
     * of those also depends on a second flag.
     */
    @Bindable
    protected boolean mIsBill;
    @Bindable
    protected String mAmount;
    @Bindable
    protected String mCardExpiryDate;
    @Bindable
    protected boolean mIsCashFlow;
    @Bindable
    protected boolean mCanSetAsDefault;

    /**
     * Takes views the subclass has already pulled out of the inflated hierarchy and keeps them.
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected FragmentAddCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addCardButtonTitle, ImageView amex, View billingAddressClickContainer,
            LinearLayout billingAddressContainer, TextView buttonAmount, RelativeLayout buttonsContainer,
            TextInputEditText caTextFieldCardNumber, View cardNumberClickContainer, RelativeLayout cardSaveButton,
            CheckBox cbSetDefault, ImageView discover, TextInputEditText editTextCardExpiryDate,
            TextInputEditText editTextCardHolderName, TextInputEditText editTextCardNickName,
            EditText editTextCardNumber, ImageView imageViewEditBillingAddress,
            TextInputLayout inputLayoutBillingAddress, Space keyBoardPadding, ConstraintLayout layoutSetAsDefault,
            LinearLayout linearLayoutContainer, ImageView masterCard, RadioButton radioButtonBillingAddress,
            RadioButton radioButtonUserBillingAddress, TextInputLayout rlCardNumber, LinearLayout rowSaveForFutureUse,
            ScrollView scrollView, ToggleButton switchAvailableForUse, ToggleButton switchSaveForFutureUse,
            TextView tvExpDateValidationMessage, TextView tvInfraFeeTitle, TextView tvSetAsDefault,
            TextView tvSetAsDefaultDescrption, ImageView visa, WebView webViewCreditCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButtonTitle = addCardButtonTitle;
        this.amex = amex;
        this.billingAddressClickContainer = billingAddressClickContainer;
        this.billingAddressContainer = billingAddressContainer;
        this.buttonAmount = buttonAmount;
        this.buttonsContainer = buttonsContainer;
        this.caTextFieldCardNumber = caTextFieldCardNumber;
        this.cardNumberClickContainer = cardNumberClickContainer;
        this.cardSaveButton = cardSaveButton;
        this.cbSetDefault = cbSetDefault;
        this.discover = discover;
        this.editTextCardExpiryDate = editTextCardExpiryDate;
        this.editTextCardHolderName = editTextCardHolderName;
        this.editTextCardNickName = editTextCardNickName;
        this.editTextCardNumber = editTextCardNumber;
        this.imageViewEditBillingAddress = imageViewEditBillingAddress;
        this.inputLayoutBillingAddress = inputLayoutBillingAddress;
        this.keyBoardPadding = keyBoardPadding;
        this.layoutSetAsDefault = layoutSetAsDefault;
        this.linearLayoutContainer = linearLayoutContainer;
        this.masterCard = masterCard;
        this.radioButtonBillingAddress = radioButtonBillingAddress;
        this.radioButtonUserBillingAddress = radioButtonUserBillingAddress;
        this.rlCardNumber = rlCardNumber;
        this.rowSaveForFutureUse = rowSaveForFutureUse;
        this.scrollView = scrollView;
        this.switchAvailableForUse = switchAvailableForUse;
        this.switchSaveForFutureUse = switchSaveForFutureUse;
        this.tvExpDateValidationMessage = tvExpDateValidationMessage;
        this.tvInfraFeeTitle = tvInfraFeeTitle;
        this.tvSetAsDefault = tvSetAsDefault;
        this.tvSetAsDefaultDescrption = tvSetAsDefaultDescrption;
        this.visa = visa;
        this.webViewCreditCard = webViewCreditCard;
    }

    /**
     * Returns the stored value, not the field's current text. The setter writes this value into
     * editTextCardNickName, but nothing in these classes copies typed text back, so the two can
     * differ.
     */
    @Nullable
    public String getNickName() {
        return mNickName;
    }

    /**
     * The implementation stores the value and schedules a rebind rather than touching the view at
     * once, so the text appears on the next binding pass.
     */
    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public String getCardHolderName() {
        return mCardHolderName;
    }

    public abstract void setCardHolderName(@Nullable String cardHolderName);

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

    @Nullable
    public String getCardNumber() {
        return mCardNumber;
    }

    public abstract void setCardNumber(@Nullable String cardNumber);

    /**
     * Returns false until setIsWebViewShown is first called, which matches the WebView being GONE
     * after the first rebind.
     */
    public boolean getIsWebViewShown() {
        return mIsWebViewShown;
    }

    public abstract void setIsWebViewShown(boolean isWebViewShown);

    public boolean getIsFromCheckout() {
        return mIsFromCheckout;
    }

    public abstract void setIsFromCheckout(boolean isFromCheckout);

    public boolean getIsBill() {
        return mIsBill;
    }

    public abstract void setIsBill(boolean isBill);

    @Nullable
    public String getAmount() {
        return mAmount;
    }

    public abstract void setAmount(@Nullable String amount);

    @Nullable
    public String getCardExpiryDate() {
        return mCardExpiryDate;
    }

    public abstract void setCardExpiryDate(@Nullable String cardExpiryDate);

    public boolean getIsCashFlow() {
        return mIsCashFlow;
    }

    public abstract void setIsCashFlow(boolean isCashFlow);

    public boolean getCanSetAsDefault() {
        return mCanSetAsDefault;
    }

    public abstract void setCanSetAsDefault(boolean canSetAsDefault);

    @NonNull
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters for the inflated root view and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_add_credit_card and returns the binding created for it. The explicit
        // type argument fixes the type the result is cast to.
        return ViewDataBinding.<FragmentAddCreditCardBinding>inflateInternal(inflater, R.layout.fragment_add_credit_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root is inflated detached, so its root layout_* attributes
        // have no parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddCreditCardBinding>inflateInternal(inflater, R.layout.fragment_add_credit_card, null, false, component);
    }

    public static FragmentAddCreditCardBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_add_credit_card instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind, keyed by the layout id, and casts the result to this
        // type.
        return (FragmentAddCreditCardBinding)bind(component, view, R.layout.fragment_add_credit_card);
    }
}
