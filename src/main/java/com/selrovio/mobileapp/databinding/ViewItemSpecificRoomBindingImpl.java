/*
 * Keeps the title TextView of a specific-room row in step with the name of the bound
 * ReservationResource. setSpecificRoom and invalidateAll record a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and, when bit 0x1
 * or 0x2 is set, writes the name to the title. The container and check icon are mapped into fields
 * here but are never written by this class.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemSpecificRoomBindingImpl extends ViewItemSpecificRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id rather than by tag go to fixed slots 2 and 3 of the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.relativeLayoutContainer, 2);
        sViewsWithIds.put(R.id.imageViewCheckIcon, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemSpecificRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, 1 the title, 2 the
        // container and 3 the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemSpecificRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSpecificRoomTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setSpecificRoom is never called; with no room set,
        // the title is given null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value so that only the
                // invalidate bit 0x2 remains.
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
        // Only id 222, the same id this class reports through notifyPropertyChanged, is accepted;
        // any other id returns false, telling the caller that this layout has no such variable.
        if (222 == variableId) {
            setSpecificRoom((com.selrovio.mobileapp.data.reservation.ReservationResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecificRoom(@Nullable com.selrovio.mobileapp.data.reservation.ReservationResource SpecificRoom) {
        this.mSpecificRoom = SpecificRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while the view is only updated when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(222);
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
            // Because the bits are cleared inside the lock, a setter running during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String specificRoomName = null;
        com.selrovio.mobileapp.data.reservation.ReservationResource specificRoom = mSpecificRoom;

        // Mask 0x3 covers both the specificRoom bit and the invalidate bit; with a null room the
        // name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (specificRoom != null) {
                    // read specificRoom.name
                    specificRoomName = specificRoom.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecificRoomTitle, specificRoomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specificRoom
        flag 1 (0x2L): null
    flag mapping end*/
}
