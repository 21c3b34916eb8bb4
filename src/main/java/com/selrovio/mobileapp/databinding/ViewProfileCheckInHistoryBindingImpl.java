/*
 * Fills a check-in history row, putting the CheckInHistory's date into textViewDate and its
 * location into textViewTitle. setCheckInHistory or setVariable stores the record, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the binding's lock,
 * then writes both texts when bit 0x1 or the invalidate-all bit 0x2 is set. The root
 * RelativeLayout and the two TextViews come from layout tags, while the container LinearLayout is
 * found by its id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewProfileCheckInHistoryBindingImpl extends ViewProfileCheckInHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no expression, so it lands in slot 3 after tagged slots 0 to
        // 2, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.relativeLayoutContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewProfileCheckInHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileCheckInHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root view, kept in a private field because the base class exposes no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for all values, so assigning it marks both texts to be rewritten
                // on the next pass.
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
        // Only the check-in history variable id is accepted; a value of another type passed under
        // that id fails the cast with ClassCastException.
        if (24 == variableId) {
            setCheckInHistory((com.selrovio.mobileapp.data.CheckInHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInHistory(@Nullable com.selrovio.mobileapp.data.CheckInHistory checkInHistory) {
        this.mCheckInHistory = checkInHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified with the same id that setVariable accepts.
        notifyPropertyChanged(24);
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
            // The flags are read and cleared together under the lock, so a setter that runs after
            // this point starts a fresh pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.CheckInHistory checkInHistory = mCheckInHistory;
        java.lang.String checkInHistoryDate = null;
        java.lang.String checkInHistoryLocation = null;

        // With mask 0x3 and flags 0x2 from the constructor, 0x2 & 0x3 = 2, so both views are
        // written even when no record has been set; each then gets null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (checkInHistory != null) {
                    // read checkInHistory.date
                    checkInHistoryDate = checkInHistory.getDate();
                    // read checkInHistory.location
                    checkInHistoryLocation = checkInHistory.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, checkInHistoryDate);
            // The title view shows the record's location; no title value is read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, checkInHistoryLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
