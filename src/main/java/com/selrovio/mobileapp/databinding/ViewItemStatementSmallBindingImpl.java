/*
 * Writes four independent strings into the four corner TextViews of a small statement row. Each
 * setter sets its own bit in mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x10.
 * executeBindings snapshots and clears the bits under the lock, then updates only the corners
 * whose bit, or the invalidate bit, is set. The strings are written as given, with null allowed.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemStatementSmallBindingImpl extends ViewItemStatementSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all five views through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemStatementSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the root LinearLayout, 1 upper left, 2 upper right, 3 bottom left,
        // 4 bottom right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemStatementSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order, which runs bottomLeft,
        // bottomRight, upperLeft, upperRight.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBottomLeft.setTag(null);
        this.textViewBottomRight.setTag(null);
        this.textViewUpperLeft.setTag(null);
        this.textViewUpperRight.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so all four corners are written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate bit; it replaces the all-ones start value and,
                // through each mask below, selects every corner.
                mDirtyFlags = 0x10L;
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
        // Four ids are accepted, 240, 10, 241 and 9, each routed to one setter; these are the same
        // ids the setters report through notifyPropertyChanged, and any other id returns false.
        if (240 == variableId) {
            setUpperLeft((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setBottomRight((java.lang.String) variable);
        }
        else if (241 == variableId) {
            setUpperRight((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setBottomLeft((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpperLeft(@Nullable java.lang.String UpperLeft) {
        this.mUpperLeft = UpperLeft;
        synchronized(this) {
            // Setter bits: upperLeft 0x1, bottomRight 0x2, upperRight 0x4, bottomLeft 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setBottomRight(@Nullable java.lang.String BottomRight) {
        this.mBottomRight = BottomRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUpperRight(@Nullable java.lang.String UpperRight) {
        this.mUpperRight = UpperRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setBottomLeft(@Nullable java.lang.String BottomLeft) {
        this.mBottomLeft = BottomLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
            // Resetting inside the lock means a setter racing this pass re-marks its corner for a
            // later pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String upperLeft = mUpperLeft;
        java.lang.String bottomRight = mBottomRight;
        java.lang.String upperRight = mUpperRight;
        java.lang.String bottomLeft = mBottomLeft;

        // Each mask pairs one corner's bit with 0x10. Example: after setBottomLeft and
        // setUpperLeft, the flags are 0x9; 0x9 & 0x18 and 0x9 & 0x11 are nonzero, so those two
        // corners are written, while 0x9 & 0x12 and 0x9 & 0x14 are zero, so the right-hand corners
        // keep their text.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomLeft, bottomLeft);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomRight, bottomRight);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUpperLeft, upperLeft);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUpperRight, upperRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upperLeft
        flag 1 (0x2L): bottomRight
        flag 2 (0x4L): upperRight
        flag 3 (0x8L): bottomLeft
        flag 4 (0x10L): null
    flag mapping end*/
}
