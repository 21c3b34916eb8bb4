/*
 * Concrete roster row binding that keeps the name view in step with userName. setUserName, called
 * directly or via setVariable, stores the value, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x2 instead. executeBindings takes and clears the bits and, when either
 * is present, copies the stored name into tvAttendeeName. hasPendingBindings is true while any bit
 * remains.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ScheduleSuccessRosterListAdapterBindingImpl extends ScheduleSuccessRosterListAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image and initials views are looked up by id; the name view reaches slot 1
        // through its binding tag because it carries an expression.
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvInitialsAttendee, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScheduleSuccessRosterListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScheduleSuccessRosterListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: ivImage is slot 2 yet the first argument, and
        // tvAttendeeName is slot 1 yet the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tag that let mapBindings find this view.
        this.tvAttendeeName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so on construction the all-ones start
                // value is replaced, leaving only 0x2.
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
        // 244 is the same id setUserName passes to notifyPropertyChanged; any other id returns
        // false to say nothing was set.
        if (244 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Locked because executeBindings reads and zeroes these flags during the rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        // The text is not set here but on the next executeBindings, so several calls before that
        // pass end in one write of the latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Example: after construction the flags are 0x2, and after setUserName("Sam") they are
        // 0x3; this takes 0x3 and leaves 0, and since 0x3 & 0x3 is non-zero the name view shows
        // Sam.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are swapped out, so a setUserName that races this pass either lands
        // now or leaves bit 0x1 set for the next one.
        java.lang.String userName = mUserName;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendeeName, userName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
