/*
 * Binds fragment_pay_my_bill. The constructor takes eighteen view slots, keeps the root and two
 * month TextViews for itself and passes the other fifteen to the base class. Each of the nine
 * setters stores its value, sets one dirty bit from 0x1 to 0x100 and requests a rebind, and
 * invalidateAll sets 0x200. executeBindings takes and clears the bits under the lock, then writes
 * the current and previous balances into their rows and the two month strings into their
 * TextViews, each only when its own bit or 0x200 is set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPayMyBillBindingImpl extends FragmentPayMyBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 6 to 17. Slots 1 to 5 hold views bound without an entry here, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.accountBalanceTitle, 6);
        sViewsWithIds.put(R.id.balanceDetails, 7);
        sViewsWithIds.put(R.id.chargesTextView, 8);
        sViewsWithIds.put(R.id.creditsTextView, 9);
        sViewsWithIds.put(R.id.ctn_missing_payment_type, 10);
        sViewsWithIds.put(R.id.dropdownChevron, 11);
        sViewsWithIds.put(R.id.goToActivityButton, 12);
        sViewsWithIds.put(R.id.paymentsTextView, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.tablayoutUnderline, 16);
        sViewsWithIds.put(R.id.textViewBalance, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 4 shows the month string; it has no field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The TextView in slot 5 shows the previous-month string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPayMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPayMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[8]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[2]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[13]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the views in slots 1 to 5 have their tags cleared; the id-mapped views in
        // slots 6 to 17 keep theirs.
        this.currentBalance.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.payMyBillButton.setTag(null);
        this.previousStatementBalance.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 sits just above the nine variable bits. Every update mask in
                // executeBindings includes it, so a full invalidation refreshes all four written
                // views.
                mDirtyFlags = 0x200L;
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
        // Ids are tested in turn. String cases cast and accept null, while a boolean case unboxes
        // and throws on a null variable. An unknown id returns false and changes nothing.
        if (36 == variableId) {
            setCurrentBalance((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setIsBalancePositive((boolean) variable);
        }
        else if (98 == variableId) {
            setIsDataFilled((boolean) variable);
        }
        else if (131 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (163 == variableId) {
            setMonth((java.lang.String) variable);
        }
        else if (189 == variableId) {
            setPreviousBalance((java.lang.String) variable);
        }
        else if (192 == variableId) {
            setPreviousMonth((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setStatementBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same steps: store the field, set its bit under the lock, notify
     * observers with the id setVariable routes here, then schedule a rebind. Because the store
     * comes before the locked flag update, a pass that sees the bit also sees the new value.
     */
    public void setCurrentBalance(@Nullable java.lang.String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set and observers are notified with the id setVariable routes to this setter.
     */
    public void setIsBalancePositive(boolean IsBalancePositive) {
        this.mIsBalancePositive = IsBalancePositive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setIsDataFilled(boolean IsDataFilled) {
        this.mIsDataFilled = IsDataFilled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is set here; the id passed to notifyPropertyChanged is the one setVariable matches
     * for this setter.
     */
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setMonth(@Nullable java.lang.String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setPreviousBalance(@Nullable java.lang.String PreviousBalance) {
        this.mPreviousBalance = PreviousBalance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setPreviousMonth(@Nullable java.lang.String PreviousMonth) {
        this.mPreviousMonth = PreviousMonth;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * The last variable bit, 0x100, which is one step below the full-rebind bit 0x200.
     */
    public void setStatementBalance(@Nullable java.lang.String StatementBalance) {
        this.mStatementBalance = StatementBalance;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(225);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the bits are cleared, so a setter that runs later leaves its bit
        // set for another pass.
        java.lang.String currentBalance = mCurrentBalance;
        java.lang.String previousBalance = mPreviousBalance;
        java.lang.String month = mMonth;
        java.lang.String previousMonth = mPreviousMonth;
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.currentBalance, currentBalance);
        }
        // Each mask is one variable bit plus 0x200: 0x201 for currentBalance above and 0x240 here
        // for previousBalance. Example: after setMonth alone dirtyFlags is 0x20, and both 0x20 &
        // 0x201 and 0x20 & 0x240 are 0, so both rows keep their text.
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.previousStatementBalance, previousBalance);
        }
        // 0x220 is the month bit 0x20 plus 0x200. With dirtyFlags 0x20 the test yields 0x20, so
        // only mboundView4 gets the new month.
        if ((dirtyFlags & 0x220L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, month);
        }
        // 0x280 is the previousMonth bit 0x80 plus 0x200; it writes to mboundView5 and ends the
        // pass.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, previousMonth);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentBalance
        flag 1 (0x2L): date
        flag 2 (0x4L): isBalancePositive
        flag 3 (0x8L): isDataFilled
        flag 4 (0x10L): isProgressVisible
        flag 5 (0x20L): month
        flag 6 (0x40L): previousBalance
        flag 7 (0x80L): previousMonth
        flag 8 (0x100L): statementBalance
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
