/*
 * Copies the packageName and packagePrice strings into their two TextViews. Each setter, called
 * directly or through setVariable, stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock and updates a TextView only if its own bit or
 * the invalidate bit 0x4 is set, so a change to one string leaves the other view alone. The buy
 * button is only located and exposed; nothing here binds it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageDetailsBindingImpl extends FragmentPackageDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is found by id, at slot 3; the two TextViews at slots 1 and 2 are found
        // through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.buttonBuy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPackageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the name at 1, the price at 2 and the button at
        // 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPackageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewPackageName.setTag(null);
        this.textViewPackagePrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and appears in both masks, 0x5 and 0x6, so a full pass
                // writes both TextViews, even when the values are still null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this returns true from construction until the
        // first executeBindings.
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
        // 179 stands for packageName and 181 for packagePrice, the same ids the setters report. A
        // value that is not a String throws ClassCastException, while null passes through.
        if (179 == variableId) {
            setPackageName((java.lang.String) variable);
        }
        else if (181 == variableId) {
            setPackagePrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackageName(@Nullable java.lang.String PackageName) {
        this.mPackageName = PackageName;
        synchronized(this) {
            // Bit 0x1 belongs to packageName; OR keeps bits already pending, so both changes land
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public void setPackagePrice(@Nullable java.lang.String PackagePrice) {
        this.mPackagePrice = PackagePrice;
        synchronized(this) {
            // Bit 0x2 belongs to packagePrice.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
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
            mDirtyFlags = 0;
        }
        // Example of the mask tests below: after only setPackagePrice, the flags are 0x2. Since
        // 0x2 & 0x5 is 0, the name view is skipped; since 0x2 & 0x6 is nonzero, the price view is
        // updated.
        java.lang.String packageName = mPackageName;
        java.lang.String packagePrice = mPackagePrice;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageName, packageName);
        }
        // 0x6 combines the price bit 0x2 with the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackagePrice, packagePrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageName
        flag 1 (0x2L): packagePrice
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
