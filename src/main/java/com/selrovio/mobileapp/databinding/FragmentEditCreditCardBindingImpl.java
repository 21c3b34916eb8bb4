/*
 * Binds the edit-card screen's views to nine variables: a credit card, two billing-address strings
 * and several boolean flags that show or hide parts of the form. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under a lock, derives only the values whose inputs changed and writes only those
 * views. Bit 0x200 stands for a full refresh and is part of every mask that guards a view write,
 * so invalidateAll rewrites every bound view. The constructor locates all views once, from a
 * 38-slot array filled from the inflated layout.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Concrete binding for the edit-card layout; the superclass holds the public view fields and the
 * variable fields that the setters below write.
 */
public class FragmentEditCreditCardBindingImpl extends FragmentEditCreditCardBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that no expression writes to its slot in the bindings array, slots 15
        // to 37, so mapBindings can place those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.card_Visa, 16);
        sViewsWithIds.put(R.id.card_Discover, 17);
        sViewsWithIds.put(R.id.card_MasterCard, 18);
        sViewsWithIds.put(R.id.amex, 19);
        sViewsWithIds.put(R.id.tv_card_number, 20);
        sViewsWithIds.put(R.id.inputLayoutCardNumber, 21);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 22);
        sViewsWithIds.put(R.id.tvExpDateValidationMessage, 23);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 24);
        sViewsWithIds.put(R.id.billingAddressContainer, 25);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 26);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 27);
        sViewsWithIds.put(R.id.cb_set_default, 28);
        sViewsWithIds.put(R.id.tv_set_as_default, 29);
        sViewsWithIds.put(R.id.tv_set_as_default_descrption, 30);
        sViewsWithIds.put(R.id.rootAvailableForUse, 31);
        sViewsWithIds.put(R.id.switchAvailableForUse, 32);
        sViewsWithIds.put(R.id.buttonsContainer, 33);
        sViewsWithIds.put(R.id.cardSaveButton, 34);
        sViewsWithIds.put(R.id.cardview, 35);
        sViewsWithIds.put(R.id.user_activity_layout, 36);
        sViewsWithIds.put(R.id.keyBoardPadding, 37);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Views written by expressions but not exposed as superclass fields; each name's suffix is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and returns the 38-slot view array that the private constructor
     * consumes.
     */
    public FragmentEditCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentEditCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass the views it exposes as fields; a local field count of 0 means no
        // observable objects are watched, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.CheckBox) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.Space) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ToggleButton) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.webkit.WebView) bindings[14]
            );
        // Clears the tags of the views that expressions write to, once they have been placed in
        // their slots.
        this.cardDeleteButton.setTag(null);
        this.editTextCardExpiryDate.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.layoutSetAsDefault.setTag(null);
        // These six views are written by expressions but have no public field, so this class keeps
        // its own references.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass; without it no view would get a value until some setter ran.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it in, because the full-refresh bit alone satisfies every
     * mask that guards a view write in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter and returns false for unknown ids; the ids match
     * those each setter passes to notifyPropertyChanged. The setters for ids 90, 93, 91, 143 and
     * 102 take a primitive boolean, so a null variable for those ids throws NullPointerException
     * on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setIsCanEditEFT((java.lang.Boolean) variable);
        }
        else if (151 == variableId) {
            setIsWebViewShown((java.lang.Boolean) variable);
        }
        else if (243 == variableId) {
            setUserBillingAddress((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else if (93 == variableId) {
            setIsCashFlow((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setIsCanEditOwnEftPaymentMethod((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBillingAddress((java.lang.String) variable);
        }
        else if (143 == variableId) {
            setIsThisEFT((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setIsEftEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter that takes part in binding keeps the same order: store the value, set its bit
     * under the lock, notify the property, then request a rebind, so the pass triggered by the
     * rebind sees the bit. Bit 0x1 here drives the visibility of mboundView10 and mboundView11.
     */
    @Override
    public void setIsCanEditEFT(boolean IsCanEditEFT) {
        this.mIsCanEditEFT = IsCanEditEFT;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Null is accepted and read as false at bind time, which hides the web view.
     */
    @Override
    public void setIsWebViewShown(@Nullable java.lang.Boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only changes the text of radioButtonUserBillingAddress.
     */
    @Override
    public void setUserBillingAddress(@Nullable java.lang.String UserBillingAddress) {
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches the three card text fields, the card number, the delete button and every
     * EFT-dependent visibility.
     */
    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x10 picks which formatted card number is shown and toggles mboundView4.
     */
    @Override
    public void setIsCashFlow(boolean IsCashFlow) {
        this.mIsCashFlow = IsCashFlow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only affects the visibility of layoutSetAsDefault.
     */
    @Override
    public void setIsCanEditOwnEftPaymentMethod(boolean IsCanEditOwnEftPaymentMethod) {
        this.mIsCanEditOwnEftPaymentMethod = IsCanEditOwnEftPaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only changes the text of radioButtonBillingAddress.
     */
    @Override
    public void setBillingAddress(@Nullable java.lang.String BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // not used by any binding expression, so no rebind is requested
    @Override
    public void setIsThisEFT(boolean IsThisEFT) {
        this.mIsThisEFT = IsThisEFT;
    }
    /**
     * Bit 0x100 feeds the delete button, the two EFT labels and layoutSetAsDefault.
     */
    @Override
    public void setIsEftEnabled(boolean IsEftEnabled) {
        this.mIsEftEnabled = IsEftEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A setter that runs during this pass sets a bit in the just-cleared field, so another pass
     * follows. Bits above 0x200 are branch markers written only into the local copy, never back to
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isCanEditEFT = mIsCanEditEFT;
        java.lang.Boolean isWebViewShown = mIsWebViewShown;
        java.lang.String userBillingAddress = mUserBillingAddress;
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        boolean isCashFlow = mIsCashFlow;
        boolean isCanEditOwnEftPaymentMethod = mIsCanEditOwnEftPaymentMethod;
        java.lang.String billingAddress = mBillingAddress;
        boolean isEftEnabled = mIsEftEnabled;
        // isCanEditEFT ? View.VISIBLE : View.GONE
        int isCanEditEFTViewVISIBLEViewGONE = 0;
        // isWebViewShown ? View.VISIBLE : View.GONE
        int isWebViewShownViewVISIBLEViewGONE = 0;
        // creditCard.cardNickName
        java.lang.String creditCardCardNickName = null;
        // creditCard.cardHolderName
        java.lang.String creditCardCardHolderName = null;
        // creditCard.getExpiration()
        java.lang.String creditCardCardExpirationDate = null;
        // creditCard.isEFT()
        boolean creditCardIsEFT = false;
        // isCashFlow ? View.VISIBLE : View.GONE
        int isCashFlowViewVISIBLEViewGONE = 0;
        // (creditCard.isEFT() && isEftEnabled) ? View.GONE : View.VISIBLE
        int cardDeleteButtonVisibility = 0;
        // creditCard.getFormattedCardNumberCashFlow()
        java.lang.String creditCardFormattedCardNumberCashFlow = null;
        // creditCard.getFormattedCardNumber()
        java.lang.String creditCardFormattedCardNumber = null;
        // creditCard.isEFT()
        boolean creditCardIsEFT1 = false;
        // !creditCard.isEFT()
        boolean creditCardIsNotEFT = false;
        // (isEftEnabled && creditCard.isEFT()) ? View.VISIBLE : View.GONE
        int eftActiveViewVISIBLEViewGONE = 0;
        // isCashFlow ? creditCard.getFormattedCardNumberCashFlow() : creditCard.getFormattedCardNumber()
        java.lang.String cardNumberText = null;
        // (isEftEnabled && !creditCard.isEFT() && isCanEditOwnEftPaymentMethod) ? View.VISIBLE : View.GONE
        int layoutSetAsDefaultVisibility = 0;

        if ((dirtyFlags & 0x201L) != 0) {
            if((dirtyFlags & 0x201L) != 0) {
                if(isCanEditEFT) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                isCanEditEFTViewVISIBLEViewGONE = ((isCanEditEFT) ? (View.VISIBLE) : (View.GONE));
        }
        // safeUnbox turns a null Boolean into false, so a null isWebViewShown gives View.GONE.
        if ((dirtyFlags & 0x202L) != 0) {

                boolean webViewShown = ViewDataBinding.safeUnbox(isWebViewShown);
            if((dirtyFlags & 0x202L) != 0) {
                if(webViewShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                isWebViewShownViewVISIBLEViewGONE = ((webViewShown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The three texts are read only when the card or a full refresh is dirty. A change to
            // isEftEnabled alone also enters the outer block through 0x100, but it leaves them
            // null and their views untouched, because their write tests 0x208. A null card leaves
            // all three null, which clears the fields.
            if ((dirtyFlags & 0x208L) != 0 && creditCard != null) {
                creditCardCardNickName = creditCard.getCardNickName();
                creditCardCardHolderName = creditCard.getCardHolderName();
                creditCardCardExpirationDate = creditCard.getExpiration();
            }
            if (creditCard != null) {
                creditCardIsEFT = creditCard.isEFT();
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(creditCardIsEFT) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Runs when the card, isCashFlow or a full refresh is dirty; visibility of mboundView4
        // depends on isCashFlow alone, hence the narrower 0x210 test.
        if ((dirtyFlags & 0x218L) != 0) {
            if((dirtyFlags & 0x210L) != 0) {
                if(isCashFlow) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // selects which formatted card number is read below
            if((dirtyFlags & 0x218L) != 0) {
                if(isCashFlow) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                isCashFlowViewVISIBLEViewGONE = ((isCashFlow) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // When isEftEnabled is true, markers 0x2000 and 0x2000000 are set; they are what later
        // makes the card's EFT state be read again.
        if ((dirtyFlags & 0x328L) != 0) {
            if((dirtyFlags & 0x308L) != 0) {
                if(isEftEnabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x328L) != 0) {
                if(isEftEnabled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // the delete button is hidden for an EFT account while EFT is enabled
            boolean isActiveEft = creditCardIsEFT ? isEftEnabled : false;
            if((dirtyFlags & 0x308L) != 0) {
                if(isActiveEft) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                cardDeleteButtonVisibility = ((isActiveEft) ? (View.GONE) : (View.VISIBLE));
        }
        // Only the formatter that matches isCashFlow is called: with isCashFlow true only
        // getFormattedCardNumberCashFlow runs, and with it false only getFormattedCardNumber runs.
        if ((dirtyFlags & 0xe002000L) != 0) {

            if ((dirtyFlags & 0x8000000L) != 0 && creditCard != null) {
                creditCardFormattedCardNumberCashFlow = creditCard.getFormattedCardNumberCashFlow();
            }
            if ((dirtyFlags & 0x4000000L) != 0 && creditCard != null) {
                creditCardFormattedCardNumber = creditCard.getFormattedCardNumber();
            }
            // creditCardIsEFT1 is read only when EFT is enabled; otherwise it stays false.
            if ((dirtyFlags & 0x2002000L) != 0) {

                if (creditCard != null) {
                    creditCardIsEFT1 = creditCard.isEFT();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    creditCardIsNotEFT = !creditCardIsEFT1;
                }
            }
        }
        // Example: isEftEnabled true with an EFT card gives VISIBLE for mboundView8 and
        // mboundView9, while EFT disabled or a null card gives GONE.
        if ((dirtyFlags & 0x308L) != 0) {

            if (!isEftEnabled) {
                creditCardIsEFT1 = false;
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(creditCardIsEFT1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                eftActiveViewVISIBLEViewGONE = ((creditCardIsEFT1) ? (View.VISIBLE) : (View.GONE));
        }
        // creditCardIsNotEFT ends true only when EFT is enabled and the card is not EFT; a null
        // card counts as not EFT, because creditCardIsEFT1 stays false.
        if ((dirtyFlags & 0x328L) != 0) {

            if (!isEftEnabled) {
                creditCardIsNotEFT = false;
            }
            if((dirtyFlags & 0x328L) != 0) {
                if(creditCardIsNotEFT) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            creditCardIsNotEFT = false;
        }
        // Null when none of the card, isCashFlow or a full refresh is dirty, but then the write
        // below is skipped; a null card also yields null, which clears the field.
        cardNumberText = ((dirtyFlags & 0x218L) != 0) ? ((isCashFlow) ? (creditCardFormattedCardNumberCashFlow) : (creditCardFormattedCardNumber)) : (null);
        // Example: EFT enabled, a non-EFT card and isCanEditOwnEftPaymentMethod true show
        // layoutSetAsDefault, and making any of the three false hides it. Only the local copy of
        // isCanEditOwnEftPaymentMethod is overwritten, not the field.
        if ((dirtyFlags & 0x328L) != 0) {

            if (!creditCardIsNotEFT) {
                isCanEditOwnEftPaymentMethod = false;
            }
            if((dirtyFlags & 0x328L) != 0) {
                if(isCanEditOwnEftPaymentMethod) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                layoutSetAsDefaultVisibility = ((isCanEditOwnEftPaymentMethod) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view write below is guarded by the mask of the inputs its value was derived from.
        if ((dirtyFlags & 0x308L) != 0) {

            this.cardDeleteButton.setVisibility(cardDeleteButtonVisibility);
            this.mboundView8.setVisibility(eftActiveViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(eftActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.editTextCardExpiryDate.setText(creditCardCardExpirationDate);
            this.editTextCardHolderName.setText(creditCardCardHolderName);
            this.editTextCardNickName.setText(creditCardCardNickName);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so an unchanged number does not reset the edit field.
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, cardNumberText);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            this.layoutSetAsDefault.setVisibility(layoutSetAsDefaultVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView10.setVisibility(isCanEditEFTViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(isCanEditEFTViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView4.setVisibility(isCashFlowViewVISIBLEViewGONE);
        }
        // Both radio buttons get their label from a separate string variable, each guarded only by
        // its own bit or a full refresh.
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.webViewCreditCard.setVisibility(isWebViewShownViewVISIBLEViewGONE);
        }
    }
}
