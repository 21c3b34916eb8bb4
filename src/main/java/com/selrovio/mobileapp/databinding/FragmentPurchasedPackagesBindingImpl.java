/*
 * Concrete data binding for the purchased-packages layout: it finds six views plus the root by id,
 * passes them to the parent's fields, and keeps a dirty flag for its one variable, packageVM. The
 * constructor maps the view tree into a seven-slot array, clears the root's tag, registers itself
 * on the root and schedules a first rebind. executeBindings only clears the flag, so no view is
 * written from the variable.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPurchasedPackagesBindingImpl extends FragmentPurchasedPackagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a layout id with its slot in the bindings array; slot 0 is the root, so
        // these fill slots 1 to 6, which is why the array size passed to mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rv_paidPackages, 3);
        sViewsWithIds.put(R.id.empty_package_image, 4);
        sViewsWithIds.put(R.id.tv_your_packages, 5);
        sViewsWithIds.put(R.id.empty_package_message, 6);
    }

    public FragmentPurchasedPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasedPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the divider
        // (slot 2) comes first and the root ConstraintLayout (slot 0) fourth, where it becomes
        // packageContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.packageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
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
        // 182 is the generated id of the packageVM variable
        if (182 == variableId) {
            setPackageVM((com.selrovio.mobileapp.viewmodel.PackagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageVM(@Nullable com.selrovio.mobileapp.viewmodel.PackagesViewModel PackageVM) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPackageVM = PackageVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
