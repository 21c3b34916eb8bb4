/*
 * Displays a ProfileInfo's first name, a space and its last name in the drop-down row's TextView.
 * setUser and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings reads
 * and clears the bits under the same lock, then recomputes and writes the name when bit 0x1 or 0x2
 * was set. The text is never written from setUser itself.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemSpinnerUserDropDownBindingImpl extends ViewItemSpinnerUserDropDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used; mapBindings locates the single TextView, which is the root and
        // takes slot 0.
        sViewsWithIds = null;
    }

    public ViewItemSpinnerUserDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItemSpinnerUserDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textViewUser.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass even if setUser is never called, so the text is written
        // from a null user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value is replaced by just the invalidate
                // bit 0x2.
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
        // Accepts only id 242, the same id used with notifyPropertyChanged below; for every other
        // id it returns false and does nothing.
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
        // Observers get the change immediately, while the TextView waits for the rebind that
        // follows.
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
            // The snapshot and the reset happen in one locked step, so a setUser arriving mid-pass
            // sets its bit again and triggers a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String userLastName = null;
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userFirstNameEmpty = null;
        java.lang.String userFirstNameSpaceUserLastName = null;

        // Example: firstName "Mia" and lastName "Cruz" give "Mia Cruz". A null user leaves both
        // parts null, and concatenation produces "null null".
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
        // Rewrites the text whenever the user bit 0x1 or the invalidate bit 0x2 was captured.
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
