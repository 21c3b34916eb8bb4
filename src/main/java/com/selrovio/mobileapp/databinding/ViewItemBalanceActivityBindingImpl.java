/*
 * Pushes the row's corner strings into its text views. The setters for upperLeft, bottomRight and
 * bottomLeft store the value, OR in bits 0x1, 0x2 and 0x8, notify observers and request a rebind.
 * executeBindings then snapshots and clears the flags and sets each text view whose mask matches.
 * setUpperRight stores its value without marking anything dirty. Bit 0x10 from invalidateAll
 * belongs to every mask, so it refreshes all three views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemBalanceActivityBindingImpl extends ViewItemBalanceActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron and the inner LinearLayout are found by id into slots 4 and 5, after the
        // root and the three tagged text views in slots 0 to 3.
        sViewsWithIds.put(R.id.itemBalanceActivity, 4);
        sViewsWithIds.put(R.id.dropdownChevron, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemBalanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemBalanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout from slot 0 is kept only in this field, separate from the
        // itemBalanceActivity container passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBottomLeft.setTag(null);
        this.textViewBottomRight.setTag(null);
        this.textViewUpperLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps the 0x18, 0x12 and 0x11 masks, so the first pass after
                // construction writes all three texts even while the strings are still null.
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
        // Unknown ids return false. Values are cast to String, so a non-String value throws
        // ClassCastException while null is accepted.
        if (240 == variableId) {
            setUpperLeft((String) variable);
        }
        else if (10 == variableId) {
            setBottomRight((String) variable);
        }
        else if (241 == variableId) {
            setUpperRight((String) variable);
        }
        else if (9 == variableId) {
            setBottomLeft((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpperLeft(@Nullable String UpperLeft) {
        this.mUpperLeft = UpperLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setBottomRight(@Nullable String BottomRight) {
        this.mBottomRight = BottomRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUpperRight(@Nullable String UpperRight) {
        this.mUpperRight = UpperRight;
    }
    @Override
    public void setBottomLeft(@Nullable String BottomLeft) {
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
            // Flags are copied and zeroed under the lock, so a setter called during this pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String upperLeft = mUpperLeft;
        java.lang.String bottomRight = mBottomRight;
        java.lang.String bottomLeft = mBottomLeft;

        // Example: setBottomLeft("X") leaves flags of 0x8. 0x8 & 0x18 is nonzero, so only
        // textViewBottomLeft is written, while 0x8 & 0x12 and 0x8 & 0x11 are both zero.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomLeft, bottomLeft);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomRight, bottomRight);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUpperLeft, upperLeft);
        }
    }
}
