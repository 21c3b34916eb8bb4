/*
 * Exposes the views of the add-credit-card layout as final fields and declares twelve bindable
 * properties that the layout's expressions can read. Each property pairs an abstract setter,
 * implemented by a subclass, with a concrete getter that returns a protected field; nothing in
 * this class writes those fields, so they hold false or null until a subclass sets them. The
 * static inflate and bind overloads create the layout from
 * R.layout.fragment_schedule_addcredit_card or wrap an existing view, routing the component-free
 * forms through DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleAddcreditCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView addCardButtonTitle;
    @NonNull
    public final ImageView amex;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast;
     * cardNumberClickContainer is the same.
     */
    @NonNull
    public final View billingAddressClickContainer;
    @NonNull
    public final LinearLayout billingAddressContainer;
    @NonNull
    public final TextInputEditText caTextFieldCardNumber;
    @NonNull
    public final View cardNumberClickContainer;
    @NonNull
    public final RelativeLayout cardSaveButton;
    @NonNull
    public final ImageView discover;
    @NonNull
    public final TextInputEditText editTextCardExpiryDate;
    @NonNull
    public final TextInputEditText editTextCardHolderName;
    @NonNull
    public final TextInputEditText editTextCardNickName;
    /**
     * A plain EditText, unlike the TextInputEditText fields around it, so TextInputLayout-specific
     * behaviour does not apply to it.
     */
    @NonNull
    public final EditText editTextCardNumber;
    @NonNull
    public final ImageView imageViewEditBillingAddress;
    @NonNull
    public final TextInputLayout inputLayoutBillingAddress;
    @NonNull
    public final Space keyBoardPadding;
    @NonNull
    public final LinearLayout linearLayoutContainer;
    @NonNull
    public final ImageView masterCard;
    @NonNull
    public final RadioButton radioButtonBillingAddress;
    @NonNull
    public final RadioButton radioButtonUserBillingAddress;
    @NonNull
    public final TextInputLayout rlCardNumber;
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
    public final ImageView visa;
    /**
     * The only WebView here; it sits alongside the native input fields in the same layout.
     */
    @NonNull
    public final WebView webViewCreditCard;

    @Bindable
    protected boolean mIsWebViewShown;
    @Bindable
    protected String mUserBillingAddress;
    @Bindable
    protected String mCardNumber;
    @Bindable
    protected boolean mIsCashFlow;
    @Bindable
    protected boolean mMIsFromSchedulePayment;
    @Bindable
    protected String mNickName;
    @Bindable
    protected String mCardExpiryDate;
    @Bindable
    protected String mBillingAddress;
    @Bindable
    protected String mCardHolderName;
    /**
     * Kept as a String; no number parsing or checking happens in this class.
     */
    @Bindable
    protected String mAmount;
    @Bindable
    protected boolean mIsBill;
    @Bindable
    protected boolean mIsFromCheckout;

    /**
     * A subclass must pass the views in exactly this order; several neighbouring parameters share
     * a type, such as the four TextInputEditText ones, so a swap would compile and put the wrong
     * view in a field.
     */
    protected FragmentScheduleAddcreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addCardButtonTitle
        , ImageView amex
        , View billingAddressClickContainer
        , LinearLayout billingAddressContainer
        , TextInputEditText caTextFieldCardNumber
        , View cardNumberClickContainer
        , RelativeLayout cardSaveButton
        , ImageView discover
        , TextInputEditText editTextCardExpiryDate
        , TextInputEditText editTextCardHolderName
        , TextInputEditText editTextCardNickName
        , EditText editTextCardNumber
        , ImageView imageViewEditBillingAddress
        , TextInputLayout inputLayoutBillingAddress
        , Space keyBoardPadding
        , LinearLayout linearLayoutContainer
        , ImageView masterCard
        , RadioButton radioButtonBillingAddress
        , RadioButton radioButtonUserBillingAddress
        , TextInputLayout rlCardNumber
        , LinearLayout rowSaveForFutureUse
        , ScrollView scrollView
        , ToggleButton switchAvailableForUse
        , ToggleButton switchSaveForFutureUse
        , TextView tvExpDateValidationMessage
        , TextView tvInfraFeeTitle
        , ImageView visa
        , WebView webViewCreditCard) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButtonTitle = addCardButtonTitle;
        this.amex = amex;
        this.billingAddressClickContainer = billingAddressClickContainer;
        this.billingAddressContainer = billingAddressContainer;
        this.caTextFieldCardNumber = caTextFieldCardNumber;
        this.cardNumberClickContainer = cardNumberClickContainer;
        this.cardSaveButton = cardSaveButton;
        this.discover = discover;
        this.editTextCardExpiryDate = editTextCardExpiryDate;
        this.editTextCardHolderName = editTextCardHolderName;
        this.editTextCardNickName = editTextCardNickName;
        this.editTextCardNumber = editTextCardNumber;
        this.imageViewEditBillingAddress = imageViewEditBillingAddress;
        this.inputLayoutBillingAddress = inputLayoutBillingAddress;
        this.keyBoardPadding = keyBoardPadding;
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
        this.visa = visa;
        this.webViewCreditCard = webViewCreditCard;
    }

    /**
     * Implemented by a subclass; getIsWebViewShown only reads back mIsWebViewShown.
     */
    public abstract void setIsWebViewShown(boolean IsWebViewShown);

    /**
     * Returns the last value a subclass stored, false if none was.
     */
    public boolean getIsWebViewShown() {
        return mIsWebViewShown;
    }

    public abstract void setUserBillingAddress(@Nullable String UserBillingAddress);

    @Nullable
    public String getUserBillingAddress() {
        // Null until a subclass stores an address; callers must handle null, as the annotation
        // states.
        return mUserBillingAddress;
    }

    public abstract void setCardNumber(@Nullable String CardNumber);

    @Nullable
    public String getCardNumber() {
        // Returns mCardNumber as stored, with no formatting or masking applied here.
        return mCardNumber;
    }

    public abstract void setIsCashFlow(boolean IsCashFlow);

    public boolean getIsCashFlow() {
        return mIsCashFlow;
    }

    public abstract void setMIsFromSchedulePayment(boolean MIsFromSchedulePayment);

    public boolean getMIsFromSchedulePayment() {
        // Follows the same pattern as the other boolean getters: false until a subclass sets the
        // field.
        return mMIsFromSchedulePayment;
    }

    public abstract void setNickName(@Nullable String NickName);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    public abstract void setCardExpiryDate(@Nullable String CardExpiryDate);

    @Nullable
    public String getCardExpiryDate() {
        return mCardExpiryDate;
    }

    public abstract void setBillingAddress(@Nullable String BillingAddress);

    @Nullable
    public String getBillingAddress() {
        return mBillingAddress;
    }

    public abstract void setCardHolderName(@Nullable String CardHolderName);

    @Nullable
    public String getCardHolderName() {
        return mCardHolderName;
    }

    public abstract void setAmount(@Nullable String Amount);

    @Nullable
    public String getAmount() {
        // Null until set; callers that need a number must parse it themselves.
        return mAmount;
    }

    public abstract void setIsBill(boolean IsBill);

    public boolean getIsBill() {
        // False until a subclass calls setIsBill with true.
        return mIsBill;
    }

    public abstract void setIsFromCheckout(boolean IsFromCheckout);

    public boolean getIsFromCheckout() {
        return mIsFromCheckout;
    }

    @NonNull
    public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_schedule_addcredit_card through ViewDataBinding, which
        // returns the binding for the new root.
        return ViewDataBinding.<FragmentScheduleAddcreditCardBinding>inflateInternal(inflater, R.layout.fragment_schedule_addcredit_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentScheduleAddcreditCardBinding>inflateInternal(inflater, R.layout.fragment_schedule_addcredit_card, null, false, component);
    }

    public static FragmentScheduleAddcreditCardBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleAddcreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the returned binding to map its views.
        return (FragmentScheduleAddcreditCardBinding)bind(component, view, R.layout.fragment_schedule_addcredit_card);
    }
}
