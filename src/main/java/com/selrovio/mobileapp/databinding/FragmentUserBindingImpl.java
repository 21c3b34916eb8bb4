/*
 * Connects the member screen layout to its data. Slots from mapBindings become view references.
 * Each setter stores a value, marks a dirty bit and schedules a rebind. executeBindings then
 * applies only the changed parts. isMultiUsers switches between a plain name TextView and the
 * member spinner. hasAccessCode shows or hides the access code text and the barcode image
 * together. fullName and accessCode are written as text whenever they change.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are views with no bound expression, found by id. Slots 0 to 4 are the
        // root, the barcode image, the spinner and the two bound TextViews.
        sViewsWithIds.put(R.id.buttonFavorite, 5);
        sViewsWithIds.put(R.id.linearLayoutTopContainer, 6);
        sViewsWithIds.put(R.id.notification_badge, 7);
        sViewsWithIds.put(R.id.notificationBell, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPagerFragments, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows fullName and is hidden whenever isMultiUsers is true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows accessCode, with the same visibility as imageViewBarcode.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slots 0 through 10 and must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map, for example slot 5 is buttonFavorite and slot 2 is
        // spinnerUser, and match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewBarcode.setTag(null);
        // These two TextViews are not exposed by the parent, so this class keeps its own
        // references.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.spinnerUser.setTag(null);
        // Registers this binding on the root so that binding the same view again can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit. Every mask tested in executeBindings contains it
                // (0x50, 0x44, 0x42, 0x41), so the next pass updates every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one from a setter that has not yet led to a pass, is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is sent to its typed setter. A null for ids 61, 106 or 122 fails on
        // unboxing, and an unknown id returns false.
        if (4 == variableId) {
            setAccessCode((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setHasAccessCode((boolean) variable);
        }
        else if (106 == variableId) {
            setIsFavoriteVisible((boolean) variable);
        }
        else if (122 == variableId) {
            setIsMultiUsers((boolean) variable);
        }
        else if (242 == variableId) {
            setUser((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessCode(@Nullable java.lang.String AccessCode) {
        this.mAccessCode = AccessCode;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x41, so only the access code text is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setFullName(@Nullable java.lang.String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x42, so only the name text is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setHasAccessCode(boolean HasAccessCode) {
        this.mHasAccessCode = HasAccessCode;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x44, so the visibility of the code text and the barcode image
            // is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setIsFavoriteVisible(boolean IsFavoriteVisible) {
        this.mIsFavoriteVisible = IsFavoriteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setIsMultiUsers(boolean IsMultiUsers) {
        this.mIsMultiUsers = IsMultiUsers;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x50, so the name view and the spinner swap visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setUser(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(242);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that races with this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Values are read without the lock. A newer value written during the read carries its own
        // new dirty bit.
        java.lang.String fullName = mFullName;
        boolean isMultiUsers = mIsMultiUsers;
        java.lang.String accessCode = mAccessCode;
        boolean hasAccessCode = mHasAccessCode;
        int isMultiUsersViewGONEViewVISIBLE = 0;
        int isMultiUsersViewVISIBLEViewGONE = 0;
        int hasAccessCodeViewVISIBLEViewGONE = 0;

        // Example: isMultiUsers true gives the name TextView GONE and spinnerUser VISIBLE; false
        // gives the opposite, so exactly one of the two is ever visible.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isMultiUsers) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isMultiUsers ? View.GONE : View.VISIBLE
                isMultiUsersViewGONEViewVISIBLE = ((isMultiUsers) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x50L) != 0) {
                if(isMultiUsers) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isMultiUsers ? View.VISIBLE : View.GONE
                isMultiUsersViewVISIBLEViewGONE = ((isMultiUsers) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: hasAccessCode false gives GONE to both the code text and the barcode image.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(hasAccessCode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read hasAccessCode ? View.VISIBLE : View.GONE
                hasAccessCodeViewVISIBLEViewGONE = ((hasAccessCode) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fullName);
        }
        // The name view and the spinner always get opposite values from the same flag.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(isMultiUsersViewGONEViewVISIBLE);
            this.spinnerUser.setVisibility(isMultiUsersViewVISIBLEViewGONE);
        }
        // The text is written even while hidden by hasAccessCode, so it is already current when it
        // is shown again.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accessCode);
        }
        // One computed value drives both views, so the code text never shows without its barcode.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(hasAccessCodeViewVISIBLEViewGONE);
            this.imageViewBarcode.setVisibility(hasAccessCodeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessCode
        flag 1 (0x2L): fullName
        flag 2 (0x4L): hasAccessCode
        flag 3 (0x8L): isFavoriteVisible
        flag 4 (0x10L): isMultiUsers
        flag 5 (0x20L): user
        flag 6 (0x40L): null
        flag 7 (0x80L): isMultiUsers ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isMultiUsers ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isMultiUsers ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isMultiUsers ? View.VISIBLE : View.GONE
        flag 11 (0x800L): hasAccessCode ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): hasAccessCode ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
