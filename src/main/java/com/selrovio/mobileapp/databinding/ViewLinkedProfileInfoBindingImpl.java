/*
 * Binds a ProfileInfo to the name text and the divider flag to the divider's visibility in the
 * linked profile row. The setters set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and 0x4
 * forces a full refresh. executeBindings takes and clears the flags under the lock, computes only
 * the values whose bits are set, and then writes them to the views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewLinkedProfileInfoBindingImpl extends ViewLinkedProfileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no ids, so the views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewLinkedProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the name TextView and the divider View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLinkedProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // A plain View used as the divider; its visibility is the only thing bound to it.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit falls inside both masks, 0x5 and 0x6, so both the name and
                // the divider are rewritten.
                mDirtyFlags = 0x4L;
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
        // Picks the setter by variable id, and each id matches the one passed to
        // notifyPropertyChanged. Other ids return false and store nothing.
        if (194 == variableId) {
            setProfileInfo((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else if (210 == variableId) {
            // Unboxes the value: a null throws NullPointerException and a non-Boolean fails the
            // cast.
            setShouldHideDivider((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo ProfileInfo) {
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // The name bit must be set before requestRebind so that the coming pass rebuilds the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
        synchronized(this) {
            // The divider bit is independent of the name bit, so changing the flag alone leaves
            // the name text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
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
            // Takes and clears the flags atomically, so changes made during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.profile.ProfileInfo profileInfo = mProfileInfo;
        boolean shouldHideDivider = mShouldHideDivider;
        java.lang.String profileInfoFirstNameCharProfileInfoLastName = null;
        int shouldHideDividerNotViewVISIBLEViewGONE = 0;

        // The name is built only when the profile bit or the full-refresh bit is set. A null
        // profile leaves the text null, which clears the view.
        if ((dirtyFlags & 0x5L) != 0) {


                // read ((profileInfo.firstName) + (' ')) + (profileInfo.lastName)
                if (profileInfo != null) {
                    // Joins first and last name with one space; for example, first name "Ana" and
                    // last name "Lee" give "Ana Lee".
                    profileInfoFirstNameCharProfileInfoLastName = ((profileInfo.getFirstName()) + (' ')) + (profileInfo.getLastName());
                }
        }
        // The flag is inverted: false gives View.VISIBLE and true gives View.GONE, so a hidden
        // divider also takes up no space.
        if ((dirtyFlags & 0x6L) != 0) {


                // read !shouldHideDivider ? View.VISIBLE : View.GONE
                shouldHideDividerNotViewVISIBLEViewGONE = ((!shouldHideDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileInfoFirstNameCharProfileInfoLastName);
        }
        // With flags 0x2, as after setShouldHideDivider alone, 0x2 & 0x5 is 0, so only this
        // visibility is written.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(shouldHideDividerNotViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileInfo
        flag 1 (0x2L): shouldHideDivider
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
