/*
 * Drives one profile menu row from a ProfileAction and a divider flag. Each setter stores its
 * value, sets its own dirty bit (0x1 for the action, 0x2 for the flag) and requests a rebind,
 * while invalidateAll sets 0x4, which counts for both. executeBindings snapshots and clears the
 * bits under the lock. It then updates the icon and label only when the action or everything
 * changed, and the divider only when the flag or everything changed. The badge, arrow and toggle
 * are mapped by id but this binding never changes them.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProfileAction;

public class ViewProfileMenuItemBindingImpl extends ViewProfileMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 4 to 6, after tagged slots 0 to 3, which is why mapBindings is
        // asked for 7 slots.
        sViewsWithIds.put(R.id.tv_notification_badge, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
        sViewsWithIds.put(R.id.switch_touchId, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ViewProfileMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewProfileMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the view whose visibility the divider flag controls.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvProfileActions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so every view this binding drives
                // is rewritten on the next pass.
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
        if (242 == variableId) {
            setUser((com.selrovio.mobileapp.data.ProfileAction) variable);
        }
        else if (210 == variableId) {
            // A Boolean is expected under the divider id, and it is unboxed when passed to
            // setShouldHideDivider.
            setShouldHideDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.ProfileAction User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public void setShouldHideDivider(boolean shouldHideDivider) {
        this.mShouldHideDivider = shouldHideDivider;
        synchronized(this) {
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
            // The flags are taken and zeroed in one locked step, so a setter that runs later
            // triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.ProfileAction user = mUser;
        int userImageId = 0;
        java.lang.String userTitle = null;
        boolean shouldHideDivider = mShouldHideDivider;
        int userImageIdViewVISIBLEViewGONE = 0;
        int shouldHideDividerViewGONEViewVISIBLE = 0;

        // Mask 0x5 matches the action bit or the all bit; after setUser the flags are 0x1, 0x1 &
        // 0x5 = 1, so the image id and title are read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null action the image id stays 0, which hides the icon, and the title is
                // set to null.
                if (user != null) {
                    // read user.imageId
                    userImageId = user.getImageId();
                    // read user.title
                    userTitle = user.getTitle();
                }


                // read user.imageId != 0 ? View.VISIBLE : View.GONE
                userImageIdViewVISIBLEViewGONE = ((userImageId) != (0)) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x6 matches the flag bit or the all bit; after setShouldHideDivider(true) alone the
        // flags are 0x2, so 0x2 & 0x5 = 0 leaves icon and title untouched while 0x2 & 0x6 = 2
        // hides the divider.
        if ((dirtyFlags & 0x6L) != 0) {



                // read shouldHideDivider ? View.GONE : View.VISIBLE
                shouldHideDividerViewGONEViewVISIBLE = (shouldHideDivider) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image is loaded before visibility is applied, and an id of 0 is passed to
            // loadImage unchanged.
            ProfileAction.loadImage(this.imageView, userImageId);
            this.imageView.setVisibility(userImageIdViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileActions, userTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(shouldHideDividerViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): shouldHideDivider
    flag mapping end*/
}
