/*
 * Concrete binding for the package filter layout: it collects the layout's views into an indexed
 * array and passes them to the parent constructor in its parameter order. A static table maps each
 * view id to an array slot, and slot 0 holds the root, which becomes linearLayoutContainer. The
 * layout has no variables and no observed fields, so mDirtyFlags only records whether a rebind is
 * pending, and executeBindings simply clears it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageFiltersBindingImpl extends FragmentPackageFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.choiceA goes to
        // slot 5, which the private constructor casts to RectangleToggle for the choiceA field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterLocation, 1);
        sViewsWithIds.put(R.id.filterCategory, 2);
        sViewsWithIds.put(R.id.typeButtonsContainer, 3);
        sViewsWithIds.put(R.id.group_choices, 4);
        sViewsWithIds.put(R.id.choiceA, 5);
        sViewsWithIds.put(R.id.choiceB, 6);
        sViewsWithIds.put(R.id.choiceC, 7);
        sViewsWithIds.put(R.id.choiceD, 8);
        sViewsWithIds.put(R.id.group_multi_choices, 9);
        sViewsWithIds.put(R.id.choiceAny, 10);
        sViewsWithIds.put(R.id.choice2, 11);
        sViewsWithIds.put(R.id.choice3, 12);
        sViewsWithIds.put(R.id.choice4, 13);
    }

    public FragmentPackageFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPackageFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered; the casts follow the parent's parameter order,
        // not slot order, so filterCategory takes bindings[2] while filterLocation takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[11]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[12]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[13]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[5]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[10]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[6]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[7]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[4]
            , (com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.selrovio.mobileapp.views.SquareMultipleButtons) bindings[3]
            );
        // Clears the layout tag that the root view carried, then setRootTag stores this binding on
        // the root so a later lookup on that view returns this instance.
        this.linearLayoutContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to any view; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
