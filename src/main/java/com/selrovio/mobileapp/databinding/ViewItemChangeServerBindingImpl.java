/*
 * Shows a server row: the name goes into the text view, and the selected flag shows or hides the
 * check image. Each setter stores its value, sets its own dirty bit (0x1 for the name, 0x2 for
 * selection) and schedules a rebind, and invalidateAll sets 0x4. executeBindings takes and clears
 * the flags under the lock and updates only the views whose inputs changed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemChangeServerBindingImpl extends ViewItemChangeServerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views by their binding tags: the root in
        // slot 0, the check image in slot 1 and the name in slot 2.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemChangeServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemChangeServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewCheck.setTag(null);
        this.relativeLayoutServerItemContainer.setTag(null);
        this.textViewServerName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, but it is part of both masks, 0x5 and 0x6, so
                // every view is still refreshed.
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
        // Ids 170 and 136 are the ones the setters below pass to notifyPropertyChanged. The
        // boolean cast throws on a null value rather than returning false.
        if (170 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (136 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        // The field is written before the dirty bit so that the pass the rebind triggers sees the
        // new state.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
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
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean isSelected = mIsSelected;
        int isSelectedViewVISIBLEViewGONE = 0;

        // Visibility is worked out only when selection or invalidate-all is dirty. Otherwise the
        // local stays 0 and is never applied.
        if ((dirtyFlags & 0x6L) != 0) {


                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServerName, name);
        }
        // Example: setIsSelected(true) alone leaves the flags at 0x2. 0x2 & 0x5 is 0, so the name
        // is not rewritten; 0x2 & 0x6 is 2, so the check becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.imageViewCheck.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
