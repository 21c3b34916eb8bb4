/*
 * Implements the add-credit-card binding by keeping a 64-bit mask of which values have changed and
 * applying only those changes to the views. Construction maps the layout into a 38-slot array,
 * keeps the views, clears their tags and calls invalidateAll so the first pass writes everything.
 * Each setter stores its value, sets its own bit under the object lock, notifies listeners with
 * the same id that setVariable dispatches on, and requests a rebind. executeBindings then takes
 * and clears the mask, derives visibilities from the flags, and writes text or visibility only to
 * views whose inputs are dirty.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentAddCreditCardBindingImpl extends FragmentAddCreditCardBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 16 through 37 of the bindings array. Slots 0 through 15 hold the
     * root and the views that executeBindings writes to, whose tags the constructor then resets to
     * null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.linearLayoutContainer, 17);
        sViewsWithIds.put(R.id.visa, 18);
        sViewsWithIds.put(R.id.discover, 19);
        sViewsWithIds.put(R.id.masterCard, 20);
        sViewsWithIds.put(R.id.amex, 21);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 22);
        sViewsWithIds.put(R.id.tvExpDateValidationMessage, 23);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 24);
        sViewsWithIds.put(R.id.billingAddressContainer, 25);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 26);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 27);
        sViewsWithIds.put(R.id.switchAvailableForUse, 28);
        sViewsWithIds.put(R.id.switchSaveForFutureUse, 29);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 30);
        sViewsWithIds.put(R.id.cb_set_default, 31);
        sViewsWithIds.put(R.id.tv_set_as_default, 32);
        sViewsWithIds.put(R.id.tv_set_as_default_descrption, 33);
        sViewsWithIds.put(R.id.buttonsContainer, 34);
        sViewsWithIds.put(R.id.cardSaveButton, 35);
        sViewsWithIds.put(R.id.addCardButtonTitle, 36);
        sViewsWithIds.put(R.id.keyBoardPadding, 37);
    }
    /**
     * The root FrameLayout at slot 0 and three views at slots 11, 5 and 7 that get their
     * visibility from executeBindings. They are kept only in these private fields, not as public
     * fields of the base class.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextInputLayout mboundView7;

    public FragmentAddCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the length of the bindings array, one more than the highest slot, 37, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentAddCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the base constructor in its parameter order. Slot numbers do not
        // follow that order: addCardButtonTitle is slot 36, while editTextCardNickName is slot 1.
        // Passing 0 local fields matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.Space) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ToggleButton) bindings[28]
            , (android.widget.ToggleButton) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.webkit.WebView) bindings[15]
            );
        // Clears any tag these views held now that mapping is done. The list covers slots 0
        // through 15.
        this.buttonAmount.setTag(null);
        this.caTextFieldCardNumber.setTag(null);
        this.editTextCardExpiryDate.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.layoutSetAsDefault.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.rlCardNumber.setTag(null);
        this.rowSaveForFutureUse.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Links the root view to this binding. invalidateAll must come last so the first rebind
        // runs only after every field above is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 12 alone instead of OR-ing. Every block in
                // executeBindings tests a mask containing 0x1000, so the next pass rewrites all
                // bound views.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a bit set on another thread is
        // seen. Any nonzero mask, including branch bits, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setCanSetAsDefault((boolean) variable);
        }
        else if (151 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (243 == variableId) {
            setUserBillingAddress((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setIsCashFlow((boolean) variable);
        }
        else if (172 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCardExpiryDate((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setBillingAddress((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCardHolderName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setIsBill((boolean) variable);
        }
        else if (111 == variableId) {
            setIsFromCheckout((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanSetAsDefault(boolean CanSetAsDefault) {
        this.mCanSetAsDefault = CanSetAsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setUserBillingAddress(@Nullable String UserBillingAddress) {
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsCashFlow(boolean IsCashFlow) {
        this.mIsCashFlow = IsCashFlow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setCardExpiryDate(@Nullable String CardExpiryDate) {
        this.mCardExpiryDate = CardExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBillingAddress(@Nullable String BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCardHolderName(@Nullable String CardHolderName) {
        this.mCardHolderName = CardHolderName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsBill(boolean IsBill) {
        this.mIsBill = IsBill;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsFromCheckout(boolean IsFromCheckout) {
        this.mIsFromCheckout = IsFromCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock before any work. If a setter runs
            // during the pass, its bit lands in the fresh mask and waits for the next pass instead
            // of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read into a local once, so every block in this pass sees the same
        // readings.
        boolean canSetAsDefault = mCanSetAsDefault;
        boolean isWebViewShown = mIsWebViewShown;
        java.lang.String userBillingAddress = mUserBillingAddress;
        java.lang.String cardNumber = mCardNumber;
        boolean isCashFlow = mIsCashFlow;
        java.lang.String nickName = mNickName;
        java.lang.String cardExpiryDate = mCardExpiryDate;
        java.lang.String billingAddress = mBillingAddress;
        java.lang.String cardHolderName = mCardHolderName;
        java.lang.String amount = mAmount;
        boolean isBill = mIsBill;
        boolean isFromCheckout = mIsFromCheckout;
        // These defaults equal View.VISIBLE, but each one is applied only under the same mask that
        // computed it, so a default is never written.
        int webViewCreditCardVisibility = 0;
        int rlCardNumberVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        boolean notIsBill = false;
        int layoutSetAsDefaultVisibility = 0;
        int mboundView11Visibility = 0;
        int rowSaveForFutureUseVisibility = 0;

        if ((dirtyFlags & 0x1401L) != 0) {
            // Bits from 0x2000 upward only record which side of a condition was taken. Here 0x4000
            // marks canSetAsDefault true, and that lets the isBill read below run.
            dirtyFlags |= canSetAsDefault ? 0x4000L : 0x2000L;
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // Example: setIsWebViewShown(true) dirties 0x2, so this block gives VISIBLE, and only
            // webViewCreditCard is touched in the write phase.
            dirtyFlags |= isWebViewShown ? 0x4000000L : 0x2000000L;
            webViewCreditCardVisibility = isWebViewShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            boolean cardNumberEmpty = TextUtil.isEmpty(cardNumber);
            // When TextUtil.isEmpty reports the number empty, rlCardNumber becomes VISIBLE and
            // mboundView5 GONE; otherwise the two swap. Both are always written together.
            dirtyFlags |= cardNumberEmpty ? (0x10000L | 0x1000000L) : (0x8000L | 0x800000L);
            rlCardNumberVisibility = cardNumberEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView5Visibility = cardNumberEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            dirtyFlags |= isCashFlow ? 0x10000000L : 0x8000000L;
            // mboundView7 follows isCashFlow alone: VISIBLE when true, GONE when false.
            mboundView7Visibility = isCashFlow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Mask 0x1c00 covers flag 12, isBill and isFromCheckout. The branch bit 0x40000 marks
            // isFromCheckout true.
            dirtyFlags |= isFromCheckout ? 0x40000L : 0x20000L;
        }
        // isBill is only read when canSetAsDefault or isFromCheckout selected it
        if ((dirtyFlags & 0x44000L) != 0) {
            // If neither 0x4000 nor 0x40000 is set, notIsBill stays false. That is harmless,
            // because both uses below take their false branch before reading it.
            notIsBill = !isBill;
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // Example: canSetAsDefault true with isBill false gives VISIBLE. isBill true, or
            // canSetAsDefault false, gives GONE.
            boolean canSetAsDefaultNotIsBill = canSetAsDefault ? notIsBill : false;
            dirtyFlags |= canSetAsDefaultNotIsBill ? 0x40000000L : 0x20000000L;
            layoutSetAsDefaultVisibility = canSetAsDefaultNotIsBill ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            boolean isFromCheckoutNotIsBill = isFromCheckout ? notIsBill : false;
            dirtyFlags |= isFromCheckoutNotIsBill ? (0x100000L | 0x400000L) : (0x80000L | 0x200000L);
            // This view is GONE on every pass that reaches this block, whatever values the flags
            // hold.
            mboundView11Visibility = android.view.View.GONE;
            // Example: isFromCheckout true with isBill false hides rowSaveForFutureUse.
            // isFromCheckout false keeps it VISIBLE regardless of isBill.
            rowSaveForFutureUseVisibility = isFromCheckoutNotIsBill ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The write phase repeats each computing mask, so a view is touched only when one of its
        // inputs, or flag 12, is dirty.
        if ((dirtyFlags & 0x1200L) != 0) {
            // The adapter's setText compares against the current text and skips an equal value,
            // unlike the plain setText calls used for the other input fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAmount, amount);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // Plain setText, so this field is rewritten even when its text already matches.
            // editTextCardNumber gets the same string through the adapter.
            this.caTextFieldCardNumber.setText(cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, cardNumber);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.rlCardNumber.setVisibility(rlCardNumberVisibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Each of these three fields has its own bit (0x40, 0x100, 0x20), so changing one
            // value does not reset the text of the others.
            this.editTextCardExpiryDate.setText(cardExpiryDate);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.editTextCardHolderName.setText(cardHolderName);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.editTextCardNickName.setText(nickName);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // Uses the visibility computed from canSetAsDefault and notIsBill above; flag 10 alone
            // is enough to reach it.
            this.layoutSetAsDefault.setVisibility(layoutSetAsDefaultVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.rowSaveForFutureUse.setVisibility(rowSaveForFutureUseVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // The two radio buttons get their labels from separate bits, 0x80 and 0x4, and neither
            // bit affects any visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.webViewCreditCard.setVisibility(webViewCreditCardVisibility);
        }
    }
    /**
     * All ones until the constructor's invalidateAll lowers it to 0x1000. Bits 0 to 11 belong to
     * the setters, and bits from 0x2000 upward are set only on the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canSetAsDefault
        flag 1 (0x2L): isWebViewShown
        flag 2 (0x4L): userBillingAddress
        flag 3 (0x8L): cardNumber
        flag 4 (0x10L): isCashFlow
        flag 5 (0x20L): nickName
        flag 6 (0x40L): cardExpiryDate
        flag 7 (0x80L): billingAddress
        flag 8 (0x100L): cardHolderName
        flag 9 (0x200L): amount
        flag 10 (0x400L): isBill
        flag 11 (0x800L): isFromCheckout
        flag 12 (0x1000L): null
        higher flags record which branch of each condition was taken
    flag mapping end*/
}
