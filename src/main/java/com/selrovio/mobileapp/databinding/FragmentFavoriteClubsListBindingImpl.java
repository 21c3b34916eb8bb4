/*
 * Drives the visibility of the clubs list and its empty-state text from isEmpty using
 * pending-change bits in mDirtyFlags. setIsEmpty sets bit 0x1, and invalidateAll replaces the bits
 * with 0x2. Both changes happen under the instance lock and are followed by a rebind request.
 * executeBindings then snapshots and clears the bits, and if either is set it shows the list or
 * the text but never both. The constructor maps four views, passes three to the base class and
 * invalidates once so the first pass applies both visibilities.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentFavoriteClubsListBindingImpl extends FragmentFavoriteClubsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is looked up by id into slot 3. The other slots are the root [0], the
        // text view [1] and the list [2].
        sViewsWithIds.put(R.id.progressBarFavoriteClubs, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFavoriteClubsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover every slot index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteClubsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root, the list and the text view get their tags set to null. The
        // progress bar, found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.recyclerViewClubsList.setTag(null);
        this.textViewNoClubs.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending so the first binding pass sets the visibilities, even though
        // isEmpty starts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 103. The unboxing cast throws on null or on a non-Boolean value, and
        // other ids return false.
        if (103 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 103, the same id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a concurrent setIsEmpty raises a
            // new bit for a later pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mIsEmpty is read after the lock is released, so the latest value is applied.
        boolean isEmpty = mIsEmpty;
        int isEmptyViewInfoVisibility3 = 0;
        int isEmptyViewInfoVisibility8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (isEmpty) {
                dirtyFlags |= 0x8L | 0x20L;
            } else {
                dirtyFlags |= 0x4L | 0x10L;
            }
            // the empty-state text shows only when the list is empty, the list otherwise
            isEmptyViewInfoVisibility3 = isEmpty ? View.VISIBLE : View.GONE;
            isEmptyViewInfoVisibility8 = isEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 = 0x2, so with isEmpty
        // false the list is VISIBLE and the text GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerViewClubsList.setVisibility(isEmptyViewInfoVisibility8);
            this.textViewNoClubs.setVisibility(isEmptyViewInfoVisibility3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
