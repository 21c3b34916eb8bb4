/*
 * Binds one purchased-package record to a list row, where five TextViews show its session,
 * department name, expiry, mobile name and payment status. The package item arrives through
 * setPackageItem or setVariable, which set a dirty bit and ask for a rebind. executeBindings later
 * reads those bits, copies the record's strings and pushes them into the views. The dirty-flag
 * word is the only state the setters and the rebind pass share, and it is guarded by synchronizing
 * on the binding. The constructor must end with invalidateAll so that the first pass fills every
 * view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewPackagePurchasedItemBindingImpl extends ViewPackagePurchasedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression go into slots 6 to 11 of the bindings
        // array, while slots 0 to 5 hold the views found by layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activeInactive, 6);
        sViewsWithIds.put(R.id.container_PackageItem, 7);
        sViewsWithIds.put(R.id.tv_exp, 8);
        sViewsWithIds.put(R.id.layout_packageName, 9);
        sViewsWithIds.put(R.id.tv_emptyPackage, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    public ViewPackagePurchasedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots is the highest index used, 11, plus one; mapBindings walks the inflated
        // tree once and fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPackagePurchasedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find these views are cleared once mapping is done, setRootTag links the
        // root back to this binding, and invalidateAll schedules the first full fill.
        this.frameLayoutItemContainer.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvExpDate.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvSessionsLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the invalidate-all bit 0x2; a pending 0x1 is no loss,
        // because executeBindings tests both bits together with mask 0x3.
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
        // Only the package item's variable id is accepted; any other id returns false so the
        // caller knows nothing was stored.
        if (177 == variableId) {
            setPackageItem((com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage PackageItem) {
        // The field is written before the flag is set, so a pass that clears the flags and then
        // reads mPackageItem sees the new item.
        this.mPackageItem = PackageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable fields are watched
        // and there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter running after this
        // point sets fresh bits and causes another pass, rather than having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packagePurchasedItemSession = null;
        com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage packageItem = mPackageItem;
        java.lang.String packageItemDepartmentName = null;
        java.lang.String packageItemExp = null;
        java.lang.String packageItemMobileName = null;
        java.lang.String packageItemPaymentStatus = null;

        // Mask 0x3 matches the item bit or the invalidate-all bit; for example, after
        // setPackageItem the flags are 0x1, 0x1 & 0x3 = 1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five strings null, and each TextView then gets null,
                // which replaces its previous text.
                if (packageItem != null) {
                    // read packageItem.session
                    packagePurchasedItemSession = packageItem.getSession();
                    // read packageItem.departmentName
                    packageItemDepartmentName = packageItem.getDepartmentName();
                    // read packageItem.exp
                    packageItemExp = packageItem.getExp();
                    // read packageItem.mobileName
                    packageItemMobileName = packageItem.getMobileName();
                    // read packageItem.paymentStatus
                    packageItemPaymentStatus = packageItem.getPaymentStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, packageItemDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpDate, packageItemExp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, packageItemMobileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, packageItemPaymentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionsLeft, packagePurchasedItemSession);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
