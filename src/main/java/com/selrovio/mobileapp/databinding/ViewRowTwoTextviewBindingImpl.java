/*
 * Shows two strings in a row layout: RowTitle goes into textViewTitle and RowValue into
 * textViewValue, with the LinearLayout aaas as root. Each setter stores its string, sets one dirty
 * bit under the object lock and requests a rebind. executeBindings snapshots and clears the bits
 * and sets only the text whose bit, or the full-refresh bit 0x4, is present.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewRowTwoTextviewBindingImpl extends ViewRowTwoTextviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, slots 0 to 2 of the bindings array hold aaas and the two
        // TextViews.
        sViewsWithIds = null;
    }

    public ViewRowTwoTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRowTwoTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The superclass fields already hold the views, so their tags are cleared through those
        // fields.
        this.aaas.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 206 routes to setRowValue and 205 to setRowTitle, the same ids they pass to
        // notifyPropertyChanged; any other id returns false. A non-String value throws
        // ClassCastException.
        if (206 == variableId) {
            setRowValue((java.lang.String) variable);
        }
        else if (205 == variableId) {
            setRowTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowValue(@Nullable String RowValue) {
        this.mRowValue = RowValue;
        synchronized(this) {
            // Bit 0x1 meets only the 0x5 mask, so a value change rewrites textViewValue alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setRowTitle(@Nullable String RowTitle) {
        this.mRowTitle = RowTitle;
        synchronized(this) {
            // Example: setRowTitle alone leaves 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero,
            // so only textViewTitle is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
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
        java.lang.String RowValue = mRowValue;
        java.lang.String RowTitle = mRowTitle;

        // Mask 0x6 is the title bit plus the full-refresh bit; after invalidateAll (0x4) both
        // texts are set, a null string included.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, RowTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textViewValue, RowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RowValue
        flag 1 (0x2L): RowTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
