/*
 * Binds a UserAction's title to the row's text view and the divider-hiding flag to the divider's
 * visibility. Setters record bit 0x1 for the divider or 0x2 for the user in mDirtyFlags, and 0x4
 * marks a full refresh. executeBindings snapshots and clears the bits under the lock, then applies
 * each value only when its own bit or 0x4 is set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewUserActionItemBindingImpl extends ViewUserActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the switch is found by id, at slot 3 of the 4-slot array. Slots 0 to 2 hold the
        // root, the title text and the divider, which the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_touchId, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ViewUserActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUserActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 210 and 242 are the same ids the setters pass to notifyPropertyChanged, and unknown ids
     * return false. A null for 210 fails on unboxing, while a null user is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // data binding variable ids
        boolean variableSet = true;
        if (210 == variableId) {
            setShouldHideDivider((boolean) variable);
        }
        else if (242 == variableId) {
            setUser((com.selrovio.mobileapp.data.UserAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public void setUser(@Nullable com.selrovio.mobileapp.data.UserAction User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldHideDivider = mShouldHideDivider;
        com.selrovio.mobileapp.data.UserAction user = mUser;
        java.lang.String userTitle = null;
        int shouldHideDividerBooleanIntMboundView2AndroidViewVisibleMboundView2AndroidViewGONE = 0;

        // A true flag hides the divider (GONE) and false shows it. Example:
        // setShouldHideDivider(true) leaves 0x1; 0x1 & 0x5 is nonzero, so the divider becomes
        // GONE, while 0x1 & 0x6 is zero and the title text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (shouldHideDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            shouldHideDividerBooleanIntMboundView2AndroidViewVisibleMboundView2AndroidViewGONE = ((shouldHideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null user leaves userTitle null, and that null is still passed to setText, so the
        // previous title does not remain on screen.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.title
                    userTitle = user.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(shouldHideDividerBooleanIntMboundView2AndroidViewVisibleMboundView2AndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
