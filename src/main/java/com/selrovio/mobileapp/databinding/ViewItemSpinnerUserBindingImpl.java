/*
 * Shows a ProfileInfo's first and last name, joined by a space, in the spinner row's TextView.
 * setUser and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits under the lock, builds the full name, and writes it whenever
 * either bit is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemSpinnerUserBindingImpl extends ViewItemSpinnerUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings finds the one TextView, which is also the root and so
        // fills slot 0.
        sViewsWithIds = null;
    }

    public ViewItemSpinnerUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItemSpinnerUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textViewUser.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the text is set even before setUser is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, leaving only the invalidate bit 0x2.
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
        // Id 242 is the only one accepted, matching the id sent to notifyPropertyChanged; other
        // ids return false.
        if (242 == variableId) {
            setUser((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told right away, but the TextView changes only when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(242);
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
            // Clearing under the lock lets a concurrent setUser set a new bit and cause another
            // pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;
        java.lang.String userFirstNameEmpty = null;
        java.lang.String userFirstNameSpaceUserLastName = null;

        // Example: with firstName "Ana" and lastName "Lee", the text is "Ana Lee". With a null
        // user, both parts stay null and Java string concatenation yields "null null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                }


                // read (user.firstName) + (' ')
                userFirstNameEmpty = (userFirstName) + (' ');


                // read ((user.firstName) + (' ')) + (user.lastName)
                userFirstNameSpaceUserLastName = (userFirstNameEmpty) + (userLastName);
        }
        // Same mask as above: either a user change (0x1) or an invalidate (0x2) rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUser, userFirstNameSpaceUserLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
