/*
 * Switches between an empty-list message and the favourites RecyclerView based on one boolean. The
 * constructor locates six views through mapBindings. It passes five of them to the base class,
 * keeps the root LinearLayout, and then calls invalidateAll. Calling the boolean setter sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings takes and
 * clears the bits under the object lock, and if either low bit was set it gives the two views
 * opposite visibilities. Every access to mDirtyFlags locks on this, so a setter that runs during a
 * binding pass leaves its bit for the next pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class HomeYourFavouriteBindingImpl extends HomeYourFavouriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to binding-array slots: the shimmer, the view-all text and the title land
        // in slots 3 to 5, while slots 0 to 2 hold the root and the two views found from their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout, 3);
        sViewsWithIds.put(R.id.tv_viewAll, 4);
        sViewsWithIds.put(R.id.tvYourFavourite, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeYourFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 through 5, and the private constructor then unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeYourFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only this class holds the root LinearLayout; the base class receives slots 1 to 5.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the two bound views removes the markers that
        // mapBindings matched on.
        this.mboundView0.setTag(null);
        this.emptyPackageMessage.setTag(null);
        this.rvYourFavouriteList.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so a forced pass
                // reapplies both visibilities even if the boolean was never set. The assignment,
                // not an OR, replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones value present before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted. A null or non-Boolean value throws on the boolean cast. Any
        // other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (107 == variableId) {
            setIsFavouritesListEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFavouritesListEmpty(boolean IsFavouritesListEmpty) {
        this.mIsFavouritesListEmpty = IsFavouritesListEmpty;
        synchronized(this) {
            // The field is stored before the bit is set, so a pass that sees bit 0x1 reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable accepts, so observers of that property are told of
        // the change.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step: a setter that runs after this point sets a
            // fresh bit and triggers another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so both visibilities come from the same value.
        boolean isFavouritesListEmpty = mIsFavouritesListEmpty;
        int isFavouritesListEmptyViewVISIBLEViewGONE = 0;
        int isFavouritesListEmptyViewGONEViewVISIBLE = 0;

        // Example: after setIsFavouritesListEmpty(true) the snapshot is 0x1, the mask matches, the
        // message becomes VISIBLE and the list GONE. With false the message is GONE and the list
        // VISIBLE. A snapshot of 0 skips both writes.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isFavouritesListEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isFavouritesListEmpty ? View.VISIBLE : View.GONE
                isFavouritesListEmptyViewVISIBLEViewGONE = ((isFavouritesListEmpty) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(isFavouritesListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isFavouritesListEmpty ? View.GONE : View.VISIBLE
                isFavouritesListEmptyViewGONEViewVISIBLE = ((isFavouritesListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.emptyPackageMessage.setVisibility(isFavouritesListEmptyViewVISIBLEViewGONE);
            // The two views always receive opposite values, so exactly one of them is shown.
            this.rvYourFavouriteList.setVisibility(isFavouritesListEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavouritesListEmpty
        flag 1 (0x2L): null
        flag 2 (0x4L): isFavouritesListEmpty ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isFavouritesListEmpty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isFavouritesListEmpty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isFavouritesListEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
