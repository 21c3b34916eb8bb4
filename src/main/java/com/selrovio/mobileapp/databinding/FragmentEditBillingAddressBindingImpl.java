/*
 * Keeps the five address text fields of an edit-billing-address screen in step with five string
 * LiveData values exposed by a PaymentMethodsViewModel. Changes arrive through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the instance lock, re-reads only the LiveData whose bits are set,
 * re-registers an observer on each, and pushes the values into the matching fields. Bit 5 (view
 * model replaced) and bit 6 (full invalidation) appear in every field's mask, so either one forces
 * all five fields to refresh.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

/**
 * Concrete binding that hands every view reference to the abstract superclass. The five text
 * fields at bindings slots 1 to 5 are the only views that executeBindings writes to.
 */
public class FragmentEditBillingAddressBindingImpl extends FragmentEditBillingAddressBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no bound values to their slots in the bindings array. Slots
     * 6 to 11 follow the root at 0 and the five bound text fields at 1 to 5, which is why
     * mapBindings is asked for 12 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.linearLayoutContainer, 7);
        sViewsWithIds.put(R.id.viewClickState, 8);
        sViewsWithIds.put(R.id.buttonsContainer, 9);
        sViewsWithIds.put(R.id.saveButton, 10);
        sViewsWithIds.put(R.id.keyBoardPadding, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a 12-slot array, then passes that array to the private
     * constructor.
     */
    public FragmentEditBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observed LiveData slots, matching local
     * field ids 0 to 4 used by onFieldChange and updateLiveDataRegistration. Each cast must match
     * the view type at its slot index, or construction fails with ClassCastException.
     */
    private FragmentEditBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Space) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFieldAddress1.setTag(null);
        this.textFieldAddress2.setTag(null);
        this.textFieldCity.setTag(null);
        this.textFieldState.setTag(null);
        this.textFieldZip.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 6, replacing any pending bits, including the initial -1. Nothing
     * is lost, because 0x40 is part of every mask in executeBindings, so all five fields rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Variable id 3 is the only one this layout accepts. Any other id leaves state untouched and
     * returns false, so the caller knows it was not applied. An object of the wrong type for id 3
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 5, which every field mask includes, so the next pass re-fetches all five LiveData
     * from the new view model and moves observers to them. A null view model drops all five
     * observers and sets each field's text to null.
     */
    @Override
    public void setViewModel(@Nullable com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData at local slot 0 to 4 changes. It returns true only when a
     * dirty bit was set, and false for any other slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetAddressLine1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetAddressLine2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAddressLine1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetAddressLine1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAddressLine2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetAddressLine2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared inside the lock, so a change arriving mid-pass sets new bits
     * for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetState = null;
        java.lang.String viewModelGetAddressLine1 = null;
        java.lang.String viewModelGetAddressLine2 = null;
        java.lang.String viewModelGetCity = null;
        java.lang.String viewModelGetZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine1 = null;
        com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;

        // 0x7f covers all seven bits. Example: the city LiveData emits and onFieldChange sets 0x8.
        // Only the 0x68 block matches, so only city is re-read and only textFieldCity is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the state bit 0x1 plus the view-model bit 0x20 plus the full-invalidate bit
            // 0x40. The other four blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Runs even when viewModelState is null, so a missing view model drops the old
                    // observer for slot 0 instead of leaving it on a stale LiveData.
                    updateLiveDataRegistration(0, viewModelState);


                    // If the view model or its LiveData is null, viewModelGetState stays null, and
                    // that null is what reaches the text field.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelGetState = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressLine1
                        viewModelAddressLine1 = viewModel.getAddressLine1();
                    }
                    updateLiveDataRegistration(1, viewModelAddressLine1);


                    if (viewModelAddressLine1 != null) {
                        // read viewModel.addressLine1.getValue()
                        viewModelGetAddressLine1 = viewModelAddressLine1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressLine2
                        viewModelAddressLine2 = viewModel.getAddressLine2();
                    }
                    updateLiveDataRegistration(2, viewModelAddressLine2);


                    if (viewModelAddressLine2 != null) {
                        // read viewModel.addressLine2.getValue()
                        viewModelGetAddressLine2 = viewModelAddressLine2.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(3, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelGetCity = viewModelCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(4, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.getValue()
                        viewModelGetZipCode = viewModelZipCode.getValue();
                    }
            }
        }
        // Each setText uses the same mask as its read block above, so a field is written only when
        // its value was just re-read. Otherwise a still-null local would overwrite the field's
        // current text.
        if ((dirtyFlags & 0x62L) != 0) {

            this.textFieldAddress1.setText(viewModelGetAddressLine1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.textFieldAddress2.setText(viewModelGetAddressLine2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.textFieldCity.setText(viewModelGetCity);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.textFieldState.setText(viewModelGetState);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textFieldZip.setText(viewModelGetZipCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.addressLine1
        flag 2 (0x4L): viewModel.addressLine2
        flag 3 (0x8L): viewModel.city
        flag 4 (0x10L): viewModel.zipCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
