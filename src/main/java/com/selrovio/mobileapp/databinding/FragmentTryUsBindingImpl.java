/*
 * Concrete binding for the try-us layout that turns two boolean inputs into view state. While
 * progress is visible, the email, first name, last name and phone fields are disabled, and the
 * request-processing layout is shown or gone according to the request flag. Each setter stores its
 * flag, sets a dirty bit and requests a rebind; executeBindings snapshots and clears the mask
 * under the lock, then changes only the views tied to flagged inputs. Bit 0x1 is progress, 0x2 is
 * request state and 0x4 is full invalidation.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentTryUsBindingImpl extends FragmentTryUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views mapped by id take slots 6 to 12; slots 0 to 5 are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCancelRequestProcessing, 6);
        sViewsWithIds.put(R.id.linearLayoutContainer, 7);
        sViewsWithIds.put(R.id.frameLayoutTryUsContainer, 8);
        sViewsWithIds.put(R.id.caTextFieldTryUsLocation, 9);
        sViewsWithIds.put(R.id.viewClickTryUsLocation, 10);
        sViewsWithIds.put(R.id.buttonTryUsSend, 11);
        sViewsWithIds.put(R.id.keyBoardPadding, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTryUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, covering indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTryUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[9]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        // The views found by binding tag no longer need those tags once they are mapped, so each
        // tag is reset to null.
        this.caTextFieldTryUsEmail.setTag(null);
        this.caTextFieldTryUsFirstName.setTag(null);
        this.caTextFieldTryUsLastName.setTag(null);
        this.caTextFieldTryUsPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayoutRequestProcessing.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both masks 0x5 and 0x6 include, so the first rebind applies
        // both flags at their default value of false.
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
        // Ids other than 131 and 133 return false, so callers can tell that the variable does not
        // belong to this binding.
        boolean variableSet = true;
        if (131 == variableId) {
            // The unboxing cast throws if variable is null or is not a Boolean.
            setIsProgressVisible((boolean) variable);
        }
        else if (133 == variableId) {
            setIsRequestProcessing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reachable directly or through setVariable; notifying id 131 informs registered property
     * callbacks before the views are updated on the next rebind.
     */
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setIsRequestProcessing(boolean IsRequestProcessing) {
        this.mIsRequestProcessing = IsRequestProcessing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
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
            // Clearing the mask under the lock keeps the bit of a setter that runs concurrently
            // for the next rebind instead of dropping it.
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        boolean isRequestProcessing = mIsRequestProcessing;
        boolean isProgressVisibleBooleanTrueIsProgressVisible = false;
        int IsRequestProcessingBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x5 is progress or invalidation; with progress true the computed value is false, so
        // all four text fields are disabled.
        if ((dirtyFlags & 0x5L) != 0) {



                // read !IsProgressVisible
                isProgressVisibleBooleanTrueIsProgressVisible = !isProgressVisible;
        }
        // Mask 0x6 is request state or invalidation; request true yields View.VISIBLE and false
        // yields View.GONE, so the layout takes no space while hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(isRequestProcessing) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read IsRequestProcessing ? View.VISIBLE : View.GONE
                IsRequestProcessingBooleanViewVISIBLEViewGONE = ((isRequestProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.caTextFieldTryUsEmail.setEnabled(isProgressVisibleBooleanTrueIsProgressVisible);
            this.caTextFieldTryUsFirstName.setEnabled(isProgressVisibleBooleanTrueIsProgressVisible);
            this.caTextFieldTryUsLastName.setEnabled(isProgressVisibleBooleanTrueIsProgressVisible);
            this.caTextFieldTryUsPhone.setEnabled(isProgressVisibleBooleanTrueIsProgressVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.relativeLayoutRequestProcessing.setVisibility(IsRequestProcessingBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsProgressVisible
        flag 1 (0x2L): IsRequestProcessing
        flag 2 (0x4L): null
        flag 3 (0x8L): IsRequestProcessing ? View.VISIBLE : View.GONE
        flag 4 (0x10L): IsRequestProcessing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
