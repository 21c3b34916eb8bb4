/*
 * Connects the package_about_layout views to the fields of its base class, with no variables or
 * expressions to update. Construction maps 11 slots, passes them to the base constructor and calls
 * invalidateAll. executeBindings then only clears the dirty bit, so a rebind never changes a view
 * and the views keep whatever the layout or other code set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PackageAboutLayoutBindingImpl extends PackageAboutLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–10 come from this table by view id; slot 0 is not listed and holds the LinearLayout
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.packageDescription, 1);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tv_canBeUsed, 2);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.canBeUsedAt, 3);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tv_SessionType, 4);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.sessionType, 5);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tv_sessionDuration, 6);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.sessionDuration, 7);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.expirationDate, 8);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.autoRenew, 9);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.shareLinkedProfile, 10);
    }

    public PackageAboutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PackageAboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: for example,
        // autoRenew comes from slot 9 and canBeUsedAt from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's binding tag; setRootTag then links the root to this binding.
        this.aboutPackageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
