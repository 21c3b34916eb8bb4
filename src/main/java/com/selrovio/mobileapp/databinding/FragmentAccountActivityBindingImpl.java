/*
 * Switches the account screen between list and detail by driving two visibilities from one
 * boolean. When onDetail is true, detailFragment is VISIBLE and recyclerView is GONE; when false
 * it is the reverse, so each pass shows exactly one of them. setOnDetail sets bit 0x1 and
 * invalidateAll sets bit 0x2. Both request a rebind, and executeBindings acts when either bit is
 * in its copy of the flags.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountActivityBindingImpl extends FragmentAccountActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, none of the three views is found by id. mapBindings fills all of them
        // through the root and the bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root FrameLayout is slot 0, detailFragment is slot 1 and recyclerView is
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.detailFragment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        if (174 == variableId) {
            // Unboxing the variable throws NullPointerException for null and ClassCastException
            // for a non-Boolean.
            setOnDetail((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDetail(boolean OnDetail) {
        this.mOnDetail = OnDetail;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next pass reapplies both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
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
            // The flags are copied and cleared in one locked step, so a setOnDetail call during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int onDetailAndroidViewViewVISIBLEViewGONE = 0;
        int onDetailAndroidViewViewGONEViewVISIBLE = 0;
        // localize variables for thread safety
        boolean onDetail = mOnDetail;
        // The mask 0x3 covers the setter bit 0x1 and the full-refresh bit 0x2. For example, after
        // setOnDetail(true) the flags are 0x1, detailFragment gets VISIBLE and recyclerView gets
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(onDetail) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read onDetail ? View.VISIBLE : View.GONE
                onDetailAndroidViewViewVISIBLEViewGONE = ((onDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read onDetail ? View.GONE : View.VISIBLE
                onDetailAndroidViewViewGONEViewVISIBLE = ((onDetail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated in the same pass, so the two are never left visible together
            // after a rebind.
            this.detailFragment.setVisibility(onDetailAndroidViewViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(onDetailAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
