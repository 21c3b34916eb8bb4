/*
 * Binds the custom-server dialog, driving the connect button's enabled state from isFilled.
 * setIsFilled sets bit 0x2, notifies property 108 and requests a rebind. executeBindings then
 * takes and clears the flags under the instance lock, and calls setEnabled when bit 0x2 or the
 * full-refresh bit 0x4 is set. The constructor maps a six-slot view array and calls invalidateAll,
 * so the first pass sets the button from the current isFilled.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogCustomServerBindingImpl extends DialogCustomServerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three edit fields' views and their input layout are found by id at slots 2 to 5;
        // slot 0 is the root LinearLayout and slot 1 is the connect button.
        sViewsWithIds.put(R.id.urlInput, 2);
        sViewsWithIds.put(R.id.urlEditText, 3);
        sViewsWithIds.put(R.id.clientIdEditText, 4);
        sViewsWithIds.put(R.id.secretEditText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCustomServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCustomServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.connectButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies isFilled; the boolean defaults to false, so the
        // button starts disabled.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps 131 to the progress flag and 108 to the filled flag. The value is cast to Boolean
        // and unboxed, so a null variable throws NullPointerException.
        if (131 == variableId) {
            setIsProgressVisible((Boolean) variable);
        }
        else if (108 == variableId) {
            setIsFilled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads this field.
        this.mIsProgressVisible = IsProgressVisible;
    }
    @Override
    public void setIsFilled(boolean IsFilled) {
        // Bit 0x2 falls inside mask 0x6, so the next pass re-applies the enabled state.
        this.mIsFilled = IsFilled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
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
            // Taking the snapshot and clearing the flags in one locked step keeps bits set by
            // concurrent setters for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFilled = mIsFilled;
        boolean isFilledConnectButtonAndroidEnabled = false;

        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isFilled) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                    // read isFilled
                    isFilledConnectButtonAndroidEnabled = isFilled;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.connectButton.setEnabled(isFilledConnectButtonAndroidEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): isFilled
        flag 2 (0x4L): null
        flag 3 (0x8L): isFilled == false
        flag 4 (0x10L): isFilled == true
    flag mapping end*/
}
