/*
 * Shows a PackageItem's category in the row's single bound text view. setPackageItem stores the
 * item, sets bit 0x1, reports the change under id 177 and requests a rebind. executeBindings
 * clears the flags under the lock and reads getCategory only for a non-null item. It then writes
 * that text when bit 0x1 or the full-refresh bit 0x2 is set. The constructor fills four slots and
 * calls invalidateAll, so the first pass runs.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemPackageItemBindingImpl extends ViewItemPackageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the container have no bound value and take slots 2 and 3. The root is
        // slot 0 and the text view is slot 1.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.linearLayoutItemContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the text view from slot 1, which receives the item's category.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 177 is handled; a value that is not a PackageItem fails the cast.
        if (177 == variableId) {
            setPackageItem((com.selrovio.mobileapp.data.response.PackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.selrovio.mobileapp.data.response.PackageItem PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized(this) {
            // There is no comparison with the old item, so passing the same object again still
            // marks it stale and the category is read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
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
        com.selrovio.mobileapp.data.response.PackageItem packageItem = mPackageItem;
        // Stays null when the item is null, so clearing the item passes null to setText.
        java.lang.String packageItemCategory = null;

        // invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so this block runs even
        // before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (packageItem != null) {
                    // read packageItem.category
                    packageItemCategory = packageItem.getCategory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, packageItemCategory);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
