/*
 * Ties the login layout's isProgressVisible flag to the enabled state of the button and both text
 * fields. setIsProgressVisible, called directly or through setVariable with id 131, stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes the dirty bits
 * under the lock. If bit 0x1 or the invalidate bit 0x2 is set, it enables the three views when the
 * flag is false and disables them when it is true. mDirtyFlags is the state shared between the
 * setter and executeBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings collects the four views through their tags alone, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the button at 1, the login field at 2 and the
        // password field at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonLogin.setTag(null);
        this.textFieldLogin.setTag(null);
        this.textFieldPassword.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and executeBindings tests mask 0x3. The first pass
                // therefore sets the views' enabled state even if isProgressVisible was never set;
                // in that case it is false and the views are enabled.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this returns true from construction until the
        // first executeBindings.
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
        // 131 is the isProgressVisible property id, the same value notifyPropertyChanged sends.
        // The unboxing cast throws NullPointerException on null and ClassCastException on anything
        // that is not a Boolean.
        if (131 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from invalidateAll, so one pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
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
        boolean isProgressVisible = mIsProgressVisible;
        boolean isProgressVisibleFALSE = false;

        // Mask 0x3 covers the flag bit and the invalidate bit. Example: after
        // setIsProgressVisible(true) the flags are 0x1, and 0x1 & 0x3 is nonzero. The negation
        // then gives false, and all three views are disabled.
        if ((dirtyFlags & 0x3L) != 0) {



                // read !isProgressVisible
                isProgressVisibleFALSE = !isProgressVisible;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.buttonLogin.setEnabled(isProgressVisibleFALSE);
            // All three views receive the same negated value in one pass.
            this.textFieldLogin.setEnabled(isProgressVisibleFALSE);
            this.textFieldPassword.setEnabled(isProgressVisibleFALSE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
