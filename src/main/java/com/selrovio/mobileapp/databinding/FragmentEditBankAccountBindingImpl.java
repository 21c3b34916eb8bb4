/*
 * Keeps the edit-bank-account form in step with its four bound values. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and recomputes only the outputs whose inputs changed: the six CaTextField
 * texts from the BankAccount getters, and the visibility of the delete button, the set-as-default
 * row and four TextViews, which depends on the three booleans and the account's isEFT(). Bits
 * above 0x10 mark which side of each conditional was taken during one pass. The constructor maps
 * the views, clears their tags and calls invalidateAll, so the first pass writes every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentEditBankAccountBindingImpl extends FragmentEditBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 24 of the bindings array; slots 0 to 12 hold the views that the
     * bindings write to, which mapBindings locates without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.linearLayoutContainer, 14);
        sViewsWithIds.put(R.id.accountTypeClickContainer, 15);
        sViewsWithIds.put(R.id.bankStateClickContainer, 16);
        sViewsWithIds.put(R.id.cb_set_default, 17);
        sViewsWithIds.put(R.id.tv_set_as_default, 18);
        sViewsWithIds.put(R.id.tv_set_as_default_descrption, 19);
        sViewsWithIds.put(R.id.buttonsContainer, 20);
        sViewsWithIds.put(R.id.bankAccountSaveButton, 21);
        sViewsWithIds.put(R.id.cardview, 22);
        sViewsWithIds.put(R.id.user_activity_layout, 23);
        sViewsWithIds.put(R.id.keyBoardPadding, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextViews with no public field. Views 9 and 10 follow isCanEditEFT, while 7 and 8 are shown
     * only when EFT is enabled and the account is EFT.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentEditBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, covering slots 0 to 24; the highest slot used is keyBoardPadding
        // at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the parent constructor expects in that position, so
     * these slot numbers must agree with sViewsWithIds and the layout. The 0 tells the base class
     * there are no observable fields to watch.
     */
    private FragmentEditBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.CheckBox) bindings[17]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (android.widget.Space) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // Clears the tags mapBindings used to locate the bound views; views reached only through
        // sViewsWithIds keep theirs.
        this.bankAccountDeleteButton.setTag(null);
        this.editTextAccountNickName.setTag(null);
        this.editTextAccountType.setTag(null);
        this.editTextBankName.setTag(null);
        this.editTextBankState.setTag(null);
        this.editTextCheckingNumber.setTag(null);
        this.editTextRoutingNumber.setTag(null);
        this.layoutSetAsDefault.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Schedules the first pass with every output marked dirty, so the views get their values
        // even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 alone. Every mask that guards a view write in executeBindings
     * (0x11, 0x1e, 0x1c, 0x18) contains 0x10, so the next pass recomputes and writes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll call and the pass that
     * clears the flags.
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
     * Dispatches by the same ids the setters pass to notifyPropertyChanged, and returns false,
     * storing nothing, for any other id. The three boolean ids unbox their argument, so null
     * throws NullPointerException and a non-Boolean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setIsCanEditEFT((boolean) variable);
        }
        else if (91 == variableId) {
            setIsCanEditOwnEftPaymentMethod((boolean) variable);
        }
        else if (102 == variableId) {
            setIsEftEnabled((boolean) variable);
        }
        else if (7 == variableId) {
            setBankAccount((com.selrovio.mobileapp.data.paymentmethods.BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set and the rebind requested, so the pass that reads
     * the bit sees the new value. Several setter calls before that pass merge their bits into one
     * mDirtyFlags.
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
    @Override
    public void setIsCanEditOwnEftPaymentMethod(boolean IsCanEditOwnEftPaymentMethod) {
        this.mIsCanEditOwnEftPaymentMethod = IsCanEditOwnEftPaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setIsEftEnabled(boolean IsEftEnabled) {
        this.mIsEftEnabled = IsEftEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x8 and invalidateAll are the only ways the six text fields get rewritten. Because
     * onFieldChange watches nothing, changing values inside the same BankAccount object shows up
     * only after setBankAccount is called again.
     */
    @Override
    public void setBankAccount(@Nullable com.selrovio.mobileapp.data.paymentmethods.BankAccount BankAccount) {
        this.mBankAccount = BankAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes 0, so no field change ever
     * triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during the pass adds its
        // bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCanEditEFT = mIsCanEditEFT;
        boolean isCanEditOwnEftPaymentMethod = mIsCanEditOwnEftPaymentMethod;
        boolean isEftEnabled = mIsEftEnabled;
        com.selrovio.mobileapp.data.paymentmethods.BankAccount bankAccount = mBankAccount;
        // These defaults stay when a block is skipped. Each local is written to a view only under
        // the same mask that computed it.
        java.lang.String bankAccountBankState = null;
        java.lang.String bankAccountBankName = null;
        java.lang.String bankAccountBankNickName = null;
        java.lang.String bankAccountRoutingNumber = null;
        java.lang.String bankAccountCheckingAccountNumber = null;
        java.lang.String bankAccountTypeLabel = null;
        boolean bankAccountIsEFT = false;
        boolean bankAccountIsEFT1 = false;
        boolean bankAccountIsEFTIsEftEnabled = false;
        boolean notBankAccountIsEFT = false;
        boolean isEftEnabledNotBankAccountIsEFT = false;
        boolean isEftEnabledBankAccountIsEFT = false;
        boolean isEftEnabledNotBankAccountIsEFTIsCanEditOwnEftPaymentMethod = false;
        int isCanEditEFTViewVISIBLEViewGONE = 0;
        int bankAccountIsEFTIsEftEnabledViewGONEViewVISIBLE = 0;
        int isEftEnabledBankAccountIsEFTViewVISIBLEViewGONE = 0;
        int setAsDefaultViewVISIBLEViewGONE = 0;

        // Runs when isCanEditEFT changed or on a full pass. For example, setIsCanEditEFT(false)
        // leaves 0x1, 0x1 & 0x11 is nonzero, and views 9 and 10 become GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if(isCanEditEFT) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

            // read isCanEditEFT ? View.VISIBLE : View.GONE
            isCanEditEFTViewVISIBLEViewGONE = ((isCanEditEFT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1e covers changes to isEftEnabled, isCanEditOwnEftPaymentMethod, bankAccount and a
        // full pass. When isEftEnabled is true, 0x40 and 0x400 are set, and they later gate the
        // second isEFT() read and its negation.
        if ((dirtyFlags & 0x1eL) != 0) {

                if ((dirtyFlags & 0x1eL) != 0) {
                    if(isEftEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(isEftEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x1c leaves out isCanEditOwnEftPaymentMethod, since nothing computed in this block
        // depends on it.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The six strings are read only when the account itself changed or on a full pass;
            // with a null account they stay null and the text fields are set to null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (bankAccount != null) {
                    bankAccountBankState = bankAccount.getBankState();
                    bankAccountBankName = bankAccount.getBankName();
                    bankAccountBankNickName = bankAccount.getBankNickName();
                    bankAccountRoutingNumber = bankAccount.getRoutingNumber();
                    bankAccountCheckingAccountNumber = bankAccount.getCheckingAccountNumber();
                    bankAccountTypeLabel = bankAccount.getTypeLabel();
                }
            }

            // A null account counts as not EFT.
            if (bankAccount != null) {
                bankAccountIsEFT = bankAccount.isEFT();
            }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if(bankAccountIsEFT) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // Example: isEftEnabled true and isEFT() true give true here, so the delete button is
        // GONE; if either is false, it is VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read bankAccount.isEFT() ? isEftEnabled : false
            bankAccountIsEFTIsEftEnabled = ((bankAccountIsEFT) ? (isEftEnabled) : (false));

                if ((dirtyFlags & 0x1cL) != 0) {
                    if(bankAccountIsEFTIsEftEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // the delete button is hidden for EFT accounts while EFT is enabled
            bankAccountIsEFTIsEftEnabledViewGONEViewVISIBLE = ((bankAccountIsEFTIsEftEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x440 is set only when isEftEnabled is true, the one case in which the two results below
        // need isEFT(); otherwise both come out false without it.
        if ((dirtyFlags & 0x440L) != 0) {

            if (bankAccount != null) {
                bankAccountIsEFT1 = bankAccount.isEFT();
            }

            if ((dirtyFlags & 0x40L) != 0) {
                notBankAccountIsEFT = !bankAccountIsEFT1;
            }
        }
        // With isEftEnabled false this is false whatever notBankAccountIsEFT holds, which is why
        // the negation can be skipped above.
        if ((dirtyFlags & 0x1eL) != 0) {

            // read isEftEnabled ? !bankAccount.isEFT() : false
            isEftEnabledNotBankAccountIsEFT = ((isEftEnabled) ? (notBankAccountIsEFT) : (false));

                if ((dirtyFlags & 0x1eL) != 0) {
                    if(isEftEnabledNotBankAccountIsEFT) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        // Example: isEftEnabled true with an EFT account gives VISIBLE for views 7 and 8; a null
        // or non-EFT account gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read isEftEnabled ? bankAccount.isEFT() : false
            isEftEnabledBankAccountIsEFT = ((isEftEnabled) ? (bankAccountIsEFT1) : (false));

                if ((dirtyFlags & 0x1cL) != 0) {
                    if(isEftEnabledBankAccountIsEFT) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

            isEftEnabledBankAccountIsEFTViewVISIBLEViewGONE = ((isEftEnabledBankAccountIsEFT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The set-as-default row needs all three: EFT enabled, an account that is not EFT (a null
        // account qualifies) and isCanEditOwnEftPaymentMethod. For example, true, null account,
        // true gives VISIBLE, while any false gives GONE.
        if ((dirtyFlags & 0x1eL) != 0) {

            // read isEftEnabled ? !bankAccount.isEFT() : false ? isCanEditOwnEftPaymentMethod : false
            isEftEnabledNotBankAccountIsEFTIsCanEditOwnEftPaymentMethod = ((isEftEnabledNotBankAccountIsEFT) ? (isCanEditOwnEftPaymentMethod) : (false));

                if ((dirtyFlags & 0x1eL) != 0) {
                    if(isEftEnabledNotBankAccountIsEFTIsCanEditOwnEftPaymentMethod) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

            setAsDefaultViewVISIBLEViewGONE = ((isEftEnabledNotBankAccountIsEFTIsCanEditOwnEftPaymentMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written under the same mask that computed its value, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bankAccountDeleteButton.setVisibility(bankAccountIsEFTIsEftEnabledViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(isEftEnabledBankAccountIsEFTViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isEftEnabledBankAccountIsEFTViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.editTextAccountNickName.setText(bankAccountBankNickName);
            this.editTextAccountType.setText(bankAccountTypeLabel);
            this.editTextBankName.setText(bankAccountBankName);
            this.editTextBankState.setText(bankAccountBankState);
            this.editTextCheckingNumber.setText(bankAccountCheckingAccountNumber);
            this.editTextRoutingNumber.setText(bankAccountRoutingNumber);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.layoutSetAsDefault.setVisibility(setAsDefaultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView10.setVisibility(isCanEditEFTViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isCanEditEFTViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCanEditEFT
        flag 1 (0x2L): isCanEditOwnEftPaymentMethod
        flag 2 (0x4L): isEftEnabled
        flag 3 (0x8L): bankAccount
        flag 4 (0x10L): null
    flag mapping end*/
}
