/*
 * Concrete binding for the card-connect layout, whose views carry no binding expressions, so
 * binding locates the views once and never updates them. The constructor maps the hierarchy into
 * an eight-slot array, passes slots 1 to 7 to the base constructor and keeps slot 0 as the root.
 * executeBindings only clears the dirty mask. The view model is stored for callers to read back
 * and touches no view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentAddCardConnectBindingImpl extends FragmentAddCardConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is mapped by id to a fixed slot. None of them has a binding
        // expression, so only the root's tag needs clearing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumberInput, 1);
        sViewsWithIds.put(R.id.text_edit_credit_card_number, 2);
        sViewsWithIds.put(R.id.expirationInput, 3);
        sViewsWithIds.put(R.id.text_edit_credit_card_expiration_date, 4);
        sViewsWithIds.put(R.id.cvvInput, 5);
        sViewsWithIds.put(R.id.text_edit_credit_card_cvv, 6);
        sViewsWithIds.put(R.id.buttonSecureInformation, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCardConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[1]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[5]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[3]
            , (com.bolt.consumersdk.views.CCConsumerCvvEditText) bindings[6]
            , (com.bolt.consumersdk.views.CCConsumerExpirationDateEditText) bindings[4]
            , (com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit and requests a pass. Because executeBindings only clears
        // the mask, that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 246 is handled, and any other id returns false. An argument that is not a
        // CheckoutViewModel throws ClassCastException.
        if (246 == variableId) {
            setViewModel((com.selrovio.mobileapp.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking dirty or notifying, and no view in this layout reads it.
     */
    public void setViewModel(@Nullable com.selrovio.mobileapp.viewmodel.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
