/*
 * Shows six nullable strings on text views of an inflated layout: class name, class price, tax,
 * infrastructure fee title, fee value and total. Each setter stores its string, sets one bit in
 * mDirtyFlags and asks the data binding library for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and writes only the affected strings into their views. The
 * constructor captures all sixteen views once, clears their lookup tags, then calls invalidateAll
 * so that the first pass fills every bound view. mDirtyFlags is the only mutable shared state, and
 * it is read and written under the instance lock.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class DialogIfClassesSummaryBindingImpl extends DialogIfClassesSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 7 to 15. The
        // remaining slots, 0 to 6, are not listed here; they are the seven views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 7);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 8);
        sViewsWithIds.put(R.id.rl_class_name, 9);
        sViewsWithIds.put(R.id.rl_tax, 10);
        sViewsWithIds.put(R.id.tv_tax, 11);
        sViewsWithIds.put(R.id.rlInfraFee, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
        sViewsWithIds.put(R.id.buttonConfirmPayment, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills a 16-slot array, indices 0 to 15, before the private
     * constructor casts each slot to its view type.
     */
    public DialogIfClassesSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 is passed because no observable objects are tracked, which is why
     * onFieldChange can return false without doing any work.
     */
    private DialogIfClassesSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each captured bound view has its tag reset to null. The root is instead tagged by
        // setRootTag so that the binding can be found again from the root view.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvClassesName.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.usersBottomSheet.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it, the text views keep the layout's own text
        // until some setter runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings includes, so the next pass refreshes
     * all six text views. Assigning instead of OR-ing drops any pending bits, which is harmless
     * because 0x40 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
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
     * Routes a variable id to its typed setter and returns false for an unknown id, leaving all
     * state unchanged. A non-String value makes the cast throw ClassCastException, while null
     * passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setClassPrice((String) variable);
        }
        else if (230 == variableId) {
            setTax((String) variable);
        }
        else if (75 == variableId) {
            setInfraFee((String) variable);
        }
        else if (30 == variableId) {
            setClassName((String) variable);
        }
        else if (76 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (235 == variableId) {
            setTotal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the price, sets bit 0x1, and notifies listeners with the same id that setVariable
     * matches, then requests a rebind. The view changes only on the next executeBindings, not
     * inside this call. The other setters follow the same steps with their own bit and id.
     */
    public void setClassPrice(@Nullable String ClassPrice) {
        this.mClassPrice = ClassPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is selected only by the tax mask 0x42, so a tax change rewrites just mboundView3.
     */
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClassName(@Nullable String ClassName) {
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A setter that runs during this pass then
     * sets a fresh bit and schedules another pass, instead of its change being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classPrice = mClassPrice;
        java.lang.String tax = mTax;
        java.lang.String infraFee = mInfraFee;
        java.lang.String className = mClassName;
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String total = mTotal;

        // Each mask pairs one property bit with 0x40. Example: after setTax and setTotal alone,
        // the flags are 0x22; 0x22 & 0x42 = 0x2 and 0x22 & 0x60 = 0x20 rewrite the tax and total
        // views, while 0x22 & 0x41 = 0 leaves the price view alone.
        long dirtyFlagsForMboundView3 = dirtyFlags & 0x42L;
        long dirtyFlagsForMboundView5 = dirtyFlags & 0x44L;
        long dirtyFlagsForTvClassesName = dirtyFlags & 0x48L;
        long dirtyFlagsForTvInfraFeeTitle = dirtyFlags & 0x50L;
        long dirtyFlagsForMboundView6 = dirtyFlags & 0x60L;
        // The price view is tested with its mask inline rather than through a named variable; it
        // follows the same rule as the others.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classPrice);
        }
        if (dirtyFlagsForMboundView3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tax);
        }
        if (dirtyFlagsForMboundView5 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infraFee);
        }
        if (dirtyFlagsForMboundView6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, total);
        }
        if (dirtyFlagsForTvClassesName != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassesName, className);
        }
        if (dirtyFlagsForTvInfraFeeTitle != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classPrice
        flag 1 (0x2L): tax
        flag 2 (0x4L): infraFee
        flag 3 (0x8L): className
        flag 4 (0x10L): infraFeeTitle
        flag 5 (0x20L): total
        flag 6 (0x40L): null
    flag mapping end*/
}
