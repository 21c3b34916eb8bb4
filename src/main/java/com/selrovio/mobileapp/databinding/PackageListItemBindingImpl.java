/*
 * Wires the package_list_item views into its base class and accepts a PackageListItem by variable
 * id. setPackageItem stores the item, but executeBindings reads nothing and only clears the dirty
 * bits, so no text view is filled from the item here. The FrameLayout root in slot 0 has no public
 * field in the base class and is kept in a private field.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PackageListItemBindingImpl extends PackageListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.linearLayoutItemContainer, 1);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.textViewDepartment, 2);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.textViewName, 3);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.memberPrice, 4);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.textViewSessionsLeft, 5);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.divider, 6);
    }
    /**
     * Root view from slot 0, used only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PackageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PackageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 comes first because the base constructor takes the divider as its first view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 belongs to packageItem in the mapping below.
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
        // 177 is the id matched for packageItem; any other id returns false, and an object that is
        // not a PackageListItem fails the cast.
        if (177 == variableId) {
            setPackageItem((com.selrovio.mobileapp.data.response.PackageListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.selrovio.mobileapp.data.response.PackageListItem PackageItem) {
        // Only stores the reference: no dirty bit is set, no change is announced and no rebind is
        // requested.
        this.mPackageItem = PackageItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
