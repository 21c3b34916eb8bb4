/*
 * Binds the location row layout to a PackageLocationListViewModel variable. The public constructor
 * finds the root ConstraintLayout, the CheckBox and the TextView by id, passes them to
 * ItemLocationBinding, and marks itself dirty so a first rebind is requested. mDirtyFlags is the
 * shared state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing anything into the views.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

public class ItemLocationBindingImpl extends ItemLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 and 2 in the array that mapBindings returns. Slot 0 is the root, which
        // is found by its layout tag, not by an id.
        sViewsWithIds.put(R.id.cb_location, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
    }
    /**
     * Every bit starts set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // This clears the plain tag on the root view, which mapBindings read. setRootTag then
        // records this binding on the root view.
        this.layoutItemLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each read and write of mDirtyFlags holds this binding's own lock, so the flags stay
        // consistent when methods run on different threads.
        synchronized(this) {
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
        // 178 is the generated binding id of packageLocationListVM
        if (178 == variableId) {
            setPackageLocationListVM((PackageLocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageLocationListVM(@Nullable PackageLocationListViewModel PackageLocationListVM) {
        // The setter only stores the reference. It sets no dirty bit and requests no rebind.
        this.mPackageLocationListVM = PackageLocationListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the superclass got a local field count of 0.
        // So no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
