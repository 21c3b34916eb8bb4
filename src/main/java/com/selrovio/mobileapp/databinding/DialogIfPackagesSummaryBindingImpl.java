/*
 * Shows eight nullable strings on text views: package name and price, tax, infrastructure fee
 * title and value, monthly payment title and price, and total. Each setter stores its string, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits,
 * clears them, and rewrites only the views whose mask shares a bit with the snapshot. Bit 0x100 is
 * in every mask, which lets invalidateAll refresh everything. The constructor captures nineteen
 * views, clears the tags of the nine bound ones and calls invalidateAll, so the first pass fills
 * them all. Access to mDirtyFlags is synchronized on the instance.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class DialogIfPackagesSummaryBindingImpl extends DialogIfPackagesSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 18 are found by view id; these are the base-class views that never receive
        // bound text. Slots 0 to 8 are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 9);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 10);
        sViewsWithIds.put(R.id.rl_package_name, 11);
        sViewsWithIds.put(R.id.rl_tax, 12);
        sViewsWithIds.put(R.id.tv_tax, 13);
        sViewsWithIds.put(R.id.rl_monthly_payment_plan, 14);
        sViewsWithIds.put(R.id.rlInfraFee, 15);
        sViewsWithIds.put(R.id.total, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
        sViewsWithIds.put(R.id.buttonConfirmPayment, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Together with mboundView3, holds a bound text view that the base class does not expose: slot
     * 3 shows tax and slot 8 shows total.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills a 19-slot array, indices 0 to 18, from root before the private constructor
     * casts each slot.
     */
    public DialogIfPackagesSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogIfPackagesSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, slot 1 becomes
        // tvPackageName, slot 2 tvPackagePrice, slot 4 monthlyPaymentTitle, slot 5
        // monthlyPaymentPrice, slots 6 and 7 the fee title and value, and slot 0 usersBottomSheet.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared on the nine bound views, slots 0 to 8, once each is captured. The root
        // gets its own tag from setRootTag.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.monthlyPaymentPrice.setTag(null);
        this.monthlyPaymentTitle.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.tvInfraFeeValue.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.usersBottomSheet.setTag(null);
        setRootTag(root);
        // Runs the first refresh; without it, bound views keep their layout text until some setter
        // is called.
        invalidateAll();
    }

    /**
     * 0x100 appears in all eight masks. For example, 0x100 & 0x180 = 0x100, so the next pass
     * rewrites every bound view. Pending bits are overwritten, which loses nothing because 0x100
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the bits.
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
     * Dispatches eight ids to their setters and returns false for any other id without changing
     * state. A non-String value fails the cast with ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (235 == variableId) {
            setTotal((String) variable);
        }
        else if (164 == variableId) {
            setMonthlyPaymentPrice((String) variable);
        }
        else if (230 == variableId) {
            setTax((String) variable);
        }
        else if (75 == variableId) {
            setInfraFee((String) variable);
        }
        else if (181 == variableId) {
            setPackagePrice((String) variable);
        }
        else if (165 == variableId) {
            setMonthlyPaymentTitle((String) variable);
        }
        else if (179 == variableId) {
            setPackageName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same steps as the other setters: store, set a bit under the lock, notify with the id that
     * setVariable matches, then request a rebind. Bits follow the flag mapping order, not the id
     * values.
     */
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    public void setMonthlyPaymentPrice(@Nullable String MonthlyPaymentPrice) {
        this.mMonthlyPaymentPrice = MonthlyPaymentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setPackagePrice(@Nullable String PackagePrice) {
        this.mPackagePrice = PackagePrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public void setMonthlyPaymentTitle(@Nullable String MonthlyPaymentTitle) {
        this.mMonthlyPaymentTitle = MonthlyPaymentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * 0x80 is the highest property bit; 0x100 is reserved for invalidateAll.
     */
    public void setPackageName(@Nullable String PackageName) {
        this.mPackageName = PackageName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered here, so no field change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot-and-clear under the lock means a setter racing with this pass leaves its bit
     * for the following pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set after the clear is shown
        // now and shown again on the pass its own bit triggers.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String total = mTotal;
        java.lang.String monthlyPaymentPrice = mMonthlyPaymentPrice;
        java.lang.String tax = mTax;
        java.lang.String infraFee = mInfraFee;
        java.lang.String packagePrice = mPackagePrice;
        java.lang.String monthlyPaymentTitle = mMonthlyPaymentTitle;
        java.lang.String packageName = mPackageName;

        // Each mask combines one property bit with 0x100. Example: after setPackageName and setTax
        // only, the flags are 0x88; 0x88 & 0x180 = 0x80 and 0x88 & 0x108 = 0x8 rewrite the name
        // and tax views, while all other masks give 0.
        long dirtyFlagsForTvInfraFeeTitle = dirtyFlags & 0x101L;
        long dirtyFlagsForMboundView8 = dirtyFlags & 0x102L;
        long dirtyFlagsForMonthlyPaymentPrice = dirtyFlags & 0x104L;
        long dirtyFlagsForTvInfraFeeValue = dirtyFlags & 0x110L;
        long dirtyFlagsForTvPackagePrice = dirtyFlags & 0x120L;
        long dirtyFlagsForMonthlyPaymentTitle = dirtyFlags & 0x140L;
        long dirtyFlagsForTvPackageName = dirtyFlags & 0x180L;
        // The tax view's mask 0x108 is applied inline, with the same meaning as the named masks.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tax);
        }
        if (dirtyFlagsForMboundView8 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, total);
        }
        if (dirtyFlagsForMonthlyPaymentPrice != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentPrice, monthlyPaymentPrice);
        }
        if (dirtyFlagsForMonthlyPaymentTitle != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentTitle, monthlyPaymentTitle);
        }
        if (dirtyFlagsForTvInfraFeeTitle != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
        if (dirtyFlagsForTvInfraFeeValue != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeValue, infraFee);
        }
        if (dirtyFlagsForTvPackageName != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, packageName);
        }
        if (dirtyFlagsForTvPackagePrice != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackagePrice, packagePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infraFeeTitle
        flag 1 (0x2L): total
        flag 2 (0x4L): monthlyPaymentPrice
        flag 3 (0x8L): tax
        flag 4 (0x10L): infraFee
        flag 5 (0x20L): packagePrice
        flag 6 (0x40L): monthlyPaymentTitle
        flag 7 (0x80L): packageName
        flag 8 (0x100L): null
    flag mapping end*/
}
