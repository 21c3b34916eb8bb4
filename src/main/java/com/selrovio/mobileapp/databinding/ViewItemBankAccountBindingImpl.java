/*
 * Shows a bank account in a row, with its nickname in one text view and its checking account
 * number in another. setBankAccount stores the account, sets dirty bit 0x1 and schedules a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock; if
 * either bit is set, it reads both strings from the account, leaving them null when there is none,
 * and writes them. The image view and container are handed to the parent class.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemBankAccountBindingImpl extends ViewItemBankAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 and the two text views take slots 1 and 2, so imageView gets 3 and
        // mapBindings needs size 4.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // linearLayoutContainer was just assigned by the parent from slot 0, so clearing its tag
        // here depends on super having run first.
        this.linearLayoutContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 7 is the same one setBankAccount reports through notifyPropertyChanged. Ids not
        // listed return false.
        if (7 == variableId) {
            setBankAccount((com.selrovio.mobileapp.data.paymentmethods.BankAccount) variable);
        }
        else if (47 == variableId) {
            // The cast unboxes a Boolean, so a null or non-Boolean value throws instead of
            // returning false.
            setEftEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankAccount(@Nullable com.selrovio.mobileapp.data.paymentmethods.BankAccount BankAccount) {
        // The field is written before the dirty bit, so the pass that follows reads the new
        // account.
        this.mBankAccount = BankAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the property change; the text itself changes only when the
        // rebind scheduled on the next line runs executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEftEnabled(boolean EftEnabled) {
        this.mEftEnabled = EftEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.BankAccount bankAccount = mBankAccount;
        java.lang.String bankAccountBankNickName = null;
        java.lang.String bankAccountCheckingAccountNumber = null;

        // Example: after setBankAccount alone the flags are 0x1, and 0x1 & 0x3 is 1, so both
        // getters run. After invalidateAll the flags are 0x2 and 0x2 & 0x3 is 2, which reads them
        // too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no account, both strings stay null and both text views are blanked.
                if (bankAccount != null) {
                    // read bankAccount.bankNickName
                    bankAccountBankNickName = bankAccount.getBankNickName();
                    // read bankAccount.checkingAccountNumber
                    bankAccountCheckingAccountNumber = bankAccount.getCheckingAccountNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankAccountBankNickName);
            // Both views are written in the same pass, so after it the nickname and the number
            // always come from the same account.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankAccountCheckingAccountNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankAccount
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
