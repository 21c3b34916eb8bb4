/*
 * Maps the inflated dashboard tree into a 14-slot array, assigns the fields, and tracks pending
 * work in the bit mask `mDirtyFlags`. Setters and change callbacks from nested bindings set bits
 * and request a rebind. `executeBindings` then takes and clears the mask under a lock, derives
 * visibility values from the two flags, applies them, and runs the pending bindings of the five
 * included layouts. `invalidateAll` forces a full refresh of this binding and each include. Every
 * access to the mask is synchronized on the binding, so setters may run on any thread.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 array slots. The five included layouts sit inside the view at slot 1
        // (`mainDashboardContainer`), and their bindings land in slots 4 to 8 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"home_header_layout", "home_core_features", "home_reserve_again", "home_what_happening", "home_your_favourite"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.home_header_layout, R.layout.home_core_features,
                R.layout.home_reserve_again, R.layout.home_what_happening, R.layout.home_your_favourite});
        // Views that carry an id but no binding expression go to slots 9 to 13. Slots 0 to 3 are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivReorder, 9);
        sViewsWithIds.put(R.id.tvHomeCustomize, 10);
        sViewsWithIds.put(R.id.new_user_empty_image, 11);
        sViewsWithIds.put(R.id.new_user_message, 12);
        sViewsWithIds.put(R.id.bt_get_started, 13);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` and fills a 14-element array using `sIncludes` and
        // `sViewsWithIds`, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one observed slot to each included binding, matching
        // `localFieldId` 0 to 4 in `onFieldChange`. `bindings[0]` is the `NestedScrollView` root.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.selrovio.mobileapp.databinding.HomeReserveAgainBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding) bindings[5]
            , (com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding) bindings[7]
            );
        // Clears the lookup tags on the four tagged views once they are mapped. `setRootTag`
        // stores this binding on the root so later `bind` calls can find it.
        this.getStartedCtn.setTag(null);
        this.mainDashboardContainer.setTag(null);
        this.rlButtonReorderHomeScreen.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute and apply every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough for a full pass: `executeBindings` tests 0xe0 (bits
                // 5–7) and 0xa0 (bits 5 and 7), and both include bit 7.
                mDirtyFlags = 0x80L;
        }
        toolbarHeaderContainer.invalidateAll();
        whatAreYouLookingForContainer.invalidateAll();
        reserveAgainContainer.invalidateAll();
        whatsHappeningContainer.invalidateAll();
        favouriteContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits or any included binding still has work. The own mask
        // is read under the lock, and the includes are checked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHeaderContainer.hasPendingBindings()) {
            return true;
        }
        if (whatAreYouLookingForContainer.hasPendingBindings()) {
            return true;
        }
        if (reserveAgainContainer.hasPendingBindings()) {
            return true;
        }
        if (whatsHappeningContainer.hasPendingBindings()) {
            return true;
        }
        if (favouriteContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 82 and 105 are the ones the setters pass to `notifyPropertyChanged`. For these ids
        // the value must be a non-null `Boolean`, since it is unboxed. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (82 == variableId) {
            setIsAllDataEmpty((boolean) variable);
        }
        else if (105 == variableId) {
            setIsFavEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllDataEmpty(boolean IsAllDataEmpty) {
        // The field is written before the bit is set and the rebind is requested, so the next
        // `executeBindings` reads the new value. Bit 0x20 falls in both the 0xe0 and 0xa0 masks,
        // so every section's visibility is recomputed.
        this.mIsAllDataEmpty = IsAllDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsFavEnable(boolean IsFavEnable) {
        this.mIsFavEnable = IsFavEnable;
        synchronized(this) {
            // Bit 0x40 is inside 0xe0 but not 0xa0. A change here recomputes only the favourites
            // visibility, not the other sections.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so their lifecycle-aware observation follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarHeaderContainer.setLifecycleOwner(lifecycleOwner);
        this.whatAreYouLookingForContainer.setLifecycleOwner(lifecycleOwner);
        this.reserveAgainContainer.setLifecycleOwner(lifecycleOwner);
        this.whatsHappeningContainer.setLifecycleOwner(lifecycleOwner);
        this.favouriteContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows registration: 2 is what's-happening and 3 is reserve-again, which
        // differs from the field order in `invalidateAll`. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeaderContainer((com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWhatAreYouLookingForContainer((com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding) object, fieldId);
            case 2 :
                return onChangeWhatsHappeningContainer((com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding) object, fieldId);
            case 3 :
                return onChangeReserveAgainContainer((com.selrovio.mobileapp.databinding.HomeReserveAgainBinding) object, fieldId);
            case 4 :
                return onChangeFavouriteContainer((com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHeaderContainer(com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding ToolbarHeaderContainer, int fieldId) {
        // Only `fieldId` 0 counts as a change; any other property id is ignored and reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeWhatAreYouLookingForContainer(com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding WhatAreYouLookingForContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeWhatsHappeningContainer(com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding WhatsHappeningContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeReserveAgainContainer(com.selrovio.mobileapp.databinding.HomeReserveAgainBinding ReserveAgainContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeFavouriteContainer(com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding FavouriteContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter running during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE0 = 0;
        int viewGONEViewVISIBLE0 = 0;
        java.lang.Boolean viewGONEViewVISIBLEboolean = null;
        boolean isAllDataEmpty = mIsAllDataEmpty;
        int androidxDatabindingViewDataBindingSafeUnboxIsFavEnableViewGONEInt = 0;
        boolean isFavEnable = mIsFavEnable;
        int viewVISIBLEViewGONE0boolean = 0;
        boolean viewGONEViewVISIBLEbooleanBoolean = false;

        // Guards every computed value. For example, after only `setIsFavEnable`, dirty is 0x40:
        // 0x40 & 0xe0 is nonzero, but 0x40 & 0xa0 is 0. Only the favourites visibility is computed
        // and applied, and the block at 426 is skipped.
        if ((dirtyFlags & 0xe0L) != 0) {


            if ((dirtyFlags & 0xa0L) != 0) {
                if(isAllDataEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                // If `isAllDataEmpty` is true, the first value is VISIBLE and the second is GONE;
                // if it is false, they swap.
                viewVISIBLEViewGONE0 = ((isAllDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewGONEViewVISIBLE0 = ((isAllDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // Holds the boxed inverse of `isAllDataEmpty`, meaning the dashboard has data to
                // show.
                viewGONEViewVISIBLEboolean = (isAllDataEmpty) ? false : true;
            if ((dirtyFlags & 0xe0L) != 0) {
                if(viewGONEViewVISIBLEboolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if(viewGONEViewVISIBLEboolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                    viewGONEViewVISIBLEbooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewGONEViewVISIBLEboolean);
                // The reserve-again and what's-happening sections are VISIBLE when there is data
                // and GONE when everything is empty.
                viewVISIBLEViewGONE0boolean = ((viewGONEViewVISIBLEbooleanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFavEnable = false;
        if ((dirtyFlags & 0xe0L) != 0) {
                // favourites are shown only when there is data and the section is enabled
                androidxDatabindingViewDataBindingSafeUnboxIsFavEnable = (androidx.databinding.ViewDataBinding.safeUnbox(viewGONEViewVISIBLEboolean)) ? (isFavEnable) : (false);
            if ((dirtyFlags & 0xe0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFavEnable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Example: `isAllDataEmpty` false and `isFavEnable` true gives VISIBLE.
                // `isAllDataEmpty` true gives GONE whatever `isFavEnable` is.
                androidxDatabindingViewDataBindingSafeUnboxIsFavEnableViewGONEInt = ((androidxDatabindingViewDataBindingSafeUnboxIsFavEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Applied under 0xe0, so a change to either flag, or a full invalidate, updates the
            // favourites root.
            this.favouriteContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFavEnableViewGONEInt);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Example: with `isAllDataEmpty` true, the get-started container shows, while the
            // reorder button, reserve-again and what's-happening sections are hidden. With false,
            // the reverse holds.
            this.getStartedCtn.setVisibility(viewVISIBLEViewGONE0);
            this.reserveAgainContainer.getRoot().setVisibility(viewVISIBLEViewGONE0boolean);
            this.rlButtonReorderHomeScreen.setVisibility(viewGONEViewVISIBLE0);
            this.whatsHappeningContainer.getRoot().setVisibility(viewVISIBLEViewGONE0boolean);
        }
        // Runs after the parent's visibility changes, so each include's pending bindings execute
        // within the same pass.
        executeBindingsOn(toolbarHeaderContainer);
        executeBindingsOn(whatAreYouLookingForContainer);
        executeBindingsOn(reserveAgainContainer);
        executeBindingsOn(whatsHappeningContainer);
        executeBindingsOn(favouriteContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHeaderContainer
        flag 1 (0x2L): whatAreYouLookingForContainer
        flag 2 (0x4L): whatsHappeningContainer
        flag 3 (0x8L): reserveAgainContainer
        flag 4 (0x10L): favouriteContainer
        flag 5 (0x20L): isAllDataEmpty
        flag 6 (0x40L): isFavEnable
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
