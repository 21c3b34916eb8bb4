/*
 * Binds three string variables to three text views of the contact-us success screen: subtitle to
 * mboundView1, locationName to mboundView2 and locationAdd to mboundView3. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags together and re-sets text only where the
 * matching bit, or the 0x8 full-refresh bit, is set. The constructor maps nine views and calls
 * invalidateAll, so the first pass fills all three text views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentSuccessScreenContactUsBindingImpl extends FragmentSuccessScreenContactUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are views with an id but no bound value. Slots 1 to 3 are the text views
        // that receive bound strings, and slot 0 is the root.
        sViewsWithIds.put(R.id.buttonBackToSetting, 4);
        sViewsWithIds.put(R.id.constLocation, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
        sViewsWithIds.put(R.id.scrSuccessLogo, 7);
        sViewsWithIds.put(R.id.scrSuccessTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These text views have no public field. Which variable each one shows is fixed by
     * executeBindings, not by the slot number.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSuccessScreenContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4 to 8 must follow the parent constructor's parameter order. The tags on slots 0 to 3
     * are cleared after mapping.
     */
    private FragmentSuccessScreenContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in all three masks in executeBindings, so after this call every
                // text view is rewritten.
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

    /**
     * Ids 159, 160 and 228 route to the address, name and subtitle setters. Any other id returns
     * false and stores nothing, and a non-String value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            setLocationAdd((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The address uses bit 0x1 even though it is shown in mboundView3. Bits follow the variables,
     * and the masks in executeBindings map them to views.
     */
    public void setLocationAdd(@Nullable java.lang.String LocationAdd) {
        this.mLocationAdd = LocationAdd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    /**
     * No variable is an observable object and the constructor registers zero local fields, so
     * field changes never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that runs during this pass sets a
     * new bit and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String locationName = mLocationName;
        java.lang.String locationAdd = mLocationAdd;

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subtitle);
        }
        // Mask 0xa is locationName's bit 0x2 plus the refresh bit 0x8. After setLocationAdd and
        // setSubtitle the flags are 0x5: 0x5 & 0xa is 0, so mboundView2 keeps its text, while
        // masks 0xc and 0x9 both match.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, locationAdd);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationAdd
        flag 1 (0x2L): locationName
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
