/*
 * Binds a CheckInHistory to a row whose root is a RelativeLayout, putting its date into
 * textViewDate and its location into textViewTitle. setCheckInHistory stores the item, sets bit
 * 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object lock and, when either bit is
 * set, reads both strings and pushes them into the two TextViews. The constructor maps the
 * inflated views first and then calls invalidateAll, so the first rebind finds every view field
 * assigned.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemCheckInHistoryBindingImpl extends ViewItemCheckInHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only relativeLayoutContainer is found by id, at slot 3; slot 0 is the root and slots 1
        // and 2 are the two TextViews.
        sViewsWithIds.put(R.id.relativeLayoutContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemCheckInHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemCheckInHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags of the root and both TextViews are cleared before setRootTag links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Any pending 0x1 is lost, but executeBindings
                // rebinds everything on either bit, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id setCheckInHistory sends through notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value of another type fails the cast with
        // ClassCastException.
        if (24 == variableId) {
            setCheckInHistory((com.selrovio.mobileapp.data.CheckInHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInHistory(@Nullable com.selrovio.mobileapp.data.CheckInHistory CheckInHistory) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mCheckInHistory = CheckInHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and reset under the lock so that a setter running meanwhile
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.CheckInHistory checkInHistory = mCheckInHistory;
        java.lang.String checkInHistoryDate = null;
        java.lang.String checkInHistoryLocation = null;

        // 0x3 covers both bits. For example, after setCheckInHistory alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 0x1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and the TextViews are given null, which
                // blanks the row.
                if (checkInHistory != null) {
                    // read checkInHistory.date
                    checkInHistoryDate = checkInHistory.getDate();
                    // read checkInHistory.location
                    checkInHistoryLocation = checkInHistory.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, checkInHistoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, checkInHistoryLocation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInHistory
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
