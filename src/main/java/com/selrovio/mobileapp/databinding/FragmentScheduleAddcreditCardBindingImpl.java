/*
 * Keeps the add-credit-card form's views in step with twelve settable values. setVariable routes
 * each variable id to a setter, and ten of those setters also mark a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, works out
 * texts and visibilities for each dirty group, and writes them into the views. Bit 0x1000, set by
 * invalidateAll, marks a full refresh, so when it is present every group of views is written. The
 * constructor must let mapBindings fill the view array before it clears tags and queues that first
 * full refresh.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;

public class FragmentScheduleAddcreditCardBindingImpl extends FragmentScheduleAddcreditCardBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to fixed slots 14 to 31 of the bindings
        // array, so mapBindings can put each of those views where the constructor expects it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.linearLayoutContainer, 15);
        sViewsWithIds.put(R.id.visa, 16);
        sViewsWithIds.put(R.id.discover, 17);
        sViewsWithIds.put(R.id.masterCard, 18);
        sViewsWithIds.put(R.id.amex, 19);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 20);
        sViewsWithIds.put(R.id.tvExpDateValidationMessage, 21);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 22);
        sViewsWithIds.put(R.id.billingAddressContainer, 23);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 24);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 25);
        sViewsWithIds.put(R.id.switchAvailableForUse, 26);
        sViewsWithIds.put(R.id.rowSaveForFutureUse, 27);
        sViewsWithIds.put(R.id.switchSaveForFutureUse, 28);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 29);
        sViewsWithIds.put(R.id.cardSaveButton, 30);
        sViewsWithIds.put(R.id.keyBoardPadding, 31);
    }
    /**
     * Slot 0, the root FrameLayout; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the amount text and is visible only when mIsFromSchedulePayment is true.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visible only while the card number is non-empty, the opposite of rlCardNumber.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Visible only while isCashFlow is true.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    public FragmentScheduleAddcreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: slots 0 to 31, with the high slots assigned by
        // sViewsWithIds and the low ones holding the root and the views that bindings write to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleAddcreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the superclass constructor takes them.
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.Space) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.ToggleButton) bindings[26]
            , (android.widget.ToggleButton) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.webkit.WebView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // them.
        this.addCardButtonTitle.setTag(null);
        this.caTextFieldCardNumber.setTag(null);
        this.editTextCardExpiryDate.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.rlCardNumber.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 lies outside the ten variable bits 0x1 to 0x200, and every write mask in
                // executeBindings includes it, so this one bit makes every group run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including bits from setters whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the value was not taken. The boolean
        // ids are unboxed, so passing null for them throws NullPointerException; the String ids
        // accept null.
        boolean variableSet = true;
        if (151 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (243 == variableId) {
            setUserBillingAddress((String) variable);
        }
        else if (20 == variableId) {
            setCardNumber((String) variable);
        }
        else if (93 == variableId) {
            setIsCashFlow((boolean) variable);
        }
        else if (162 == variableId) {
            setMIsFromSchedulePayment((boolean) variable);
        }
        else if (172 == variableId) {
            setNickName((String) variable);
        }
        else if (18 == variableId) {
            setCardExpiryDate((String) variable);
        }
        else if (8 == variableId) {
            setBillingAddress((String) variable);
        }
        else if (19 == variableId) {
            setCardHolderName((String) variable);
        }
        else if (5 == variableId) {
            setAmount((String) variable);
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

    /**
     * Each setter stores the field first, then sets its bit under the lock, notifies listeners and
     * requests a rebind. For example, setIsWebViewShown(true) makes the flags 0x1, so on the next
     * pass only the block masked with 0x1001 runs and the web view becomes VISIBLE.
     */
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setUserBillingAddress(String UserBillingAddress) {
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives four views at once: both card number text fields and the two containers whose
     * visibility depends on whether the number is empty.
     */
    public void setCardNumber(String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsCashFlow(boolean IsCashFlow) {
        this.mIsCashFlow = IsCashFlow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x10 controls both the button title and the visibility of the amount row.
     */
    public void setMIsFromSchedulePayment(boolean mIsFromSchedulePayment) {
        this.mMIsFromSchedulePayment = mIsFromSchedulePayment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setNickName(String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setCardExpiryDate(String CardExpiryDate) {
        this.mCardExpiryDate = CardExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setBillingAddress(String BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCardHolderName(String CardHolderName) {
        this.mCardHolderName = CardHolderName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only rewrites the amount text; its visibility depends on bit 0x10 instead.
     */
    public void setAmount(String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsBill(boolean IsBill) {
        this.mIsBill = IsBill;
    }
    public void setIsFromCheckout(boolean IsFromCheckout) {
        this.mIsFromCheckout = IsFromCheckout;
    }

    /**
     * Nothing observable is registered, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // this pass sets fresh bits and schedules another pass rather than losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so this pass uses whatever values they hold at
        // this point.
        boolean isWebViewShown = mIsWebViewShown;
        java.lang.String userBillingAddress = mUserBillingAddress;
        java.lang.String cardNumber = mCardNumber;
        boolean isCashFlow = mIsCashFlow;
        boolean mIsFromSchedulePayment = mMIsFromSchedulePayment;
        java.lang.String nickName = mNickName;
        java.lang.String cardExpiryDate = mCardExpiryDate;
        java.lang.String billingAddress = mBillingAddress;
        java.lang.String cardHolderName = mCardHolderName;
        java.lang.String amount = mAmount;
        // These start at 0, which equals View.VISIBLE, but each one is written to a view only
        // under the same mask that computed it.
        int textUtilIsEmptyCardNumberViewVISIBLEViewGONE = 0;
        int isWebViewShownViewVISIBLEViewGONE = 0;
        java.lang.String addCardButtonTitleMIsFromSchedul1 = null;
        int textUtilIsEmptyCardNumberViewGONEViewVISIBLE = 0;
        int isCashFlowViewVISIBLEViewGONE = 0;
        int mboundView12Visibility = 0;
        boolean TextUtilIsEmptyCardNumber = false;

        // Mask 0x1001 means the isWebViewShown bit or the full refresh.
        if ((dirtyFlags & 0x1001L) != 0) {
                if((dirtyFlags & 0x1001L) != 0) {
                    if(isWebViewShown) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read isWebViewShown ? View.VISIBLE : View.GONE
                    isWebViewShownViewVISIBLEViewGONE = ((isWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // A single TextUtil.isEmpty result yields two opposite visibilities. With an empty number,
        // rlCardNumber becomes VISIBLE and mboundView5 GONE; with a non-empty number the reverse
        // holds.
        if ((dirtyFlags & 0x1004L) != 0) {

                    // read TextUtil.isEmpty(cardNumber)
                    TextUtilIsEmptyCardNumber = TextUtil.isEmpty(cardNumber);
                if((dirtyFlags & 0x1004L) != 0) {
                    if(TextUtilIsEmptyCardNumber) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read TextUtil.isEmpty(cardNumber) ? View.VISIBLE : View.GONE
                    textUtilIsEmptyCardNumberViewVISIBLEViewGONE = ((TextUtilIsEmptyCardNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtil.isEmpty(cardNumber) ? View.GONE : View.VISIBLE
                    textUtilIsEmptyCardNumberViewGONEViewVISIBLE = ((TextUtilIsEmptyCardNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Mask 0x1008 means the isCashFlow bit or the full refresh; the result is used only by
        // mboundView7.
        if ((dirtyFlags & 0x1008L) != 0) {
                if((dirtyFlags & 0x1008L) != 0) {
                    if(isCashFlow) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read isCashFlow ? View.VISIBLE : View.GONE
                    isCashFlowViewVISIBLEViewGONE = ((isCashFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // One flag picks both the button title string and the amount row's visibility. The title
        // is read through addCardButtonTitle's resources, so that view's configuration decides
        // which localized string is used.
        if ((dirtyFlags & 0x1010L) != 0) {


                    if((dirtyFlags & 0x1010L) != 0) {
                        if(mIsFromSchedulePayment) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read mIsFromSchedulePayment ? addCardButtonTitle.getResources().getString(R.string.checkout_pay_title) : addCardButtonTitle.getResources().getString(R.string.schedule_addCard_title)
                    addCardButtonTitleMIsFromSchedul1 = ((mIsFromSchedulePayment) ? (addCardButtonTitle.getResources().getString(R.string.checkout_pay_title)) : (addCardButtonTitle.getResources().getString(R.string.schedule_addCard_title)));
                    // read mIsFromSchedulePayment ? View.VISIBLE : View.GONE
                    mboundView12Visibility = ((mIsFromSchedulePayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // batch finished


        if ((dirtyFlags & 0x1010L) != 0) {

            // The writes reuse the masks of the computations above. For example, after only
            // setAmount the flags are 0x200, so just the 0x1200 block below runs and no other view
            // is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardButtonTitle, addCardButtonTitleMIsFromSchedul1);
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // caTextFieldCardNumber is written directly, whereas the adapter call on the next line
            // skips the write when the text already matches.
            this.caTextFieldCardNumber.setText(cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, cardNumber);
            this.mboundView5.setVisibility(textUtilIsEmptyCardNumberViewGONEViewVISIBLE);
            this.rlCardNumber.setVisibility(textUtilIsEmptyCardNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            // A direct setText writes on every dirty pass, even when the text is unchanged.
            this.editTextCardExpiryDate.setText(cardExpiryDate);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.editTextCardHolderName.setText(cardHolderName);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.editTextCardNickName.setText(nickName);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, amount);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // Hides the whole input layout, not just its text field, when isCashFlow is false.
            this.mboundView7.setVisibility(isCashFlowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // The two radio buttons take their labels from separate variables, billingAddress and
            // userBillingAddress, each with its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Mask 0x1001 matches the block that computed this visibility, so the web view changes
            // only when isWebViewShown changes or on a full refresh.
            this.webViewCreditCard.setVisibility(isWebViewShownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
