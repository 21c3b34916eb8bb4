/*
 * Concrete binding for the view-all layout, which contains only three included child bindings and
 * a root LinearLayout. The static include table tells mapBindings which slot each child binding
 * goes into, and the constructor passes those slots to the parent. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to all three children, so the parent and its
 * children rebind together. onFieldChange turns a change reported for a child into a bit in
 * mDirtyFlags, following the mapping listed at the end of the class.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.BR;

public class FragmentPackageHistoryViewAllBindingImpl extends FragmentPackageHistoryViewAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four slots in the bindings array; setIncludes(0, ...) says the includes
        // sit inside the view in slot 0 and gives each layout name, its target slot and its layout
        // id, so package_payment_info_layout lands in slot 1, usage history in 2 and about in 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"package_payment_info_layout", "package_usage_history_layout", "package_about_layout"},
            new int[] {1, 2, 3},
            new int[] {com.selrovio.mobileapp.R.layout.package_payment_info_layout,
                com.selrovio.mobileapp.R.layout.package_usage_history_layout,
                com.selrovio.mobileapp.R.layout.package_about_layout});
        // Null because no view outside the includes needs an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPackageHistoryViewAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root in slot 0 plus one slot for each included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPackageHistoryViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, one per child binding; the casts use the slots from the include
        // table, so aboutType takes bindings[3] and paymentInfoType takes bindings[1].
        super(bindingComponent, root, 3
            , (com.selrovio.mobileapp.databinding.PackageAboutLayoutBinding) bindings[3]
            , (com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBinding) bindings[2]
            , (com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
        // lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full refresh of this binding also refreshes every
        // included layout.
        paymentInfoType.invalidateAll();
        historyType.invalidateAll();
        aboutType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are zero, any child that still has pending work makes the
        // result true; the children are checked in the same order they are executed.
        if (paymentInfoType.hasPendingBindings()) {
            return true;
        }
        if (historyType.hasPendingBindings()) {
            return true;
        }
        if (aboutType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observable data used inside any included layout
        // follows the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        paymentInfoType.setLifecycleOwner(lifecycleOwner);
        historyType.setLifecycleOwner(lifecycleOwner);
        aboutType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are 0 for history, 1 for about and 2 for payment info, which differs from the
        // constructor's argument order; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryType((com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAboutType((com.selrovio.mobileapp.databinding.PackageAboutLayoutBinding) object, fieldId);
            case 2 :
                return onChangePaymentInfoType((com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryType(com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBinding HistoryType, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit; any other field id on the child
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutType(com.selrovio.mobileapp.databinding.PackageAboutLayoutBinding AboutType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the about bit, 0x2, without clearing the other bits already set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInfoType(com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBinding PaymentInfoType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the payment info bit, 0x4; for example, if history and payment info
                    // both change before a rebind, the flags become 0x1 | 0x4 = 0x5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first, and nothing here reads which bits were
            // set; each child then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings in the order payment info, history,
        // about, which matches the order used in invalidateAll.
        executeBindingsOn(paymentInfoType);
        executeBindingsOn(historyType);
        executeBindingsOn(aboutType);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): historyType
        flag 1 (0x2L): aboutType
        flag 2 (0x4L): paymentInfoType
        flag 3 (0x8L): null
    flag mapping end*/
}
