/*
 * Binds the profile header layout by mapping its views into an eight-slot array, passing them to
 * ProfileHeaderMainBinding, and showing or hiding the down-arrow image from the isMultiUsers flag.
 * setIsMultiUsers records the value, sets bit 0x1 in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, and it touches the arrow
 * only when bit 0x1 or the full-invalidate bit 0x2 is set. The view model setter only stores its
 * reference and sets no bit.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ProfileHeaderMainBindingImpl extends ProfileHeaderMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 2 to 7 of the bindings array; slot 0 (the root LinearLayout)
        // and slot 1 (the arrow image) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageProfile, 2);
        sViewsWithIds.put(R.id.nameInitials, 3);
        sViewsWithIds.put(R.id.profileImage, 4);
        sViewsWithIds.put(R.id.profileImageClick, 5);
        sViewsWithIds.put(R.id.tvProfileInfo, 6);
        sViewsWithIds.put(R.id.tvSelectedProfile, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProfileHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot used, 7; the private constructor then
        // casts each slot to its view type in the superclass's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the arrow and the root after they are taken from the array;
        // setRootTag then attaches this binding to the root view.
        this.imageDownArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but executeBindings tests the 0x3 mask, so the first
                // pass sets the arrow even if isMultiUsers was never assigned (false gives GONE).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for any other id; the boolean
        // cast throws on a null or non-Boolean value.
        if (122 == variableId) {
            setIsMultiUsers((boolean) variable);
        }
        else if (195 == variableId) {
            setProfileViewModel((com.selrovio.mobileapp.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMultiUsers(boolean IsMultiUsers) {
        // The flag is stored before bit 0x1 is set so the rebind reads the new value;
        // notifyPropertyChanged passes the same id that setVariable matches.
        this.mIsMultiUsers = IsMultiUsers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable com.selrovio.mobileapp.viewmodel.ProfileViewModel ProfileViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field can trigger a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMultiUsers = mIsMultiUsers;
        int isMultiUsersViewVISIBLEViewGONE = 0;

        // For example, after setIsMultiUsers(true) dirtyFlags is 0x1, 0x1 & 0x3 is non-zero, and
        // the arrow becomes VISIBLE; with false it becomes GONE and takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {


                // read isMultiUsers ? View.VISIBLE : View.GONE
                isMultiUsersViewVISIBLEViewGONE = ((isMultiUsers) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.imageDownArrow.setVisibility(isMultiUsersViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMultiUsers
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
