/*
 * Binds the statement screen so that the isDataEmpty flag switches between the list and its
 * empty-state views. setIsDataEmpty stores the flag, sets dirty bit 0x1, notifies listeners and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the mask
 * under a lock. When either bit is present, it computes two visibility values and writes them to
 * four views. setIsProgressVisible only stores its value, so no view follows it here.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentStatementInfoBindingImpl extends FragmentStatementInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 0 to 5 are not listed here; mapBindings fills them from the layout's binding
        // tags, which the constructor clears afterwards with setTag(null).
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.spinnerSelectDate, 8);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStatementInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and the tag-found views at 0 to 5, and the four id-mapped views at 6
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStatementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags of the views that were found by tag, now that they are held in
        // fields.
        this.ivStatementEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvStatementEmptyText.setTag(null);
        this.tvStatementEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is one of the two bits that executeBindings tests with mask 0x5, so a
                // full invalidation also reapplies the visibilities.
                mDirtyFlags = 0x4L;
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
        if (97 == variableId) {
            setIsDataEmpty((boolean) variable);
        }
        else if (131 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDataEmpty(boolean IsDataEmpty) {
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            // Bit 0x1 is the other half of mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property listeners that this variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }

    @Override
    protected void executeBindings() {
        // Copies and then clears the mask under the lock, so a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views get their visibility from the same value of the flag.
        boolean isDataEmpty = mIsDataEmpty;
        int isDataEmptyViewVISIBLEViewGONE = 0;
        int isDataEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x5 covers bit 0x1 from setIsDataEmpty and bit 0x4 from invalidateAll; when neither
        // is set, for example after only setIsProgressVisible, no visibility is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isDataEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isDataEmpty ? View.VISIBLE : View.GONE
                isDataEmptyViewVISIBLEViewGONE = ((isDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isDataEmpty ? View.GONE : View.VISIBLE
                isDataEmptyViewGONEViewVISIBLE = ((isDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: isDataEmpty true makes the empty image and both empty texts VISIBLE and the
        // list GONE; false shows the list and hides those three views. GONE, unlike INVISIBLE,
        // also frees their layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivStatementEmpty.setVisibility(isDataEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(isDataEmptyViewGONEViewVISIBLE);
            this.tvStatementEmptyText.setVisibility(isDataEmptyViewVISIBLEViewGONE);
            this.tvStatementEmptyView.setVisibility(isDataEmptyViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
