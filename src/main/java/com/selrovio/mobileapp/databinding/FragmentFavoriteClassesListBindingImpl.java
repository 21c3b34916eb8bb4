/*
 * Keeps the classes list and its empty-state text in step with the isEmpty flag through a
 * dirty-bit scheme. setIsEmpty and invalidateAll set bits in mDirtyFlags under the instance lock
 * and request a rebind. Later, executeBindings takes and clears those bits and applies View
 * visibilities. Bit 0x1 marks a changed isEmpty and bit 0x2 a full invalidation, so either bit
 * triggers the update. The constructor maps the inflated views into a four-slot array, hands them
 * to the base class, and invalidates once so the first pass sets both visibilities.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentFavoriteClassesListBindingImpl extends FragmentFavoriteClassesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by its id and placed in slot 3. Slots 0 to 2 hold the root,
        // the text view and the list.
        sViewsWithIds.put(R.id.progressBarFavoriteClubs, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFavoriteClassesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root layout [0], empty-state text [1], list [2] and progress bar
        // [3]. The casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteClassesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root, list and text view have their tags reset to null after mapping. The progress
        // bar, found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.recyclerViewClassesList.setTag(null);
        this.textViewNoClubs.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs with the invalidate bit set, so both visibilities
        // are applied even while isEmpty still holds its default of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces any pending bits. 0x2 alone is enough
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the all-ones starting value and
            // whatever bits set since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is accepted, and the value is unboxed to boolean, so a null throws
        // NullPointerException. Any other id returns false, which signals that the variable was
        // not taken.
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
        // Announces the same id 103 that setVariable accepts, then requests the rebind that will
        // apply the new visibility.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setIsEmpty that runs during this pass
            // sets a fresh bit and causes another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the pass uses whatever mIsEmpty holds now, not its value when
        // the bit was set.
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
        // Example: after setIsEmpty(true) the bits are 0x1, and 0x1 & 0x3 is nonzero, so the list
        // becomes GONE and the text VISIBLE. When no bits are set, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerViewClassesList.setVisibility(isEmptyViewInfoVisibility8);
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
