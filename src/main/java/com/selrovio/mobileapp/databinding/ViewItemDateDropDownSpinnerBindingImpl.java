/*
 * Binds a date string into the drop-down row's single TextView. setDate stores the string, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock and, on either bit, passes the current string straight to
 * TextViewBindingAdapter.setText with no property reads in between.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemDateDropDownSpinnerBindingImpl extends ViewItemDateDropDownSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. With null here, mapBindings fills its 2 slots from the root and
        // the one tagged TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemDateDropDownSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemDateDropDownSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared before setRootTag links the root to this binding.
        this.textViewDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; overwriting a pending 0x1 is harmless because either bit
                // rebinds the text.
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
        // 40 is the same id that setDate reports through notifyPropertyChanged. Other ids return
        // false.
        if (40 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // The flags are copied and reset under the lock, so a setDate racing this pass sets
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // A null date is passed on unchanged, which leaves the TextView empty. For example, the
        // first pass after construction has dirtyFlags 0x2 and sets null unless setDate ran first.
        java.lang.String date = mDate;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, date);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
