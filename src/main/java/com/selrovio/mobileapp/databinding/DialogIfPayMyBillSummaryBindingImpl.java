/*
 * Implements the pay-my-bill summary binding. It resolves the layout's views once, records each
 * property change as its own bit in mDirtyFlags, and later writes only the changed values into the
 * views. Each setter stores its value, sets its bit under the object lock, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears the bits under the same
 * lock and updates the affected text views and row visibilities. setVariable lets generic code set
 * any property by numeric id, and the details flag switches between the full breakdown and a
 * condensed view that shows the statement balance row.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogIfPayMyBillSummaryBindingImpl extends DialogIfPayMyBillSummaryBinding  {

    /**
     * No included sub-layouts need mapping, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 through 27. mapBindings places the views in slots 0
     * through 17 without this table, and the constructor reads all 28 slots by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 18);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 19);
        sViewsWithIds.put(R.id.tv_payments, 20);
        sViewsWithIds.put(R.id.tv_charges_title, 21);
        sViewsWithIds.put(R.id.tv_credits_title, 22);
        sViewsWithIds.put(R.id.tv_statement_balance_title, 23);
        sViewsWithIds.put(R.id.rlInfraFee, 24);
        sViewsWithIds.put(R.id.total, 25);
        sViewsWithIds.put(R.id.tv_total, 26);
        sViewsWithIds.put(R.id.buttonConfirmPayment, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Private text views that have no public field in the base class: mboundView17 shows the
     * total, mboundView5 payments, mboundView7 charges and mboundView9 credits.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set so that hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public DialogIfPayMyBillSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 28-entry array, one entry per view this
        // binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogIfPayMyBillSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. The local field count is 0
        // because no property here is an observable object, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView17 = (android.widget.TextView) bindings[17];
        // Each bound view's tag is cleared right after it is taken from its slot, so the layout's
        // tag does not stay on the view.
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCharges.setTag(null);
        this.rlCredits.setTag(null);
        this.rlCurrentBalance.setTag(null);
        this.rlPayments.setTag(null);
        this.rlPreviousBalance.setTag(null);
        this.rlStatementBalance.setTag(null);
        this.tvCurrentBalanceTitle.setTag(null);
        this.tvCurrentBalanceValue.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.tvInfraFeeValue.setTag(null);
        this.tvPreviousBalanceTitle.setTag(null);
        this.tvPreviousBalanceValue.setTag(null);
        this.tvStatementBalanceValue.setTag(null);
        this.usersBottomSheet.setTag(null);
        // Tags the root view with this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every text and visibility, including
        // null text for properties that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: 0x1000 is part of every mask in executeBindings, so this
                // one bit forces every view write on the next pass.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by property id to the typed setter; each id matches the one that setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. The casts require a
     * String, or for id 100 a Boolean: a wrong type throws ClassCastException, and null for id 100
     * throws NullPointerException when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (34 == variableId) {
            setCredits((String) variable);
        }
        else if (235 == variableId) {
            setTotal((String) variable);
        }
        else if (190 == variableId) {
            setPreviousBalanceTitle((String) variable);
        }
        else if (226 == variableId) {
            setStatementBalanceValue((String) variable);
        }
        else if (37 == variableId) {
            setCurrentBalanceTitle((String) variable);
        }
        else if (187 == variableId) {
            setPayments((String) variable);
        }
        else if (75 == variableId) {
            setInfraFee((String) variable);
        }
        else if (191 == variableId) {
            setPreviousBalanceValue((String) variable);
        }
        else if (23 == variableId) {
            setCharges((String) variable);
        }
        else if (38 == variableId) {
            setCurrentBalanceValue((String) variable);
        }
        else if (100 == variableId) {
            setIsDetailsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        // The field is written before its bit is set, so any pass that sees bit 0x1 also sees the
        // new value. The lock guards only the flags, which executeBindings reads and clears under
        // the same lock. Listeners are notified next, then a rebind is requested.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setCredits(@Nullable String Credits) {
        this.mCredits = Credits;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x4 is tested only with mask 0x1004, which updates mboundView17.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalanceTitle(@Nullable String PreviousBalanceTitle) {
        this.mPreviousBalanceTitle = PreviousBalanceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setStatementBalanceValue(@Nullable String StatementBalanceValue) {
        this.mStatementBalanceValue = StatementBalanceValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalanceTitle(@Nullable String CurrentBalanceTitle) {
        this.mCurrentBalanceTitle = CurrentBalanceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPayments(@Nullable String Payments) {
        this.mPayments = Payments;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalanceValue(@Nullable String PreviousBalanceValue) {
        this.mPreviousBalanceValue = PreviousBalanceValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setCharges(@Nullable String Charges) {
        this.mCharges = Charges;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalanceValue(@Nullable String CurrentBalanceValue) {
        this.mCurrentBalanceValue = CurrentBalanceValue;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsDetailsVisible(boolean IsDetailsVisible) {
        this.mIsDetailsVisible = IsDetailsVisible;
        synchronized(this) {
            // Bit 0x800 combined with 0x1000 gives mask 0x1800, the only mask that recomputes and
            // applies row visibility.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because there are no observable local fields whose changes need
        // tracking.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them happen in one locked step. A setter that runs
            // during this pass sets its bit again and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags were cleared; any value changed after this read has
        // already set a new bit for the next pass.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String credits = mCredits;
        java.lang.String total = mTotal;
        java.lang.String previousBalanceTitle = mPreviousBalanceTitle;
        java.lang.String statementBalanceValue = mStatementBalanceValue;
        java.lang.String currentBalanceTitle = mCurrentBalanceTitle;
        java.lang.String payments = mPayments;
        java.lang.String infraFee = mInfraFee;
        java.lang.String previousBalanceValue = mPreviousBalanceValue;
        java.lang.String charges = mCharges;
        java.lang.String currentBalanceValue = mCurrentBalanceValue;
        boolean isDetailsVisible = mIsDetailsVisible;
        int isDetailsVisibleInt0Int8 = 0;
        int isDetailsVisibleViewVISIBLEViewINVISIBLE = 0;
        int isDetailsVisibleViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1800L) != 0) {
            // mark the dirty bits of the expressions that depend on isDetailsVisible
            if (isDetailsVisible) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
        }

        // Visibilities are computed only when the flag changed or everything is invalid. Otherwise
        // the three stay 0 but are never used, because the setVisibility block below tests the
        // same mask.
        if ((dirtyFlags & 0x1800L) != 0) {
            // read isDetailsVisible ? 0 : 8
            isDetailsVisibleInt0Int8 = ((isDetailsVisible) ? (0) : (8));
            // read isDetailsVisible ? View.VISIBLE : View.INVISIBLE
            isDetailsVisibleViewVISIBLEViewINVISIBLE = ((isDetailsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read isDetailsVisible ? View.INVISIBLE : View.VISIBLE
            isDetailsVisibleViewINVISIBLEViewVISIBLE = ((isDetailsVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Each text write runs when its own property bit or the full-invalidate bit 0x1000 is set.
        // For example, after only setTotal, dirtyFlags is 0x4: 0x4 & 0x1004 is nonzero, so
        // mboundView17 is updated, while 0x4 & 0x1040 is zero, so the payments text is skipped.
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, total);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, payments);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, charges);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, credits);
        }
        // Worked case: with isDetailsVisible false, the charges, credits, payments and
        // previous-balance rows get 8, which is View.GONE, and take no space. The current-balance
        // row becomes INVISIBLE and keeps its space, and the statement-balance row is VISIBLE.
        // With true, the four rows show, current balance is VISIBLE and statement balance is
        // INVISIBLE.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.rlCharges.setVisibility(isDetailsVisibleInt0Int8);
            this.rlCredits.setVisibility(isDetailsVisibleInt0Int8);
            this.rlCurrentBalance.setVisibility(isDetailsVisibleViewVISIBLEViewINVISIBLE);
            this.rlPayments.setVisibility(isDetailsVisibleInt0Int8);
            this.rlPreviousBalance.setVisibility(isDetailsVisibleInt0Int8);
            this.rlStatementBalance.setVisibility(isDetailsVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBalanceTitle, currentBalanceTitle);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBalanceValue, currentBalanceValue);
        }
        // The infra-fee texts are written here, but the infra-fee row has no visibility binding,
        // so it shows whatever the flag is.
        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeValue, infraFee);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousBalanceTitle, previousBalanceTitle);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousBalanceValue, previousBalanceValue);
        }
        // Only the statement balance value is bound; its title text has no property and keeps
        // whatever the layout gives it.
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatementBalanceValue, statementBalanceValue);
        }
    }
}
