/*
 * Keeps three text views of the childcare confirmation total dialog in step with three String
 * values: the reservation fee, the tax and the total. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under
 * the object lock. It then writes only the text views whose own bit, or the invalidate-all bit
 * 0x8, is set. The constructor resolves the views once through mapBindings and calls
 * invalidateAll, so the first pass writes all three texts.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class DialogChildcareConfirmScreenTotalBindingImpl extends DialogChildcareConfirmScreenTotalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each mapped to its slot in the bindings
        // array: iv_total_cross at 4 and recyclerView at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogChildcareConfirmScreenTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slots 4 and 5 come from sViewsWithIds, the root is
        // slot 0, and the bound text views take slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChildcareConfirmScreenTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view sits in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTax.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own matches all three masks in executeBindings (0x9, 0xa, 0xc),
                // so every text is rewritten on the next pass.
                mDirtyFlags = 0x8L;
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
        // An id other than these three leaves variableSet false, telling the caller the variable
        // does not belong to this layout.
        if (27 == variableId) {
            setChildcareReservationFee((java.lang.String) variable);
        }
        else if (230 == variableId) {
            setTax((java.lang.String) variable);
        }
        else if (235 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildcareReservationFee(@Nullable java.lang.String ChildcareReservationFee) {
        this.mChildcareReservationFee = ChildcareReservationFee;
        // The bit is set under the same lock that executeBindings uses to copy and clear
        // mDirtyFlags, so a change cannot be lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable matches for this value, then
        // schedules a rebind instead of writing the view now.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTax(@Nullable java.lang.String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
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
            // Snapshot and reset happen in one locked step. A setter that runs after this point
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each view gets a single consistent value per
        // pass.
        java.lang.String childcareReservationFee = mChildcareReservationFee;
        java.lang.String tax = mTax;
        java.lang.String total = mTotal;

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, childcareReservationFee);
        }
        // Example: after only setTax, dirtyFlags is 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are both 0
        // while 0x2 & 0xa is 0x2, so only tvTax is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTax, tax);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childcareReservationFee
        flag 1 (0x2L): tax
        flag 2 (0x4L): total
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
