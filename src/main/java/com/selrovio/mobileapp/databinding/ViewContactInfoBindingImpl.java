/*
 * Concrete binding for view_contact_info that shows a title and a value and hides the whole row
 * when the value is null. Each setter stores its string, sets a dirty bit (0x1 for value, 0x2 for
 * title), notifies observers and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then refreshes the value group (container visibility and value text) and the
 * title text independently. Bit 0x4 marks a full invalidation and is included in both masks, so
 * the first pass after construction updates every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewContactInfoBindingImpl extends ViewContactInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all three are located through their tags, so no id table
        // is needed.
        sViewsWithIds = null;
    }

    public ViewContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container at 0 and the title and value texts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag after mapBindings has used it.
        this.relativeLayoutContainer.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs in the constructor after the field initializer, leaving 0x4 so that
                // the first pass takes both branches.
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
        // Ids 73 and 72 route to the value and title setters; any other id returns false.
        if (73 == variableId) {
            setInfoValue((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setInfoTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoValue(@Nullable java.lang.String InfoValue) {
        // The value is stored before the bit is set under the lock, so a rebind that sees bit 0x1
        // reads the new value.
        this.mInfoValue = InfoValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setInfoTitle(@Nullable java.lang.String InfoTitle) {
        this.mInfoTitle = InfoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen in one locked step, so a setter that runs during
            // binding re-marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoValue = mInfoValue;
        java.lang.String infoTitle = mInfoTitle;
        boolean infoValueIsNull = false;
        int infoValueIsNullViewGONEVISIBLE = 0;

        // Example: setInfoValue(null) gives dirtyFlags 0x1, and 0x1 & 0x5 is nonzero, so the
        // container becomes GONE and the value text is set to null; the title block (mask 0x6) is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read infoValue == null
                infoValueIsNull = infoValue == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(infoValueIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read infoValue == null ? View.GONE : View.VISIBLE
                infoValueIsNullViewGONEVISIBLE = ((infoValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is set on the whole container, so the title is hidden along with the
            // value.
            this.relativeLayoutContainer.setVisibility(infoValueIsNullViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, infoValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is written even while the row is hidden, so it is ready when a non-null
            // value shows the row again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
